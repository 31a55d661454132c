/*
 * Recharge screen: it shows the user's coin balance and a horizontal list of payment types, and
 * when a type is picked it asks RechargeVM to show the matching payment view. otherOperate uses
 * the binding stored by getViewDataBinding and the view model and adapter built in initial, so
 * those two must run first. A RechargeLoadingEvent posted on EventBus while the page is started
 * shows or hides the loading overlay. Leaving with an unchanged balance bumps a global counter in
 * AccountConst, and from the second such exit on it opens DiscountActivity.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.recharge.adapter.RechargeTypeRecyclerAdapter;
import com.fenvator.meetlive.corepart.recharge.event.RechargeLoadingEvent;
import com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeVM;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeVMImpl;
import com.fenvator.meetlive.databinding.RechargeactivityLayoutBinding;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值页
 */

public class RechargeActivity extends BaseActivity implements RechargeV, PaymentTermsItemViewModel.OnItemSelectedListener, View.OnClickListener {
    private RechargeactivityLayoutBinding layout;
    private RechargeVM rechargeVM;
    private RechargeTypeRecyclerAdapter rechargeTypeRecyclerAdapter;
    private LoadingUtil2 loadingUtil;
    /**
     * Balance when the activity object is created; showDiscount compares it with the live
     * AccountConst.USERCOINS to tell whether coins were added during this visit.
     */
    private int historyCoins = AccountConst.USERCOINS;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (RechargeactivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        layout.setRechargeV(this);
        rechargeVM = new RechargeVMImpl(this);
        rechargeTypeRecyclerAdapter = new RechargeTypeRecyclerAdapter(this);
        // Spinner on loadingIv, started and stopped only through onLoadingEvent.
        loadingUtil = LoadingUtil2.newInstance(layout.loadingIv);

        rechargeTypeRecyclerAdapter.setOnItemSelectedListener(this);
        layout.rvTerms.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layout.rvTerms.setAdapter(rechargeTypeRecyclerAdapter);
    }

    @Override
    protected void otherOperate() {
        refreshUI();
        // The push callback only writes a log line on the UI thread; it does not change the
        // balance shown in tvCoins.
        NetManager.getInstance().setPushReceiverNetCallBack((cmdId, bodyByteBuf, recLen) -> runOnUiThread(() -> {
            LogUtil.log(true, "充值回调返回的加金币成功 coins ："+String.valueOf(recLen));
        }));

        MobclickAgent.onEvent(this, "_into_recharge");
        // Without web pay the list holds only type 3, which changeRechargeType maps to the Google
        // in-app view.
        if (!AccountConst.WEB_PAY_AVAILABLE) {
            List<Integer> integerList = new ArrayList<>();
            integerList.add(3);
            rechargeTypeRecyclerAdapter.refreshData(integerList);
        } else {
            rechargeTypeRecyclerAdapter.refreshData(GlobalConfig.GetInstance().getRechargeTypeList().getRechargeTypeList());
        }
        // In countries matched by isZDConutry, the first entry equal to 5 (CashU) is preselected
        // by scrolling to it and replacing the shared static selectedIndex; for example, a list
        // [3, 2, 5] gives index 2. If no 5 is present, the adapter's selection is left as it was.
        if (MyUtils.isZDConutry()) {
            for (int i = 0; i < rechargeTypeRecyclerAdapter.getData().size(); i++) {
                if(rechargeTypeRecyclerAdapter.getData().get(i).equals(5)){
                    layout.rvTerms.scrollToPosition(i);
                    PaymentTermsItemViewModel.selectedIndex =  new ObservableInt(i);
                    break;
                }
            }
        }
        // Opens the payment view for the type the adapter reports as selected; a type outside 2 to
        // 5 opens none.
        changeRechargeType(rechargeTypeRecyclerAdapter.getSelectedType());
    }


    private void refreshUI() {
        layout.tvCoins.setText(String.valueOf(AccountConst.USERCOINS));
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while LoadingUtil.isRunning() is true, so the page stays open during a
        // payment step.
        if(!LoadingUtil.isRunning()) {
            showDiscount();
            finish();
        }
    }

    @Override
    public void close() {
        if(!LoadingUtil.isRunning()) {
            showDiscount();
            this.finish();
        }
    }

    private void showDiscount() {
        // Counts only exits with no discount bought and no change in balance; the counter is
        // global, so the first such exit leaves it at 1 and opens nothing, and the second reaches
        // 2 and opens DiscountActivity.
        if(!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT && historyCoins == AccountConst.USERCOINS){
            AccountConst.CANCEL_RECHARGE_PAGE_COUNT++;
            if(AccountConst.CANCEL_RECHARGE_PAGE_COUNT >= 2){
                startActivity(new Intent(this, DiscountActivity.class));
            }
        }
    }

    @Override
    public String getCurrentCoins() {
        // Reads the text on screen, not AccountConst.USERCOINS, so it returns whatever
        // setCurrentCoins last wrote.
        return layout.tvCoins.getText().toString();
    }

    @Override
    public void setCurrentCoins(String coins) {
        layout.tvCoins.setText(coins);
    }

    @Override
    public void showGoogleInAppFragment() {
        rechargeVM.showGoogleInAppFragment();
    }

    @Override
    public void showPaypalFragment() {
        rechargeVM.showPaypalFragment();
    }

    @Override
    public void showCreditCardFragment() {
        rechargeVM.showCreditCardFragment();
    }

    @Override
    public void showCashUFragment() {
        rechargeVM.showCashUFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemSelected(int index) {
        // index must be a valid position in the adapter data, or get throws.
        int rechargeType = rechargeTypeRecyclerAdapter.getData().get(index);
        LogUtil.log("index", index + "");
        changeRechargeType(rechargeType);

    }

    private void changeRechargeType(int rechargeType) {
        // Type codes are 2 PayPal, 3 Google in-app, 4 credit card and 5 CashU; any other value is
        // ignored.
        switch (rechargeType) {
            case 2:
                showPaypalFragment();
                break;
            case 3:
                showGoogleInAppFragment();
                break;
            case 4:
                showCreditCardFragment();
                break;
            case 5:
                showCashUFragment();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so loading events arrive only while the page
        // is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetManager.getInstance().setNetResultCallBack(null);
    }

    /**
     * Delivered on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingEvent(RechargeLoadingEvent event) {
        if (event.isLoading()) {
            showLoading();
        } else {
            hideLoading();
        }

    }

    private void showLoading() {
        layout.loadingBg.setVisibility(View.VISIBLE);
        loadingUtil.start();
    }

    private void hideLoading() {
        layout.loadingBg.setVisibility(View.GONE);
        loadingUtil.stop();
    }

    @Override
    public void onClick(View v) {
        // Any view using this listener closes the page, under the same loading check as back.
        close();
    }

    @Override
    public AppCompatActivity getA() {
        // Hands the view model the host activity that RechargeVMImpl was built with.
        return this;
    }

    public void GooglePlay_PaySucces(){
        // Unlike otherOperate, this always loads the full list from GlobalConfig without checking
        // WEB_PAY_AVAILABLE, then repeats the CashU preselection and view switch.
        rechargeTypeRecyclerAdapter.refreshData(GlobalConfig.GetInstance().getRechargeTypeList().getRechargeTypeList());

        if (MyUtils.isZDConutry()) {
            for (int i = 0; i < rechargeTypeRecyclerAdapter.getData().size(); i++) {
                if(rechargeTypeRecyclerAdapter.getData().get(i).equals(5)){
                    layout.rvTerms.scrollToPosition(i);
                    PaymentTermsItemViewModel.selectedIndex =  new ObservableInt(i);
                    break;
                }
            }
        }
        changeRechargeType(rechargeTypeRecyclerAdapter.getSelectedType());
    }

    @Override
    protected int setLayoutID() {
        return R.layout.rechargeactivity_layout;
    }
}

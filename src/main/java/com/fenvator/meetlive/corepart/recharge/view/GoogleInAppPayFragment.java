/*
 * Lists the Google Play products held in the global config in a two-column grid and buys the
 * selected one through Google in-app billing. A tap on the recharge button passes the selected
 * item to recharge, which sets up billing and then starts the purchase. The purchase's signature
 * and details go to requestAddCoins, which sends them to the server through NetManager for
 * verification. A successful reply runs rechargeSuccess, which updates the shown coin balance,
 * broadcasts the change and reports the revenue to several analytics services. getData and the
 * click handlers rely on the fields set in onAttach, getViewDatabinding and initial.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.recharge.adapter.GoogleInAppPayRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.recharge.event.RechargeLoadingEvent;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.fenvator.meetlive.databinding.RechargeFragmentLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class GoogleInAppPayFragment extends BaseFragment
        implements GoogleV, RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    /**
     * Context saved in onAttach, used to build the adapter and for the analytics calls.
     */
    private Context context;
    private RechargeFragmentLayoutBinding layout;
    private GoogleInAppPayRecyclerViewAdapter adapter;
    private RechargeActivity activity;
    /**
     * Format string for the recharge button label, filled with the selected product's USD price.
     */
    private String payPrice;
    private AppEventsLogger logger;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.recharge_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layout = (RechargeFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // The cast assumes the host is a RechargeActivity, whose coin balance is read and written
        // after a successful recharge.
        activity = (RechargeActivity) getActivity();
        logger = AppEventsLogger.newLogger(activity);
        adapter = new GoogleInAppPayRecyclerViewAdapter(context);
        payPrice = getString(R.string.pay_price);
        adapter.setItemSelectedListener(this);
        layout.rechargeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        layout.rechargeRecyclerview.setAdapter(adapter);
        layout.btnRecharge.setOnClickListener(this);

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    // 充值 google  购买
    @Override
    public void recharge(Account.GooglePlayConfig config) {
        // Null arrives from a click while no item is selected, and nothing happens then.
        if (config == null) {
            return;
        }
        MobclickAgent.onEvent(context,"_click_google_pay");
        LogUtil.log(true, ""+config.getProductId());
        // 初始化完成后再发起购买
        GoogleInAppPayUtil.initial(setupResult -> GoogleInAppPayUtil.buy(activity, config.getProductId(), (result, info) -> {
            requestAddCoins(info.getSignature(), info.toString());
        }, (info, result) -> {

        }));
    }

    @Override
    public void rechargeSuccess(String dues, float price) {
        MobclickAgent.onEvent(context,"_google_pay_success");
        // dues is the server's coin count as a decimal string, and parseInt throws on anything
        // else.
        Toast.makeText(activity, getString(R.string.get_coins, Integer.parseInt(dues)), Toast.LENGTH_SHORT).show();
        // The new balance is dues plus the activity's current coins, e.g. dues "100" and current
        // "50" give 150. It is stored both globally and on the activity.
        AccountConst.USERCOINS = Integer.parseInt(dues) + Integer.parseInt(activity.getCurrentCoins());
        activity.setCurrentCoins(AccountConst.USERCOINS + "");
        //充值成功广播
        activity.sendBroadcast(new Intent("coins"));

        // Reported revenue is 70 percent of the USD price, e.g. 4.99 gives about 3.493. The same
        // factor is applied again as floats for Firebase.
        double revenue = price * 0.7;
        logger.logPurchase(BigDecimal.valueOf(revenue), Currency.getInstance("USD"));


        //AppsFlyer Add
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_revenue", revenue);
        eventValue.put("af_currency", "USD");
        AppsFlyerLib.getInstance().trackEvent(activity, "af_purchase", eventValue);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, 0.7f * price);
        bundle.putFloat("money", 0.7f * price);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);

        // First-purchase events go out only when MyUtils.GetFirstPurchase returns false for the
        // account email. Otherwise only a log line is written.
        if (!MyUtils.GetFirstPurchase(AccountConst.EMAIL)) {
            Bundle bundles = new Bundle();
            bundles.putString("EMAIL", AccountConst.EMAIL);
            mFirebaseAnalytics.logEvent("FirstPurchase", bundles);

            logger.logEvent("FirstPurchase", bundles);

            Map<String, Object> eventValues = new HashMap<String, Object>();
            eventValues.put("EMAIL", AccountConst.EMAIL);
            AppsFlyerLib.getInstance().trackEvent(activity, "FirstPurchase", eventValue);
            LogUtil.log("FirstPurchase", "true");


        } else {
            LogUtil.log("FirstPurchase", "false");
        }

        // Same pattern once per day, driven by MyUtils.GetDailyFirstPurchase.
        if (!MyUtils.GetDailyFirstPurchase(AccountConst.EMAIL)) {
            Bundle bundles = new Bundle();
            bundles.putString("EMAIL", AccountConst.EMAIL);
            mFirebaseAnalytics.logEvent("DailyFirstPurchase", bundles);

            logger.logEvent("DailyFirstPurchase", bundles);

            Map<String, Object> eventValues = new HashMap<String, Object>();
            eventValues.put("EMAIL", AccountConst.EMAIL);
            AppsFlyerLib.getInstance().trackEvent(activity, "DailyFirstPurchase", eventValue);

            LogUtil.log("DailyFirstPurchase", "true");


        } else {
            LogUtil.log("DailyFirstPurchase", "false");
        }

        // Running total of the reported revenue, e.g. two 4.99 purchases add about 6.986.
        AccountConst.RECHARGE_AMOUNT = (float) (AccountConst.RECHARGE_AMOUNT + revenue);


    }

    @Override
    public void rechargeFailed(short error) {
        // The raw error code is shown in the toast.
        Toast.makeText(activity, "Recharge Failed " + error, Toast.LENGTH_SHORT).show();
    }

    // 发送购买请求
    @Override
    public void requestAddCoins(String signature, String info) {

        // Loading is shown before the request and cleared as the first step of the reply callback,
        // whatever the outcome.
        loading();
        // The callback is registered before payWithGoogle sends the request, so it is in place
        // when the reply arrives. onDestroy sets it back to null.
        NetManager.getInstance().setNetResultCallBack((code, data, obj) -> {
            stopLoading();
            // Success needs both code 0 and an AddDiamondMsg. Any other reply is only logged, with
            // no toast.
            if (code == 0 && obj instanceof Account.AddDiamondMsg) {
                Account.AddDiamondMsg msg = (Account.AddDiamondMsg) obj;
                rechargeSuccess(msg.getLeftDiamond() + "", msg.getPriceUSD());
                // WEB_PAY_AVAILABLE flips to true on the first verified Google purchase, and the
                // activity's GooglePlay_PaySucces runs only at that flip.
                if (!AccountConst.WEB_PAY_AVAILABLE){
                    AccountConst.WEB_PAY_AVAILABLE = true;
                    ((RechargeActivity)getActivity()).GooglePlay_PaySucces();
                }
            } else {
                LogUtil.log(true, "验证购买金币失败");
            }
        });
        LogUtil.log(true,"购买金币验证中。");
        NetManager.getInstance().payWithGoogle(info, signature);
    }

    @Override
    public void loading() {
        // Posts a loading-state event on the default EventBus, and stopLoading posts the false
        // counterpart.
        EventBus.getDefault().post(new RechargeLoadingEvent(true));
    }

    @Override
    public void stopLoading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(false));
    }

    @Override
    public void getData() {
        // 拿到所有 google pay 列表
        Account.GooglePlayConfigList list = GlobalConfig.GetInstance().getGooglePlayConfigs();
        // Without a config list, the grid and the button keep their current state.
        if (list == null) {
            return;
        }
        // A CopyOnWriteArrayList lets the loop below remove items while iterating. Each iteration
        // walks a snapshot, so it throws no ConcurrentModificationException.
        List<Account.GooglePlayConfig> googlePlayConfigList = new CopyOnWriteArrayList<>(list.getGooglePlayConfigList());
        LogUtil.log(true, "获取到的google购买项 size ：" + googlePlayConfigList.size());
        // 筛选一下集合 googlePlayConfigList
        for (Account.GooglePlayConfig googlePlayConfig : googlePlayConfigList) {
            // Only products of type NORMAL stay in the grid.
            if (googlePlayConfig.getProductType() != CodeDefines.ProductType.NORMAL) {
                googlePlayConfigList.remove(googlePlayConfig);
            }
        }
        // 刷新list
        if (googlePlayConfigList.size() != 0) {
            // An empty filtered list leaves whatever the adapter already showed.
            adapter.refreshData(googlePlayConfigList);
        }
        // 设置充值按钮price
        Account.GooglePlayConfig config = adapter.getSelectedItem();
        // With no selection, the button keeps its current label.
        if (config == null) {
            return;
        }
        // 设置充值按钮
        layout.btnRecharge.setText(String.format(payPrice, config.getPriceUSD()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing helper and unhooks the network callback, so no verification reply
        // reaches a destroyed fragment.
        GoogleInAppPayUtil.dispose();
        NetManager.getInstance().setNetResultCallBack(null);
    }

    @Override
    public void onItemSelected(int position) {
        // The position argument is unused, and the adapter's own selection drives the label.
        Account.GooglePlayConfig config = adapter.getSelectedItem();
        if (config == null) {
            return;
        }
        // 设置充值按钮
        layout.btnRecharge.setText(String.format(payPrice, config.getPriceUSD()));
    }

    // 充值按钮的监听
    @Override
    public void onClick(View v) {
        // recharge ignores a null selection.
        recharge(adapter.getSelectedItem());
    }
}

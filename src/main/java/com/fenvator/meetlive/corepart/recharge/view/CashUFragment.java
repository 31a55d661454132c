/*
 * Shows the CashU recharge items from the global config in a two-column grid and sends the
 * selected one to a pay endpoint. The adapter reports selections through onItemSelected, which
 * relabels the pay button, and a button click hands the selected item to pay. pay posts
 * RechargeLoadingEvents around an asynchronous Retrofit call, then opens WebPayActivity with the
 * returned pay URL under REQUEST_WEB_PAY. When that screen returns RESULT_OK with isRecharge set,
 * the host RechargeActivity is given the coin total held in AccountConst.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.recharge.adapter.CashURecyclerViewAdapter;
import com.fenvator.meetlive.corepart.recharge.event.RechargeLoadingEvent;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalCallBackPojo;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.fenvator.meetlive.databinding.RechargeFragmentLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.selfdefine.other.RetrofitRequest;
import com.fenvator.meetlive.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CashUFragment extends BaseFragment
        implements RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    /**
     * Request code that pairs the WebPayActivity launch in pay with its check in onActivityResult.
     */
    private static final int REQUEST_WEB_PAY = 1001;

    /**
     * Kept from onAttach because initial builds the adapter and grid with it.
     */
    private Context context;
    private RechargeFragmentLayoutBinding layout;
    private CashURecyclerViewAdapter adapter;
    /**
     * Host activity, cast in initial; pay and onActivityResult use it to start screens, show
     * toasts and update the coin count.
     */
    private RechargeActivity activity;
    /**
     * Format string for the pay button label, filled with the selected item's USD price.
     */
    private String payPrice;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layout = (RechargeFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {


        // The cast throws ClassCastException if this fragment is hosted by anything other than
        // RechargeActivity.
        activity = (RechargeActivity) getActivity();
        adapter = new CashURecyclerViewAdapter(context);
        payPrice = getString(R.string.pay_price);
        // Registering before the grid is filled lets taps on an item reach onItemSelected.
        adapter.setItemSelectedListener(this);
        layout.rechargeRecyclerview
                .setLayoutManager(new GridLayoutManager(context, 2));
        layout.rechargeRecyclerview.setAdapter(adapter);

        layout.btnRecharge.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    /**
     * Reads the CashU items from GlobalConfig, replaces the adapter data only for a non-empty
     * list, and labels the button with the selected price; it depends on adapter and payPrice set
     * in initial.
     */
    public void getData() {
        List<Account.CashuConfig> cashuConfigList =
                GlobalConfig.GetInstance().getCashuConfigs().getCashuConfigList();

        LogUtil.log(true, "获取到的paypal购买项 size ：" + cashuConfigList.size());

        for (int i = 0; i < cashuConfigList.size(); i++) {
            Account.CashuConfig cashuConfig = cashuConfigList.get(i);
            // The leading empty string makes + concatenate, so extra 5 and base 50 log as 550
            // rather than 55.
            LogUtil.log("TestData", "" + cashuConfig.getExtraCount() + cashuConfig.getBaseCount());
        }

        if (cashuConfigList.size() != 0) {
            adapter.refreshData(cashuConfigList);
        }

        // The float price goes to String.format as a boxed Float, so the pay_price resource needs
        // a placeholder that accepts a floating value.
        layout.btnRecharge.setText(String.format(payPrice,adapter.getSelectedItem().getPriceUSD()));
    }

    /**
     * Starts a payment for one CashU item: logs an analytics click, shows loading, builds a
     * Retrofit client for the pay base URL and sends the price plus a JSON body of account,
     * product and channel ids. No converter is added, so the reply arrives as a raw ResponseBody
     * parsed with Gson in the callback.
     */
    public void pay(Account.CashuConfig cashuConfig) {
        MobclickAgent.onEvent(context, "_click_paypal");
        loading();
        Gson gson = new Gson();
        float price = cashuConfig.getPriceUSD();
        String url = "https://pay.example/";

        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).build();

        RetrofitRequest request = retrofit.create(RetrofitRequest.class);
        String goodsId = cashuConfig.getProductId();

        String paramar =
                gson.toJson(new PaypalRequestParamPojo(AccountConst.USERACCOUTID, goodsId, CodeDefines.ChannelId));

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch toasts and start activities.
        Call<ResponseBody> goToPaypalPayCall = request.goToCashuPay(price, paramar);

        goToPaypalPayCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden before the isAdded check so the loading animation ends even when the
                // reply is dropped.
                stopLoading();
                // A fragment no longer added cannot start an activity for a result, so the reply
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body once; the parsed data field is taken as
                        // the page URL to open.
                        String string = response.body().string();
                        PaypalCallBackPojo paypalCallBackPojo =
                                gson.fromJson(string, PaypalCallBackPojo.class);
                        String payUrl = paypalCallBackPojo.getData();

                        Intent intent = new Intent(activity, WebPayActivity.class);
                        intent.putExtra("url", payUrl);
                        intent.putExtra("price", cashuConfig.getPriceUSD());
                        // Counts are sent as strings by appending an empty string, while the price
                        // goes as a float extra.
                        intent.putExtra("coins", cashuConfig.getBaseCount() + "");
                        intent.putExtra("extra_coins", cashuConfig.getExtraCount() + "");
                        startActivityForResult(intent, REQUEST_WEB_PAY);

                        LogUtil.log(true, "goToPaypalPay onResponse success string ：" + string);
                    } else {
                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goToPaypalPay onResponse failed string ：" + response.toString());
                    }
                } catch (IOException e) {
                    // Reading the body failed, so the user gets the same server error toast as a
                    // non-success status.
                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "goToPaypalPay IOException ：" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                stopLoading();
                Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ：" + t.toString());
            }
        });

        // These logs run right after enqueue, before any reply arrives.
        LogUtil.log(true, "想要购买的价格：" + price);
        LogUtil.log(true, "paypal pay 请求的 json 参数 ：" + paramar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 显示正在加载动画
    public void loading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(true));
    }

    // 关闭正在加载动画
    public void stopLoading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the WebPayActivity launched by pay is handled, and only a RESULT_OK reply with
        // isRecharge true changes the display.
        if (requestCode == REQUEST_WEB_PAY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("isRecharge", false)) {
                    LogUtil.log(true, "返回回来的金币数 : " + data.getStringExtra("coins"));
                    // The shown balance comes from AccountConst.USERCOINS, not from the returned
                    // coins extra, which is only logged.
                    activity.setCurrentCoins("" + AccountConst.USERCOINS);
                }
            }
        }
    }

    @Override protected int setLayoutID() {
        return R.layout.recharge_fragment_layout;
    }

    /**
     * Called by the adapter when the selection changes; it reads the selection back from the
     * adapter, and position is only logged.
     */
    @Override public void onItemSelected(int position) {
        LogUtil.log("TestType22",""+position);
        LogUtil.log("TestType11",""+adapter.getSelectedItem()+";;"+adapter.getSelectedItem().getPriceUSD());
        layout.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    @Override public void onClick(View view) {
        // The recharge button is the only view given this listener, so every click pays for the
        // current selection.
        pay(adapter.getSelectedItem());
    }
}

/*
 * Lists PayPal products from the global config in a two-column grid. When the recharge button is
 * tapped, it asks a payment server for a PayPal page for the selected product. The reply carries a
 * URL that is opened in PaypalWebView together with the price and coin counts, started for a
 * result under request code 167. When that activity returns with result code 167 and isRecharge
 * set, onActivityResult refreshes the activity's coin display from AccountConst.USERCOINS. Loading
 * state is announced on EventBus while the request runs.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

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
import com.fenvator.meetlive.corepart.recharge.adapter.PaypalRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.recharge.event.RechargeLoadingEvent;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalCallBackPojo;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.fenvator.meetlive.corepart.webview.PaypalWebView;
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

public class PaypalFragment extends BaseFragment implements PaypalV,RechargeProductViewModel.OnItemSelectedListener,View.OnClickListener {

    private Context context;
    private RechargeFragmentLayoutBinding layout;
    private PaypalRecyclerViewAdapter adapter;
    private RechargeActivity activity;
    /**
     * Format string for the button label, filled with the selected product's USD price.
     */
    private String payPrice;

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
        // The cast assumes a RechargeActivity host, used for toasts, for starting PaypalWebView
        // and for the coin display.
        activity = (RechargeActivity) getActivity();
        adapter = new PaypalRecyclerViewAdapter(context);
        payPrice = getString(R.string.pay_price);
        adapter.setItemSelectedListener(this);
        layout.rechargeRecyclerview.setLayoutManager(new GridLayoutManager(context,2));
        layout.rechargeRecyclerview.setAdapter(adapter);
        layout.btnRecharge.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    // 获取数据
    @Override
    public void getData() {
        Account.PaypalConfigList list = GlobalConfig.GetInstance().getPaypalConfigs();
        List<Account.PaypalConfig> paypalConfigList = list.getPaypalConfigList();
        LogUtil.log(true,"获取到的paypal购买项 size ："+paypalConfigList.size());
        // An empty list leaves the adapter's earlier data in place.
        if (paypalConfigList.size() !=0){
            adapter.refreshData(paypalConfigList);
        }
        // The label follows whichever item the adapter reports as selected after the refresh.
        layout.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    // 充值项点击 进入paypal界面
    @Override
    public void pay(Account.PaypalConfig config) {
        MobclickAgent.onEvent(context,"_click_paypal");
        loading();
        Gson gson = new Gson();
        // The price is sent as its own argument next to the JSON body.
        float price = config.getPriceUSD();
        // A new Retrofit client is built on every tap, pointed at the payment server's base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://pay.example/").build();
        RetrofitRequest request = retrofit.create(RetrofitRequest.class);
        // Gson serializes PaypalRequestParamPojo into JSON carrying the user account id, the
        // product id and the channel id.
        String json = gson.toJson(new PaypalRequestParamPojo(AccountConst.USERACCOUTID,config.getProductId(),CodeDefines.ChannelId));

        Call<ResponseBody> call = request.goToPaypalPay(price, json);
        // enqueue runs the call asynchronously, so pay returns right away and the log lines below
        // run before any reply.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading state is cleared before the added check, so the indicator never
                // stays on after the page is left.
                stopLoading();
                // A fragment no longer added cannot start an activity for a result, so the reply
                // is dropped.
                if (!isAdded()){
                    return;
                }
                try {
                    if (response.isSuccessful()) {
                        // The body can be read only once, so the same string is both parsed and
                        // logged.
                        String string = response.body().string();
                        PaypalCallBackPojo pojo = gson.fromJson(string, PaypalCallBackPojo.class);
                        // The data field of the reply is the PayPal page URL handed to the web
                        // view.
                        String url = pojo.getData();
                        Intent intent = new Intent(activity, PaypalWebView.class);
                        intent.putExtra("paypalUrl",url);
                        intent.putExtra("price",config.getPriceUSD());
                        intent.putExtra("coins",config.getBaseCount() + "");
                        intent.putExtra("extraCoins",config.getExtraCount() + "");
                        // 167 is matched in onActivityResult, which also expects result code 167
                        // back.
                        startActivityForResult(intent,167);

                        LogUtil.log(true, "goToPaypalPay onResponse success string ："+string);
                    } else {
                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goToPaypalPay onResponse failed string ："+response.toString());
                    }
                } catch (IOException e) {
                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "goToPaypalPay IOException ："+e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure, loading is cleared and a generic error toast is shown.
                stopLoading();
                Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ："+t.toString());
            }
        });

        LogUtil.log(true,"想要购买的价格："+price);
        LogUtil.log(true,"paypal pay 请求的 json 参数 ："+json);
    }

    public void loading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(true));
    }

    public void stopLoading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==167){
            // Both the request code and the result code must be 167; anything else is ignored.
            if (resultCode == 167){
                boolean isRecharge = data.getBooleanExtra("isRecharge",false);
                if (isRecharge){
                    String coins = data.getStringExtra("coins");
                    LogUtil.log(true,"返回回来的金币数 : "+coins);
                    // The displayed balance is taken from AccountConst.USERCOINS, and the returned
                    // coins string is only logged.
                    activity.setCurrentCoins(AccountConst.USERCOINS+"");
                }
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        // The position argument is unused, and the label follows the adapter's selected item.
        layout.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    @Override
    public void onClick(View v) {
        // Sends the currently selected product to pay.
        pay(adapter.getSelectedItem());
    }
}

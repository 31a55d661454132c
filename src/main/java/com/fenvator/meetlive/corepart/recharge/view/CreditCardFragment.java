/*
 * Shows the credit card recharge items from the global config in a two-column grid and starts a
 * card payment for the selected one. Selections reported by the adapter relabel the pay button
 * with that item's USD price, and a button click passes the selected item to pay. pay posts
 * loading events around an asynchronous Retrofit call, then opens CreditCardWebView with the
 * returned pay URL under request code 167. A matching result with isRecharge set makes the host
 * RechargeActivity show the coin total held in AccountConst.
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
import com.fenvator.meetlive.corepart.recharge.adapter.CreditCardAdapter;
import com.fenvator.meetlive.corepart.recharge.event.RechargeLoadingEvent;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalCallBackPojo;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.fenvator.meetlive.corepart.webview.CreditCardWebView;
import com.fenvator.meetlive.databinding.RechargeFragmentLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.selfdefine.other.RetrofitRequest;
import com.fenvator.meetlive.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/*
    绑定的数据即当付方式为Credit Card时的充值项的数据和点击后的数据
 */
public class CreditCardFragment extends BaseFragment
        implements CreditCardV, RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    /**
     * Saved in onAttach; initial builds the adapter with it.
     */
    private Context context;
    /**
     * Cast from getActivity in initial; used for toasts, launching the web view and updating the
     * coin display.
     */
    private RechargeActivity activity;
    private CreditCardAdapter adapter;
    private RechargeFragmentLayoutBinding layout;
    /**
     * Button label format read from resources in initial and filled with a float USD price.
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
        // Throws ClassCastException if the host is not a RechargeActivity.
        activity = (RechargeActivity) getActivity();
        adapter = new CreditCardAdapter(context);

        payPrice = getString(R.string.pay_price);
        adapter.setItemSelectedListener(this);
        // Two columns, the same grid CashUFragment uses with this shared layout.
        layout.rechargeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        layout.rechargeRecyclerview.setAdapter(adapter);
        layout.btnRecharge.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    /**
     * Loads the credit card items from GlobalConfig, replaces the adapter's data only for a
     * non-empty list, then labels the button from the selected item; adapter and payPrice must
     * already be set by initial.
     */
    @Override
    public void getData() {

        List<Account.CreditCardConfig> creditCardConfigList =
                GlobalConfig.GetInstance().getCreditCardConfigs().getCreditCardConfigList();

        LogUtil.log(true, "获取到的credit card pay购买项 size ：" +creditCardConfigList.size());

        if (creditCardConfigList.size() !=0){
            adapter.refreshData(creditCardConfigList);
        }

        layout.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    /**
     * Posts the loading event, builds a Retrofit client with no converter, and sends the USD price
     * plus a Gson JSON body of account id, product id and channel id. The reply body is read as
     * text and parsed into PaypalCallBackPojo, whose data field is the URL handed to the web view.
     */
    @Override
    public void pay(Account.CreditCardConfig creditCardConfig) {
        loading();
        Gson gson = new Gson();
        float price = creditCardConfig.getPriceUSD();
        String url = "https://pay.example/";

        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).build();

        RetrofitRequest request = retrofit.create(RetrofitRequest.class);
        String goodsId = creditCardConfig.getProductId();

        String paramar =
                gson.toJson(new PaypalRequestParamPojo(AccountConst.USERACCOUTID, goodsId, CodeDefines.ChannelId));

        // Logs the price and JSON body joined by :: so both request arguments show on one line.
        LogUtil.log("parmars",price+"::"+paramar);

        Call<ResponseBody> goToPaypalPayCall = request.goToCreditCardPay(price, paramar);

        goToPaypalPayCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Runs before the isAdded check so the loading animation is hidden even when the
                // reply is dropped.
                stopLoading();
                // A fragment no longer added cannot start an activity for a result, so the reply
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                try {
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        LogUtil.log(true, "credit card jason : " + string);
                        PaypalCallBackPojo paypalCallBackPojo =
                                gson.fromJson(string, PaypalCallBackPojo.class);
                        String payUrl = paypalCallBackPojo.getData();

                        Intent intent = new Intent(activity, CreditCardWebView.class);
                        // These extra keys, paypalUrl and extraCoins, differ from the url and
                        // extra_coins keys CashUFragment passes to WebPayActivity.
                        intent.putExtra("paypalUrl", payUrl);
                        intent.putExtra("price", creditCardConfig.getPriceUSD());
                        intent.putExtra("coins", creditCardConfig.getBaseCount() + "");
                        intent.putExtra("extraCoins", creditCardConfig.getExtraCount() + "");
                        // 167 is the request code that onActivityResult checks for.
                        startActivityForResult(intent, 167);

                        LogUtil.log(true, "goTo credit card Pay onResponse success string ：" + string);
                    }else {
                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goTo credit card Pay onResponse failed string ：" +
                                response.toString());
                    }
                } catch (IOException e) {
                    // Reading the body failed; the user sees the same toast as any other server
                    // error.
                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, " goTo credit card  IOException ：" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                stopLoading();
                Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goTo credit card onFailure ：" + t.toString());
            }
        });

        // Logged right after enqueue, before the reply arrives.
        LogUtil.log(true, "想要购买的价格：" + price);
        LogUtil.log(true, "credit card pay 请求的 json 参数 ：" + paramar);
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the credit card web view reports success with result code 167
        if (requestCode == 167) {
            if (resultCode == 167) {
                if (data.getBooleanExtra("isRecharge", false)) {
                    LogUtil.log(true, "返回回来的金币数 : " + data.getStringExtra("coins"));
                    // Shows the global AccountConst.USERCOINS, not the returned coins extra, which
                    // is only logged.
                    activity.setCurrentCoins("" + AccountConst.USERCOINS);
                }
            }
        }
    }

    @Override protected int setLayoutID() {
        return R.layout.recharge_fragment_layout;
    }

    /**
     * The position is unused; the adapter's own selected item supplies the price.
     */
    @Override public void onItemSelected(int position) {
        layout.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    @Override public void onClick(View view) {
        // Only the recharge button has this listener, so each click pays for whatever item is
        // selected at that moment.
        pay(adapter.getSelectedItem());
    }
}

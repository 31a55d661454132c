/*
 * Screen that sells the SVIP subscription through Google Play and has the server confirm the
 * purchase. initial picks the first SUBSCRIBE product from GlobalConfig and binds its price and
 * the SVIP diamond reward. A tap on the upgrade button sets up GoogleInAppPayUtil, starts the
 * subscription purchase and sends the purchase data and its signature to the server with
 * payWithGoogle. The server's answer arrives as a PayWithGoogleEvent, which is received only while
 * the screen is started; on success the static SVIP fields in AccountConst are updated, revenue
 * goes to analytics, RESULT_OK is returned and the screen closes.
 */
package com.fenvator.meetlive.corepart.svip.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.databinding.ActivitySvipupgradeBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.PayWithGoogleEvent;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SVIPUpgradeActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySvipupgradeBinding binding;
    /**
     * First SUBSCRIBE entry in the Google Play config list, or null when there is none; buySVIP
     * does nothing while it is null.
     */
    private Account.GooglePlayConfig product;
    private AppEventsLogger logger;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_svipupgrade;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivitySvipupgradeBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        logger = AppEventsLogger.newLogger(this);
        product = getProductInfo();
        binding.setFreeCoins(GlobalConfig.GetInstance().getSVipDiamondReward());
        if (product != null) {
            binding.setPrice(product.getPriceUSD());
        }
        // Clears the shared NetManager's result callback; this screen gets the payment result from
        // its EventBus subscription instead.
        NetManager.getInstance().setNetResultCallBack(null);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check keeps repeated onStart calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pay helper that buySVIP sets up.
        GoogleInAppPayUtil.dispose();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // The click is recorded before the purchase starts, even when there is no product and
            // buySVIP does nothing.
            case R.id.upgrade_btn: {
                recordSVIPClick();
                buySVIP();
            }
            break;
        }
    }

    /**
     * 购买SVIP的结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        // A retCode of 0 is the server's confirmation, and only then is SVIP granted locally.
        if (event.getRetCode() == 0) {
            // updateSVIPInfo runs before recordGooglePaySuccess, so the amount added there goes on
            // top of the 123 set first.
            updateSVIPInfo();
            recordGooglePaySuccess();
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.buy_svip_failed, Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "验证购买SVIP失败");
        }
    }

    /**
     * 更新SVIP信息
     */
    private void updateSVIPInfo() {
        Toast.makeText(this, R.string.but_svip_success, Toast.LENGTH_SHORT).show();
        // Marks SVIP in the static account fields that other screens read.
        AccountConst.ISSVIP = true;
        AccountConst.RECHARGE_AMOUNT = 123;
    }

    /**
     * 获取SVIP产品信息
     */
    private Account.GooglePlayConfig getProductInfo() {
        Account.GooglePlayConfig product = null;
        Account.GooglePlayConfigList productlist = GlobalConfig.GetInstance().getGooglePlayConfigs();
        if (productlist != null) {
            // Stops at the first SUBSCRIBE item; a null list, or a list with no subscription,
            // leaves the result null.
            for (Account.GooglePlayConfig item : productlist.getGooglePlayConfigList()) {
                if (item.getProductType() == CodeDefines.ProductType.SUBSCRIBE) {
                    product = item;
                    LogUtil.log(true, "获取到的续订产品ID ：" + item.getProductId());
                    break;
                }
            }
        }
        return product;
    }

    private void buySVIP() {
        if (product != null) {
            // The purchase starts only inside the helper's setup callback, so buySub never runs
            // before initial has reported back.
            GoogleInAppPayUtil.initial(result -> {
                GoogleInAppPayUtil.buySub(this, product.getProductId(), (result12, purchase) -> {
                    // The purchase's signature and its toString() text are sent to the server as
                    // the signature and signed data.
                    String signature = purchase.getSignature();
                    String signedData = purchase.toString();
                    notifyUpgrade(signedData, signature);
                });
            });
        }
    }

    /**
     * 通知支付结果给服务器
     */
    private void notifyUpgrade(String signedData, String signature) {
        NetManager.getInstance().payWithGoogle(signedData, signature);
    }

    /**
     * 记录SVIP点击事件
     */
    private void recordSVIPClick() {
        MobclickAgent.onEvent(this, "_click_google_pay");
    }

    /**
     * 记录GooglePay支付成功
     */
    private void recordGooglePaySuccess() {
        MobclickAgent.onEvent(this, "_google_pay_success");
        if(product != null){
            // Reported revenue is 70% of the USD price: a 9.99 product is logged as 6.993.
            logger.logPurchase(BigDecimal.valueOf(product.getPriceUSD()*0.7), Currency.getInstance("USD"));
        }
        Map<String, Object> values = new HashMap<>();
        values.put("af_revenue", product.getPriceUSD()*0.7);
        values.put("af_currency", "USD");
        AppsFlyerLib.getInstance().trackEvent(this, "af_purchase", values);
        FirebaseAnalytics mFirebaseAnalyticsgsnb = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("currency", "USD");
        bundle.putFloat("value", product.getPriceUSD()*0.7F);
        bundle.putFloat("money", product.getPriceUSD()*0.7F);
        mFirebaseAnalyticsgsnb.logEvent("ecommerce_purchase", bundle);


        // FirstPurchase events are sent when MyUtils.GetFirstPurchase returns false for this
        // email; the daily check below works the same way with GetDailyFirstPurchase.
        if (!MyUtils.GetFirstPurchase(AccountConst.EMAIL)) {
            Bundle firstPurchaseBundle = new Bundle();
            firstPurchaseBundle.putString("EMAIL", AccountConst.EMAIL);
            mFirebaseAnalyticsgsnb.logEvent("FirstPurchase", firstPurchaseBundle);
            logger.logEvent("FirstPurchase", firstPurchaseBundle);
            Map<String, Object> values1 = new HashMap<>();
            values1.put("EMAIL", AccountConst.EMAIL);
            AppsFlyerLib.getInstance().trackEvent(this, "FirstPurchase", values1);
            LogUtil.log("FirstPurchase", "true");
        } else {
            LogUtil.log("FirstPurchase", "false");
        }

        if (!MyUtils.GetDailyFirstPurchase(AccountConst.EMAIL)) {
            Bundle dailyFirstPurchase = new Bundle();
            dailyFirstPurchase.putString("EMAIL", AccountConst.EMAIL);
            mFirebaseAnalyticsgsnb.logEvent("DailyFirstPurchase", dailyFirstPurchase);
            logger.logEvent("DailyFirstPurchase", dailyFirstPurchase);
            Map<String, Object> values1 = new HashMap<>();
            values1.put("EMAIL", AccountConst.EMAIL);
            AppsFlyerLib.getInstance().trackEvent(this, "DailyFirstPurchase", values1);
            LogUtil.log("DailyFirstPurchase", "true");
        } else {
            LogUtil.log("DailyFirstPurchase", "false");
        }
        // Adds the same 70% share, for example 6.993 for a 9.99 price, to the amount that
        // updateSVIPInfo set.
        AccountConst.RECHARGE_AMOUNT += product.getPriceUSD()*0.7;
    }

    /**
     * 记录GooglePay支付失败
     */
    private void recordGooglePayFailed() {
        MobclickAgent.onEvent(this, "_google_pay_failed");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to GoogleInAppPayUtil's handler, and super is not called.
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
}

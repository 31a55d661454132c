/*
 * Loads a payment page in a WebView and judges each finished page as a successful or failed
 * payment by its URL. The payment type, URL, price and coin counts arrive as Intent extras read in
 * otherOperate. On success it reports the purchase to several analytics services, adds the bought
 * and bonus coins to AccountConst.USERCOINS, sends a broadcast and closes. finish returns
 * RESULT_OK on every exit, with the coin count and an isRecharge flag so the caller can tell
 * whether success was seen.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.databinding.ActivityWebPayBinding;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * 跳转到web页进行充值页
 */

public class WebPayActivity extends BaseActivity {
    /**
     * Intent extra keys; EXTRA_COINS is also used as the broadcast action sent after a successful
     * payment.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_COINS = "coins";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_EXTRA_COINS = "extra_coins";
    public static final String EXTRA_RECHARGE_TYPE = "rechargeType";

    private ActivityWebPayBinding binding;
    private int rechargeType;
    private String url;
    private String coins, extraCoins;
    private float price;
    /**
     * Set to true only in doSuccessCount, just before finish puts it into the result Intent.
     */
    private boolean isRecharge = false;

    private AppEventsLogger logger;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityWebPayBinding) binding;
    }

    @Override
    protected void initial() {
        logger = AppEventsLogger.newLogger(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        Intent intent = getIntent();
        // A missing type gives -1, which matches no case in doSuccessCount or doFailedCount, so
        // only the type-independent steps run.
        rechargeType = intent.getIntExtra(EXTRA_RECHARGE_TYPE, -1);
        url = intent.getStringExtra(EXTRA_URL);
        LogUtil.log(true,"传递过来的url : " + url);
        price = intent.getFloatExtra(EXTRA_PRICE, 0);
        LogUtil.log(true,"传递过来的price : " + price);
        // coins and extraCoins stay strings here and are parsed with Integer.parseInt on success,
        // so a missing or non-numeric value throws there.
        coins = intent.getStringExtra(EXTRA_COINS);
        LogUtil.log(true,"传递过来的要购买的金币数 : " + coins);
        extraCoins = intent.getStringExtra(EXTRA_EXTRA_COINS);
        LogUtil.log(true,"传递过来的额外赠送的金币数 : " + extraCoins);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached content is used when present, and the network is used otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(60);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.log(true,"webview 跳转完成后的页面 URL ："+url);
                LogUtil.log(true,"webview 跳转完成后的页面 URL ：11");
                // a finished page whose URL contains "p/s" marks a successful payment
                if (url.contains("p/s")) {
                    doSuccessCount();
                } else {
                    doFailedCount();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.log(true,"webview 开始跳转网页面 url ："+url);
            }
        });

        binding.webView.loadUrl(url);
    }

    private void doSuccessCount() {
        switch (rechargeType) {
            case 2:
                MobclickAgent.onEvent(this, "_paypal_pay_success");
                break;
            case 4:
                MobclickAgent.onEvent(this, "_creditcard_pay_success");
                break;
        }
        // The toast shows bought plus bonus coins; for example, coins "100" and extraCoins "20"
        // give 120.
        Toast.makeText(this, getString(R.string.get_coins, Integer.parseInt(coins) + Integer.parseInt(extraCoins)) + " coins.", Toast.LENGTH_SHORT).show();

        // Revenue reported to analytics is price times 0.96; for example, a price of 10.0 gives
        // 9.6.
        logger.logPurchase(BigDecimal.valueOf(price * 0.96), Currency.getInstance("USD"));
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.CURRENCY, "USD");
        eventValue.put(AFInAppEventParameterName.REVENUE, price * 0.96);
        AppsFlyerLib.getInstance().trackEvent(this, AFInAppEventType.PURCHASE, eventValue);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("currency", "USD");
        params.putFloat("value", price * 0.96f);
        params.putFloat("money", price * 0.96f);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);

        // The first-purchase events are sent only when MyUtils.GetFirstPurchase returns false for
        // the account email.
        if (!MyUtils.GetFirstPurchase(AccountConst.EMAIL)) {
            Bundle params2 = new Bundle();
            params2.putString("EMAIL", AccountConst.EMAIL);
            firebaseAnalytics.logEvent("FirstPurchase", params2);

            logger.logEvent("FirstPurchase", params2);
            Map<String, Object> eventValue2 = new HashMap<String, Object>();
            eventValue2.put("EMAIL", AccountConst.EMAIL);
            AppsFlyerLib.getInstance().trackEvent(this, "FirstPurchase", eventValue);

            LogUtil.log("FirstPurchase","true");
        }else {
            LogUtil.log("FirstPurchase","false");
        }
        // Same pattern as above, but gated by the daily check, so the daily events are sent when
        // GetDailyFirstPurchase returns false.
        if (!MyUtils.GetDailyFirstPurchase(AccountConst.EMAIL)) {
            Bundle params2 = new Bundle();
            params2.putString("EMAIL", AccountConst.EMAIL);
            firebaseAnalytics.logEvent("DailyFirstPurchase", params2);

            logger.logEvent("DailyFirstPurchase", params2);
            Map<String, Object> eventValue2 = new HashMap<String, Object>();
            eventValue2.put("EMAIL", AccountConst.EMAIL);
            AppsFlyerLib.getInstance().trackEvent(this, "DailyFirstPurchase", eventValue);

            LogUtil.log("DailyFirstPurchase","true");
        }else {
            LogUtil.log("DailyFirstPurchase","false");
        }
        isRecharge = true;
        // This global balance change is what RechargeActivity.showDiscount later compares with its
        // historyCoins.
        AccountConst.USERCOINS += (Integer.parseInt(coins) + Integer.parseInt(extraCoins));
        AccountConst.RECHARGE_AMOUNT += (price * 0.96f);
        sendBroadcast(new Intent(EXTRA_COINS));
        finish();
    }

    private void doFailedCount() {
        // Failure events exist only for PayPal (2) and credit card (4); other types record
        // nothing.
        switch (rechargeType) {
            case 2:
                MobclickAgent.onEvent(this, "paypal_failed");
                break;
            case 4:
                MobclickAgent.onEvent(this, "creditcard_failed");
                break;
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_web_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra(EXTRA_COINS, coins);
        data.putExtra("isRecharge",isRecharge);
        setResult(RESULT_OK, data);
        super.finish();
    }
}

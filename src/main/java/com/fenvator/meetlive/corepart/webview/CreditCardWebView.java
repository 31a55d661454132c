/*
 * Shows a card payment page in a WebView and turns its success page into local coin credit.
 * otherOperate reads the page URL, price and coin counts from the launching intent, then
 * configures the WebView and loads the page. Each finished page is checked. One whose URL contains
 * "p/s" sends purchase events to Facebook, AppsFlyer and Firebase, adds the coins to AccountConst,
 * broadcasts "coins" and closes the screen. finish always returns result code 167 with the coins
 * and whether the recharge succeeded.
 */
package com.fenvator.meetlive.corepart.webview;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.databinding.CreditCardWebviewLayoutBinding;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class CreditCardWebView extends BaseActivity {

    private CreditCardWebviewLayoutBinding layout;
    private AppEventsLogger logger;
    /**
     * Filled from intent extras in otherOperate and read by the page-finished callback and by
     * finish; isRecharge turns true only after a matching success page.
     */
    private float price;
    private String coins,extraCoins;
    private boolean isRecharge = false;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (CreditCardWebviewLayoutBinding) binding;
    }


    @Override
    protected int setLayoutID() {
        return R.layout.credit_card_webview_layout;
    }

    @Override
    protected void initial() {

        // 创建应用事件记录器
        logger = AppEventsLogger.newLogger(this);

    }


    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

        Intent intent = getIntent( );
        String paypalUrl = intent.getStringExtra("paypalUrl");
        LogUtil.log(true,"传递过来的url : " + paypalUrl);

        // A missing price extra gives 0, and every reported revenue figure is then 0.
        price = intent.getFloatExtra("price", 0);
        LogUtil.log(true,"传递过来的price : " + price);

        // 充值界面选择充值的金币数
        coins = intent.getStringExtra("coins");
        LogUtil.log(true, "传递过来的要购买的金币数 : " + coins);

        // 选择充值后额外赠送的金币数
        extraCoins = intent.getStringExtra("extraCoins");
        LogUtil.log(true, "传递过来的额外赠送的金币数 : " + extraCoins);

        // webview
        WebSettings webSettings = layout.creditCardWebview.getSettings( );
        // 可以执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 允许 js 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Text is scaled to 60 percent of the default size.
        webSettings.setTextZoom(60);

        layout.creditCardWebview.setWebViewClient(new WebViewClient( ) {

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.log(true,"webview 跳转完成后的页面 URL ：" + url);
                // Success is judged only by the finished URL containing "p/s"; any other page,
                // including the first one loaded, leaves all state unchanged.
                if (url.contains("p/s")) {
                    // Both coin extras must be decimal integer strings, or Integer.parseInt
                    // throws; e.g. coins "100" and extraCoins "20" show 120 in the toast and add
                    // 120 to USERCOINS below.
                    Toast.makeText(CreditCardWebView.this, getString(R.string.get_coins, Integer.parseInt(coins) + Integer.parseInt(extraCoins)) + " coins.", Toast.LENGTH_SHORT).show();

                    // Reported revenue is price times 0.96 in USD, e.g. a price of 10 reports 9.6;
                    // the same figure feeds AppsFlyer, Firebase and RECHARGE_AMOUNT.
                    logger.logPurchase(BigDecimal.valueOf(price * 0.96), Currency.getInstance("USD"));
                    Map<String, Object> eventValue = new HashMap<>();
                    eventValue.put("af_currency", "USD");
                    eventValue.put("af_revenue", (price * 0.96));
                    AppsFlyerLib.getInstance().trackEvent(CreditCardWebView.this, "af_purchase", eventValue);

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(CreditCardWebView.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("currency", "USD");
                    bundle.putFloat("value", (price * 0.96f));
                    bundle.putFloat("money", (price * 0.96f));
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);


                    // FirstPurchase and DailyFirstPurchase events go to Firebase, Facebook and
                    // AppsFlyer only when the matching MyUtils check for the current EMAIL returns
                    // false.
                    if (!MyUtils.GetFirstPurchase(AccountConst.EMAIL)) {
                        bundle = new Bundle();
                        bundle.putString("EMAIL", AccountConst.EMAIL);
                        mFirebaseAnalytics.logEvent("FirstPurchase", bundle);
                        logger.logEvent("FirstPurchase", bundle);
                        new HashMap<>().put("EMAIL", AccountConst.EMAIL);
                        AppsFlyerLib.getInstance().trackEvent(a, "FirstPurchase", eventValue);
                        LogUtil.log("FirstPurchase", "true");
                    } else {
                        LogUtil.log("FirstPurchase", "false");
                    }
                    if (!MyUtils.GetDailyFirstPurchase(AccountConst.EMAIL)) {
                        bundle = new Bundle();
                        bundle.putString("EMAIL", AccountConst.EMAIL);
                        mFirebaseAnalytics.logEvent("DailyFirstPurchase", bundle);
                        logger.logEvent("DailyFirstPurchase", bundle);
                        new HashMap<>().put("EMAIL", AccountConst.EMAIL);
                        AppsFlyerLib.getInstance().trackEvent(a, "DailyFirstPurchase", eventValue);
                        LogUtil.log("DailyFirstPurchase", "true");
                    } else {
                        LogUtil.log("DailyFirstPurchase", "false");
                    }

                    // 标记充值成功
                    isRecharge = true;

                    // 更新本地的金币数
                    AccountConst.USERCOINS += (Integer.parseInt(coins) + Integer.parseInt(extraCoins));
                    // 更新本地保存的充值总额
                    AccountConst.RECHARGE_AMOUNT += (price * 0.96f);

                    // Sent after USERCOINS and RECHARGE_AMOUNT have been updated, so any receiver
                    // that reads them sees the new totals.
                    sendBroadcast(new Intent("coins"));

                    // Closing goes through the overridden finish, which reports isRecharge as true
                    // to the caller.
                    finish();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.log(true,"webview 开始跳转网页面 url ：" + url);
            }
        });

        // 打开网页
        layout.creditCardWebview.loadUrl (paypalUrl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Every exit, including back navigation through Activity's default finish, sets result code
     * 167 with the coins string and isRecharge, so callers must check isRecharge rather than the
     * code.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("coins", coins);
        intent.putExtra("isRecharge", isRecharge);
        setResult(167, intent);
        super.finish();
    }


}

/*
 * Wraps one shared IabHelper in static calls. initial replaces that helper and starts its setup.
 * buy and buySub launch the Play payment sheet through the current helper under one request code.
 * countGooglePaySuccess reports a paid price to four analytics services. getProductConfigs filters
 * the product list held in GlobalConfig by product type.
 */
package com.fenvator.meetlive.utils;

import Protoco.Account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.utils.google_pay_util.IabHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 谷歌内购。先 initial，初始化成功后再 buy（金币，买到后消耗掉以便再次购买）或 buySub（SVIP 订阅）。
 * 只有购买成功才回调调用方，失败只记日志。购买结果经由页面的 onActivityResult 交给
 * getInstance().handleActivityResult。
 */
public class GoogleInAppPayUtil {
    /**
     * Coin and subscription purchases share this code. The page's onActivityResult gets it back,
     * and the helper answers only a pending purchase started with the same code.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * The one helper used by every call. initial replaces it, dispose nulls it, and getInstance
     * creates it lazily when it is null.
     */
    private static IabHelper helper;

    /**
     * 初始化；成功后回调 listener，失败不回调。
     */
    public static void initial(IabHelper.OnIabSetupFinishedListener listener) {
        // Disposing the old helper first unbinds its service and clears its pending purchase
        // listener, so a purchase still open when initial runs never gets a callback.
        dispose();
        helper = new IabHelper(InitialApplication.context);
        helper.startSetup(result -> {
            if (result.isSuccess()) {
                listener.onIabSetupFinished(result);
            } else {
                LogUtil.log(true, "谷歌支付初始化失败 " + result);
            }
        });
    }

    /**
     * 购买金币：购买成功回调 onPurchased，随后消耗该商品，消耗成功回调 onConsumed。
     */
    public static void buy(Activity activity, String sku, IabHelper.OnIabPurchaseFinishedListener onPurchased,
                           IabHelper.OnConsumeFinishedListener onConsumed) {
        // Kept in a local so the consume goes through the helper that completed the purchase, not
        // whatever helper is current by the time the result arrives.
        final IabHelper current = getInstance();
        current.launchPurchaseFlow(activity, sku, IabHelper.ITEM_TYPE_INAPP, REQUEST_CODE, (result, purchase) -> {
            if (result.isFailure()) {
                LogUtil.log(true, "谷歌支付购买失败 " + result);
                return;
            }
            // onPurchased runs before consuming starts, so the caller sees the purchase even if
            // the consume then fails. A failed consume is only logged, and the item stays
            // unconsumed.
            onPurchased.onIabPurchaseFinished(result, purchase);
            current.consumeAsync(purchase, (consumed, consumeResult) -> {
                if (consumeResult.isSuccess()) {
                    onConsumed.onConsumeFinished(consumed, consumeResult);
                } else {
                    LogUtil.log(true, "谷歌支付消耗失败 " + consumeResult);
                }
            });
        }, "");
    }

    /**
     * 订阅（SVIP）：购买成功回调 onPurchased。
     */
    public static void buySub(Activity activity, String sku, IabHelper.OnIabPurchaseFinishedListener onPurchased) {
        getInstance().launchPurchaseFlow(activity, sku, IabHelper.ITEM_TYPE_SUBS, REQUEST_CODE, (result, purchase) -> {
            if (result.isFailure()) {
                LogUtil.log(true, "谷歌支付订阅失败 " + result);
                return;
            }
            onPurchased.onIabPurchaseFinished(result, purchase);
        }, "");
    }

    /**
     * 当前的支付助手；还没有初始化（或已经释放）时给一个没有进行中购买的助手，它不处理任何结果。
     */
    public static IabHelper getInstance() {
        // A helper made here has never run startSetup. A purchase through it fails with
        // IABHELPER_NOT_SET_UP, which buy and buySub only log.
        if (helper == null) {
            helper = new IabHelper(InitialApplication.context);
        }
        return helper;
    }

    public static void dispose() {
        if (helper != null) {
            // A disposed helper stays disposed, so the field is cleared to make the next
            // getInstance or initial build a fresh one.
            helper.dispose();
            helper = null;
        }
    }

    /**
     * 全局配置里指定类型的谷歌商品：1 金币，2 折扣金币，3 SVIP 订阅。
     */
    public static List<Account.GooglePlayConfig> getProductConfigs(int productType) {
        // A new list on every call, in GlobalConfig's order. It is empty when no configs are
        // loaded or none has the requested type.
        List<Account.GooglePlayConfig> configs = new ArrayList<>();
        Account.GooglePlayConfigList list = GlobalConfig.GetInstance().getGooglePlayConfigs();
        if (list == null) {
            return configs;
        }
        for (Account.GooglePlayConfig config : list.getGooglePlayConfigList()) {
            if (config.getProductType() == productType) {
                configs.add(config);
            }
        }
        return configs;
    }

    /**
     * 谷歌支付成功的统计（友盟、Facebook、AppsFlyer、Firebase），收入按价格的 70% 计。
     */
    public static void countGooglePaySuccess(Context context, float priceUSD) {
        MobclickAgent.onEvent(context, "_google_pay_success");
        // For a price of 9.99 USD the reported revenue is 6.993. Firebase below gets the same 70%,
        // computed in float.
        double revenue = priceUSD * 0.7;
        AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(revenue), Currency.getInstance("USD"));

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", revenue);
        eventValue.put("af_currency", "USD");
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValue);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, 0.7f * priceUSD);
        bundle.putFloat("money", 0.7f * priceUSD);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);
    }
}

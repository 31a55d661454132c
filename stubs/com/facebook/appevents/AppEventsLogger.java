// Stand-in for the Facebook SDK (app events service, not reachable here): records each app event,
// with its value and parameters, in the log under the tag "AppEvents".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.TreeSet;

public class AppEventsLogger {

    private static final String TAG = "AppEvents";

    private final String packageName;

    private AppEventsLogger(Context context) {
        packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    /** Recorded as the SDK's purchase event: "fb_mobile_purchase" worth the amount, with "fb_currency". */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", currency.getCurrencyCode());
        record("fb_mobile_purchase", purchaseAmount, parameters);
    }

    private void record(String eventName, BigDecimal valueToSum, Bundle parameters) {
        StringBuilder line = new StringBuilder(packageName).append(": ").append(eventName);
        if (valueToSum != null) {
            line.append(" valueToSum=").append(valueToSum);
        }
        line.append(" {");
        if (parameters != null) {
            for (String key : new TreeSet<>(parameters.keySet())) {
                line.append(key).append('=').append(parameters.get(key)).append(';');
            }
        }
        Log.i(TAG, line.append('}').toString());
    }
}

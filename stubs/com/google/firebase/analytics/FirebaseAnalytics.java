// Stand-in for Firebase Analytics (analytics service, not reachable here): records each event with
// its parameters in the log under the tag "FA".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

/**
 * In this stub logEvent only writes one log line with its parameter keys sorted; unlike Firebase
 * Analytics, no event is kept, batched or sent anywhere.
 */
public final class FirebaseAnalytics {

    public static class Event {
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
    }

    public static class Param {
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
    }

    private static FirebaseAnalytics instance;

    private final String packageName;

    private FirebaseAnalytics(Context context) {
        packageName = context.getApplicationContext().getPackageName();
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("Logging event: origin=app,name=").append(name).append(",params={");
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                line.append(key).append('=').append(params.get(key)).append(';');
            }
        }
        Log.i("FA", line.append("},app=").append(packageName).toString());
    }
}

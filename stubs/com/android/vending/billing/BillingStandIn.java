// Stands in for the Play Store's side of Google Play in-app billing (API 3): the billing service
// behind IInAppBillingService and its payment sheet, which only exist on a phone with the Play
// Store. The host makes it the service that bindService finds for the billing intent (BIND_ACTION
// in PACKAGE), and answers the payment sheet that a BUY_INTENT opens with answer(). By default the
// buyer does not pay (RESULT_CANCELED, response USER_CANCELED); only test code sets `paid`, and
// then a purchase is granted with purchase data signed by this stand-in, which the pay server
// checks with verify(). Owned in-app items must be consumed before they can be bought again.
package com.android.vending.billing;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BillingStandIn extends IInAppBillingService.Stub {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    public static final ComponentName COMPONENT = new ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService");
    private static final String SHEET_ACTION = "com.android.vending.billing.PURCHASE";

    private static final int BILLING_RESPONSE_RESULT_OK = 0;
    private static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    private static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    /** Only test code sets this. While false every payment sheet ends unpaid. */
    public static volatile boolean paid;

    private static final byte[] KEY = "billing-stand-in".getBytes(StandardCharsets.UTF_8);
    /** purchase token -> sku of the in-app items bought and not yet consumed */
    private static final Map<String, String> owned = Collections.synchronizedMap(new HashMap<>());

    private final Context context;

    public BillingStandIn(Context context) {
        this.context = context;
    }

    /** API 3 in-app and subscription billing is supported. */
    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if ("inapp".equals(type) && owned.containsValue(sku)) {
            bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED);
            return bundle;
        }
        Intent sheet = new Intent(SHEET_ACTION).setPackage(PACKAGE)
                .putExtra("packageName", packageName).putExtra("sku", sku).putExtra("type", type)
                .putExtra("developerPayload", developerPayload == null ? "" : developerPayload);
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, sheet,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
    }

    /**
     * The payment sheet's answer to the intent that a BUY_INTENT started, as the Play Store hands it
     * to the buying activity's onActivityResult: RESULT_OK with RESPONSE_CODE 0, the purchase JSON
     * and its signature when paid, else RESULT_CANCELED. Null for any other intent.
     */
    public static Instrumentation.ActivityResult answer(Intent sheet) {
        if (!SHEET_ACTION.equals(sheet.getAction()) || !PACKAGE.equals(sheet.getPackage())) {
            return null;
        }
        Intent data = new Intent();
        if (!paid) {
            data.putExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_USER_CANCELED);
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, data);
        }
        String sku = sheet.getStringExtra("sku");
        String type = sheet.getStringExtra("type");
        String token = UUID.randomUUID().toString();
        String json;
        try {
            JSONObject o = new JSONObject();
            o.put("orderId", "GPA." + token.substring(0, 8));
            o.put("packageName", sheet.getStringExtra("packageName"));
            o.put("productId", sku);
            o.put("purchaseTime", System.currentTimeMillis());
            o.put("purchaseState", 0);
            o.put("developerPayload", sheet.getStringExtra("developerPayload"));
            o.put("purchaseToken", token);
            if ("subs".equals(type)) {
                o.put("autoRenewing", true);
            }
            json = o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if ("inapp".equals(type)) {
            owned.put(token, sku);
        }
        data.putExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        data.putExtra("INAPP_PURCHASE_DATA", json);
        data.putExtra("INAPP_DATA_SIGNATURE", sign(json));
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    /** Whether signature is this stand-in's signature of exactly signedData. */
    public static boolean verify(String signedData, String signature) {
        if (signedData == null || signature == null) {
            return false;
        }
        return MessageDigest.isEqual(sign(signedData).getBytes(StandardCharsets.UTF_8),
                signature.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

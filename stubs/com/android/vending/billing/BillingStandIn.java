// Stands in for the Google Play in-app billing service (IInAppBillingService, API 3), which only
// exists on a phone with the Play Store. It answers as the Play Store does after its payment sheet:
// by default the buyer does not pay (response USER_CANCELED); only test code sets `paid`, and then a
// purchase is granted with purchase data signed by this stand-in, which the pay server checks with
// verify(). Owned in-app items must be consumed before they can be bought again.
package com.android.vending.billing;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BillingStandIn {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";

    /** Only test code sets this. While false every purchase ends unpaid. */
    public static volatile boolean paid;

    private static final byte[] KEY = "billing-stand-in".getBytes(StandardCharsets.UTF_8);
    /** purchase token -> sku of the in-app items bought and not yet consumed */
    private static final Map<String, String> owned = new HashMap<>();

    private BillingStandIn() {
    }

    /** API 3 in-app and subscription billing is supported. */
    public static int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 ? BILLING_RESPONSE_RESULT_OK : 3;
    }

    /**
     * The buyer goes through the payment sheet for sku. Returns the sheet's result data as the
     * Play Store hands it to onActivityResult: RESPONSE_CODE, and when paid the purchase JSON and
     * its signature.
     */
    public static synchronized Intent purchase(String packageName, String sku, String type, String developerPayload) {
        Intent data = new Intent();
        if (!paid) {
            data.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_USER_CANCELED);
            return data;
        }
        if ("inapp".equals(type) && owned.containsValue(sku)) {
            data.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED);
            return data;
        }
        String token = UUID.randomUUID().toString();
        String json;
        try {
            JSONObject o = new JSONObject();
            o.put("orderId", "GPA." + token.substring(0, 8));
            o.put("packageName", packageName);
            o.put("productId", sku);
            o.put("purchaseTime", System.currentTimeMillis());
            o.put("purchaseState", 0);
            o.put("developerPayload", developerPayload == null ? "" : developerPayload);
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
        data.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        data.putExtra(RESPONSE_INAPP_PURCHASE_DATA, json);
        data.putExtra(RESPONSE_INAPP_SIGNATURE, sign(json));
        return data;
    }

    public static synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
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

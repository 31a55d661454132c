package com.fenvator.meetlive.utils.google_pay_util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app billing purchase.
 */
public class Purchase {
    String mItemType;  // ITEM_TYPE_INAPP or ITEM_TYPE_SUBS
    String mSku;
    String mToken;
    String mOriginalJson;
    String mSignature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        mItemType = itemType;
        mOriginalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(mOriginalJson);
        mSku = o.optString("productId");
        mToken = o.optString("token", o.optString("purchaseToken"));
        mSignature = signature;
    }

    public String getItemType() { return mItemType; }

    public String getSku() { return mSku; }

    public String getToken() { return mToken; }

    public String getSignature() { return mSignature; }

    /**
     * The purchase data exactly as Google Play signed it. Callers send it to the server together
     * with getSignature(), so it must stay the original JSON, byte for byte.
     */
    @Override
    public String toString() { return mOriginalJson; }
}

package com.fenvator.meetlive.backend;

import Protoco.Account;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.network.CodeDefines;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): Google Play
 * payments. The app sends the purchase data exactly as Google Play signed it and its signature;
 * the server checks them against the billing stand-in's record (BillingStandIn.verify) and
 * credits each purchase once. Coin packs (GooglePlayConfig productType 1) and discount packs (2)
 * add their coins; the SVIP subscription (3) makes the account SVIP and adds the configured free
 * coins (sVipDiamondReward). A verified purchase also unlocks web pay for the account.
 */
public final class PayService {
    private PayService() {
    }

    /** The server's record of an account (its balance, SVIP and web pay state), or null. */
    public static UserRecord accountOf(int accountId) {
        return BackendServer.get().accounts.get(accountId);
    }

    /**
     * Account 49. Success answers AddDiamondMsg (the coins added, the product's price, whether it
     * was a discount pack), then pushes AddDiamond, on which the app re-reads its balance.
     */
    static void payWithGoogle(BackendServer s, Client c, String signedData, String signature) {
        UserRecord u = s.session(c);
        Account.GooglePlayConfig product = null;
        short code;
        if (u == null) {
            code = CodeDefines.RetNotLogin;
        } else if (signedData == null || signedData.isEmpty()) {
            code = CodeDefines.RetSignatureDataCantBeNull;
        } else if (signature == null || signature.isEmpty()) {
            code = CodeDefines.RetSignatureCantBeNull;
        } else if (!BillingStandIn.verify(signedData, signature)) {
            code = CodeDefines.RetReceiptVerifyFail;
        } else {
            JsonObject purchase = new JsonParser().parse(signedData).getAsJsonObject();
            product = product(s, purchase.get("productId").getAsString());
            code = product == null || purchase.get("purchaseState").getAsInt() != 0 ? CodeDefines.RetReceiptVerifyFail
                    : !s.googleReceipts.add(purchase.get("purchaseToken").getAsString()) ? CodeDefines.RetReceiptExist
                    : CodeDefines.RetSuccess;
        }
        if (code != CodeDefines.RetSuccess) {
            s.account(c, CodeDefines.OpAccountPayWithGoogle, code, null);
            return;
        }
        int coins;
        if (product.getProductType() == CodeDefines.ProductType.SUBSCRIBE) {
            u.svip = true;
            coins = s.globalParam.getSVipDiamondReward();
        } else {
            coins = product.getBaseCount() + product.getExtraCount();
        }
        u.diamond += coins;
        u.webPayCondition = true;
        Account.AddDiamondMsg added = Account.AddDiamondMsg.newBuilder()
                .setLeftDiamond(coins)
                .setPriceUSD(product.getPriceUSD())
                .setIsDiscount(product.getProductType() == CodeDefines.ProductType.DISCOUNT)
                .build();
        s.account(c, CodeDefines.OpAccountPayWithGoogle, CodeDefines.RetSuccess, added);
        s.push(c, CodeDefines.OpPushAddDiamond, added);
    }

    /** The global params as the account gets them at login: web pay once it has a verified Google purchase. */
    static Account.GlobalParam globalParamFor(BackendServer s, UserRecord u) {
        if (!u.webPayCondition || s.globalParam.getWebPayCondition()) {
            return s.globalParam;
        }
        return s.globalParam.toBuilder().setWebPayCondition(true).build();
    }

    private static Account.GooglePlayConfig product(BackendServer s, String productId) {
        for (Account.GooglePlayConfig p : s.globalParam.getGooglePlayConfigs().getGooglePlayConfigList()) {
            if (p.getProductId().equals(productId)) {
                return p;
            }
        }
        return null;
    }
}

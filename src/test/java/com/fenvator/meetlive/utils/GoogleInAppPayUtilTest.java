package com.fenvator.meetlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.utils.google_pay_util.Purchase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Coins are granted only for a paid purchase: the callers send the purchase's signed data and
 * signature to the server, so an unpaid purchase must not call them back.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleInAppPayUtilTest {
    private Purchase purchased;
    private Purchase consumed;

    @After
    public void tearDown() {
        BillingStandIn.paid = false;
        GoogleInAppPayUtil.dispose();
    }

    @Test
    public void onlyAPaidPurchaseReachesTheCallerWithItsSignedData() throws Exception {
        buy();
        assertNull(purchased);

        BillingStandIn.paid = true;
        buy();
        assertEquals("google_gold_22_9", new JSONObject(purchased.toString()).getString("productId"));
        assertTrue(BillingStandIn.verify(purchased.toString(), purchased.getSignature()));
        assertEquals(purchased.getToken(), consumed.getToken());
    }

    private void buy() {
        GoogleInAppPayUtil.initial(result -> GoogleInAppPayUtil.buy(null, "google_gold_22_9",
                (r, purchase) -> purchased = purchase, (purchase, r) -> consumed = purchase));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

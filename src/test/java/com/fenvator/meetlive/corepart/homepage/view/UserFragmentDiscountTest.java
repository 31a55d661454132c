/*
 * Checks the discount pack on the home screen with the device clock in a zone that is half an hour
 * off whole hours. A tap while the billing paid flag is unset must leave the pack shown and the
 * balance unchanged. A tap with the flag set must hide the pack, set the static bought flag and
 * add 100 coins to both the server record and the app's cached balance.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.PayService;
import com.fenvator.meetlive.constant.AccountConst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/** The one-hour discount pack on the users tab, bought through Google Play. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentDiscountTest {
    private final AppRunner app = new AppRunner().stopCovered();
    /**
     * Captured when the test object is built, before the test changes the zone, so the reset can
     * put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    @After
    public void freshPurchaseState() {
        BillingStandIn.paid = false;
        AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT = false;
        TimeZone.setDefault(zone);
    }

    @Test
    public void oneHourPackIsCreditedOnlyWhenPaidAndVerified() {
        // a phone in India, half an hour off whole hours: the time left still reads 59 minutes
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Activity home = app.startLoggedIn("user@example.com");
        View pack = home.findViewById(R.id.discount_btn);
        assertEquals(View.VISIBLE, pack.getVisibility());
        assertEquals("$0.99 for 100 coins", ((TextView) home.findViewById(R.id.discount_price_tv)).getText().toString());
        // Only the minutes are fixed at 59; the seconds may be any two digits, since some time
        // passes between start and this read.
        assertTrue(((TextView) home.findViewById(R.id.discount_time_tv)).getText().toString().matches("59:\\d\\d"));

        pack.performClick();
        app.settle(1000);
        assertEquals(View.VISIBLE, pack.getVisibility());
        // 1000 is the seeded balance of account 10101, so an unpaid tap must credit nothing.
        assertEquals(1000, PayService.accountOf(10101).diamond);

        BillingStandIn.paid = true;
        pack.performClick();
        app.settle(1000);
        assertEquals(View.GONE, pack.getVisibility());
        assertTrue(AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT);
        // 1000 + 100 = 1100, checked both on the server record and in the app's static balance, so
        // the app must have taken the new total from the purchase answer.
        assertEquals(1100, PayService.accountOf(10101).diamond);
        assertEquals(1100, AccountConst.USERCOINS);
    }
}

/*
 * Drives the SVIP upgrade from the me tab on a logged-in app. It checks that the local SVIP flag,
 * the server account and the home screen change only after the billing flag reports a payment. A
 * method that runs both before and after each test resets the two static flags, so a paid or SVIP
 * state never carries into the next test.
 */
package com.fenvator.meetlive.corepart.svip.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Upgrading to SVIP from the "me" tab with a Google Play subscription. */
@RunWith(RobolectricTestRunner.class)
public class SVIPUpgradeActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();

    @Before
    @After
    public void unpaidAndNotSvip() {
        BillingStandIn.paid = false;
        AccountConst.ISSVIP = false;
    }

    @Test
    public void svipIsGrantedOnlyAfterTheServerVerifiesTheSubscription() {
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(300);
        home.findViewById(R.id.upgrade_btn).performClick();
        Activity upgrade = app.settle(500);
        assertTrue(upgrade instanceof SVIPUpgradeActivity);
        assertTrue(app.visibleTexts().toString(),
                app.visibleTexts().containsAll(java.util.Arrays.asList("Get 1000 free coins", "Upgrade for $29.99")));

        // The first tap happens while paid is still false. The screen must stay open, and neither
        // the local flag nor account 10101 may turn SVIP.
        upgrade.findViewById(R.id.upgrade_btn).performClick();
        app.settle(1000);
        assertFalse(upgrade.isFinishing());
        assertFalse(AccountConst.ISSVIP || PayService.accountOf(10101).svip);

        BillingStandIn.paid = true;
        upgrade.findViewById(R.id.upgrade_btn).performClick();
        // Once paid, the tap closes the upgrade screen and home returns on top. The 1000 starting
        // coins plus the 1000 bonus give 2000, which both the account and the coins label must
        // show.
        assertEquals(home, app.settle(1000));
        assertTrue(AccountConst.ISSVIP && PayService.accountOf(10101).svip);
        assertEquals(2000, PayService.accountOf(10101).diamond);
        assertTrue(home.findViewById(R.id.svip_img).isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.upgrade_btn).getVisibility());
        assertEquals("2000", ((TextView) home.findViewById(R.id.coins_tv)).getText().toString());
    }
}

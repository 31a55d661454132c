/*
 * Drives the app through the one-minute discount offer that appears when the recharge screen is
 * left without buying, checking how the offer ends and when it appears. Each test logs in through
 * the shared AppRunner, clicks through real screens and lets time pass with settle. Leaving the
 * recharge screen raises a static counter, and the offer shows from the second exit on. That
 * counter, the billing flag and the bought flag are static, so freshPurchaseState clears them
 * around every test. The last test also listens on the default EventBus to catch subscribers that
 * throw while a refused payment is handled.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.PayService;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.network.NetManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The one-minute discount offer that follows leaving the recharge screen without buying. */
@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own AppRunner.
     */
    private final AppRunner app = new AppRunner().stopCovered();

    /**
     * Running this both before and after each test matters because the fields are static and would
     * otherwise carry one test's exits or purchase into the next.
     */
    @Before
    @After
    public void freshPurchaseState() {
        BillingStandIn.paid = false;
        AccountConst.CANCEL_RECHARGE_PAGE_COUNT = 0;
        AccountConst.CANCEL_RECHARGE_VIDEO_COUNT = 0;
        AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT = false;
    }

    /** From the second exit on: it ends with its minute, with "give up", or bought ("get it") once verified. */
    @Test
    public void offerAfterLeavingRechargeTwiceEndsOrIsBought() {
        // The exit counter starts at 0, so the first exit returns straight to home and only the
        // second one opens the offer.
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(300);
        assertEquals(home, leaveRecharge(home));

        Activity offer = leaveRecharge(home);
        assertTrue(offer instanceof DiscountActivity);
        // After about 5 seconds the countdown reads between 50s and 59s, which the pattern checks;
        // 56 more seconds brings it past the minute and the offer closes itself.
        app.settle(5000);
        assertTrue(((TextView) offer.findViewById(R.id.tv_time)).getText().toString().matches("5\\ds"));
        ShadowLooper.idleMainLooper(56, TimeUnit.SECONDS);
        assertTrue(offer.isFinishing());

        // Pressing back asks before closing, and "Give up" in that prompt is what ends the offer.
        offer = leaveRecharge(home);
        offer.onBackPressed();
        app.settle(300);
        app.clickText("Give up");
        app.settle(300);
        assertTrue(offer.isFinishing());

        // Buying while BillingStandIn.paid is false changes nothing, so the offer must stay open;
        // it is only closed after the flag is set and "Get it" is chosen.
        offer = leaveRecharge(home);
        offer.findViewById(R.id.btn_recharge).performClick();
        app.settle(1000);
        assertFalse(offer.isFinishing());
        BillingStandIn.paid = true;
        offer.findViewById(R.id.btn_close).performClick();
        app.settle(300);
        app.clickText("Get it");
        app.settle(1000);
        assertTrue(offer.isFinishing());
        assertTrue(AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT);
        assertEquals(1060, PayService.accountOf(10101).diamond);
        assertEquals(1060, AccountConst.USERCOINS);
        // Once the discount has been bought, leaving the recharge screen no longer shows the
        // offer.
        assertEquals(home, leaveRecharge(home));
    }

    /** The recharge prompt of a call without enough coins, cancelled a second time, offers the discount too. */
    @Test
    public void offerAfterTheSecondCancelledRechargePrompt() {
        // Opens the first video on the video tab, then the caller's profile from its avatar, and
        // tries to call from there.
        Activity home = app.startLoggedIn("poor@example.com");
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(500);
        ((RecyclerView) home.findViewById(R.id.video_show_recycler)).getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        app.settle(1000).findViewById(R.id.avatar_img).performClick();
        Activity profile = app.settle(1000);
        // Each call attempt from this account brings up a recharge prompt, which is cancelled; the
        // check at the top of each round shows that the first cancel leaves the profile on top.
        for (int i = 0; i < 2; i++) {
            assertEquals(profile, app.top());
            profile.findViewById(R.id.call_btn).performClick();
            app.settle(500);
            app.clickText(profile.getString(R.string.lbl_cancel));
            app.settle(500);
        }
        // The second cancelled prompt is what brings up the offer.
        assertTrue(app.top() instanceof DiscountActivity);
    }

    /** A purchase the server refuses (here a forged one) credits nothing, and the screens waiting for it carry on. */
    @Test
    public void refusedPaymentCreditsNothing() {
        // EventBus posts a SubscriberExceptionEvent when a subscriber throws, so a count of 0
        // means no screen crashed while handling the refusal.
        SubscriberErrors errors = new SubscriberErrors();
        EventBus.getDefault().register(errors);
        String forged = "{\"productId\":\"google_gold_22_8\",\"purchaseToken\":\"forged\",\"purchaseState\":0}";
        try {
            app.startLoggedIn("user@example.com");
            // The refused payment is sent once with no offer open and once with the offer waiting,
            // which covers both kinds of listener.
            NetManager.getInstance().payWithGoogle(forged, "forged-signature");
            app.settle(500);
            Activity offer = app.start(DiscountActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscountActivity.class));
            NetManager.getInstance().payWithGoogle(forged, "forged-signature");
            app.settle(500);
            assertEquals(0, errors.count);
            assertFalse(offer.isFinishing());
        } finally {
            // Unregistering in finally keeps this listener off the default bus for later tests,
            // even if an assertion fails.
            EventBus.getDefault().unregister(errors);
        }
        // The balance stays at its starting 1000 and neither discount flag is set.
        assertEquals(1000, PayService.accountOf(10101).diamond);
        assertEquals(1000, AccountConst.USERCOINS);
        assertFalse(AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT || AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT);
    }

    /** Opens the recharge screen from the "me" tab and leaves it without buying; returns what shows next. */
    private Activity leaveRecharge(Activity home) {
        // Fails if the entry button opens anything other than the recharge screen; the back press
        // is what counts as an exit.
        home.findViewById(R.id.recharge_entry_btn).performClick();
        Activity recharge = app.settle(500);
        assertTrue(recharge instanceof RechargeActivity);
        recharge.onBackPressed();
        return app.settle(500);
    }

    /**
     * Counts the subscriber failures the refused-payment test must not see.
     */
    public static class SubscriberErrors {
        int count;

        @Subscribe
        public void onError(SubscriberExceptionEvent e) {
            count++;
        }
    }
}

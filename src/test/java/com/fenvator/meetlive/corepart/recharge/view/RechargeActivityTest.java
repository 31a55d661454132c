/*
 * Drives the recharge screen opened from the "me" tab: which pay methods and packs it lists,
 * Google Play purchases verified by the server, and web pay pages that end unpaid. openRecharge
 * logs in and walks to the screen, settle and awaitTop let queued work and network answers arrive,
 * and shown, find, radio and webView search the view tree for the parts to click. Selections and
 * the exit counter are static, so freshPurchaseState clears them around every test. Some tests
 * switch the locale, or the server seed, to reach the web methods.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.PayService;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.fenvator.meetlive.corepart.webview.CreditCardWebView;
import com.fenvator.meetlive.corepart.webview.PaypalWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;

/**
 * The recharge screen, opened from the "me" tab: what it offers, and buying coins with Google
 * Play (verified by the server) or on a pay page (which the pay server leaves unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    /**
     * A new AppRunner for each test, because JUnit creates a new instance per test method.
     */
    private final AppRunner app = new AppRunner().stopCovered();

    /**
     * Runs before and after each test because the term selection, the per-slot pack selections and
     * the exit counter are static and would leak into the next test.
     */
    @Before
    @After
    public void freshPurchaseState() {
        BillingStandIn.paid = false;
        AccountConst.CANCEL_RECHARGE_PAGE_COUNT = 0;
        PaymentTermsItemViewModel.selectedIndex.set(0);
        // Clears the first four pack selection slots so that pack 0 is the one chosen in every
        // test.
        for (int i = 0; i < 4; i++) RechargeProductViewModel.selectedIndexs[i].set(0);
    }

    /** An account without a verified Google purchase sees its balance and only Google Play, with its packs. */
    @Test
    public void showsBalanceAndOnlyGooglePlayPacks() {
        RechargeActivity recharge = openRecharge("user@example.com");
        assertEquals("1000", ((TextView) recharge.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(1, ((RecyclerView) recharge.findViewById(R.id.rv_terms)).getAdapter().getItemCount());
        // Found through shown because hidden panels of other methods carry the same id.
        assertEquals(4, ((RecyclerView) shown(recharge, R.id.recharge_recyclerview)).getAdapter().getItemCount());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(
                java.util.Arrays.asList("Google Play", "Sale", "300", "660", "+10% extra", "Pay $4.99")));
    }

    /** Unpaid, nothing changes; paid, the server verifies the purchase, credits it and unlocks web pay. */
    @Test
    public void googlePlayPurchaseCountsOnlyWhenPaidAndVerified() {
        RechargeActivity recharge = openRecharge("user@example.com");
        // With paid still false the billing flow ends as cancelled, which shows in the log, and
        // neither the screen nor the server balance moves.
        shown(recharge, R.id.btn_recharge).performClick();
        app.settle(1000);
        assertTrue(logged("User canceled"));
        assertEquals("1000", ((TextView) recharge.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(1000, PayService.accountOf(10101).diamond);

        BillingStandIn.paid = true;
        shown(recharge, R.id.btn_recharge).performClick();
        app.settle(1000);
        // Pack 0 is the 300-coin pack: 1000 + 300 = 1300 on the server, on screen and in
        // AccountConst.USERCOINS.
        assertEquals(1300, PayService.accountOf(10101).diamond);
        assertEquals("1300", ((TextView) recharge.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(1300, AccountConst.USERCOINS);
        // A verified purchase sets webPayCondition on the account, and the term list grows from 1
        // to 4 entries.
        assertTrue(PayService.accountOf(10101).webPayCondition);
        assertEquals(4, ((RecyclerView) recharge.findViewById(R.id.rv_terms)).getAdapter().getItemCount());
    }

    /**
     * On a phone in Saudi Arabia an account with web pay gets CashU first; each web method asks the
     * pay server for its page, opens it, and the unpaid page credits nothing.
     */
    @Test
    @Config(qualifiers = "en-rSA")
    public void webPayOpensThePayPageAndEndsUnpaid() {
        RechargeActivity recharge = openRecharge("web@example.com");
        RecyclerView terms = recharge.findViewById(R.id.rv_terms);
        assertEquals(4, terms.getAdapter().getItemCount());
        assertEquals(3, PaymentTermsItemViewModel.selectedIndex.get());

        // pages and termIndexes are read in step: term 3 opens WebPayActivity, 1 PaypalWebView and
        // 2 CreditCardWebView.
        Class<?>[] pages = {WebPayActivity.class, PaypalWebView.class, CreditCardWebView.class};
        int[] termIndexes = {3, 1, 2};
        for (int i = 0; i < pages.length; i++) {
            // The first round skips the radio click because term 3 is already selected.
            if (i > 0) {
                radio(terms.findViewHolderForAdapterPosition(termIndexes[i]).itemView).performClick();
                app.settle(300);
            }
            shown(recharge, R.id.btn_recharge).performClick();
            // The loading cover shows at once after the click, while the pay server's answer is
            // awaited, and is gone once the page is on top.
            assertEquals(View.VISIBLE, recharge.findViewById(R.id.loading_bg).getVisibility());
            Activity page = awaitTop(pages[i]);
            assertEquals(View.GONE, recharge.findViewById(R.id.loading_bg).getVisibility());
            WebView web = webView(page.getWindow().getDecorView());
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://pay.example/order/"));
            // Even after the page reports a finished load it stays open, because the pay server
            // leaves the order unpaid.
            shadowOf(web).performSuccessfulPageLoadClientCallbacks();
            app.settle(300);
            assertFalse(page.isFinishing());
            page.onBackPressed();
            assertEquals(recharge, app.settle(300));
            // Backing out returns to the recharge screen with the balance still 500, checked again
            // on the server after all three rounds.
            assertEquals("500", ((TextView) recharge.findViewById(R.id.tv_coins)).getText().toString());
        }
        assertEquals(500, PayService.accountOf(10105).diamond);
        assertEquals(500, AccountConst.USERCOINS);
    }

    /** A pay method that this version does not know is left out of the list. */
    @Test
    public void unknownPayMethodIsLeftOut() throws IOException {
        // The seed edit puts an unknown type 7 into the list; the screen still shows 4 terms, so 7
        // is dropped.
        AppRunner.useSeedWith("\"rechargeTypes\": [3, 2, 4, 5]", "\"rechargeTypes\": [3, 7, 2, 4, 5]");
        try {
            RechargeActivity recharge = openRecharge("web@example.com");
            assertEquals(4, ((RecyclerView) recharge.findViewById(R.id.rv_terms)).getAdapter().getItemCount());
        } finally {
            // The edited seed is reached through this property, so it is cleared even when the
            // test fails.
            System.clearProperty("meetlive.server.seed");
        }
    }

    /** Leaving the screen before a pay page is answered (CashU, PayPal, credit card): the answer opens nothing. */
    @Test
    @Config(qualifiers = "en-rSA")
    public void leavingBeforeThePayPageIsAnsweredOpensNothing() {
        RechargeActivity recharge = openRecharge("web@example.com");
        // For each web term, the screen is left right after the click, before the pay server can
        // answer.
        for (int term : new int[] {3, 1, 2}) {
            RecyclerView terms = recharge.findViewById(R.id.rv_terms);
            radio(terms.findViewHolderForAdapterPosition(term).itemView).performClick();
            app.settle(300);
            shown(recharge, R.id.btn_recharge).performClick();
            recharge.onBackPressed();
            app.followFinished();
            // About 15 rounds of waiting give a late answer time to arrive; home must still be on
            // top, with no pay page opened over it.
            for (int i = 0; i < 15; i++) {
                ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
                app.settle(100);
            }
            assertTrue(String.valueOf(app.top()), app.top() instanceof HomePageActivity);
            // Clearing the exit counter keeps the next exit from opening the discount offer, which
            // shows from the second exit on, so the screen can be reopened for the next term.
            AccountConst.CANCEL_RECHARGE_PAGE_COUNT = 0;
            app.top().findViewById(R.id.recharge_entry_btn).performClick();
            recharge = (RechargeActivity) app.settle(500);
        }
    }

    /**
     * Logs in, switches to the "me" tab and opens the recharge entry; the cast fails if any other
     * screen comes up.
     */
    private RechargeActivity openRecharge(String email) {
        Activity home = app.startLoggedIn(email);
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(300);
        home.findViewById(R.id.recharge_entry_btn).performClick();
        return (RechargeActivity) app.settle(500);
    }

    /** Waits for the pay server's answer (it comes over the network, on another thread). */
    private Activity awaitTop(Class<?> cls) {
        // Each round waits up to 100 ms for a message posted from the network thread, then runs
        // what is due; up to 200 rounds before the assertion names what is on top instead.
        for (int i = 0; i < 200 && !cls.isInstance(app.top()); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            app.settle(100);
        }
        assertTrue("no " + cls.getSimpleName() + " but " + app.top(), cls.isInstance(app.top()));
        return app.top();
    }

    /**
     * Scans every captured log line, skipping entries without a message, for the given text.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }

    /** The view with this id that a person can see (product panels of other methods are hidden). */
    private static View shown(Activity a, int id) {
        // Fails with the id's resource name, rather than returning null, when no visible view has
        // that id.
        View v = find(a.getWindow().getDecorView(), id);
        if (v == null) throw new AssertionError("no visible view " + a.getResources().getResourceEntryName(id));
        return v;
    }

    private static View find(View v, int id) {
        // An invisible view ends the search of its whole subtree, so a match inside a hidden panel
        // is never returned; otherwise the search is depth-first and takes the first match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static RadioButton radio(View v) {
        // Depth-first, returning the first RadioButton in the row; visibility is not checked here.
        if (v instanceof RadioButton) return (RadioButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RadioButton r = radio(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static WebView webView(View v) {
        // Depth-first search of the page's window for its first WebView, whose last loaded URL the
        // test reads.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}

package com.fenvator.meetlive.corepart.share.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Share to earn from the "me" tab: the invite link goes out, the rules show, and the invite reward (50 coins earned
 * by ben) moves to the balance once, which the "me" tab then shows; with nothing left the server's refusal shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void shareRulesAndDrawTheInviteReward() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);
        app.clickText("Share to earn coins");
        Activity share = app.settle(300);
        assertTrue(share instanceof ShareActivity);

        app.clickText("Share");
        app.settle(100);
        app.clickText("More");
        app.settle(100);
        Intent invite = app.outsideIntent(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("referrer=100010104"));

        app.tap(share.findViewById(R.id.doubt_btn));
        app.settle(100);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.startsWith("Share your invite link")));
        app.clickText(share.getString(R.string.yes));
        app.settle(100);

        app.clickText("Move to my coins");
        app.settle(300);
        assertEquals(share.getString(R.string.share_turn_out_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(550, AccountConst.USERCOINS);
        assertEquals(0, BackendServer.get().getAccount(10104).inviteDiamond);
        app.clickText("Move to my coins");      // nothing left to draw: the server refuses
        app.settle(300);
        assertEquals(share.getString(R.string.wrong_coins_amount), ShadowToast.getTextOfLatestToast());
        assertEquals(550, BackendServer.get().getAccount(10104).diamond);

        share.onBackPressed();
        assertTrue(app.settle(300) instanceof HomePageActivity);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("550"));
    }
}

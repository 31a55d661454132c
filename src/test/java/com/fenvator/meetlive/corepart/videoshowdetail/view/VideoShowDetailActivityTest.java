/*
 * Exercises the full-screen video pager opened from the Videos tab. It covers paging with
 * load-more and pull-to-refresh, liking and calling the host, the SVIP upsell, and unlocking a
 * private show with coins, including both refusal paths. Each test opens a show through
 * openFirstShow. Page state is then read through page, playing and locked, which look up the
 * pager's view for a position and test the visibility of its thumbnail or lock layer. Server-side
 * effects are checked directly on the BackendServer records for account 10101 and shows 1 and 2.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.ServerSeed;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.corepart.svip.view.SVIPUpgradeActivity;
import com.fenvator.meetlive.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.fenvator.meetlive.corepart.videotalk.view.CallHostActivity;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/**
 * The full-screen video shows from the program's start: Tom (10101, 1000 coins) taps a show on the Videos tab.
 * The all-shows list starts with Anna's open show (id 1), her private one (id 2) and Layla's open one; the private
 * tab starts with Anna's private show. Locked shows play for SVIP accounts or once unlocked with coins (60).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowDetailActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void swipeBetweenShowsLoadMoreAndRefresh() {
        Activity detail = openFirstShow("user@example.com", false);
        RecyclerViewPager pager = detail.findViewById(R.id.video_show_vp);
        // The first load holds ten shows. Reaching the last one, index 9, appends two more, giving
        // 12.
        assertEquals(10, pager.getAdapter().getItemCount());
        assertTrue(playing(pager, 0));

        swipeTo(pager, 1);
        // Position 1 is Anna's private show, so it stays locked and its thumbnail stays up.
        assertTrue(locked(pager, 1));
        assertFalse(playing(pager, 1));
        swipeTo(pager, 2);
        assertTrue(playing(pager, 2));
        assertTrue(app.visibleTexts().contains("Layla"));

        swipeTo(pager, 9);
        assertEquals(12, pager.getAdapter().getItemCount());

        // Renaming Anna on the server and then refreshing proves the refresh refetches: the count
        // drops back to ten and the new name is displayed.
        BackendServer.get().getAccount(10001).nickName = "Anna Lee";
        pager.scrollToPosition(0);
        app.settle(500);
        app.drag(detail.findViewById(R.id.video_show_refresh), 600);
        app.settle(1000);
        assertEquals(10, pager.getAdapter().getItemCount());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Anna Lee"));
    }

    @Test
    public void likeUnlikeAndCallTheHost() {
        // the phone's player knows the ring tone of the call screen
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Activity detail = openFirstShow("user@example.com", false);
        ServerSeed.VideoShowRecord show = BackendServer.get().getVideoShow(1);
        CheckBox like = detail.findViewById(R.id.like_cb);
        like.performClick();
        app.settle(300);
        assertTrue(like.isChecked());
        // Show 1 starts at 15 likes. A like raises it to 16 and records 10101; unliking returns it
        // to 15 with an empty set.
        assertEquals(16, show.likes);
        assertTrue(show.likedBy.contains(10101));

        like.performClick();
        app.settle(300);
        assertFalse(like.isChecked());
        assertEquals(15, show.likes);
        assertTrue(show.likedBy.isEmpty());

        detail.findViewById(R.id.call_btn).performClick();
        Activity call = app.settle(1000);
        assertTrue(call instanceof CallHostActivity);
        // The call screen gets Anna's id 10001 as an int extra; the -1 default would mean the
        // extra was missing.
        assertEquals(10001, call.getIntent().getIntExtra("accountID", -1));
    }

    /** Covered by the call screen, no show goes on in the background. */
    @Test
    public void coveredScreenLeavesNoShowRunning() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Activity detail = openFirstShow("user@example.com", false);
        RecyclerViewPager pager = detail.findViewById(R.id.video_show_vp);
        // Several pages are visited before the call, so more than one show has had the chance to
        // stay registered.
        swipeTo(pager, 1);
        swipeTo(pager, 2);
        detail.findViewById(R.id.call_btn).performClick();
        assertTrue(app.settle(1000) instanceof CallHostActivity);
        // a show that goes on takes the like answers meanwhile
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(VideoShowLikeEvent.class));
    }

    @Test
    public void svipPlaysLockedShowsAndGetsNoUpsell() {
        // Marking the account SVIP on the server before login is enough for the locked show at
        // position 1 to play.
        BackendServer.get().getAccount(10101).svip = true;
        FragmentActivity detail = (FragmentActivity) openFirstShow("user@example.com", false);
        RecyclerViewPager pager = detail.findViewById(R.id.video_show_vp);
        swipeTo(pager, 1);
        assertFalse(locked(pager, 1));
        assertTrue(playing(pager, 1));

        swipeTo(pager, 9);
        // No upsell fragment is added at the last page, and the balance stays at 1000, so playing
        // the locked show cost nothing.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("svip"));
        assertEquals(1000, BackendServer.get().getAccount(10101).diamond);
    }

    @Test
    public void othersGetTheSvipUpsellWhileSwiping() {
        FragmentActivity detail = (FragmentActivity) openFirstShow("user@example.com", false);
        RecyclerViewPager pager = detail.findViewById(R.id.video_show_vp);
        swipeTo(pager, 1);
        // Page 1 does not bring the upsell yet; the fragment tagged svip is found only once page 9
        // is reached.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("svip"));

        swipeTo(pager, 9);
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("svip"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Get 1000 free coins"));
        app.clickText("Upgrade now");
        assertTrue(app.settle(500) instanceof SVIPUpgradeActivity);
    }

    @Test
    public void unlockWithCoinsChargesTheAccount() {
        Activity detail = openFirstShow("user@example.com", true);
        RecyclerViewPager pager = detail.findViewById(R.id.video_show_vp);
        // In the private tab, the first show is Anna's private show 2, which starts locked.
        assertTrue(locked(pager, 0));
        assertFalse(playing(pager, 0));

        page(pager, 0).findViewById(R.id.btn_upgrade_svip).performClick();
        Activity upgrade = app.settle(500);
        assertTrue(upgrade instanceof SVIPUpgradeActivity);
        // Backing out of the upgrade screen without buying leaves the show locked.
        upgrade.onBackPressed();
        app.settle(500);
        assertTrue(locked(pager, 0));

        // Unlocking costs 60 coins, so 1000 - 60 = 940 both on the server and in the app's static
        // balance, and show 2 records 10101 in its unlockedBy set.
        page(pager, 0).findViewById(R.id.btn_use_coins).performClick();
        app.settle(500);
        assertFalse(locked(pager, 0));
        assertTrue(playing(pager, 0));
        assertEquals(940, BackendServer.get().getAccount(10101).diamond);
        assertEquals(940, AccountConst.USERCOINS);
        assertTrue(BackendServer.get().getVideoShow(2).unlockedBy.contains(10101));

        // the spending shows in the history
        detail.onBackPressed();
        app.settle(500);
        app.clickText("Me");
        app.settle(300);
        app.clickText("Consumption history");
        app.settle(500);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(Arrays.asList("Unlock private video", "Anna", "-60")));
    }

    @Test
    public void tooFewCoinsLeadToTheRechargePromptWithoutAsking() {
        Activity detail = openFirstShow("poor@example.com", true);
        // This account cannot cover the 60-coin price. The recharge prompt appears directly, and
        // no unlock reaches the server.
        detail.findViewById(R.id.btn_use_coins).performClick();
        app.settle(300);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Recharge"));
        assertTrue(BackendServer.get().getVideoShow(2).unlockedBy.isEmpty());

        app.clickText("Recharge");
        assertTrue(app.settle(500) instanceof RechargeActivity);
    }

    @Test
    public void unlockRefusedByTheServerKeepsTheShowLocked() {
        Activity detail = openFirstShow("user@example.com", true);
        // the coins went elsewhere meanwhile: the app's balance (1000) is out of date
        BackendServer.get().getAccount(10101).diamond = 10;
        // The app still believes it holds 1000 coins and sends the unlock anyway. The server's
        // refusal must bring up the same recharge prompt.
        detail.findViewById(R.id.btn_use_coins).performClick();
        app.settle(300);

        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(Arrays.asList("Recharge",
                "You do not have enough coins to unlock this video. Recharge now?")));
        assertTrue(locked((RecyclerViewPager) detail.findViewById(R.id.video_show_vp), 0));
        // Neither balance moves: the app keeps 1000, the server keeps 10, and the show stays
        // locked.
        assertEquals(1000, AccountConst.USERCOINS);
        assertEquals(10, BackendServer.get().getAccount(10101).diamond);
        assertTrue(BackendServer.get().getVideoShow(2).unlockedBy.isEmpty());
    }

    /** Logs in, opens the Videos tab (its private tab if asked) and taps the first show. */
    private Activity openFirstShow(String email, boolean privateTab) {
        Activity home = app.startLoggedIn(email);
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(500);
        if (privateTab) {
            app.clickText("Private videos");
            app.settle(500);
        }
        RecyclerView grid = home.findViewById(R.id.video_show_recycler);
        // Child 0 of the grid is the first laid-out thumbnail; tapping it opens the detail screen.
        grid.getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        Activity detail = app.settle(1000);
        assertTrue(detail instanceof VideoShowDetailActivity);
        return detail;
    }

    private void swipeTo(RecyclerViewPager pager, int position) {
        // smoothScrollToPosition only starts the scroll. Settling for 1000 ms lets it finish
        // before the current position is checked.
        pager.smoothScrollToPosition(position);
        app.settle(1000);
        assertEquals(position, pager.getCurrentPosition());
    }

    private static View page(RecyclerViewPager pager, int position) {
        // findViewByPosition returns null for a position the layout manager has not laid out; the
        // helpers below would then fail with a NullPointerException.
        return pager.getLayoutManager().findViewByPosition(position);
    }

    /** The thumbnail gives way to the video once the player has it. */
    private static boolean playing(RecyclerViewPager pager, int position) {
        return page(pager, position).findViewById(R.id.thumb_img).getVisibility() == View.GONE;
    }

    private static boolean locked(RecyclerViewPager pager, int position) {
        // A page counts as locked only while its lock layer is VISIBLE. INVISIBLE and GONE both
        // read as unlocked.
        return page(pager, position).findViewById(R.id.layout_locked).getVisibility() == View.VISIBLE;
    }
}

/*
 * Starts a logged-in session on the home screen and visits all five tabs. At each one, assertShown
 * checks that the tab's fragment is visible and its radio button is checked. Along the way it
 * checks the unread badge built from two conversation rows stored before startup. It also checks
 * the coin label after a "coins" broadcast and the overlay toggled by HomeLoadingEvent posts on
 * the default EventBus. The last click returns to the first tab.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.event.HomeLoadingEvent;
import com.fenvator.meetlive.dbutils.DBUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen after the start: the five tabs, the unread badge from the stored conversations, the coin
 * balance following the "coins" broadcast, the loading overlay of HomeLoadingEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void tabsBadgeCoinsAndLoading() {
        // two unread messages from a host, stored on this device for Tom
        AccountConst.USERDISPLAYID = "100010101";
        // Both rows share the sender and timestamp; the badge below must count them as 2.
        String now = "" + System.currentTimeMillis();
        DBUtils.addBean("", "Anna", "100010001", "10001", "hi", "", now, "", 1, -1);
        DBUtils.addBean("", "Anna", "100010001", "10001", "are you there", "", now, "", 1, -1);

        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("user@example.com");
        assertTrue(home instanceof HomePageActivity);
        assertShown(app, UserFragment.class, R.id.user_rb);
        assertEquals("2", ((TextView) home.findViewById(R.id.unread_tv)).getText().toString());

        app.clickText("Messages");
        app.settle(300);
        assertShown(app, MessageFragment.class, R.id.message_rb);
        app.clickText("Videos");
        app.settle(300);
        assertShown(app, VideoShowXFragment.class, R.id.video_show_rb);
        app.clickText("Ranking");
        app.settle(300);
        assertShown(app, Ranking2Fragment.class, R.id.ranking_rb);
        app.clickText("Me");
        app.settle(300);
        assertShown(app, PersonalFragment.class, R.id.personal_rb);
        // The balance shown before any broadcast.
        assertTrue(app.visibleTexts().contains("1000"));
        // Switching tabs hides the first tab's fragment rather than leaving it visible.
        assertFalse(app.fragment(UserFragment.class).isVisible());

        // The label must follow the global, so the new value goes in before the broadcast.
        AccountConst.USERCOINS = 940;
        home.sendBroadcast(new Intent("coins"));
        app.settle(100);
        assertTrue(app.visibleTexts().contains("940"));

        // true shows the overlay and false hides it again; each post is settled before the check.
        EventBus.getDefault().post(new HomeLoadingEvent(true));
        app.settle(100);
        assertEquals(View.VISIBLE, loadingOverlay(home).getVisibility());
        EventBus.getDefault().post(new HomeLoadingEvent(false));
        app.settle(100);
        assertEquals(View.GONE, loadingOverlay(home).getVisibility());

        app.clickText("Discover");
        app.settle(300);
        assertShown(app, UserFragment.class, R.id.user_rb);
    }

    /** The home screen's own overlay (the video tab has one of the same id). */
    private static View loadingOverlay(Activity home) {
        // Only the direct children of the layout's root are searched, because findViewById returns
        // the first match anywhere in the tree, which may be the video tab's view with the same
        // id.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.loading_bg) return root.getChildAt(i);
        }
        throw new AssertionError("no loading overlay");
    }

    private static void assertShown(AppRunner app, Class<? extends Fragment> tab, int button) {
        assertTrue(tab.getSimpleName(), app.fragment(tab).isVisible());
        // The button is looked up on the top activity, which is the home screen during these
        // checks.
        assertTrue(((RadioButton) app.top().findViewById(button)).isChecked());
    }
}

/*
 * Opens the block list of the seeded account from the "me" tab, checks the blocked entry and its
 * profile link, then unblocks it. A double tap on delete must yield one request and a wait toast.
 * After that the server record's list is empty and the empty state shows.
 */
package com.fenvator.meetlive.corepart.blacklist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The block list from the "me" tab: the blocked host, her profile, unblocking her (one request at a time). */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void listOpenAndUnblock() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);
        app.clickText("Blacklist");
        Activity blacklist = app.settle(300);
        assertTrue(blacklist instanceof BlackListActivity);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Layla"));
        // The empty view stays hidden while the list has an entry.
        assertEquals(View.GONE, blacklist.findViewById(R.id.empty).getVisibility());

        app.clickText("Layla");
        Activity profile = app.settle(300);
        assertTrue(profile instanceof PersonalDetailsActivity);
        // The profile receives the account id as a string extra.
        assertEquals("10002", profile.getIntent().getStringExtra("accountID"));
        // Back returns to the same block list instance, which is used again below.
        profile.onBackPressed();
        app.settle(300);

        View delete = blacklist.findViewById(R.id.delete_blacklist_ivbt);
        delete.performClick();
        delete.performClick();      // while the first is under way
        // The second tap hits the guard while the first request is in flight and shows the wait
        // string in a custom toast.
        assertTrue(ShadowToast.showedCustomToast(blacklist.getString(R.string.wait), R.id.text));
        app.settle(300);
        assertTrue(BackendServer.get().getAccount(10104).blacklist.isEmpty());
        assertEquals(View.VISIBLE, blacklist.findViewById(R.id.empty).getVisibility());
        assertTrue(app.visibleTexts().contains("No one is on your blacklist."));
    }
}

/*
 * Opens the followers list and then the followings list of the seeded account from the "me" tab,
 * compares the names shown, and follows one row to its profile.
 */
package com.fenvator.meetlive.corepart.follow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My followers and my followings from the "me" tab; a row opens that profile. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    @Test
    public void myFollowersAndFollowings() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);

        app.clickText("Followers");
        Activity followers = app.settle(300);
        assertTrue(followers instanceof FollowActivity);
        List<String> texts = app.visibleTexts();
        // One name must appear only among followings, so seeing it here would mean the two lists
        // were mixed up.
        assertTrue(texts.toString(), texts.contains("Chloe") && !texts.contains("Elif"));
        assertEquals(View.GONE, followers.findViewById(R.id.empty_layout).getVisibility());
        // Back returns to the "me" tab, where the following counter is clicked next.
        followers.onBackPressed();
        app.settle(300);

        app.clickText("Following");
        app.settle(300);
        texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Elif") && texts.contains("Chloe"));

        app.clickText("Elif");
        Activity profile = app.settle(300);
        assertTrue(profile instanceof PersonalDetailsActivity);
        // The profile is opened with that account's id as a string extra.
        assertEquals("10003", profile.getIntent().getStringExtra("accountID"));
    }
}

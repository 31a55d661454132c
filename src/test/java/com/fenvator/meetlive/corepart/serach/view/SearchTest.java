/*
 * Searches hosts from the search screen, reached by the "Search" text on the home screen, and
 * checks the result list and where a result leads. The search helper types into the field, taps
 * "Search" and settles, so each step reads the screen as the server's answer left it.
 */
package com.fenvator.meetlive.corepart.serach.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search hosts by name or id from the users tab; no result; a result opens the host's profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchHostsByNameOrId() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("user@example.com");
        app.clickText("Search");
        Activity search = app.settle(300);
        assertTrue(search instanceof SearchActivity);

        // A name that matches nobody shows "No results".
        search(app, search, "zzz");
        assertTrue(app.visibleTexts().contains("No results"));

        // only spaces: the server refuses it, and the refusal shows
        search(app, search, "   ");
        // The server refuses a query of only spaces, and the app shows its generic internet error
        // toast.
        assertEquals(search.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());

        // An id search finds Elif; "LA" finds Layla but not Elif.
        search(app, search, "100010003");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Elif"));
        assertFalse(texts.contains("No results"));

        search(app, search, "LA");
        texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Layla") && !texts.contains("Elif"));

        app.clickText("Layla");
        Activity profile = app.settle(300);
        assertTrue(profile instanceof PersonalDetailsActivity);
        // Tapping a result opens the profile with the account id passed as the string "10002" and
        // the host flag set.
        assertEquals("10002", profile.getIntent().getStringExtra("accountID"));
        assertTrue(profile.getIntent().getBooleanExtra("isHost", false));
    }

    private static void search(AppRunner app, Activity search, String text) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(text);
        app.clickText("Search");
        app.settle(300);
    }
}

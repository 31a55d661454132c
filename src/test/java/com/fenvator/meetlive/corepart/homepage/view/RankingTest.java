/*
 * Drives the ranking tab through the app runner as a logged-in user and checks which name the top
 * row shows as the period and the list change. Every period switch goes through choose, which
 * opens the date popup and taps one of its buttons. number1 reads the top entry's name. The
 * fragment's root view is fetched once and reused across every switch, so the test relies on the
 * fragment updating that same view rather than being replaced.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The ranking tab: hottest hosts and richest users of the week or month, computed by the server from
 * the coins spent (seeded spendings 1 to 20 days old) and the likes; number one opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void hottestHostsAndRichestUsersByWeekOrMonth() {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("user@example.com");
        app.clickText("Ranking");
        // The view is read only after the runner has settled, so the ranking data has had 500 ms
        // to arrive and be laid out.
        app.settle(500);
        View ranking = app.fragment(Ranking2Fragment.class).getView();
        // this week most coins went to Anna; Layla got hers earlier in the month
        assertEquals("Anna", number1(ranking));
        // The test relies on visibleTexts returning the texts in screen order: the entry right
        // after the top name is taken as the second-ranked name, and the text after that must be
        // its likes count.
        List<String> texts = app.visibleTexts();
        assertEquals("Layla", texts.get(texts.indexOf("Anna") + 1));
        assertTrue(texts.get(texts.indexOf("Layla") + 1).endsWith(" likes"));

        choose(app, ranking, R.id.month_bt);
        assertEquals("Layla", number1(ranking));

        // The other list keeps the month period chosen just before, so its top entry here is the
        // month's.
        app.clickText("Deluxe");
        app.settle(500);
        assertEquals("Sam", number1(ranking));
        texts = app.visibleTexts();
        // Passing the whole list as the message makes a failure print every visible text.
        assertTrue(texts.toString(), texts.contains("Ben") && texts.contains("292 coins") && !texts.contains("Tom"));

        choose(app, ranking, R.id.week_bt);
        assertEquals("Ben", number1(ranking));
        assertFalse(app.visibleTexts().contains("Sam"));

        // The first avatar view in the tree belongs to the top entry, which is now the week's
        // leader of this list.
        ranking.findViewById(R.id.avatar_img).performClick();
        Activity profile = app.settle(300);
        assertTrue(profile instanceof PersonalDetailsActivity);
        assertEquals("10104", profile.getIntent().getStringExtra("accountID"));
        // The default of true means a missing extra fails the check as surely as a true one.
        assertFalse(profile.getIntent().getBooleanExtra("isHost", true));
    }

    /**
     * Must be called with the fragment's view on screen: the popup exists only after the date text
     * is clicked, and Robolectric's shadow application hands back the most recently shown popup
     * window, whose content holds the period buttons.
     */
    private static void choose(AppRunner app, View ranking, int button) {
        ranking.findViewById(R.id.ranking_date_tv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        app.settle(500);
    }

    /**
     * findViewById returns the first match in tree order, which is the top entry's name view.
     */
    private static String number1(View ranking) {
        return ((TextView) ranking.findViewById(R.id.name_tv)).getText().toString();
    }
}

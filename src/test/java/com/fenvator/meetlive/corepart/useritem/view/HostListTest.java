/*
 * Checks the users tab on a logged-in app: which hosts each grid lists and in what order,
 * load-more reaching the end, where the banner leads for different accounts, and how the dot
 * beside a host's name depends on a recorded recharge. Grid contents are read straight from the
 * adapter's data, while dots and banner taps are found by walking the view tree. The static
 * recharge amount is reset after each test.
 */
package com.fenvator.meetlive.corepart.useritem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import Protoco.Account;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.behost.view.TobeHostActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** The users tab: new and popular hosts by language, load more to the end, the banner, a host's profile. */
@RunWith(RobolectricTestRunner.class)
public class HostListTest {

    @Test
    public void browseNewAndPopularHostsByLanguage() {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("user@example.com");
        // the device speaks English: the English tab comes first
        assertEquals(List.of("Anna"), names(home, R.id.new_fgmt_recycle_view));
        assertTrue(app.visibleTexts().contains("Anna"));

        app.clickText("All");
        app.settle(500);
        // newest hosts first
        assertEquals(List.of("Chloe", "Elif", "Layla", "Anna"), names(home, R.id.new_fgmt_recycle_view));

        // the banner of a man: the promo link
        tapBanner(home);
        app.settle(100);
        // The banner tap leaves the app, so an ACTION_VIEW intent carrying a data URI must have
        // been fired.
        Intent promo = app.outsideIntent(Intent.ACTION_VIEW);
        assertTrue(promo != null && promo.getData() != null);

        // A negative drag pulls up to load more. With all four hosts already listed, the app
        // toasts no-more-data and the list stays at four.
        app.drag(home.findViewById(R.id.new_fgmt_smartrefreshLayout), -600);
        app.settle(500);
        assertEquals(home.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals(4, names(home, R.id.new_fgmt_recycle_view).size());

        app.clickText("Popular");
        app.settle(500);
        app.clickText("All");
        app.settle(500);
        // the most liked and followed first
        List<String> popular = names(home, R.id.popular_fgmt_recycle_view);
        assertEquals(4, popular.size());
        assertEquals("Layla", popular.get(0));

        app.clickText("Layla");
        Activity profile = app.settle(300);
        assertTrue(profile instanceof PersonalDetailsActivity);
        // The profile receives the host's account id as a string extra.
        assertEquals("10002", profile.getIntent().getStringExtra("accountID"));
    }

    @Test
    public void bannerOffersHostingToAWomanWithAnEmail() {
        AppRunner app = new AppRunner();
        tapBanner(app.startLoggedIn("amy@example.com"));
        // The same banner tap, made from this account, opens the become-a-host screen instead of
        // an outside link.
        assertTrue(app.settle(300) instanceof TobeHostActivity);
    }

    @Test
    public void onlineDotTellsTheStatusOnlyAfterARecharge() {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("user@example.com");
        app.clickText("All");
        app.settle(500);
        // before any recharge every host shows the green dot
        assertEquals(R.drawable.homepage_live_girl_green_shape, dot(app, "Elif"));

        // After a recharge amount is set, the positive drag pulls to refresh and reloads the grid,
        // so the dots follow each host's status.
        AccountConst.RECHARGE_AMOUNT = 4.99f;
        app.drag(home.findViewById(R.id.new_fgmt_smartrefreshLayout), 600);       // pull to refresh
        app.settle(500);
        assertEquals(R.drawable.homepage_live_girl_gray_shape, dot(app, "Elif"));     // offline
        assertEquals(R.drawable.homepage_live_girl_gray_shape, dot(app, "Chloe"));    // do not disturb
    }

    /**
     * Resets the static recharge amount so that later tests start from the all-green rule.
     */
    @After
    public void noRecharge() {
        AccountConst.RECHARGE_AMOUNT = 0;
    }

    /** The drawable beside a host's name in the grid. */
    private static int dot(AppRunner app, String name) {
        // Searches every TextView in the top window, not only the grid, matching name_tv by text
        // and skipping hidden copies. The first relative compound drawable is the dot, identified
        // by the resource it was created from.
        for (TextView v : textViews(app.top().getWindow().getDecorView())) {
            if (v.getId() == R.id.name_tv && name.contentEquals(v.getText()) && v.isShown()) {
                return shadowOf(v.getCompoundDrawablesRelative()[0]).getCreatedFromResId();
            }
        }
        throw new AssertionError(name + " not shown");
    }

    /**
     * Collects depth-first: the view itself if it is a TextView, then each child in order. A leaf
     * that is neither type yields an empty list.
     */
    private static List<TextView> textViews(View v) {
        List<TextView> all = new ArrayList<>();
        if (v instanceof TextView) all.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        }
        return all;
    }

    /** The hosts a grid holds, in order (its first entry is the banner). */
    private static List<String> names(Activity home, int grid) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(grid)).getAdapter();
        // A SwipeAdapterWrapper hides the app's adapter, so it is unwrapped to reach getData.
        if (adapter instanceof SwipeAdapterWrapper) adapter = ((SwipeAdapterWrapper) adapter).getOriginAdapter();
        List<Account.Anchor> data = ((BaseRecyclerViewAdapter<Account.Anchor, ?>) adapter).getData();
        // Null entries are dropped, so the banner's slot never appears and the list holds only
        // host nicknames.
        return data.stream().filter(Objects::nonNull).map(Account.Anchor::getNickName).collect(Collectors.toList());
    }

    /** Taps the banner's first slide. */
    private static void tapBanner(Activity home) {
        // The banner's first child holds the slides, and that child's first child is the first
        // slide, which takes the click.
        ViewGroup banner = home.findViewById(R.id.banner);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
    }
}

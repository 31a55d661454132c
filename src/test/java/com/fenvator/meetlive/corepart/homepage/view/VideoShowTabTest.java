/*
 * Walks the Videos tab of the home screen through paging, refresh, the private tab and opening a
 * show, counting the grid adapter's items after each step. The counts follow from 12 seeded shows
 * served 10 per page: the first page gives 10, reaching the end loads the other 2, and a
 * pull-to-refresh goes back to a single page of 10. Renaming a host on the server between loading
 * and refresh proves that refresh fetches fresh data instead of reusing the old list.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Videos tab from the program's start: pages of 10 shows of all hosts (12 in all, 4 of them private), load
 * more at the end, pull to refresh, the private tab with its locks, and a tap opening the player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowTabTest {
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void showsLoadMoreRefreshPrivateTabAndPlayer() {
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(500);
        RecyclerView grid = home.findViewById(R.id.video_show_recycler);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(app.visibleTexts().containsAll(java.util.Arrays.asList("Video shows", "Private videos", "Anna", "Layla")));

        // A distance far beyond the content reaches the last item, which triggers loading the next
        // page: 10 + 2 = 12.
        grid.scrollBy(0, 100000);
        app.settle(500);
        assertEquals(12, grid.getAdapter().getItemCount());

        // Changed directly on the server record, so the new name can appear only through a new
        // request.
        BackendServer.get().getAccount(10001).nickName = "Anna Lee";
        // Back at the first item, the position a pull-to-refresh gesture starts from.
        grid.scrollToPosition(0);
        app.settle(300);
        app.drag(home.findViewById(R.id.video_show_refresh), 600);
        app.settle(500);
        // Refresh replaces the list with the first page, so the count drops from 12 back to 10.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(app.visibleTexts().contains("Anna Lee"));

        app.clickText("Private videos");
        app.settle(500);
        assertEquals(4, grid.getAdapter().getItemCount());
        // The second child of the first cell is expected to be visible for a private show.
        assertEquals(View.VISIBLE, ((ViewGroup) grid.getChildAt(0)).getChildAt(1).getVisibility());

        grid.getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        Activity detail = app.settle(1000);
        assertTrue(detail instanceof VideoShowDetailActivity);
        // The default of false makes a missing extra fail, so the player must be told explicitly
        // that the show is private.
        assertTrue(detail.getIntent().getBooleanExtra("isPrivate", false));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList("Use coins", "Anna Lee")));
    }
}

package com.fenvator.meetlive.corepart.privatevideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.ShadowNetManager;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The private videos screen of an SVIP account (Tom, made SVIP on the server): the 4 private shows of all hosts,
 * none locked, and a tap playing one. It is opened as the SVIP entry of the old homepage VideoShowFragment opens it
 * (no extras); the current home page has no entry to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateVideoActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void svipSeesAndPlaysPrivateShows() {
        BackendServer.get().getAccount(10101).svip = true;
        Activity home = app.startLoggedIn("user@example.com");
        Activity screen = app.start(PrivateVideoActivity.class, new Intent(home, PrivateVideoActivity.class));
        app.settle(500);

        RecyclerView grid = screen.findViewById(R.id.video_show_recycler);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) grid.getChildAt(0)).getChildAt(1).getVisibility());

        grid.getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        Activity detail = app.settle(1000);
        assertTrue(detail instanceof VideoShowDetailActivity);
        assertTrue(detail.getIntent().getBooleanExtra("isPrivate", false));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_locked).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.thumb_img).getVisibility());
    }

    /** Opened while the link is down: the load fails, the spinner stops and the screen shows it empty. */
    @Test
    public void failedLoadStopsTheSpinner() {
        Activity home = app.startLoggedIn("user@example.com");
        ShadowNetManager.dropConnection();
        app.settle(500);
        Activity screen = app.start(PrivateVideoActivity.class, new Intent(home, PrivateVideoActivity.class));
        app.settle(500);
        assertEquals(View.GONE, screen.findViewById(R.id.loading_iv).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
    }
}

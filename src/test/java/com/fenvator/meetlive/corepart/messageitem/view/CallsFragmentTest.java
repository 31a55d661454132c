/*
 * Checks the calls list in the Messages tab. It first shows the recorded call the user starts
 * with, then makes a new call from a host's profile, which after a pull-to-refresh appears first
 * with today's date. The call runs on Robolectric's clock: settling for CallService.RING_MS covers
 * the ringing, idling the main looper supplies the talk time, and the hang-up goes through a
 * confirm dialog. rows turns each laid-out list row into "name length" for comparison.
 */
package com.fenvator.meetlive.corepart.messageitem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.CallService;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The calls of the Messages tab: the recorded calls with the host's name, time and length; refresh. */
@RunWith(RobolectricTestRunner.class)
public class CallsFragmentTest {

    @Test
    public void callHistoryInTheMessagesTab() {
        // Every media source reports a 600000 ms duration and no preparation delay, so the call
        // screen's player can run without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        AppRunner app = new AppRunner().stopCovered();
        Activity home = app.startLoggedIn("ben@example.com");
        home.findViewById(R.id.message_rb).performClick();
        app.settle(300);
        home.findViewById(R.id.calls_bt).performClick();
        app.settle(500);
        RecyclerView calls = home.findViewById(R.id.video_talk_record_recycle_view);
        // Ben's call with Anna three days ago, 125 seconds
        assertEquals(List.of("Anna 03m"), rows(calls));

        // a call of a minute and a half with Anna
        home.findViewById(R.id.user_rb).performClick();
        app.settle(300);
        ((ViewGroup) home.findViewById(R.id.new_fgmt_recycle_view)).getChildAt(1).findViewById(R.id.avatar_iv).performClick();
        // The second row of the new-hosts list is Anna; tapping its avatar opens her profile.
        Activity profile = app.settle(1000);
        // The date uses the same MM-dd-yyyy form that the row's time text starts with.
        String today = new SimpleDateFormat("MM-dd-yyyy").format(new Date());
        profile.findViewById(R.id.call_btn).performClick();
        app.settle(500);
        // Settling for the ring time lets the ringing end and the call screen open.
        Activity call = app.settle(CallService.RING_MS);
        assertTrue(call instanceof VideoTalkActivity);
        // Advancing 90 s makes the call last 90 s, listed as 02m. The seeded 125 s call shows 03m,
        // so lengths round up to whole minutes.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        call.findViewById(R.id.handup_layout).performClick();
        // The hang-up asks for confirmation in a dialog; hand_up_tv confirms it and the call
        // closes back to the profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.hand_up_tv).performClick();
        assertSame(profile, app.settle(500));
        profile.onBackPressed();
        assertSame(home, app.settle(300));

        home.findViewById(R.id.message_rb).performClick();
        app.settle(300);
        // Dragging the refresh layout down 600 px pulls to refresh, so the list reloads with the
        // new call.
        app.drag(home.findViewById(R.id.vtr_smartrefreshLayout), 600);
        app.settle(500);
        // The newest call is listed first.
        assertEquals(List.of("Anna 02m", "Anna 03m"), rows(calls));
        assertTrue(((TextView) calls.getChildAt(0).findViewById(R.id.time_tv)).getText().toString().startsWith(today));
    }

    /**
     * Only rows the RecyclerView has laid out are read, which is enough for these two-row lists.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name_tv)).getText() + " " + ((TextView) row.findViewById(R.id.vtr_time_tv)).getText());
        }
        return rows;
    }
}

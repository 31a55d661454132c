/*
 * Follows a call placed from a video whose host is busy. It checks that the offer shown instead
 * survives recreating the screen, and that the offer's message button opens a chat that delivers
 * the typed text to the host's phone. The host phone is created with each test instance and closed
 * after each test.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.instantmsg.HostPhone;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A call from a video that the host can't take offers to leave her a message instead. */
@RunWith(RobolectricTestRunner.class)
public class AnchorOfflineDialogFragmentTest {
    /**
     * Built with Layla's account id 10002; the messages it gets are read from its received list.
     */
    private final HostPhone layla = new HostPhone("100010002", 10002, "Layla");

    @After
    public void tearDown() {
        layla.close();
    }

    @Test
    public void hostWhoCantTakeTheCallGetsAMessage() {
        AppRunner app = new AppRunner().stopCovered();
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(1000);
        // the third video is Layla's; she is busy
        ((RecyclerView) home.findViewById(R.id.video_show_recycler)).getChildAt(2).findViewById(R.id.thumb_iv).performClick();
        Activity video = app.settle(1000);
        video.findViewById(R.id.call_btn).performClick();
        app.settle(1000);
        // the phone turns while the offer is shown: the screen and its offer are made again
        video.recreate();
        app.settle(500);

        // The latest dialog is the one shown after recreation, so the button tapped belongs to the
        // rebuilt offer.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_btn).performClick();
        Activity chat = app.settle(500);
        assertTrue(chat instanceof InstantMsgActivity);
        assertEquals("Layla", ((TextView) chat.findViewById(R.id.name_tv)).getText().toString());
        ((EditText) chat.findViewById(R.id.content_input_etv)).setText("Call me back");
        chat.findViewById(R.id.talk_send_ivbt).performClick();
        app.settle(500);
        // The first thing the host's phone received must be a text message carrying exactly the
        // typed words.
        assertEquals("Call me back", ((AVIMTextMessage) layla.received.get(0)).getText());
    }
}

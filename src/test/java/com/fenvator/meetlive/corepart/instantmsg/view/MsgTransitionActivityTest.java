package com.fenvator.meetlive.corepart.instantmsg.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.receiver.MyMessageBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A chat notification tapped for a peer with no local conversation: the peer is looked up by her
 * display id (searchAnchor); a host who blocked the user is not found.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgTransitionActivityTest {

    @Test
    public void peerWithoutConversationIsFoundBySearchUnlessSheBlockedTheUser() {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("poor@example.com");
        tapNotificationOf(home, "100010002");
        Activity chat = app.settle(500);
        assertTrue(chat instanceof InstantMsgActivity);
        assertEquals("Layla", ((TextView) chat.findViewById(R.id.name_tv)).getText().toString());

        BackendServer.get().getAccount(10004).blacklist.add(10102);
        tapNotificationOf(home, "100010004");
        // the transition page closes with a notice; no chat opens
        assertEquals(chat, app.settle(500));
        TextView notice = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(home.getString(R.string.Anchorshield), notice.getText().toString());
    }

    /** What the chat notification's tap sends. */
    private static void tapNotificationOf(Activity a, String displayId) {
        a.sendBroadcast(new Intent(a, MyMessageBroadcastReceiver.class).setAction("UUUUUU")
                .putExtra("otherDisPlayID", displayId));
    }
}

/*
 * Checks the conversations list in the Messages tab as a host's message arrives. It covers the
 * empty state, a row with its unread count, the chat opened from that row, and the row shown again
 * without the count. setUp creates a fresh HostPhone for Anna and tearDown closes it. setUp also
 * clears static chat state, so an earlier test cannot make her chat count as open or leave her
 * notification behind. texts flattens a row into its visible, non-empty texts in view order.
 */
package com.fenvator.meetlive.corepart.messageitem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.instantmsg.HostPhone;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgActivity;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVMImpl;
import com.fenvator.meetlive.utils.NotificationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The conversations of the Messages tab, read from the local database, each opening its chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {
    /**
     * Anna's host connection is opened in setUp and closed in tearDown, so each test starts with a
     * new one.
     */
    private HostPhone anna;

    @Before
    public void setUp() {
        // the app's chat state is static: no chat of an earlier test may count as open
        AccountConst.OTHERUSERDISPLAYID = "";
        // The tag cleared is Anna's display id, the same id her HostPhone is created with.
        NotificationUtil.removeTag("100010001");
        anna = new HostPhone("100010001", 10001, "Anna");
    }

    @After
    public void tearDown() {
        anna.close();
    }

    @Test
    public void hostsMessageIsListedWithItsUnreadCountAndOpensTheChat() throws InterruptedException {
        AppRunner app = new AppRunner().stopCovered();
        Activity home = app.startLoggedIn("amy@example.com");
        home.findViewById(R.id.message_rb).performClick();
        app.settle(300);
        // Before any message arrives, the empty-state image is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_record_iv).getVisibility());

        anna.send("100010103", "Hi Amy");
        app.settle(300);
        RecyclerView list = home.findViewById(R.id.messages_record_recycle_view);
        // A new row lists its unread count first, then the name, the message and the relative
        // time.
        assertEquals(List.of("1", "Anna", "Hi Amy", "Just now"), texts(list.getChildAt(0)));
        assertEquals("1", ((TextView) home.findViewById(R.id.unread_tv)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.no_record_iv).getVisibility());

        list.getChildAt(0).findViewById(R.id.vtrecord_relativelayout).performClick();
        app.settle(500);
        // the chat reads its history from the local database on a thread of its own
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only Thread subclasses declared inside InstantMsgVMImpl match the name prefix.
            // Joining them waits until the history has loaded before the chat is checked.
            if (t.getClass().getName().startsWith(InstantMsgVMImpl.class.getName() + "$")) {
                t.join();
            }
        }
        Activity chat = app.settle(100);
        assertTrue(chat instanceof InstantMsgActivity);
        assertTrue(app.visibleTexts().containsAll(List.of("Anna", "Hi Amy")));

        chat.findViewById(R.id.back_bt).performClick();
        app.settle(300);
        // Once the chat is read, the row no longer starts with a count and the unread badge layout
        // is gone.
        assertEquals(List.of("Anna", "Hi Amy", "Just now"), texts(list.getChildAt(0)));
        assertEquals(View.GONE, home.findViewById(R.id.message_unread_layout).getVisibility());
    }

    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        // Subtrees that are not VISIBLE are skipped whole, so hidden badges never reach the list.
        // Empty texts are dropped as well.
        if (v.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }
}

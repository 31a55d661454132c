/*
 * Opens IM clients for a local user and three senders, sends text messages to the local user, and
 * checks the resulting broadcast, the unread counts stored through DBUtils and the posted
 * notifications. The broadcastMessage field is written by a receiver registered for the 22M_TALK
 * action and read by the test between sends. open() and send() each run the main looper to idle,
 * so callbacks and deliveries finish before the next assertion.
 */
package com.fenvator.meetlive.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.dbutils.DBUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A chat message reaching the app: the open chat with its sender gets it by broadcast, a message
 * from anyone else waits as unread; both are kept in the local conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkMessageHandlerTest {
    /**
     * Holds the last broadcast message; it is reset to null before a send whose sender should get
     * no broadcast.
     */
    private AVIMMessage broadcastMessage;

    @Test
    public void openChatGetsTheMessageOtherSendersCountAsUnread() {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastMessage = intent.getParcelableExtra("22M_TALK");
            }
        }, new IntentFilter("22M_TALK"));
        // The local user is set before its client opens, and the open chat's partner is set to
        // 500002. A message from 500002 therefore counts as the open chat, and messages from other
        // senders do not.
        AccountConst.USERDISPLAYID = "500001";
        open("500001");
        AccountConst.OTHERUSERDISPLAYID = "500002";

        send("500002", "hello");
        assertNotNull(broadcastMessage);
        assertEquals("hello", ((AVIMTextMessage) broadcastMessage).getText());
        // Unread counts are stored as strings; a message for the open chat leaves the count at
        // "0".
        assertEquals("0", DBUtils.getConversationBeanByDisplayId("500002").getUnreadCount());

        broadcastMessage = null;
        send("500003", "hi there");
        // Null here shows that 500003, which is not the open chat's partner, got no broadcast.
        assertNull(broadcastMessage);
        assertEquals("1", DBUtils.getConversationBeanByDisplayId("500003").getUnreadCount());
        assertEquals("hi there", DBUtils.getConversationBeanByDisplayId("500003").getTalkMessageList().get(0).getTalkContent());

        // each sender's notification opens that sender's chat; one dismissed is not shown again
        send("500004", "hey");
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        for (String sender : new String[]{"500003", "500004"}) {
            // Notifications are posted with the sender's display id as their notification id, so
            // sender 500003 gives id 500003. Each content intent carries that sender in the
            // otherDisPlayID extra.
            Notification notification = notifications.getNotification(Integer.parseInt(sender));
            assertEquals(sender, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("otherDisPlayID"));
        }
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(500004);
        // Runs main-looper tasks queued for the next five seconds, so any delayed re-posting
        // happens before the checks that 500004 stays cancelled and 500003 remains.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(notifications.getNotification(500003));
        assertNull(notifications.getNotification(500004));
    }

    private void open(String id) {
        AVIMClient.getInstance(id).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(final String from, final String text) {
        open(from);
        // Creates a conversation with member 500001, the local user, so the message reaches the
        // client opened at the start of the test.
        AVIMClient.getInstance(from).createConversation(Collections.singletonList("500001"), "chat", null, false, true,
                new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, AVIMException e) {
                        AVIMTextMessage message = new AVIMTextMessage();
                        Map<String, Object> attrs = new HashMap<>();
                        attrs.put("userId", from);
                        attrs.put("nickName", "Peer " + from);
                        attrs.put("headUrl", "");
                        attrs.put("accountId", 7);
                        message.setAttrs(attrs);
                        message.setText(text);
                        conversation.sendMessage(message, new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                            }
                        });
                    }
                });
        // Idling here lets the chained callbacks (creation, then send, then delivery) run before
        // send() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Exercises the chat screen end to end: each test reaches a chat through the app's own screens,
 * sends text or pictures through the input bar, and checks what the peer's HostPhone received
 * together with the coin balance on the server record and in AccountConst. The charges follow from
 * seeded balances: account 10101 starts at 1000 coins and pays 2 per message, while account 10102
 * starts at 0. historyLoaded and sendPicture join the background work the chat uses, loading
 * history and compressing images, so the assertions run only after that work has reached the
 * screen. Each test gets a fresh host phone in setUp that tearDown closes.
 */
package com.fenvator.meetlive.corepart.instantmsg.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.UserRecord;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.instantmsg.HostPhone;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVMImpl;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.NotificationUtil;
import com.zxy.tiny.core.FileCompressEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Chat with a host from the start: her IM client is played by HostPhone, the charges are the
 * server stand-in's (addChatConsume).
 */
@RunWith(RobolectricTestRunner.class)
public class InstantMsgActivityTest {
    /**
     * The display id the app user sends under; messages from the user carry it as userId, and the
     * host's replies are addressed to it.
     */
    private static final String TOM = "100010101";
    private final AppRunner app = new AppRunner().stopCovered();
    private HostPhone anna;
    /**
     * Kept as a field because openChatWithAnna sets it and the notification test later reads the
     * unread badge from the home screen.
     */
    private Activity home;

    @Before
    public void setUp() {
        // the app's chat state is static: no chat of an earlier test may count as open
        AccountConst.OTHERUSERDISPLAYID = "";
        // Removes the notification tag for the host's display id, so notification state from an
        // earlier test does not carry over.
        NotificationUtil.removeTag("100010001");
        // A new phone per test, since received only grows and the tests index it from 0.
        anna = new HostPhone("100010001", 10001, "Anna");
    }

    @After
    public void tearDown() {
        anna.close();
    }

    @Test
    public void textAndPictureReachTheHostsPhone() throws Exception {
        Activity chat = openChatWithAnna("user@example.com");
        assertEquals("Anna", text(chat, R.id.name_tv));
        assertEquals("Each message costs 2 coins.", text(chat, R.id.warning_tv));

        send(chat, "Hello Anna");
        assertEquals("Hello Anna", ((AVIMTextMessage) anna.received.get(0)).getText());
        assertEquals(TOM, anna.received.get(0).getAttrs().get("userId"));

        // The picture must arrive as an image message whose file url is a local path; a file that
        // is non-empty and smaller than the full-quality original shows it was compressed before
        // sending.
        File photo = sendPicture(chat);
        AVIMImageMessage picture = (AVIMImageMessage) anna.received.get(1);
        File got = new File(Uri.parse(picture.getFileUrl()).getPath());
        assertTrue(got.length() > 0 && got.length() < photo.length());

        // the sent picture opens full screen
        lastRow(chat).findViewById(R.id.talk_img_iv).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.photo_view).getVisibility());
    }

    @Test
    public void eachMessageIsChargedUntilTheHostBlocksTheUser() {
        Activity chat = openChatWithAnna("user@example.com");
        send(chat, "one");
        UserRecord tom = BackendServer.get().getAccount(10101);
        // 1000 - 2 = 998, the same on the server record and in the app's static balance.
        assertEquals(998, tom.diamond);
        assertEquals(998, AccountConst.USERCOINS);

        // The block is set directly on the host's server record, without the app being told, so
        // the app learns of it from the answer to the next charge.
        BackendServer.get().getAccount(10001).blacklist.add(10101);
        send(chat, "two");
        assertEquals(chat.getString(R.string.host_blocked), ShadowToast.getTextOfLatestToast());
        // Still one message: the blocked send never reached the host, and the balance stays at 998
        // because nothing was charged.
        assertEquals(1, anna.received.size());
        assertEquals(998, tom.diamond);
    }

    @Test
    public void userWithoutEnoughCoinsIsSentToRecharge() {
        Activity chat = openChatWithAnna("poor@example.com");
        send(chat, "hi");
        // The poor account starts at 0 coins, so the message is held back and the recharge prompt
        // shows instead.
        assertTrue(anna.received.isEmpty());
        assertTrue(app.visibleTexts().contains(chat.getString(R.string.please_recharge)));
        app.clickText(chat.getString(R.string.lbl_recharge));
        assertTrue(app.settle(300) instanceof RechargeActivity);
    }

    @Test
    public void svipUserChatsWithoutCoinsAndIsNotCharged() {
        // Set on the server before login, so the account data the app loads at login already
        // carries it.
        BackendServer.get().getAccount(10102).svip = true;
        Activity chat = openChatWithAnna("poor@example.com");
        assertEquals(View.GONE, chat.findViewById(R.id.warning_layout).getVisibility());
        send(chat, "hi");
        assertEquals("hi", ((AVIMTextMessage) anna.received.get(0)).getText());
        // The balance stays at its seeded 0, so no charge reached the server even though the
        // message went out.
        assertEquals(0, BackendServer.get().getAccount(10102).diamond);
    }

    @Test
    public void blockStatusOfTheChargeAnswerStopsPictures() throws Exception {
        Activity chat = openChatWithAnna("user@example.com");
        BackendServer.get().getAccount(10001).blacklist.add(10101);
        // The block is set before any picture, so the first picture's charge answer is the first
        // sign of it.
        sendPicture(chat);
        sendPicture(chat);
        // the first picture went out and its charge answered "blocked"; the second stays here
        assertEquals(1, anna.received.size());
        assertEquals(chat.getString(R.string.host_blocked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedMessageIsSentAgainFromItsErrorMark() {
        Activity chat = openChatWithAnna("user@example.com");
        // The app's own IM client; closing it makes the next send fail, so the message stays in
        // the list with its error mark.
        AVIMClient client = AVIMClientUtil.avimClient;
        client.close(done());
        send(chat, "are you there");
        View error = lastRow(chat).findViewById(R.id.text_talk_left_tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(anna.received.isEmpty());

        client.open(done());
        // The wait gives the reopened client time to come up before the retry.
        app.settle(100);
        error.performClick();
        app.settle(500);
        assertEquals("are you there", ((AVIMTextMessage) anna.received.get(0)).getText());
        // The last row is fetched again instead of reusing the view found earlier, since the list
        // may rebind its rows after the resend.
        assertEquals(View.GONE, lastRow(chat).findViewById(R.id.text_talk_left_tv_error).getVisibility());
    }

    @Test
    public void customerServiceChatHasNoCallButtonNorPriceAndIsFree() throws Exception {
        // A second phone under the app's customer-service display id with account 10000; it is not
        // the field tearDown closes, hence the finally.
        HostPhone service = new HostPhone(AccountConst.CUSTOMERDISPLAYID, 10000, "Customer Service");
        try {
            home = app.startLoggedIn("user@example.com");
            // The service writes first, so a conversation with it appears in the message list
            // before the user opens it.
            service.send(TOM, "Welcome to MeetLive");
            app.settle(300);
            home.findViewById(R.id.message_rb).performClick();
            app.settle(300);
            RecyclerView list = home.findViewById(R.id.messages_record_recycle_view);
            // Only the rows on screen are searched; if the service row were off screen, nothing
            // would be clicked and the checks below would fail.
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("Customer Service".equals(text(list.getChildAt(i), R.id.name_tv))) {
                    list.getChildAt(i).findViewById(R.id.vtrecord_relativelayout).performClick();
                }
            }
            app.settle(500);
            Activity chat = historyLoaded(app);
            assertEquals(chat.getString(R.string.CustomerName), text(chat, R.id.name_tv));
            assertEquals(View.GONE, chat.findViewById(R.id.call_frame_layout).getVisibility());
            assertEquals(View.GONE, chat.findViewById(R.id.warning_layout).getVisibility());

            send(chat, "Where are my coins?");
            assertEquals("Where are my coins?", ((AVIMTextMessage) service.received.get(0)).getText());
            sendPicture(chat);
            assertTrue(service.received.get(1) instanceof AVIMImageMessage);
            // After both a text and a picture, the balance is still the seeded 1000 on both sides,
            // so no charge was made.
            assertEquals(1000, AccountConst.USERCOINS);
            assertEquals(1000, BackendServer.get().getAccount(10101).diamond);
        } finally {
            service.close();
        }
    }

    @Test
    public void hostsReplyShowsLiveOrAsANotificationThatOpensTheChat() throws Exception {
        Activity chat = openChatWithAnna("user@example.com");
        anna.send(TOM, "Are you there?");
        app.settle(300);
        assertTrue(app.visibleTexts().contains("Are you there?"));
        NotificationManager notifications = (NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE);
        // While the chat with the sender is open, the reply appears in the list and no
        // notification is posted.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Leaving the chat means the next reply arrives while no chat with the host is open.
        chat.findViewById(R.id.back_bt).performClick();
        app.settle(300);

        anna.send(TOM, "Call me");
        app.settle(300);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Anna", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Call me", shadowOf(posted.get(0)).getContentText());
        // The unread badge counts only the message that arrived while the chat was closed.
        assertEquals("1", text(home, R.id.unread_tv));

        // Firing the notification's PendingIntent does what a tap on it would do.
        posted.get(0).contentIntent.send();
        app.settle(500);
        Activity reopened = historyLoaded(app);
        assertTrue(reopened instanceof InstantMsgActivity);
        // the history from the local database ends with her two messages
        RecyclerView rows = reopened.findViewById(R.id.talk_ui_recycleview);
        int last = rows.getChildCount() - 1;
        assertEquals("Are you there?", text(rows.getChildAt(last - 1), R.id.talk_content_tv));
        assertEquals("Call me", text(rows.getChildAt(last), R.id.talk_content_tv));

        // her avatar opens her profile
        rows.getChildAt(last).findViewById(R.id.avatar_iv).performClick();
        assertTrue(app.settle(500) instanceof PersonalDetailsActivity);
    }

    // ------------------------------------------------------------------ helpers

    /** From the start: the new hosts grid, the host's profile, its chat button. */
    private Activity openChatWithAnna(String email) {
        home = app.startLoggedIn(email);
        RecyclerView grid = home.findViewById(R.id.new_fgmt_recycle_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.name_tv);
            // Cells without a name view are skipped; contentEquals compares the CharSequence
            // directly, without converting it to a String first.
            if (name != null && "Anna".contentEquals(name.getText())) {
                grid.getChildAt(i).findViewById(R.id.avatar_iv).performClick();
            }
        }
        Activity profile = app.settle(500);
        profile.findViewById(R.id.sendmsg_framelayout).performClick();
        app.settle(500);
        return historyLoaded(app);
    }

    /** The chat reads its history from the local database on a thread of its own: waits for it. */
    private static Activity historyLoaded(AppRunner app) {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(InstantMsgVMImpl.class.getName() + "$")) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    // Interruption is rethrown unchecked, so a caller that does not declare
                    // checked exceptions can still use this helper.
                    throw new IllegalStateException(e);
                }
            }
        }
        return app.settle(100);
    }

    private void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.content_input_etv)).setText(text);
        chat.findViewById(R.id.talk_send_ivbt).performClick();
        // The delivery and charge checks right after a send depend on this wait.
        app.settle(500);
    }

    /**
     * The RecyclerView's children are only its attached rows, so this is the newest message only
     * while the list shows its end.
     */
    private static View lastRow(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.talk_ui_recycleview);
        return list.getChildAt(list.getChildCount() - 1);
    }

    private static String text(Activity a, int id) {
        // Looks the id up in the whole window, so views outside the activity's content view are
        // found too.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Picks a photo from the album and sends it; the compression runs on its own thread: waits for it. */
    private File sendPicture(Activity chat) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = photo();
        chat.findViewById(R.id.input_img_ivbt).performClick();
        chat.findViewById(R.id.album_ivbt).performClick();
        app.settle(100);
        // Answers the app's ACTION_PICK request as the album would: RESULT_OK, with the photo's
        // file uri as data.
        app.answerOutside(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Field executor = FileCompressEngine.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(null)).submit(() -> { }).get();
        app.settle(500);
        return photo;
    }

    /**
     * A callback that ignores both success and error, for open and close calls whose outcome the
     * tests check another way.
     */
    private static AVIMClientCallback done() {
        return new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
            }
        };
    }

    /** A photo in the album: a full-quality JPEG. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 2, y * 2, (x * y) % 256));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}

/*
 * Covers calling a host from her profile, from a video and from the chat, along with the ringing
 * screen and the server's answers: pick-up, busy, do-not-disturb, too few coins, the offline
 * leave-message offer, decline and ring-out. Time is advanced by CallService.RING_MS to let the
 * host side pick up. For the offline, decline and ring-out cases, the Client lambda anna logs in
 * to BackendServer as a second connection. It records each message's type and code in heard, which
 * the assertions read from the end.
 */
package com.fenvator.meetlive.corepart.videotalk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import Protoco.Account;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.CallService;
import com.fenvator.meetlive.backend.Client;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgActivity;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.recharge.view.DiscountActivity;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.utils.HashUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Calling a host from her profile, a video and the chat; the ringing screen; the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class CallHostActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();

    /**
     * Runs before every test. The 600 000 ms duration far exceeds any ring these tests wait
     * through, including the 46 s ring-out.
     */
    @Before
    public void ringTone() {
        // the phone's player knows the ring tone (a long one: the screen loops it)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @Test
    public void callFromProfileRingsUntilTheHostPicksUp() {
        Activity profile = annaProfile("user@example.com");
        profile.findViewById(R.id.call_btn).performClick();
        Activity ringing = app.settle(500);
        assertTrue(ringing instanceof CallHostActivity);
        assertTrue(app.visibleTexts().containsAll(List.of("Anna", "23 New York")));
        // The ring player is read by reflection from the private field mediaPlayer, and it must be
        // both playing and looping.
        MediaPlayer ring = ReflectionHelpers.getField(ringing, "mediaPlayer");
        assertTrue(ring.isPlaying() && ring.isLooping());
        // Back is swallowed while ringing, so the screen must not start finishing.
        ringing.onBackPressed();
        assertTrue(!ringing.isFinishing());

        // Anna, online and free, picks up: the call opens in her room
        Activity call = app.settle(CallService.RING_MS);
        assertTrue(call instanceof VideoTalkActivity);
        assertTrue(ringing.isFinishing());
        // Any positive room id is accepted. The host's name arrives under the extra key nikename.
        assertTrue(call.getIntent().getIntExtra("roomID", -1) > 0);
        assertEquals("Anna", call.getIntent().getStringExtra("nikename"));
    }

    @Test
    public void callFromAVideoCancelThenCallFromTheChat() {
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(500);
        ((RecyclerView) home.findViewById(R.id.video_show_recycler)).getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        Activity video = app.settle(1000);
        assertTrue(video instanceof VideoShowDetailActivity);
        video.findViewById(R.id.call_btn).performClick();
        Activity ringing = app.settle(500);
        assertTrue(ringing instanceof CallHostActivity);
        assertEquals("Anna", ((TextView) ringing.findViewById(R.id.name_tv)).getText().toString());

        // cancelled before she picks up: stopCalling, and she never enters
        ringing.findViewById(R.id.cancel_call_iv).performClick();
        // Waiting a full ring plus 500 ms after cancelling shows that no call opens late: the
        // video screen is still on top.
        assertEquals(video, app.settle(CallService.RING_MS + 500));

        // From the video, the avatar opens her profile and the message frame opens the chat. The
        // chat's call frame then rings her again, through to the call screen.
        video.findViewById(R.id.avatar_img).performClick();
        Activity profile = app.settle(1000);
        profile.findViewById(R.id.sendmsg_framelayout).performClick();
        Activity chat = app.settle(1000);
        assertTrue(chat instanceof InstantMsgActivity);
        chat.findViewById(R.id.call_frame_layout).performClick();
        assertTrue(app.settle(500) instanceof CallHostActivity);
        assertTrue(app.settle(CallService.RING_MS) instanceof VideoTalkActivity);
    }

    @Test
    public void busyDoNotDisturbAndTooFewCoinsAreRefused() {
        // Hosts 10002 and 10004 are each refused with their own toast before the coin case is
        // tried on Anna, 10001.
        app.startLoggedIn("poor@example.com");
        callFromProfile("10002");
        assertEquals("She is in another video call.", ShadowToast.getTextOfLatestToast());
        callFromProfile("10004");
        assertEquals("She is not available right now.", ShadowToast.getTextOfLatestToast());

        // no coins for Anna's first minute: the recharge prompt; the second cancel offers the discount
        Activity profile = callFromProfile("10001");
        assertEquals("Not enough coins.", ShadowToast.getTextOfLatestToast());
        // Each cancel is taken from the newest dialog, so the second tap hits the prompt raised by
        // the repeated call.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        assertEquals(profile, app.settle(300));
        profile.findViewById(R.id.call_btn).performClick();
        app.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        assertTrue(app.settle(300) instanceof DiscountActivity);
    }

    @Test
    public void offlineHostOffersAMessageFromTheVideo() {
        hostAppLogsIn();
        // The status is set to 2 for Anna's logged-in connection; with it, the call below opens no
        // ringing screen.
        BackendServer.get().setOnlineStatus(anna, 2);

        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(500);
        ((RecyclerView) home.findViewById(R.id.video_show_recycler)).getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        Activity video = app.settle(1000);
        video.findViewById(R.id.call_btn).performClick();
        // The video stays on top while the leave-message dialog shows.
        assertEquals(video, app.settle(500));
        Dialog leaveMessage = ShadowDialog.getLatestDialog();
        assertTrue(leaveMessage.isShowing());
        leaveMessage.findViewById(R.id.message_btn).performClick();
        assertTrue(app.settle(500) instanceof InstantMsgActivity);
    }

    @Test
    public void hostAppRefusesThenLetsItRingOut() {
        hostAppLogsIn();
        Activity profile = annaProfile("user@example.com");
        profile.findViewById(R.id.call_btn).performClick();
        Activity ringing = app.settle(500);
        // rung on her app, she declines
        assertEquals(CodeDefines.OpRoomAnchorReceiveUserCalling, heard.get(heard.size() - 1)[0]);
        // The decline is issued on the server side through CallService for host anna and caller
        // 10101. The ringing screen then finishes and the profile returns.
        CallService.get().refuseToAnswer(anna, 10101);
        assertEquals(profile, app.settle(300));
        assertTrue(ringing.isFinishing());
        assertEquals("She declined the call.", toast());

        // no answer: after 45 s the app gives up and the call is withdrawn
        profile.findViewById(R.id.call_btn).performClick();
        // At 44 s the call is still ringing. Two more seconds pass the 45 s limit, so the profile
        // returns and the host's connection hears the stop-calling code last.
        ringing = app.settle(44_000);
        assertTrue(ringing instanceof CallHostActivity);
        assertEquals(profile, app.settle(2000));
        assertEquals("No answer, please try again later.", toast());
        assertEquals(CodeDefines.OpRoomAnchorReceiveUserSotpCalling, heard.get(heard.size() - 1)[0]);
    }

    /** What Anna's host app heard from the server: type and code. */
    private final List<Object[]> heard = new ArrayList<>();
    /**
     * Ignores group and body and appends {type, code} in arrival order, so heard.get(heard.size()
     * - 1) is the latest message the host connection heard.
     */
    private final Client anna = (group, type, code, body) -> heard.add(new Object[]{type, code});

    /** Anna's host app logs in (a second connection to the server). */
    private void hostAppLogsIn() {
        // Sends a serialized AccountLoginReq whose password is hashed with HashUtil.getMD5String.
        BackendServer.get().loginWithEmail(anna, Account.AccountLoginReq.newBuilder()
                .setAccountName("anna@host.local").setPassword(HashUtil.getMD5String("123456"))
                .setDeviceUUID("anna-phone").build().toByteArray());
    }

    /** Logs in and opens Anna's profile from the new hosts on the users tab. */
    private Activity annaProfile(String email) {
        // Child 1 of the new-hosts grid, after the banner slot at 0, is Anna's tile; its avatar
        // opens her profile.
        Activity home = app.startLoggedIn(email);
        ((ViewGroup) home.findViewById(R.id.new_fgmt_recycle_view)).getChildAt(1).findViewById(R.id.avatar_iv).performClick();
        Activity profile = app.settle(1000);
        assertTrue(profile instanceof PersonalDetailsActivity);
        return profile;
    }

    /** The latest toast's text (the app's own toasts carry it in their view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast without a view gives its text through ShadowToast. Otherwise the text sits in
        // R.id.text inside the toast's own view.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
    }

    /** Opens a host's profile as the host lists do and calls her. */
    private Activity callFromProfile(String hostId) {
        // Starts the profile directly, with accountID as a string extra and the current top
        // activity as the intent's context, the way the host lists pass it.
        Activity profile = app.start(PersonalDetailsActivity.class, new Intent(app.top(), PersonalDetailsActivity.class).putExtra("accountID", hostId));
        app.settle(500);
        profile.findViewById(R.id.call_btn).performClick();
        app.settle(300);
        return profile;
    }
}

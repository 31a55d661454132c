/*
 * Drives a call in which a Client logged in as Anna plays the host: it captures the ring message,
 * enters the room, and later hangs up through CallService. After the hang-up the user is back on
 * Anna's profile with a toast and a rating dialog. Picking unlike_layout there changes the counts
 * on her reopened profile from 12 and 1 to 12 and 2.
 */
package com.fenvator.meetlive.corepart.personaldetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import Protoco.Account;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.CallService;
import com.fenvator.meetlive.backend.Client;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkActivity;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.utils.HashUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** After a call that the host ended, the user rates her from her profile (comment), and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
public class RateHostAfterCallTest {

    @Test
    public void rateTheHostAfterSheHangsUp() throws Exception {
        // Every media source reports 600000 ms and no preparation delay, so the call screen can
        // play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Anna's host app is connected: the call rings there, she picks up and later hangs up
        byte[][] rung = new byte[1][];
        Client anna = (group, type, code, body) -> {
            // Only the host's "user calling" message in the room group is kept; every other
            // message to Anna is ignored.
            if (group == CodeDefines.OpRoom && type == CodeDefines.OpRoomAnchorReceiveUserCalling) rung[0] = body;
        };
        BackendServer.get().loginWithEmail(anna, Account.AccountLoginReq.newBuilder().setAccountName("anna@host.local")
                .setPassword(HashUtil.getMD5String("123456")).setDeviceUUID("anna-phone").build().toByteArray());

        AppRunner app = new AppRunner().stopCovered();
        Activity home = app.startLoggedIn("user@example.com");
        Activity profile = openAnna(app, home);
        assertTrue(app.visibleTexts().containsAll(java.util.List.of("12", "1")));
        profile.findViewById(R.id.call_btn).performClick();
        app.settle(500);
        // The ring body parses as a CallRsp carrying the room id. If no ring arrived, rung[0] is
        // still null and parsing fails.
        int room = Account.CallRsp.parseFrom(rung[0]).getRoomId();
        // Anna entering that room connects the call, and the user's call screen opens.
        CallService.get().enterRoom(anna, Account.EnterRoomReq.newBuilder().setRoomId(room).build().toByteArray());
        assertTrue(app.settle(500) instanceof VideoTalkActivity);

        // The hang-up comes from Anna's side, which leads to the "She hung up." toast checked
        // below.
        CallService.get().hangup(anna);
        assertSame(profile, app.settle(500));
        Toast t = ShadowToast.getLatestToast();
        assertEquals("She hung up.", ((TextView) t.getView().findViewById(R.id.text)).getText().toString());
        // The rating dialog's unlike option is chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.unlike_layout).performClick();
        app.settle(300);

        profile.onBackPressed();
        assertSame(home, app.settle(300));
        // The profile is opened again so the counts come from a fresh load.
        openAnna(app, home);
        assertTrue(app.visibleTexts().containsAll(java.util.List.of("12", "2")));
    }

    private static Activity openAnna(AppRunner app, Activity home) {
        ((ViewGroup) home.findViewById(R.id.new_fgmt_recycle_view)).getChildAt(1).findViewById(R.id.avatar_iv).performClick();
        // A wait of 1000 ms lets the profile open and load before its type is checked.
        Activity profile = app.settle(1000);
        assertTrue(profile instanceof PersonalDetailsActivity);
        return profile;
    }
}

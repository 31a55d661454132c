/*
 * Checks the call screen once Anna picks up: swapping the two Agora video views, blur, text chat
 * over a data stream, the per-minute timer and billing, gifts, topping up through Google Play or
 * PayPal, the low-balance reminder and hang-up. inCall reaches the call the same way in every test
 * and stores the profile screen, so tests can check that it returns when the call ends. Time
 * passes through ShadowLooper.idleMainLooper, and the minute counts and balances asserted below
 * follow it. Camera and microphone permissions are granted before each test, and the billing flag
 * is cleared after.
 */
package com.fenvator.meetlive.corepart.videotalk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.CallService;
import com.fenvator.meetlive.bean.MessageBean;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.webview.PaypalWebView;
import com.suke.widget.SwitchButton;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The video call with Anna: Agora views, chat, blur, timer and billing, gifts, top-up, hang-up. */
@RunWith(RobolectricTestRunner.class)
public class VideoTalkActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();
    /**
     * Set by inCall; it is the screen a finished call must return to.
     */
    private Activity profile;

    @Before
    public void phone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // the user lets the app use the camera and the microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void unpaid() {
        BillingStandIn.paid = false;
    }

    @Test
    public void videoCallWithTheHost() throws Exception {
        Activity call = inCall("user@example.com");
        // Anna's phone joins the room's channel and talks back over the data stream
        List<String> annaGot = new ArrayList<>();
        // Every stream message Anna's engine receives is decoded as UTF-8 and appended to annaGot
        // in arrival order.
        RtcEngine anna = RtcEngine.create(call, "anna", new IRtcEngineEventHandler() {
            @Override
            public void onStreamMessage(int uid, int streamId, byte[] data) {
                annaGot.add(new String(data, StandardCharsets.UTF_8));
            }
        });
        anna.enableVideo();
        int annaStream = anna.createDataStream(true, true);
        // She joins the channel named after the call's room id, so both ends meet in the same
        // channel.
        anna.joinChannel(null, "" + call.getIntent().getIntExtra("roomID", -1), "", 0);
        app.settle(300);

        ViewGroup big = call.findViewById(R.id.remote_video_layout);
        ViewGroup small = call.findViewById(R.id.local_video_layout);
        // Anna's view starts in the big frame and ours in the small one. Each tap on the small
        // frame swaps the two surfaces, so two taps restore them.
        View annaVideo = big.getChildAt(0);
        View myVideo = small.getChildAt(0);
        assertTrue(annaVideo instanceof SurfaceView && myVideo instanceof SurfaceView);
        small.performClick();
        assertSame(myVideo, big.getChildAt(0));
        assertSame(annaVideo, small.getChildAt(0));
        small.performClick();
        assertSame(annaVideo, big.getChildAt(0));

        ((SwitchButton) call.findViewById(R.id.blur_switch_bt)).toggle();
        app.settle(500);
        assertEquals(View.VISIBLE, call.findViewById(R.id.small_blured_layout).getVisibility());
        ((EditText) call.findViewById(R.id.sendwhat)).setText("hello");
        call.findViewById(R.id.sendTv).performClick();
        anna.sendStreamMessage(annaStream, "hi Tom".getBytes(StandardCharsets.UTF_8));
        app.settle(300);
        // Anna's phone receives two messages in order, "1" and then the typed "hello". The call's
        // own list shows both sides' lines with the sender's name in front.
        assertEquals(List.of("1", "hello"), annaGot);
        assertEquals(List.of("Tom: hello", "Anna: hi Tom"), chat(call));

        // a minute on: the timer runs and the server has billed the second minute at her price
        showWindow(call);
        // 61 seconds moves the chronometer past one minute, so it reads 01:0x. The balance went
        // from 1000 to 940 at pick-up and to 880 after the second minute, at 60 coins a minute.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(text(call, R.id.time_chronometer).matches("01:0\\d"));
        assertEquals("880", text(call, R.id.coins_tv));

        call.findViewById(R.id.handup_layout).performClick();
        // Hang-up asks for confirmation, and only hand_up_tv ends the call. Afterwards the profile
        // is back and a dialog containing like_layout is shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.hand_up_tv).performClick();
        assertSame(profile, app.settle(500));
        assertEquals("You hung up.", toast());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.like_layout).isShown());
    }

    @Test
    public void sendGiftsInTheCall() {
        Activity call = inCall("user@example.com");
        call.findViewById(R.id.open_gift_layout).performClick();
        app.settle(300);
        ViewGroup gifts = call.findViewById(R.id.video_talk_gift_layout);
        assertTrue(gifts.isShown());
        List<String> prices = new ArrayList<>();
        for (int id : new int[]{R.id.gift_01_coins_tv, R.id.gift_02_coins_tv, R.id.gift_03_coins_tv, R.id.gift_04_coins_tv,
                R.id.gift_05_coins_tv, R.id.gift_06_coins_tv, R.id.gift_07_coins_tv, R.id.gift_08_coins_tv}) {
            prices.add(text(call, id));
        }
        // The eight coin labels are read by id and must show exactly these prices, in slot order.
        assertEquals(List.of("10", "20", "50", "100", "200", "500", "1000", "2000"), prices);

        // Gift 3 costs 50, so 940 - 50 = 890, and the chat shows the gift line with two spaces
        // before x1.
        call.findViewById(R.id.gift_03_layout).performClick();
        withText(gifts, "Send").performClick();
        app.settle(300);
        assertEquals("890", text(call, R.id.coins_tv));
        assertTrue(app.visibleTexts().contains("Rose  x1"));

        // the rocket costs more than is left: the app asks to recharge and sends nothing
        call.findViewById(R.id.gift_08_layout).performClick();
        withText(gifts, "Send").performClick();
        app.settle(300);
        // The prompt's ok_tv is showing and the balance stays at 890, so the 2000-coin gift was
        // neither sent nor charged.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).isShown());
        assertEquals("890", text(call, R.id.coins_tv));
    }

    @Test
    public void topUpInTheCallWithGooglePlay() {
        Activity call = inCall("user@example.com");
        call.findViewById(R.id.coins_layout).performClick();
        app.settle(300);
        // web pay not allowed yet: the Google Play packs, and a tap buys the one shown
        GridView packs = call.findViewById(R.id.gridview);
        assertTrue(packs.isShown());
        assertEquals(4, packs.getAdapter().getCount());
        // With paid false, buying pack 2 leaves the balance at 940.
        packs.performItemClick(null, 2, 2);
        app.settle(500);
        assertEquals("940", text(call, R.id.coins_tv));

        BillingStandIn.paid = true;
        packs.performItemClick(null, 2, 2);
        app.settle(500);
        // With paid true, the same pack adds 1200 plus 200 coins: 940 + 1400 = 2340, and a second
        // purchase reaches 3740.
        assertEquals("" + (940 + 1200 + 200), text(call, R.id.coins_tv));
        packs.performItemClick(null, 2, 2); // the first one was consumed: the pack can be bought again
        app.settle(500);
        assertEquals("" + (940 + 2 * (1200 + 200)), text(call, R.id.coins_tv));
    }

    @Test
    public void topUpInTheCallWithPayPalOnceWebPayIsAllowed() {
        Activity call = inCall("web@example.com");
        // This account has web pay enabled after login. Only two packs are offered, and a pack tap
        // opens a choice of payment method instead of buying.
        assertTrue(AccountConst.WEB_PAY_AVAILABLE);
        call.findViewById(R.id.coins_layout).performClick();
        app.settle(300);
        GridView packs = call.findViewById(R.id.gridview);
        assertEquals(2, packs.getAdapter().getCount());
        packs.performItemClick(null, 1, 1);
        // The choice popup is read by reflection from the private field payMethodPopupWindow. Its
        // PayPal button must open the web view within 2000 ms.
        PopupWindow choose = ReflectionHelpers.getField(call, "payMethodPopupWindow");
        assertTrue(choose.isShowing());
        choose.getContentView().findViewById(R.id.paypal_bt).performClick();
        assertTrue(app.settle(2000) instanceof PaypalWebView);
    }

    @Test
    public void lowBalanceReminderThenOutOfCoins() {
        Activity call = inCall("ben@example.com");
        // 500 coins at 60 a minute: after the eighth minute is paid 20 are left
        ShadowLooper.idleMainLooper(7 * 60 + 1, TimeUnit.SECONDS);
        assertEquals("20", text(call, R.id.coins_tv));
        // The reminder dialog is up once the balance reaches 20; its ok_tv opens the pack grid.
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind.isShowing());
        remind.findViewById(R.id.ok_tv).performClick();
        app.settle(300);
        assertTrue(call.findViewById(R.id.gridview).isShown());

        // A further minute finds 20 coins, below the 60-coin price. The call ends, and the profile
        // returns with the out-of-coins toast.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertSame(profile, app.settle(300));
        assertEquals("You ran out of coins.", toast());
    }

    /** Logs in, opens Anna's profile from the users tab and calls her; she picks up. */
    private Activity inCall(String email) {
        // Child 1 of the grid is taken because child 0 is the banner slot; Anna's avatar opens her
        // profile.
        Activity home = app.startLoggedIn(email);
        ((ViewGroup) home.findViewById(R.id.new_fgmt_recycle_view)).getChildAt(1).findViewById(R.id.avatar_iv).performClick();
        profile = app.settle(1000);
        assertTrue(profile instanceof PersonalDetailsActivity);
        profile.findViewById(R.id.call_btn).performClick();
        // The first settle brings up the ringing screen. Waiting RING_MS more lets Anna pick up
        // and the call screen open.
        app.settle(500);
        Activity call = app.settle(CallService.RING_MS);
        assertTrue(call instanceof VideoTalkActivity);
        assertFalse(call.isFinishing());
        return call;
    }

    /** The chat lines of the call as shown: "name: text". */
    private static List<String> chat(Activity call) {
        ListView list = call.findViewById(R.id.lvmessage);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Reads the adapter's MessageBean items rather than the rendered rows, so lines
            // scrolled off screen are included too.
            MessageBean m = (MessageBean) list.getAdapter().getItem(i);
            lines.add(m.getName() + ": " + m.getWhat());
        }
        return lines;
    }

    /** As on a phone, the call's window is shown, so its timer runs. */
    private static void showWindow(Activity a) {
        // Calls the hidden dispatchAppVisibility(true) on the decor view's parent by reflection,
        // then idles the main looper so the visibility change is handled before time is advanced.
        ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View withText(View v, String text) {
        // Searches depth-first for the first view whose text equals the argument. It returns null
        // when none matches, so the caller's performClick would throw.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast without a view gives its text through ShadowToast. The app's own toasts carry it
        // in R.id.text inside their view.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
    }
}

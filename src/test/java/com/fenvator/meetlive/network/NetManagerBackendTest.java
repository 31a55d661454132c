/*
 * Runs NetManager on the main looper against the server it connects to on start(), and checks what
 * it passes on. Register and login answers arrive as broadcasts whose code extras the test reads.
 * The version check answer arrives as an UpdateCheckEvent on the default EventBus. Each step is
 * followed by idle(), so queued work and replies are handled before the assertions.
 */
package com.fenvator.meetlive.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import Protoco.Account;

import com.fenvator.meetlive.network.event.UpdateCheckEvent;
import com.fenvator.meetlive.utils.HashUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * NetManager and its receivers against the backend stand-in: account requests answered from the
 * server's state, and the version check sent on connect.
 */
@RunWith(RobolectricTestRunner.class)
public class NetManagerBackendTest {
    /**
     * Holds the last Register or Login broadcast; each assertion reads the one produced by the
     * step just before it.
     */
    private Intent lastBroadcast;
    private UpdateCheckEvent updateCheckEvent;

    @Subscribe
    public void onUpdateCheckEvent(UpdateCheckEvent event) {
        updateCheckEvent = event;
    }

    @After
    public void tearDown() {
        // Undoes the registration made by the version test, so later tests do not deliver events
        // to this instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void registeredAccountLogsInWithGlobalParamsAndWrongPasswordIsRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lastBroadcast = intent;
            }
        }, filter("Register", "Login"));
        NetManager net = NetManager.getInstance();
        net.start();
        idle();

        // The password is sent as its MD5 hex digest, and the login below sends the same digest,
        // so the two values match.
        net.registerWithEamil("amy@test.local", HashUtil.getMD5String("secret"), "female", "Amy", 24,
                "http://127.0.0.1/amy.png", "device-1", "US");
        idle();
        assertEquals("Register", lastBroadcast.getAction());
        // The default 100 is never a passing value, so the assertion fails if the code extra is
        // missing; 0 is what a successful register answers here.
        assertEquals(0, lastBroadcast.getShortExtra("Registercode", (short) 100));

        net.loginWithEmail("amy@test.local", HashUtil.getMD5String("secret"), "device-1", "phone");
        idle();
        assertEquals(0, lastBroadcast.getShortExtra("Logincode", (short) 100));
        // The Login extra holds a serialized LoginRsp. The test parses it to check the user and
        // the global params, and GlobalConfig is expected to hold 8 gift configs after this login.
        Account.LoginRsp rsp = Account.LoginRsp.parseFrom(lastBroadcast.getByteArrayExtra("Login"));
        assertEquals("Amy", rsp.getUser().getNickName());
        assertTrue(rsp.hasGlobalParam());
        assertEquals(8, GlobalConfig.GetInstance().getGiftConfigs().getGiftConfigCount());

        net.loginWithEmail("amy@test.local", HashUtil.getMD5String("wrong"), "device-1", "phone");
        idle();
        // A wrong digest for the same account gets RetPasswordError instead of 0.
        assertEquals(CodeDefines.RetPasswordError, lastBroadcast.getShortExtra("Logincode", (short) 100));
    }

    @Test
    public void versionCheckOnConnectReachesUpdateCheckEvent() {
        EventBus.getDefault().register(this);
        NetManager.getInstance().start();
        idle();
        assertNotNull(updateCheckEvent);
        assertEquals(CodeDefines.VersionStatus.VERSION_STATUS_NORMAL, updateCheckEvent.getVersionInfo().getVersionStatus());
        // The version info carries the same server address NetManager reports as its current one.
        assertEquals(NetManager.getInstance().getCurServerAddr(), updateCheckEvent.getVersionInfo().getServerAddr());
    }

    private static IntentFilter filter(String... actions) {
        IntentFilter f = new IntentFilter();
        for (String a : actions) {
            f.addAction(a);
        }
        return f;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

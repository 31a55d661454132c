package com.fenvator.meetlive.corepart.behost.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.backend.HostApplyService;
import com.fenvator.meetlive.backend.ShadowNetManager;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The anchor gate: once the server passes the application the account is a host, and the screens
 * that listen for BaseActivity.BeingAnchorEvent offer the host app or signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class BeAnchorDialogFragmentTest {
    private static final String PHOTO = "https://livegirl.s3.amazonaws.com/22m/avatar/amy.jpg";

    @Test
    public void passedApplicationPushBringsUpGateAndSignOutGoesToWelcome() {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("amy@example.com");
        NetManager.getInstance().applyToBeAnchor("amy@example.com", PHOTO, "", "");
        app.settle(300);

        assertTrue(HostApplyService.pass(10103));
        app.settle(300);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("You are a host now"));
        // The button is tapped at its middle through a dispatched touch, as a finger would.
        app.clickText("Sign out");
        Activity top = app.settle(500);

        assertEquals(LoginRegisterActivity.class, top.getClass());
        // Signing out also finishes the home screen the gate was shown over.
        assertTrue(home.isFinishing());
        // A cleared login reads back as the empty string.
        assertEquals("", StoreUtil.getStoreData(RuntimeEnvironment.getApplication(), "account", "email"));
    }

    @Test
    public void reconnectAsHostBringsUpGate() {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("amy@example.com");
        NetManager.getInstance().applyToBeAnchor("amy@example.com", PHOTO, "", "");
        app.settle(300);
        ShadowNetManager.dropConnection();
        // Settling after the drop lets the app see the lost connection before the pass happens.
        app.settle(300);
        assertTrue(HostApplyService.pass(10103));    // no push: the account is not connected

        ShadowNetManager.restoreConnection();
        app.settle(500);
        // The gate must show over the same home activity, with no new activity started by the
        // reconnect.
        assertSame(home, app.top());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("You are a host now"));
    }
}

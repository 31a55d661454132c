/*
 * Drives the welcome screen through the running app in two tests. One goes from the launcher start
 * to the terms page, back to the welcome screen and into the sign-up wizard. The other signs in,
 * then signs the same account in from a second device, and expects the app to fall back to the
 * welcome screen with a notice. Both use an AppRunner whose settle call runs the app for the given
 * milliseconds and returns the activity in front.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import Protoco.Account;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.corepart.startup.StartUpActivity;
import com.fenvator.meetlive.corepart.webview.TermsOfServiceWebView;
import com.fenvator.meetlive.utils.HashUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The welcome screen: its buttons, and coming back to it when the account logs in on another device.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own runner.
     */
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void termsOfServiceOpenWithTheirTitleAndSignUpOpensTheWizard() {
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        // The 2000 ms let the start-up screen hand over to the welcome screen before "Terms of
        // Service" is looked up by its text.
        app.settle(2000);
        app.clickText("Terms of Service");
        Activity terms = app.settle(500);
        assertTrue(terms instanceof TermsOfServiceWebView);
        assertEquals("Terms of Service", ((TextView) terms.findViewById(R.id.webview_title)).getText().toString());

        terms.findViewById(R.id.back_to_login).performClick();
        assertTrue(app.settle(500) instanceof LoginRegisterActivity);
        app.clickText("Sign up");
        assertTrue(app.settle(500) instanceof RegisterActivity);
    }

    @Test
    public void loginOnAnotherDeviceSendsBackToWelcomeWithTheNotice() {
        app.startLoggedIn("user@example.com");
        // This runs while this device is still logged in, so the server sees the same account log
        // in from a second device.
        logInOnAnotherDevice("user@example.com");
        assertTrue(app.settle(1000) instanceof LoginRegisterActivity);
        assertTrue(app.visibleTexts().contains(RuntimeEnvironment.getApplication()
                .getString(R.string.lbl_your_account_has_logged_in_on_another_de)));
    }

    /** Another phone signs in to the account (its answers are not needed here). */
    static void logInOnAnotherDevice(String email) {
        // The reply callback ignores every answer, since only the server-side login matters. The
        // password goes in as an MD5 hash of the plain text, and the distinct device UUID is what
        // makes this a different device.
        BackendServer.get().loginWithEmail((group, type, code, body) -> { }, Account.AccountLoginReq.newBuilder()
                .setAccountName(email).setPassword(HashUtil.getMD5String("123456"))
                .setDeviceUUID("another-phone").setDeviceName("another phone").build().toByteArray());
    }
}

/*
 * Drives sign-in from a cold start: each test starts StartUpActivity, follows the welcome screen's
 * buttons, and checks the activity reached, the static account fields in AccountConst and what was
 * stored under the "account" preferences. The Facebook test sets its identity as facebook.user.*
 * system properties, and the @After method clears them so no other test sees them. The guest tests
 * start the app a second time with a new runner, to check that the stored guest flag skips the
 * welcome screen and that a refused device leaves no flag behind.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.startup.StartUpActivity;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.StoreUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from the welcome screen: with e-mail and password, with Facebook, or as a guest.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AppRunner app = new AppRunner().stopCovered();

    @After
    public void noFacebookAccount() {
        // The same five keys the Facebook test sets; clearing a property that was never set does
        // nothing.
        for (String key : new String[] {"id", "name", "gender", "age_min", "picture"}) {
            System.clearProperty("facebook.user." + key);
        }
    }

    @Test
    public void emailLoginOpensHomeAndIsRemembered() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.login_email_edtv)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.login_password_edtv)).setText("123456");
        login.findViewById(R.id.done_bt).performClick();

        assertTrue(app.settle(2000) instanceof HomePageActivity);
        assertEquals(10101, AccountConst.USERACCOUTID);
        assertEquals("user@example.com", StoreUtil.getStoreData(context, "account", "email"));
        // The stored password is HashUtil's MD5 of the typed password, not the text itself.
        assertEquals(HashUtil.getMD5String("123456"), StoreUtil.getStoreData(context, "account", "password"));
    }

    @Test
    public void emailLoginChecksTheFormAndShowsTheRefusal() {
        LoginActivity login = openLogin();
        EditText email = login.findViewById(R.id.login_email_edtv);
        EditText password = login.findViewById(R.id.login_password_edtv);
        TextView error = login.findViewById(R.id.error_tv);
        View done = login.findViewById(R.id.done_bt);

        email.setText("user@example.com");
        password.setText("12345");
        // A five-character password disables the button and shows the password error as soon as it
        // is typed, without any click; six characters pass, as the next step shows.
        assertFalse(done.isEnabled());
        assertEquals(context.getString(R.string.error_password), error.getText().toString());

        email.setText("user@example");
        password.setText("123456");
        done.performClick();
        // This check runs on the click: an address without a dot after the @ gets the e-mail
        // error.
        assertEquals(context.getString(R.string.error_email), error.getText().toString());

        email.setText("user@example.com");
        password.setText("654321");
        done.performClick();
        // A wrong password leaves the login screen in front, with the refusal shown and the button
        // enabled again for another try.
        assertTrue(app.settle(2000) instanceof LoginActivity);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(context.getString(R.string.error_login), error.getText().toString());
        assertTrue(done.isEnabled());
    }

    @Test
    public void facebookLoginMakesAnAccountOfTheIdentity() {
        System.setProperty("facebook.user.id", "fb-4711");
        System.setProperty("facebook.user.name", "Fiona Fox");
        System.setProperty("facebook.user.gender", "female");
        System.setProperty("facebook.user.age_min", "21");
        System.setProperty("facebook.user.picture", "http://127.0.0.1:9002/livegirl/fb/fiona.png");
        LoginActivity login = openLogin();
        login.findViewById(R.id.fb_login_bt).performClick();

        assertTrue(app.settle(2000) instanceof HomePageActivity);
        assertEquals("Fiona Fox", AccountConst.USERNICKNAME);
        assertEquals("female", AccountConst.GENDER);
        int account = AccountConst.USERACCOUTID;
        // A new account was created, with an id above 10103.
        assertTrue(account > 10103);

        // the same identity signs in to the same account
        app.start(LoginActivity.class, new Intent(context, LoginActivity.class));
        app.settle(500).findViewById(R.id.fb_login_bt).performClick();
        app.settle(2000);
        assertEquals(account, AccountConst.USERACCOUTID);
    }

    @Test
    public void guestPlayIsRememberedForTheNextStart() {
        // ACTION_MAIN opens the app as the launcher would.
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(2000);
        app.clickText("Try as a guest");
        assertTrue(app.settle(2000) instanceof HomePageActivity);
        int guest = AccountConst.USERACCOUTID;
        assertTrue(StoreUtil.getBoolStoreData(context, "account", "isTryLogin", false));

        // A new runner stands for the next start of the app: with the guest flag stored, it must
        // go straight to home with the same guest id.
        AppRunner again = new AppRunner().stopCovered();
        again.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(again.settle(2000) instanceof HomePageActivity);
        assertEquals(guest, AccountConst.USERACCOUTID);
    }

    @Test
    public void guestPlayOfABannedDeviceIsRefused() {
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(2000);
        // Set after the welcome screen has loaded but before the tap, so the guest request carries
        // this device id, which the server refuses.
        DataConst.UUID = "banned-device-0001";
        app.clickText("Try as a guest");
        assertTrue(app.settle(2000) instanceof LoginRegisterActivity);
        assertEquals(context.getString(R.string.device_blocked), ShadowToast.getTextOfLatestToast());
        // The refusal stores no guest flag, so the next start shows the welcome screen again.
        assertFalse(StoreUtil.getBoolStoreData(context, "account", "isTryLogin", false));
    }

    /** Starts the app, fresh, and opens the login screen from the welcome screen. */
    private LoginActivity openLogin() {
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(2000);
        app.clickText("Log in");
        return (LoginActivity) app.settle(500);
    }
}

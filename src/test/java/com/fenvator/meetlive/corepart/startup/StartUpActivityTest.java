/*
 * Drives the start screen through its outcomes: a stored login opening home, a refused stored
 * password leading to the login screen, and the server's version status holding the app on an
 * update or maintenance prompt. useSeedWithVersionStatus edits the server seed through a system
 * property, so seedFromClassPath clears it after every test. An anchor account is shown a notice
 * on the start screen instead of going home.
 */
package com.fenvator.meetlive.corepart.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.StoreUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The program's start: connect, the server's version check, then the stored login (home), or the
 * welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * The version tests edit the seed through this property, and clearing it keeps that edit out
     * of later tests.
     */
    @After
    public void seedFromClassPath() {
        System.clearProperty("meetlive.server.seed");
    }

    @Test
    public void storedLoginOpensHomeAndRefusedOneTheWelcomeScreen() {
        Activity shown = new AppRunner().stopCovered().startLoggedIn("user@example.com");
        assertTrue(shown instanceof HomePageActivity);
        assertEquals(10101, AccountConst.USERACCOUTID);

        // Saves a different password hash, so a fresh start fails the stored login and ends on the
        // login screen within 3 seconds.
        StoreUtil.store(context, "account", HashUtil.getMD5String("654321"), "password");
        AppRunner again = new AppRunner().stopCovered();
        again.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(again.settle(3000) instanceof LoginRegisterActivity);
    }

    @Test
    public void updateRequiredHoldsTheLoginAndOpensTheDownloadAddress() throws IOException {
        // With status 3 the start screen stays up with the update message, even though a login is
        // stored.
        useSeedWithVersionStatus(3);
        AppRunner app = new AppRunner().stopCovered();
        Activity shown = app.startLoggedIn("user@example.com");
        assertTrue(shown instanceof StartUpActivity);
        assertTrue(app.visibleTexts().contains(context.getString(R.string.updateMessage)));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the download intent is started; it opens the download
        // address and closes the start screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:9001/download/meetlive.apk", download.getDataString());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void maintenanceKeepsTheWelcomeScreenBack() throws IOException {
        // With status 2 the maintenance prompt shows while the loading indicator keeps running.
        useSeedWithVersionStatus(2);
        AppRunner app = new AppRunner().stopCovered();
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity shown = app.settle(3000);
        assertTrue(shown instanceof StartUpActivity);
        assertTrue(app.visibleTexts().contains(context.getString(R.string.maintenanceMessage)));
        assertTrue(LoadingUtil.isRunning());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the maintenance prompt opens nothing and only closes the start screen.
        assertNull(shadowOf(context).getNextStartedActivity());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void anchorAccountGetsTheNoticeInsteadOfHome() {
        AppRunner app = new AppRunner().stopCovered();
        Activity shown = app.startLoggedIn("anna@host.local");
        assertTrue(shown instanceof StartUpActivity);
        assertTrue(String.join("|", app.visibleTexts()).contains("download the anchor app"));
    }

    /** The server's seed with another version status (1 normal, 2 maintenance, 3 update required). */
    private static void useSeedWithVersionStatus(int status) throws IOException {
        // Works only while the seed contains the text "versionStatus": 1 exactly, since that is
        // the text replaced.
        AppRunner.useSeedWith("\"versionStatus\": 1", "\"versionStatus\": " + status);
    }
}

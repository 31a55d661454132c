/*
 * Drives the host application end to end through the real screens, once for a logged-in account
 * and once for a guest. The first test walks through contact e-mail, language choice and avatar
 * upload. It then reads back what the backend stored and fetches the uploaded image to compare it
 * byte for byte with the compressed file on disk. The second test checks that a guest is sent to
 * sign-up instead. Each step waits through AppRunner.settle before touching the next screen, since
 * the activities start asynchronously.
 */
package com.fenvator.meetlive.corepart.behost.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.HostApplyService;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterActivity;
import com.fenvator.meetlive.corepart.startup.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * Becoming a host from the "me" tab: contact e-mail, languages, a real photo through the S3
 * stand-in, the application, the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TobeHostActivityTest {

    @Test
    public void femaleWithEmailAppliesWithLanguagesAndPhoto() throws Exception {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("amy@example.com");
        home.findViewById(R.id.personal_rb).performClick();
        // The host button belongs to the "me" tab, which is shown only after this tab switch
        // settles.
        app.settle(300);
        home.findViewById(R.id.tobe_host_btn).performClick();
        Activity tobeHost = app.settle(300);
        assertEquals(TobeHostActivity.class, tobeHost.getClass());
        tobeHost.findViewById(R.id.next_btn).performClick();     // the account's e-mail is filled in

        Activity languages = app.settle(300);
        languages.findViewById(R.id.cb_arabic).performClick();   // English is checked already
        languages.findViewById(R.id.btn_next).performClick();
        Activity upload = app.settle(500);
        assertEquals(AvatarUploadActivity.class, upload.getClass());

        // Granted before the avatar tap so the album picker opens directly rather than stopping at
        // a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.findViewById(R.id.avatar_img).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.btn_pop_album).performClick();
        app.settle(100);
        // Answers the outgoing pick request with RESULT_OK and a file Uri of the test photo, which
        // the screen then hands to the crop step.
        app.answerOutside(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppRunner.photo())));
        app.settle(300);
        app.clickText("Crop");
        // Waits until the send button is enabled; the cap of 600 rounds ends the wait instead of
        // hanging if that never happens.
        for (int i = 0; i < 600 && !upload.findViewById(R.id.send_btn).isEnabled(); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);      // compression and upload run on their own threads
            app.settle(100);
        }
        upload.findViewById(R.id.send_btn).performClick();
        Activity done = app.settle(500);

        assertEquals(TobeHostEmailSuccessActivity.class, done.getClass());
        assertTrue(app.visibleTexts().contains("Application sent"));
        HostApplyService.Application application = HostApplyService.applicationOf(10103);
        assertEquals("amy@example.com", application.email);
        // The expected group is 6: bit 1 and bit 2 set, one for each checked language (the
        // pre-checked one plus the one clicked above).
        assertEquals(1 << 1 | 1 << 2, application.languageGroup);
        assertTrue(application.avatar, application.avatar.contains("/22m/avatar/"));
        byte[] served;
        try (InputStream in = new URL(application.avatar).openStream()) {
            served = in.readAllBytes();
        }
        // The avatar URL must serve exactly the bytes of the compressed file written locally,
        // which shows the upload sent the compressed image rather than the picked photo.
        assertArrayEquals(Files.readAllBytes(new File(DataConst.COMPRESSIONIMAGEPATH, "22m_compression.jpg").toPath()), served);
    }

    @Test
    public void guestWithoutEmailIsAskedToBindFirst() {
        AppRunner app = new AppRunner();
        // Starts from the launcher screen rather than startLoggedIn, so the session is the guest
        // one chosen below.
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(1000);
        app.clickText("Try as a guest");
        Activity home = app.settle(1000);
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(300);
        home.findViewById(R.id.tobe_host_btn).performClick();
        app.settle(300);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Log in first"));

        app.clickText("Sign up with email");
        Activity bind = app.settle(300);
        assertEquals(RegisterActivity.class, bind.getClass());
        // getBooleanExtra defaults to true here, so the assertion passes only if the flag was put
        // explicitly as false.
        assertFalse(bind.getIntent().getBooleanExtra("registerNormal", true));
    }

}

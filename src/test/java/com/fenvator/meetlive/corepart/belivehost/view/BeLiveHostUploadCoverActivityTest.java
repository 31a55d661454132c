/*
 * Walks the older host flow: open it from the "me" tab, pick and crop a cover photo, enter a
 * contact e-mail, and finish back on the home screen. It also checks that an e-mail without a
 * domain part is rejected with a visible message before a valid one is accepted. No wait loop is
 * needed after cropping, because continue becomes enabled within a fixed settle.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The older "become a live host" flow from the "me" tab: cover, e-mail, done (no server calls). */
@RunWith(RobolectricTestRunner.class)
public class BeLiveHostUploadCoverActivityTest {

    @Test
    public void coverThenEmailThenComplete() throws Exception {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("amy@example.com");
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(300);
        ((View) home.findViewById(R.id.img_be_avatar).getParent()).performClick();
        Activity cover = app.settle(300);
        assertEquals(BeLiveHostUploadCoverActivity.class, cover.getClass());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((View) cover.findViewById(R.id.upload_iv).getParent()).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.btn_pop_album).performClick();
        app.settle(100);
        app.answerOutside(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppRunner.photo())));
        app.settle(300);
        app.clickText("Crop");
        app.settle(300);
        // Continue must be enabled once the crop returns, since it is the gate to the e-mail step.
        assertTrue(cover.findViewById(R.id.continue_tv).isEnabled());
        cover.findViewById(R.id.continue_tv).performClick();

        Activity email = app.settle(300);
        EditText emailEdtv = email.findViewById(R.id.email_edtv);
        // An address with nothing after the @ must fail the format check; the message is asserted
        // without settling, so it must appear synchronously on the click.
        emailEdtv.setText("amy@");
        email.findViewById(R.id.upload_tv).performClick();
        assertTrue(app.visibleTexts().contains("E-mail format is wrong."));
        emailEdtv.setText("amy@example.com");
        email.findViewById(R.id.upload_tv).performClick();
        app.settle(300);
        // Complete on the final screen returns to the home activity.
        app.clickText("Complete");

        assertEquals(HomePageActivity.class, app.settle(300).getClass());
    }

}

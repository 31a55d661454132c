/*
 * Runs the registration wizard through the UI: a new account from the welcome screen, an e-mail
 * bound to a guest account from the Me tab, and the field checks and server refusal on the first
 * step. fillWizard drives all three steps for both success paths and differs only in whether the
 * age wheel is turned, which is why one test expects age 23 and the other 18. Results are read
 * from the app's static AccountConst, from local storage via StoreUtil, and from the
 * BackendServer's account records.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Protoco.Account;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.startup.StartUpActivity;
import com.fenvator.meetlive.utils.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * The three-step wizard: a new account (from the welcome screen), or an e-mail bound to the guest account (from
 * the Me tab).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The application supplies string resources, the popups reached through shadowOf, and the
     * cache directory that holds the album photo.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void threeStepsWithAnAvatarMakeTheAccountAndOpenHome() throws Exception {
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(2000);
        app.clickText("Sign up");
        // Passing true turns the wheel, which is why the age checked below is 23.
        fillWizard((RegisterActivity) app.settle(500), "nina@example.com", "Nina", true);

        assertTrue(app.settle(2000) instanceof HomePageActivity);
        // The logged-in user is read back by parsing the protobuf bytes kept in
        // AccountConst.ACCOUNTDATA, so the checks see what the app stored from the server's
        // answer.
        Account.User user = Account.LoginRsp.parseFrom(AccountConst.ACCOUNTDATA).getUser();
        assertEquals("nina@example.com", user.getEmail());
        assertEquals("Nina", user.getNickName());
        assertEquals("female", user.getGender());
        assertEquals(23, user.getAge());
        // The URL doubles as the assertion message, so a failure prints the actual avatar address.
        assertTrue(user.getAvatar(), user.getAvatar().contains("/22m/avatar/"));
        // Reading at least one byte from the URL shows that the uploaded image can be fetched
        // where the account points.
        try (InputStream in = new URL(user.getAvatar()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        assertEquals("nina@example.com", StoreUtil.getStoreData(context, "account", "email"));
    }

    @Test
    public void emailBoundToTheGuestAccountKeepsTheAccount() throws Exception {
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(2000);
        app.clickText("Try as a guest");
        Activity home = app.settle(2000);
        // The guest id is captured before binding so the test can show that binding keeps the same
        // account id instead of creating a new one.
        int guest = AccountConst.USERACCOUTID;
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(500);
        app.clickText(context.getString(R.string.lbl_bind_email));
        fillWizard((RegisterActivity) app.settle(500), "guest@example.com", "Gus", false);

        assertTrue(app.settle(2000) instanceof HomePageActivity);
        assertEquals(guest, AccountConst.USERACCOUTID);
        assertEquals("guest@example.com", AccountConst.EMAIL);
        // the nickname typed first and the wheel's first age, taken with Done, are the ones sent
        assertEquals("Gus", BackendServer.get().getAccount(guest).nickName);
        assertEquals(18, BackendServer.get().getAccount(guest).age);
    }

    @Test
    public void stepsCheckTheirFieldsAndTheServerRefusesATakenEmail() {
        app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        app.settle(2000);
        app.clickText("Sign up");
        RegisterActivity register = (RegisterActivity) app.settle(500);
        EditText email = register.findViewById(R.id.email_edtv);
        EditText password = register.findViewById(R.id.password_edtv);
        TextView error = register.findViewById(R.id.error_tv);
        // The first click expects the e-mail error for this address. The second, with a valid
        // address and a 13-character password, expects the password error, while the 6-character
        // password used everywhere else passes.
        email.setText("nina@example");
        password.setText("abcdef");
        register.findViewById(R.id.done_bt).performClick();
        assertEquals(context.getString(R.string.error_email), error.getText().toString());
        email.setText("nina@example.com");
        password.setText("abcdefghijklm");
        register.findViewById(R.id.done_bt).performClick();
        assertEquals(context.getString(R.string.error_password), error.getText().toString());

        // This address already exists on the server, so it passes the local checks but gets the
        // account_exist toast. The missing nickname field shows the wizard stayed on step one.
        email.setText("user@example.com");
        password.setText("abcdef");
        register.findViewById(R.id.done_bt).performClick();
        app.settle(500);
        assertEquals(context.getString(R.string.account_exist), ShadowToast.getTextOfLatestToast());
        assertNull(register.findViewById(R.id.nickname_edtv));

        email.setText("nina@example.com");
        register.findViewById(R.id.done_bt).performClick();
        app.settle(500);
        // The age popup is confirmed without turning the wheel, so only the nickname decides the
        // outcome below.
        register.findViewById(R.id.age_tv).performClick();
        app.settle(200);
        shadowOf(context).getLatestPopupWindow().getContentView().findViewById(R.id.done_tv).performClick();
        ((EditText) register.findViewById(R.id.nickname_edtv)).setText("Nina Fox");
        // With "Nina Fox" typed, the error shows and Done stays disabled, so this nickname is
        // refused on step two, unlike "Nina" and "Gus".
        assertEquals(View.VISIBLE, register.findViewById(R.id.error_tv).getVisibility());
        assertFalse(register.findViewById(R.id.done_bt).isEnabled());
    }

    /**
     * Fills the three steps: e-mail and password, nickname, then the age (23 with the wheel turned, else its first, 18)
     * and gender, then an avatar from the album.
     */
    private void fillWizard(RegisterActivity register, String email, String nickname, boolean turnWheel) throws IOException {
        ((EditText) register.findViewById(R.id.email_edtv)).setText(email);
        ((EditText) register.findViewById(R.id.password_edtv)).setText("abcdef");
        // Step one ends with a server round trip, so the runner settles before the nickname field
        // is looked up.
        register.findViewById(R.id.done_bt).performClick();
        app.settle(500);

        ((EditText) register.findViewById(R.id.nickname_edtv)).setText(nickname);
        register.findViewById(R.id.age_tv).performClick();
        app.settle(200);
        View popup = shadowOf(context).getLatestPopupWindow().getContentView();
        View wheel = popup.findViewById(R.id.number_picker);
        if (turnWheel) app.drag(wheel, -wheel.getHeight()); // five rows up: 18 -> 23
        // Done copies the wheel's current value into the age field and closes the popup.
        popup.findViewById(R.id.done_tv).performClick();
        register.findViewById(R.id.female_rb).performClick();
        register.findViewById(R.id.done_bt).performClick();
        app.settle(500);

        View done = register.findViewById(R.id.done_bt);
        // On the avatar step, Done starts disabled and enables only after the avatar is processed,
        // which the loop below waits for.
        assertFalse(done.isEnabled());
        // The storage permissions are granted through the shadow application before the album is
        // chosen.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        register.findViewById(R.id.avatar_img).performClick();
        app.settle(200);
        shadowOf(context).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album).performClick();
        app.settle(200);
        // answerOutside returns RESULT_OK to the album pick, with the file Uri of the photo
        // written by photo().
        app.answerOutside(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        app.settle(500);
        // The crop screen that follows the pick is confirmed by tapping its "Crop" text.
        app.clickText("Crop");
        // the compression and the upload to the S3 stand-in run on their own threads
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.isEnabled() && System.currentTimeMillis() < deadline) {
            app.settle(100);
        }
        assertTrue(done.isEnabled());
        done.performClick();
    }

    /** A photo in the phone's album. */
    private File photo() throws IOException {
        // A 200×200 single-colour bitmap is enough for a valid image. It is written as lossless
        // PNG under a fixed name, so each call overwrites the previous file.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        File file = new File(context.getCacheDir(), "album.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

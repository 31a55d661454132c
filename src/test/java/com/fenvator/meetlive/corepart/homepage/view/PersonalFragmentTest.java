/*
 * Checks the profile card of the seeded account on the "me" tab, then replaces its avatar. The
 * avatar tap opens the source chooser, and the album answer plus crop start compression and
 * upload. The test then polls until the avatar global changes. The new URL must match the server
 * record, contain the avatar path segment, and serve a non-empty image.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.constant.AccountConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** The "me" tab: the profile card of the account, and a new avatar from the album through crop, S3 and the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Test
    public void profileCardAndNewAvatar() throws Exception {
        AppRunner app = new AppRunner();
        Activity home = app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);
        List<String> texts = app.visibleTexts();
        // name, id, coins, 1 follower, 2 followings; not SVIP: the upgrade entry; an e-mail account: no sign-in strip
        assertTrue(texts.toString(), texts.containsAll(List.of("Ben", "ID:100010104", "500", "1", "2", "Upgrade to SVIP")));
        // The sign-in strip stays hidden for an e-mail account.
        assertEquals(View.GONE, home.findViewById(R.id.sign_layout).getVisibility());

        // Granted first so the album choice is not held up by a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.fragment(PersonalFragment.class).getView().findViewById(R.id.avatar_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pop_album).performClick();
        app.settle(100);
        app.answerOutside(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppRunner.photo())));
        app.settle(300);
        app.clickText("Crop");
        // Captured before the wait; the loop below ends on the first change of the global, capped
        // at 600 rounds.
        String before = AccountConst.USERAVATARURL;
        for (int i = 0; i < 600 && AccountConst.USERAVATARURL.equals(before); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);      // compression and upload run on their own threads
            app.settle(100);
        }
        String avatar = BackendServer.get().getAccount(10104).avatar;
        // The global and the server record must hold the same URL, so the screen kept what the
        // server saved.
        assertEquals(avatar, AccountConst.USERAVATARURL);
        assertTrue(avatar, avatar.contains("/22m/avatar/"));
        // Opening the URL shows the uploaded file can be fetched, not just that its URL was
        // recorded.
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

}

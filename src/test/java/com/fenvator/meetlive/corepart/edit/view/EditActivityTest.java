/*
 * Exercises profile editing from the "me" tab and checks every change against the backend's record
 * for account 10104. The first test fills the form, confirms the age wheel and saves. The second
 * replaces the cover, then adds and deletes an album photo, each through pickPhoto. pickPhoto
 * drives the album chooser and crop, then waits, up to a bound, on a condition the caller
 * supplies. openEdit logs in and opens the edit screen that both tests return to.
 */
package com.fenvator.meetlive.corepart.edit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.UserRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Edit my profile from the "me" tab: the preview as others see it, the profile form, the cover and the album. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @Test
    public void editNicknameMoodAndAge() {
        AppRunner app = new AppRunner();
        Activity edit = openEdit(app);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Ben"));

        app.clickText("Edit");
        Activity form = app.settle(300);
        assertTrue(form instanceof EditProfileActivity);
        ((EditText) form.findViewById(R.id.edit_name)).setText("Benny");
        ((EditText) form.findViewById(R.id.edit_text)).setText("Out for coffee");
        // The tap opens the age wheel in a popup; Done accepts its starting value without
        // scrolling.
        app.tap(form.findViewById(R.id.tv_age));
        popup().getContentView().findViewById(R.id.done_tv).performClick();       // the wheel starts at 18
        app.clickText("Save");
        app.settle(500);

        UserRecord ben = BackendServer.get().getAccount(10104);
        assertEquals("Benny", ben.nickName);
        assertEquals("Out for coffee", ben.mood);
        assertEquals(18, ben.age);
        // the form closed and the preview loaded again
        assertTrue(app.top() == edit);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Benny") && texts.contains("Out for coffee"));
    }

    @Test
    public void replaceCoverAddAndDeleteAlbumPhotos() throws Exception {
        AppRunner app = new AppRunner();
        Activity edit = openEdit(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The record is read once; later assertions see its fields change, so the backend updates
        // this same object.
        UserRecord ben = BackendServer.get().getAccount(10104);
        ViewPager preview = edit.findViewById(R.id.user_cover_vp);
        // No cover yet, so the preview pager starts empty.
        assertEquals(0, preview.getAdapter().getCount());

        app.clickText("Edit cover");
        Activity cover = app.settle(300);
        assertTrue(cover instanceof EditCoverActivity);
        app.tap(cover.findViewById(R.id.view_portrait_bg));
        // Done as soon as the record's cover field is non-empty.
        pickPhoto(app, () -> !ben.corver.isEmpty());
        assertTrue(ben.corver, ben.corver.contains("/22m/avatar/"));
        cover.onBackPressed();
        assertTrue(app.settle(500) == edit);
        // the preview loaded again, with the new cover; Back closes the cover opened full screen, and Edit is back
        assertEquals(1, preview.getAdapter().getCount());
        preview.findViewById(0).performClick();
        edit.onBackPressed();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_edit).getVisibility());

        app.clickText("Edit cover");
        cover = app.settle(300);
        RecyclerView album = cover.findViewById(R.id.rv_photes);
        app.tap(album.getLayoutManager().findViewByPosition(0));      // the add tile
        // Two items means the add tile plus the new photo; the record then holds one picture.
        pickPhoto(app, () -> album.getAdapter().getItemCount() == 2);
        assertEquals(1, ben.pictures.size());

        // After the add, position 0 holds the new photo, since tapping it offers delete; removing
        // it leaves only the add tile, so the count is 1.
        app.tap(album.getLayoutManager().findViewByPosition(0));
        popup().getContentView().findViewById(R.id.delete_bt).performClick();
        app.settle(300);
        assertTrue(ben.pictures.isEmpty());
        assertEquals(1, album.getAdapter().getItemCount());
    }

    private static Activity openEdit(AppRunner app) {
        app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);
        app.clickText("Edit profile");
        Activity edit = app.settle(300);
        assertTrue(edit instanceof EditActivity);
        return edit;
    }

    /** From the open chooser: the album, a new photo, crop; then waits for compression, S3 and the server. */
    private static void pickPhoto(AppRunner app, BooleanSupplier done) throws Exception {
        popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        app.settle(100);
        app.answerOutside(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppRunner.photo())));
        app.settle(300);
        app.clickText("Crop");
        // Polls until the caller's condition holds, capped at 600 rounds so a failed upload stops
        // the wait.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);      // compression and upload run on their own threads
            app.settle(100);
        }
        // A final settle lets the screen redraw with the result after the condition turned true.
        app.settle(300);
    }

    /**
     * Returns the popup shown most recently, so callers must use it right after the tap that
     * opened one.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

}

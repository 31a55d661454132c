/*
 * Exercises the profile screen as Tom. Most tests reach Anna's profile through openAnnaProfile: it
 * starts from a logged-in home, opens her first video and taps her avatar. Assertions read both
 * the screen and the BackendServer's account records (followers, blacklist, reportedBy), which
 * change as the app's requests arrive. toast reads the latest toast whether it uses the app's own
 * view or plain text.
 */
package com.fenvator.meetlive.corepart.personaldetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.UserRecord;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Host and user profiles from the program's start: the host's profile opened from her video (Tom, user 10101, looks
 * at Anna, host 10001), a user's profile from the rankings, follow / unfollow, block and report, and her Video tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void hostProfileWithPhotoViewer() {
        Activity profile = openAnnaProfile();
        List<String> texts = app.visibleTexts();
        // The list of visible texts is the assertion message, so a failure shows everything on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Profile", "Video", "Anna", "60",
                "23 years · New York · ID 100010001", "Let's talk!", "12", "1", "Video call")));

        ViewPager photos = profile.findViewById(R.id.user_photo_vp);
        assertEquals(3, photos.getAdapter().getCount());
        // The first photo page is found by view id 0 and tapped to open the full-screen viewer.
        photos.findViewById(0).performClick();
        ViewPager viewer = profile.findViewById(R.id.photo_look_vp);
        assertEquals(View.VISIBLE, viewer.getVisibility());
        // The counter is one-based: page 0 shows 1/3, and setCurrentItem(2) shows 3/3.
        assertEquals("1/3", counter(profile));
        viewer.setCurrentItem(2);
        assertEquals("3/3", counter(profile));
        // Back first closes the photo viewer, and the profile stays open.
        profile.onBackPressed();
        assertEquals(View.GONE, viewer.getVisibility());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void userProfileFromRankings() {
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.ranking_rb).performClick();
        app.settle(500);
        app.clickText("Deluxe");
        app.settle(500);
        // the richest user, Ben (10104), heads the list
        View ranking = (View) home.findViewById(R.id.ranking_type_tab).getParent();
        ranking.findViewById(R.id.avatar_img).performClick();
        Activity profile = app.settle(1000);

        assertTrue(profile instanceof PersonalDetailsActivity);
        List<String> texts = app.visibleTexts();
        // A user's profile has no Video tab.
        assertTrue(texts.toString(), texts.contains("Ben") && texts.contains("Profile") && !texts.contains("Video"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("ID 100010104")));
        // A user's profile keeps the more menu invisible and hides the call button.
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.more_menu_btn).getVisibility());
        assertFalse(profile.findViewById(R.id.call_btn).isShown());
    }

    @Test
    public void followOnProfileReturnsToVideoThenUnfollowThere() {
        Activity profile = openAnnaProfile();
        UserRecord anna = BackendServer.get().getAccount(10001);
        CheckBox follow = profile.findViewById(R.id.follow_cb);
        assertFalse(follow.isChecked());
        follow.performClick();
        app.settle(300);
        // The server record now lists Tom's id 10101 among Anna's followers.
        assertTrue(anna.followers.contains(10101));

        profile.onBackPressed();
        Activity video = app.settle(500);
        assertTrue(video instanceof VideoShowDetailActivity);
        // The trailing number is Anna's follower count, which goes from 1 here to 0 after the
        // unfollow below.
        assertEquals(Arrays.asList("Follow", "Like", "Anna", "1"), app.visibleTexts());
        CheckBox followOnVideo = video.findViewById(R.id.follow_cb);
        assertTrue(followOnVideo.isChecked());

        followOnVideo.performClick();
        app.settle(300);
        assertEquals(Arrays.asList("Follow", "Like", "Anna", "0"), app.visibleTexts());
        assertFalse(anna.followers.contains(10101));
    }

    @Test
    public void followRefusedByServerTurnsTheBoxBack() {
        Activity profile = openAnnaProfile();
        // followed meanwhile from another device: the server answers "already followed"
        BackendServer.get().getAccount(10001).followers.add(10101);
        CheckBox follow = profile.findViewById(R.id.follow_cb);
        follow.performClick();
        // The box is disabled while the request is in flight, so a second tap cannot send another
        // one.
        assertFalse(follow.isEnabled());
        app.settle(300);

        assertFalse(follow.isChecked());
        assertTrue(follow.isEnabled());
        // After the refusal, the box is unchecked and enabled again, and this toast text is shown.
        assertEquals("No internet connection.", toast());
    }

    @Test
    public void blockAndReportFromMenu() {
        Activity profile = openAnnaProfile();
        profile.findViewById(R.id.more_menu_btn).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.defriend_bt).performClick();
        app.settle(300);
        // Blocking closes the menu popup and puts Anna on Tom's blacklist.
        assertFalse(menu.isShowing());
        assertEquals("Success", toast());
        assertTrue(BackendServer.get().getAccount(10101).blacklist.contains(10001));

        profile.findViewById(R.id.more_menu_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.report_bt).performClick();
        app.settle(300);
        // Reporting adds Tom exactly once to Anna's reportedBy list.
        assertEquals(Collections.singletonList(10101), BackendServer.get().getAccount(10001).reportedBy);
    }

    @Test
    public void hostVideosOnVideoTab() {
        Activity profile = openAnnaProfile();
        app.clickText("Video");
        app.settle(500);

        RecyclerView grid = profile.findViewById(R.id.video_list_rv);
        // Anna has two videos. Child 1 of each cell is its lock mark: the first video is open and
        // the second is locked.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, lock(grid, 0).getVisibility());
        assertEquals(View.VISIBLE, lock(grid, 1).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_empty).getVisibility());

        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        Activity video = app.settle(1000);
        assertTrue(video instanceof VideoShowDetailActivity);
        // The player gets the host through the "anchorId" extra; the -1 default would fail the
        // check.
        assertEquals(10001, video.getIntent().getIntExtra("anchorId", -1));
        assertEquals(Arrays.asList("Follow", "Like", "Anna", "0"), app.visibleTexts());
    }

    /** Logs Tom in, opens the Videos tab, taps the first show (Anna's) and then her avatar on the player. */
    private Activity openAnnaProfile() {
        Activity home = app.startLoggedIn("user@example.com");
        home.findViewById(R.id.video_show_rb).performClick();
        app.settle(500);
        RecyclerView grid = home.findViewById(R.id.video_show_recycler);
        // The first show in the Videos grid is Anna's.
        grid.getChildAt(0).findViewById(R.id.thumb_iv).performClick();
        Activity video = app.settle(1000);
        video.findViewById(R.id.avatar_img).performClick();
        return app.settle(1000);
    }

    private static View lock(RecyclerView grid, int position) {
        // position counts the grid's laid-out children, and child 1 of that cell is the lock mark.
        return ((ViewGroup) grid.getChildAt(position)).getChildAt(1);
    }

    private static String counter(Activity profile) {
        return ((TextView) profile.findViewById(R.id.photo_selected_number_tv)).getText().toString();
    }

    /** The latest toast's text: the app's own toast view (ToastUtil.showMessage) or a plain toast. */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a view uses the app's layout, whose text sits in R.id.text; otherwise the
        // plain toast text is read.
        return view != null ? ((TextView) view.findViewById(R.id.text)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}

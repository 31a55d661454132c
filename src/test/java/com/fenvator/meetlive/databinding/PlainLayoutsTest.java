/*
 * Inflates each listed layout with a plain LayoutInflater from a Robolectric activity and checks,
 * id by id, that the view found is an instance of the type its calling code expects. The test
 * method sets the inflater field first and then calls has() once per layout and type, so has()
 * depends on that order. A layout checked against several types is inflated afresh on each call.
 */
package com.fenvator.meetlive.databinding;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.fenvator.meetlive.selfdefine.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.glideimageview.GlideImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The layouts that the code inflates without data binding (dialogs, popups, toasts, list rows and
 * plain screens) hold the views their code looks up by id, with the types it casts them to.
 */
@RunWith(RobolectricTestRunner.class)
public class PlainLayoutsTest {

    /**
     * Set by the test before any has() call; calling has() earlier would throw a
     * NullPointerException.
     */
    private LayoutInflater inflater;

    @Test
    public void plainLayoutsHoldTheViewsTheirCodeLooksUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set after create(), so it applies to views inflated later through this
        // activity's inflater, such as these layouts.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);

        has(R.layout.activity_transition, ImageView.class, R.id.loading_iv);
        has(R.layout.startup_activity_layout, ImageView.class, R.id.loading_iv);
        has(R.layout.base_view_toast, TextView.class, R.id.text);
        has(R.layout.coins_not_enough_dialog_layout, TextView.class, R.id.cancel_tv, R.id.ok_tv, R.id.content_tv);
        has(R.layout.coins_not_enough_dialog_layout1, TextView.class, R.id.cancel_tv, R.id.ok_tv, R.id.info_tv);
        // View.class only checks that each id resolves to some view, since any non-null view
        // passes isInstance.
        has(R.layout.free_video_talk_dialog_layout, View.class, R.id.cancel_tv, R.id.ok_tv);
        has(R.layout.hand_up_dialog_layout, View.class, R.id.cancel_tv, R.id.hand_up_tv);
        has(R.layout.remind_recharge_dialog_layout, View.class, R.id.cancel_tv, R.id.ok_tv);
        has(R.layout.kick_out_dialog_layout, View.class, R.id.ok_tv);
        has(R.layout.like_unlike_dialog_layout, View.class, R.id.like_layout, R.id.unlike_layout);
        has(R.layout.like_unlike_dialog_layout, TextView.class, R.id.name_tv, R.id.some_info_tv);
        has(R.layout.like_unlike_dialog_layout, MyShapeImageView.class, R.id.avatar_iv);
        has(R.layout.more_menu_operate_popupwindow_layout, Button.class, R.id.report_bt, R.id.defriend_bt, R.id.cancel_bt);
        has(R.layout.paypal_choose_popupwindow_layout, Button.class, R.id.paypal_bt, R.id.google_pay_bt, R.id.cancel_bt);
        has(R.layout.register_age_choose_popupwindow_layout, WheelView.class, R.id.number_picker);
        has(R.layout.register_age_choose_popupwindow_layout, TextView.class, R.id.cancel_tv, R.id.done_tv);
        has(R.layout.fragment_my_follower, SmartRefreshLayout.class, R.id.follower_smartrefreshLayout);
        has(R.layout.fragment_my_follower, View.class, R.id.follower_recycle_view, R.id.empty);
        // No ids are passed, so this only checks that the layout inflates without throwing.
        has(R.layout.fragment_test, View.class);
        has(R.layout.item_message, TextView.class, R.id.name, R.id.whatTV);
        has(R.layout.videotalk_recharge_item_layout, TextView.class, R.id.coins_tv, R.id.price_tv);
        has(R.layout.warning_layout, WebView.class, R.id.warning_web_lauout);
        has(R.layout.warning_layout, ImageView.class, R.id.back_to_login, R.id.loading_iv);
        has(R.layout.warning_layout, TextView.class, R.id.webview_title);
        // CallHostActivity shows call_layout with setContentView and casts these two to GlideImageView.
        has(R.layout.call_layout, GlideImageView.class, R.id.avatar_iv, R.id.cancel_call_iv);
    }

    /**
     * Inflates with a null root, so the layout's own root view comes back unattached. Each id must
     * resolve inside it to a non-null view of the given type, because isInstance is false for a
     * missing view (null). The assertion message is the id's resource entry name, so a failure
     * names the missing or mistyped id.
     */
    private void has(int layout, Class<? extends View> type, int... ids) {
        View root = inflater.inflate(layout, null);
        for (int id : ids) {
            assertTrue(root.getResources().getResourceEntryName(id), type.isInstance(root.findViewById(id)));
        }
    }
}

package com.fenvator.meetlive.corepart.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Settings from the "me" tab: version and account e-mail, the feedback mail, rating the app, the location switch
 * (sent to the server, once per visit) and the message reminder switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void versionEmailFeedbackRatingAndSwitches() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);
        app.clickText("Settings");
        Activity settings = app.settle(300);
        assertTrue(settings instanceof SettingActivity);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("1.0") && texts.contains("ben@example.com"));

        app.clickText("Contact us");
        app.settle(100);
        Intent mail = app.outsideIntent(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        app.clickText("Rate us on Google Play");
        app.settle(100);
        Intent store = app.outsideIntent(Intent.ACTION_VIEW);
        assertEquals("market://details?id=" + settings.getPackageName(), store.getData().toString());

        // the location is shown, as the server keeps it: the switch turns it off there, once per visit
        SwitchButton location = settings.findViewById(R.id.position_switch_bt);
        assertTrue(location.isChecked());
        app.tap(location);
        app.settle(500);
        assertEquals(2, BackendServer.get().getAccount(10104).districtStatus);
        app.tap(location);
        app.settle(500);
        assertFalse(location.isChecked());
        assertEquals(2, BackendServer.get().getAccount(10104).districtStatus);

        SwitchButton reminder = settings.findViewById(R.id.new_msg_remind_switch_bt);
        boolean on = reminder.isChecked();
        app.tap(reminder);
        app.settle(500);
        assertEquals(!on, reminder.isChecked());
        assertEquals(on ? "消息提醒关闭" : "消息提醒打开", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Starts the home activity directly from a serialized login response instead of going through
 * login, then checks that the session globals come from it. Two conversation rows written
 * beforehand must show as an unread count of 2 on the message tab. After switching to the "me"
 * tab, a "coins" broadcast must repaint the balance from the global coin value. idle runs the main
 * looper's pending tasks after each step.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import Protoco.Account;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.dbutils.DBUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen after login: the session comes from the "account" extra, the message tab shows
 * the unread count of the stored conversations, and a "coins" broadcast reaches the "me" tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void accountExtraUnreadBadgeAndCoinsBroadcast() {
        Account.User user = Account.User.newBuilder().setAccountId(7).setDisplayAccountId("600007")
                .setNickName("Cody").setEmail("cody@test.local").setDiamond(50).build();
        // The login response is serialized to bytes, the form in which the activity reads its
        // "account" extra.
        byte[] account = Account.LoginRsp.newBuilder().setUser(user).setRoleType(1).build().toByteArray();
        AccountConst.USERDISPLAYID = "600007";
        String now = "" + System.currentTimeMillis();
        DBUtils.addBean("", "Bella", "600100", "100", "hi", "", now, "", 1, -1);
        DBUtils.addBean("", "Bella", "600100", "100", "are you there", "", now, "", 1, -1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("account", account);
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        idle();
        // The account id global is taken from the extra's user, which carries 7.
        assertEquals(7, AccountConst.USERACCOUTID);
        // The user tab is the one selected on start.
        assertTrue(((RadioButton) activity.findViewById(R.id.user_rb)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_unread_layout).getVisibility());
        assertEquals("2", ((TextView) activity.findViewById(R.id.unread_tv)).getText().toString());

        activity.showFifthFragment();
        idle();
        // The label must show the global's value, so the global is set before the broadcast is
        // sent.
        AccountConst.USERCOINS = 80;
        activity.sendBroadcast(new Intent("coins"));
        idle();
        assertEquals("80", ((TextView) activity.findViewById(R.id.coins_tv)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Signs out from the settings of the "me" tab and checks that the login screen replaces home. Home
 * must be destroyed, the stored e-mail must be empty, and asking for the chat client afterwards
 * must give a different instance from the one held while signed in.
 */
package com.fenvator.meetlive.corepart.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing out from the settings: the session ends and the app forgets the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signOutForgetsTheLoginAndClosesHome() {
        AppRunner app = new AppRunner().stopCovered();
        Activity home = app.startLoggedIn("user@example.com");
        // Kept so the final check can see that sign-out replaced the chat client.
        AVIMClient chat = AVIMClientUtil.avimClient;
        home.findViewById(R.id.personal_rb).performClick();
        app.settle(500);
        app.clickText("Settings");
        app.settle(500).findViewById(R.id.sign_out_tv).performClick();

        assertTrue(app.settle(1000) instanceof LoginRegisterActivity);
        assertTrue(home.isDestroyed());
        // The stored e-mail reads as empty after sign-out.
        assertEquals("", StoreUtil.getStoreData(RuntimeEnvironment.getApplication(), "account", "email"));
        assertNotSame(chat, AVIMClient.getInstance(AccountConst.USERDISPLAYID));
    }
}

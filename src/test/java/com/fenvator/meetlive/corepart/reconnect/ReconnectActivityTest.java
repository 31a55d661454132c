/*
 * Checks how the app recovers from a dropped network link: the reconnect screen covers it until
 * the link and the session come back. ShadowNetManager drops and restores the link, and settle
 * lets the app react. Either the same session is restored, shown by a user-info request answered
 * with code 0, or another device's login in the meantime sends the user to the login screen with a
 * notice.
 */
package com.fenvator.meetlive.corepart.reconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Protoco.Account;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.ShadowNetManager;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.HashUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lost link: the reconnecting screen covers the app until the link and the account's session are back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReconnectActivityTest {
    private final AppRunner app = new AppRunner().stopCovered();

    @Test
    public void reconnectingScreenClosesWhenTheSessionIsBack() {
        app.startLoggedIn("user@example.com");
        ShadowNetManager.dropConnection();
        // Half a second after the link drops, the reconnect screen is on top.
        assertTrue(app.settle(500) instanceof ReconnectActivity);

        ShadowNetManager.restoreConnection();
        assertTrue(app.settle(1000) instanceof HomePageActivity);
        // The answer starts at 100 so a 0 can only come from the callback; a one-element array
        // lets the lambda write to it.
        short[] answer = {100};
        NetManager.getInstance().setNetResultCallBack((code, data, object) -> answer[0] = code);
        // A request for account 10101 answered with code 0 shows the session works again, not just
        // the link.
        NetManager.getInstance().getUserInfo(10101);
        app.settle(200);
        assertEquals(0, answer[0]);
    }

    @Test
    public void accountTakenMeanwhileEndsOnTheWelcomeScreen() {
        app.startLoggedIn("user@example.com");
        ShadowNetManager.dropConnection();
        app.settle(500);
        // Logs the same account in on the server from another device while this one is cut off;
        // the password goes as its MD5 hash.
        BackendServer.get().loginWithEmail((group, type, code, body) -> { }, Account.AccountLoginReq.newBuilder()
                .setAccountName("user@example.com").setPassword(HashUtil.getMD5String("123456"))
                .setDeviceUUID("another-phone").build().toByteArray());

        ShadowNetManager.restoreConnection();
        // On reconnect the app finds its session taken and ends on the login screen with the
        // "logged in on another device" notice.
        assertTrue(app.settle(1000) instanceof LoginRegisterActivity);
        assertTrue(app.visibleTexts().contains(RuntimeEnvironment.getApplication()
                .getString(R.string.lbl_your_account_has_logged_in_on_another_de)));
    }
}

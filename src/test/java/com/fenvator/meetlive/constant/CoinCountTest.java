/*
 * Checks that CoinCount, once registered on the default EventBus, takes the diamond count only
 * from a GetUserInfoEvent for the user's own account. It writes that count to USERCOINS, sends a
 * "coins" broadcast and then unregisters.
 */
package com.fenvator.meetlive.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.os.Looper;

import com.fenvator.meetlive.network.event.GetUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a "diamonds added" push the balance comes from the user's own info, and the screens are
 * told through the "coins" broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinCountTest {

    @Test
    public void ownUserInfoSetsTheCoinsOnceOthersAreIgnored() {
        // The static session is set directly to give a known own id and a starting balance.
        AccountConst.USERACCOUTID = 42;
        AccountConst.USERCOINS = 10;
        EventBus.getDefault().register(CoinCount.get());

        // Account 7 is not the own id 42, so its 999 must leave the balance at 10.
        EventBus.getDefault().post(new GetUserInfoEvent((short) 0,
                Account.User.newBuilder().setAccountId(7).setDiamond(999).build()));
        // Idling the main looper lets any delivery queued to the main thread run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, AccountConst.USERCOINS);

        EventBus.getDefault().post(new GetUserInfoEvent((short) 0,
                Account.User.newBuilder().setAccountId(42).setDiamond(500).build()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500, AccountConst.USERCOINS);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "coins".equals(i.getAction())));
        // After the matching event it is no longer registered, so one registration covers a single
        // update.
        assertFalse(EventBus.getDefault().isRegistered(CoinCount.get()));
    }
}

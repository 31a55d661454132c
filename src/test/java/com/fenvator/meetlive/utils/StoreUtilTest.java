/*
 * Stores an email, a password and a try-login flag in the "account" store, reads them back, and
 * checks that clearLoginData resets all three.
 */
package com.fenvator.meetlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored login that the start screen uses to log in again, and sign-out forgetting it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreUtilTest {

    @Test
    public void storedLoginIsReadBackAndSignOutClearsIt() {
        Context c = RuntimeEnvironment.getApplication();
        // A key that was never stored reads back as an empty string, not null.
        assertEquals("", StoreUtil.getStoreData(c, "account", "email"));

        StoreUtil.store(c, "account", "amy@test.local", "email");
        StoreUtil.store(c, "account", "secret", "password");
        StoreUtil.store(c, "account", true, "isTryLogin");
        assertEquals("amy@test.local", StoreUtil.getStoreData(c, "account", "email"));
        assertEquals("secret", StoreUtil.getStoreData(c, "account", "password"));
        assertTrue(StoreUtil.getBoolStoreData(c, "account", "isTryLogin", false));

        // After clearing, the strings read back as "" and the flag as the passed default, false,
        // so cleared values and never-stored values look the same.
        StoreUtil.clearLoginData(c);
        assertEquals("", StoreUtil.getStoreData(c, "account", "email"));
        assertEquals("", StoreUtil.getStoreData(c, "account", "password"));
        assertFalse(StoreUtil.getBoolStoreData(c, "account", "isTryLogin", false));
    }
}

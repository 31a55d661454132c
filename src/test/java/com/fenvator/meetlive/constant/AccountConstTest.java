/*
 * Checks that AccountConst.setLoginData reads a serialized LoginRsp into its static session
 * fields, keeps the raw bytes, and picks USERTYPE from the role type alone.
 */
package com.fenvator.meetlive.constant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import Protoco.Account;

import org.junit.Test;

/**
 * The session values every screen reads come from the LoginRsp that the login hands to the home
 * screen.
 */
public class AccountConstTest {

    @Test
    public void loginRspFillsTheSessionAndAnAnchorRoleMakesALiveHost() throws Exception {
        Account.User user = Account.User.newBuilder().setAccountId(42).setDisplayAccountId("200042")
                .setNickName("Amy").setAvatar("http://127.0.0.1/amy.png").setEmail("amy@test.local")
                .setGender("female").setDiamond(120).build();
        // Role type 1 is expected to give "NormalUser".
        byte[] account = Account.LoginRsp.newBuilder().setUser(user).setRoleType(1).build().toByteArray();

        AccountConst.setLoginData(account);

        assertEquals(42, AccountConst.USERACCOUTID);
        assertEquals("200042", AccountConst.USERDISPLAYID);
        assertEquals("Amy", AccountConst.USERNICKNAME);
        assertEquals("http://127.0.0.1/amy.png", AccountConst.USERAVATARURL);
        assertEquals("amy@test.local", AccountConst.EMAIL);
        assertEquals("female", AccountConst.GENDER);
        assertEquals(120, AccountConst.USERCOINS);
        assertEquals("NormalUser", AccountConst.USERTYPE);
        // This compares contents, so the stored array may be the same one or a copy.
        assertArrayEquals(account, AccountConst.ACCOUNTDATA);

        // Only the role type differs from the first call, so the change to "LiveHost" comes from
        // role type 2 alone.
        AccountConst.setLoginData(Account.LoginRsp.newBuilder().setUser(user).setRoleType(2).build().toByteArray());
        assertEquals("LiveHost", AccountConst.USERTYPE);
    }
}

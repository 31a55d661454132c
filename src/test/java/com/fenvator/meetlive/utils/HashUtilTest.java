/*
 * Checks that HashUtil.getMD5String returns an MD5 digest as 32 lowercase hex characters.
 */
package com.fenvator.meetlive.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilTest {

    @Test
    public void passwordIsSentAsLowercaseHexMd5() {
        assertEquals("5f933566e6a228758725650790720349", HashUtil.getMD5String("password"));
    }
}

package com.fenvator.meetlive.utils;

public class StringUtils {

    /**
     * null becomes "", so the value can be handed to a protobuf setter.
     */
    public static String wrapNotNull(String s) {
        return s == null ? "" : s;
    }
}

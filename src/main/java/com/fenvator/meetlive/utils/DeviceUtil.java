/*
 * Reads the screen width and height in pixels from the given context's display metrics, as the
 * resources currently report them.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class DeviceUtil {

    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

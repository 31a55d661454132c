package com.fenvator.meetlive.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "meetlive";

    /**
     * important: true logs at info level; false logs quietly at debug level.
     */
    public static void log(boolean important, String msg) {
        if (important) {
            Log.i(TAG, String.valueOf(msg));
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

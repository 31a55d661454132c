/*
 * Reads and writes single string and boolean values in named private SharedPreferences files. It
 * also removes the saved login keys from the account file.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences）。file 是存储文件名，例如登录信息存在 "account" 里。
 * 注意 store 的参数顺序是先值后键。
 */
public class StoreUtil {

    public static void store(Context context, String file, String value, String key) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void store(Context context, String file, boolean value, String key) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有存过时返回 ""，不会返回 null。
     */
    public static String getStoreData(Context context, String file, String key) {
        String value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
        return value == null ? "" : value;
    }

    public static boolean getBoolStoreData(Context context, String file, String key, boolean defValue) {
        // defValue comes back when the key has never been stored in that file.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * 退出登录：清掉保存的账号、密码和游客登录标记，下次启动不再自动登录。
     */
    public static void clearLoginData(Context context) {
        // One editor holds all three removals, so they are applied together. Only these keys of
        // the account file are removed, and any others remain.
        SharedPreferences.Editor editor = context.getSharedPreferences("account", Context.MODE_PRIVATE).edit();
        editor.remove("email");
        editor.remove("password");
        editor.remove("isTryLogin");
        editor.apply();
    }
}

/*
 * Reads the app's version name from the package manager. A package that cannot be found and a null
 * versionName both return "", so callers never get null.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {

    /**
     * 当前应用的版本名，取不到时返回 ""。
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.log(true, "getVerName " + e.toString());
            return "";
        }
    }
}

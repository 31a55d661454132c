/*
 * Sends the user from an activity to the system settings page that lists this app's details and
 * permissions.
 */
package com.fenvator.meetlive.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtil {

    /**
     * 权限被永久拒绝后，打开本应用的系统设置页面让用户手动授权。
     */
    public static void goToPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI names this app, so the settings screen opens on its own entry.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}

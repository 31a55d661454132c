/*
 * Turns a gallery-pick result's request code and intent into the chosen picture's Uri.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface HostPersonalVM {
    /**
     * 获取从相册中选择的图片的Uri
     */
    Uri getPhonePicUri(int requestCode, Intent data);
}

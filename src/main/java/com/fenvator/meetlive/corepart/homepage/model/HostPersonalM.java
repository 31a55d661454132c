/*
 * Turns a finished picture request into the Uri of the chosen image.
 */
package com.fenvator.meetlive.corepart.homepage.model;

import android.content.Intent;
import android.net.Uri;

public interface HostPersonalM {
    Uri getPhonePicUri(int requestCode, Intent data);
}

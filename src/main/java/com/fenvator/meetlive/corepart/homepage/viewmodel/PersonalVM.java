/*
 * Contract for turning a picture-picking activity result into a Uri.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface PersonalVM {
    Uri getPhonePicUri(int resultCode, Intent data);


}

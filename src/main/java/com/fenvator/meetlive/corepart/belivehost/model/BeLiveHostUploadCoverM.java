/*
 * Declares how a cover picture is uploaded by path and how a picked or captured picture's Uri is
 * recovered from an activity result.
 */
package com.fenvator.meetlive.corepart.belivehost.model;

import android.content.Intent;
import android.net.Uri;

public interface BeLiveHostUploadCoverM {

    void upLoadCover(String path);

    Uri getPhonePicUri(int requestCode, Intent data);
}

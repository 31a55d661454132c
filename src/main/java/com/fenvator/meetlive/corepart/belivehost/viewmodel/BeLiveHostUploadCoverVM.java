/*
 * Cover-upload requests, their result callbacks, and resolving a picked image's Uri.
 */
package com.fenvator.meetlive.corepart.belivehost.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface BeLiveHostUploadCoverVM {
    void upLoadCover(String coverUrl);

    void upLoadFailed();

    void upLoadSuccess();

    Uri getPhonePicUri(int requestCode, Intent intent);
}

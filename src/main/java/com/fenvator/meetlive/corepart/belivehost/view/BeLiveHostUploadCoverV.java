/*
 * Actions and upload results of the cover-upload screen, which also handles its own view clicks.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import android.view.View;

public interface BeLiveHostUploadCoverV extends View.OnClickListener {
    void close();
    void pickCover();
    void nextStep();
    void upLoadSuccess();
    void upLoadFailed();
    void upLoadCover(String path);
}

/*
 * Sits between the cover-upload view and its model. Upload requests and picked-image lookups go
 * down to the model, and the model's success or failure results go back up to the view.
 */
package com.fenvator.meetlive.corepart.belivehost.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.belivehost.model.BeLiveHostUploadCoverM;
import com.fenvator.meetlive.corepart.belivehost.model.BeLiveHostUploadCoverMImpl;
import com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV;

public class BeLiveHostUploadCoverVMImpl implements BeLiveHostUploadCoverVM {

    private BeLiveHostUploadCoverM beLiveHostUploadCoverM;
    private BeLiveHostUploadCoverV beLiveHostUploadCoverV;

    /**
     * The model gets this object as its callback target. The view field is set only after the
     * model is built, so the model must not report a result from inside its own constructor.
     */
    public BeLiveHostUploadCoverVMImpl(BeLiveHostUploadCoverV beLiveHostUploadCoverV, Context context) {
        this.beLiveHostUploadCoverM = new BeLiveHostUploadCoverMImpl(this, context);
        this.beLiveHostUploadCoverV = beLiveHostUploadCoverV;
    }

    @Override
    public void upLoadCover(String coverUrl) {
        beLiveHostUploadCoverM.upLoadCover(coverUrl);
    }

    @Override
    public void upLoadFailed() {
        beLiveHostUploadCoverV.upLoadFailed();
    }

    @Override
    public void upLoadSuccess() {
        beLiveHostUploadCoverV.upLoadSuccess();
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent intent) {
        return beLiveHostUploadCoverM.getPhonePicUri(requestCode, intent);
    }
}

/*
 * Serves as the model behind the cover view model. It turns an activity result into a picture Uri,
 * and it reports cover uploads back to the view model it was built with. The Context is used only
 * to resolve a readable path for album picks.
 */
package com.fenvator.meetlive.corepart.belivehost.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVM;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;

public class BeLiveHostUploadCoverMImpl implements BeLiveHostUploadCoverM {

    private BeLiveHostUploadCoverVM beLiveHostUploadCoverVM;

    private Context c;

    public BeLiveHostUploadCoverMImpl(BeLiveHostUploadCoverVM beLiveHostUploadCoverVM, Context c) {
        this.beLiveHostUploadCoverVM = beLiveHostUploadCoverVM;
        this.c = c;
    }

    @Override
    public void upLoadCover(String path) {
        beLiveHostUploadCoverVM.upLoadSuccess();
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri picUri = null;
        // 1994: picked from album, 1020: taken with camera
        if (requestCode == 1994 && data != null) {
            picUri = data.getData();
            // The resolved path is only logged; the caller gets the Uri.
            String path = SystemPhotoPathUtil.getPath(c, picUri);
            LogUtil.log(false, "  getPhonePicUri path : " + path);
        } else if (requestCode == 1020) {
            // A camera result reads its Uri from PhotoChooseUtil rather than from the intent.
            picUri = PhotoChooseUtil.getImageUri();
        }
        return picUri;
    }

}

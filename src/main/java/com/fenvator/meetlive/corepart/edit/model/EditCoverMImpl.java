/*
 * Resolves photo Uris from activity results and answers each cover operation by calling the
 * matching success method on its view model at once.
 */
package com.fenvator.meetlive.corepart.edit.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.edit.viewmodel.EditCoverVM;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;

public class EditCoverMImpl implements EditCoverM
{

    private EditCoverVM editCoverVM;
    private Context context;

    public EditCoverMImpl(EditCoverVM editCoverVM, Context context) {
        this.editCoverVM = editCoverVM;
        this.context = context;
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
       // Stays null when the request code is neither case, or when the gallery result has no
       // Intent.
       Uri uri = null;
        // 1994: picked from gallery, 1020: taken with camera
        if (requestCode == 1994 && data != null) {

                uri = data.getData();

            // The real file path is only logged; the content Uri itself is what gets returned.
            String realPath = SystemPhotoPathUtil.getPath(context,uri);
            LogUtil.log(false, "  getPhonePicUri path : " + realPath);


        } else if (requestCode == 1020) {
         // The camera result takes its Uri from PhotoChooseUtil rather than from the returned
         // Intent.
         uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    @Override
    public void upLoadCover(String url) {
       editCoverVM.upLoadCoverSuccess(url);
    }

    @Override
    public void deleteSmallCover(int position) {
        editCoverVM.deleteSmallCoverSuccess(position);
    }

    @Override
    public void setBigCover(String coveUrl) {
        editCoverVM.setBigCoverSuccess(coveUrl);
    }
}

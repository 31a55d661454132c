/*
 * Resolves the file path of a picture returned to onActivityResult, either from a gallery pick or
 * from a camera shot, for the instant messaging view model.
 */
package com.fenvator.meetlive.corepart.instantmsg.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;

public class InstantMsgMImpl implements InstantMsgM {
    private InstantMsgVM instantMsgVM;
    private Context context;

    public InstantMsgMImpl(InstantMsgVM instantMsgVM, Context context) {
        this.instantMsgVM = instantMsgVM;
        this.context = context;
    }

    /**
     * Code 1994 with a non-null intent resolves the gallery URI through SystemPhotoPathUtil; 1020
     * takes PhotoChooseUtil.getImagePath(); any other code, or 1994 with null data, returns null.
     * The codes must match those used to launch the pickers.
     */
    @Override
    public String getPhonePicPath(int requestCode, Intent data) {
        String path = null;
        if (requestCode == 1994 && (data != null)) {//相册选图
            Uri uri = data.getData();
            path = SystemPhotoPathUtil.getPath(context, uri);
            LogUtil.log(false, "  onActivityResult path : " + path);
        } else if (requestCode == 1020) {//拍照
            path = PhotoChooseUtil.getImagePath();
        }
        return path;
    }
}

/*
 * Resolves the image Uri from a finished picture request, chooses its source by request code, and
 * logs the file path of gallery picks.
 */
package com.fenvator.meetlive.corepart.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.homepage.viewmodel.PersonalVM;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;

/**
 * 个人信息的model层接口抽象
 */
public class PersonalMImpl implements PersonalM {

    private PersonalVM personalVM;
    private Context context;

    public PersonalMImpl(PersonalVM personalVM, Context context){
        this.personalVM=personalVM;
        this.context=context;
    }


    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri pic = null;
        // 1994: picked from gallery, 1020: taken with camera
        if(requestCode == 1994 && data !=null){
            pic=data.getData();
            // The path lookup only feeds this log line and does not change the returned Uri.
            LogUtil.log(false, "  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(context,pic));
        }else if(requestCode == 1020){
            pic = PhotoChooseUtil.getImageUri();
        }
        return pic;
    }

}

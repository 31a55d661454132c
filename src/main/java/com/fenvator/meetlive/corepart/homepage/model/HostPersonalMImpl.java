/*
 * Resolves the image Uri from a finished picture request and uses the request code to choose where
 * that Uri comes from.
 */
package com.fenvator.meetlive.corepart.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.homepage.viewmodel.HostPersonalVM;
import com.fenvator.meetlive.utils.PhotoChooseUtil;

public class HostPersonalMImpl implements HostPersonalM {

    private HostPersonalVM hostPersonalVM;
    private Context context;

    public HostPersonalMImpl(HostPersonalVM hostPersonalVM, Context context){
        this.hostPersonalVM=hostPersonalVM;
        this.context=context;
    }


    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri pic = null;
        // 1994: picked from gallery, 1020: taken with camera
        if(requestCode == 1994 && data !=null){
            pic=data.getData();
        }else if(requestCode == 1020){
            pic = PhotoChooseUtil.getImageUri();
        }
        return pic;
    }

}

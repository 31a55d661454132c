/*
 * Host profile view model: the constructor keeps the view and creates a HostPersonalMImpl with
 * this object and the Context. getPhonePicUri passes a result code and Intent to that model and
 * returns its Uri unchanged.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.homepage.model.HostPersonalM;
import com.fenvator.meetlive.corepart.homepage.model.HostPersonalMImpl;
import com.fenvator.meetlive.corepart.homepage.view.HostPersonalV;

public class HostPersonalVMImpl implements HostPersonalVM {
    private HostPersonalV hostPersonalV;
    private HostPersonalM hostPersonalM;

    public HostPersonalVMImpl(HostPersonalV hostPersonalV, Context context) {
        this.hostPersonalV = hostPersonalV;
        hostPersonalM = new HostPersonalMImpl(this,context);
    }




    @Override
    public Uri getPhonePicUri(int resultCode, Intent data) {
        return hostPersonalM.getPhonePicUri(resultCode,data);
    }
}

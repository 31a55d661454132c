/*
 * Profile view model: the constructor keeps the view and creates a PersonalMImpl with this object
 * and the Context. getPhonePicUri returns whatever Uri that model derives from the result code and
 * Intent.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.homepage.model.PersonalM;
import com.fenvator.meetlive.corepart.homepage.model.PersonalMImpl;
import com.fenvator.meetlive.corepart.homepage.view.PersonalV;

public class PersonalVMImpl implements PersonalVM {
    private PersonalV personalV;
    private PersonalM personalM;
    public PersonalVMImpl(PersonalV personalV,Context context) {
        this.personalV = personalV;
        personalM = new PersonalMImpl(this,context);
    }




    @Override
    public Uri getPhonePicUri(int resultCode, Intent data) {
        return personalM.getPhonePicUri(resultCode,data);
    }
}

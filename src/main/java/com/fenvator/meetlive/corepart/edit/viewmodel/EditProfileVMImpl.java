/*
 * Presenter that passes a profile upload from the view to an EditProfileMImpl and relays the
 * model's success or failure back to the view.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

import com.fenvator.meetlive.corepart.edit.model.EditProfileM;
import com.fenvator.meetlive.corepart.edit.model.EditProfileMImpl;
import com.fenvator.meetlive.corepart.edit.view.EditProfileV;

/**
 * 编辑资料页面
 */
public class EditProfileVMImpl implements EditProfileVM {

    private EditProfileV editProfileV;
    private EditProfileM editProfileM;

    public EditProfileVMImpl(EditProfileV editProfileV) {
        this.editProfileV = editProfileV;
        // The model is given this presenter so its outcome calls reach upLoadProfileSuccess and
        // upLoadProfileFailed.
        editProfileM = new EditProfileMImpl(this);
    }

    @Override
    public void upLoadProfileFailed() {
        editProfileV.upLoadProfileFailed();
    }

    @Override
    public void upLoadProfileSuccess() {
        editProfileV.upLoadProfileSuccess();
    }

    @Override
    public void upLoadProfile(String nickName, String age, String mood) {
        // Age travels as a String here and is not parsed.
        editProfileM.upLoadProfile(nickName, age, mood);
    }
}

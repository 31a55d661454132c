/*
 * Profile model that reports success to its view model.
 */
package com.fenvator.meetlive.corepart.edit.model;

import com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileVM;

public class EditProfileMImpl implements EditProfileM
{

    private EditProfileVM editProfileVM;

    public EditProfileMImpl(EditProfileVM editProfileVM) {
        this.editProfileVM = editProfileVM;
    }

    @Override
    public void upLoadProfile(String name, String age, String sign) {
          // Calls back straight away, with no step between the request and the success report.
          editProfileVM.upLoadProfileSuccess();
    }
}

/*
 * Contract for the profile edit view: clicks, wheel selections, upload progress and outcome
 * callbacks, back, and age picking.
 */
package com.fenvator.meetlive.corepart.edit.view;

import android.view.View;

import com.fenvator.meetlive.selfdefine.view.WheelView;

/**
 * 编辑资料页面
 */
public interface EditProfileV extends View.OnClickListener,WheelView.OnSelectListener{

    void upLoadProfile();

    void upLoadProfileSuccess();

    void upLoadProfileFailed();

    void back();

    void ageChoose();
}

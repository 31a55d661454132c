/*
 * Contract for the profile edit presenter: upload nickname, age and mood, then receive success or
 * failure.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

/**
 * 编辑资料页面
 */
public interface EditProfileVM {

    void upLoadProfile(String nickName, String age, String mood);

    void upLoadProfileSuccess();

    void upLoadProfileFailed();
}

/*
 * Model contract for uploading a user's name, age and signature.
 */
package com.fenvator.meetlive.corepart.edit.model;

public interface EditProfileM
{

    void upLoadProfile(String name,String age,String sign);

}

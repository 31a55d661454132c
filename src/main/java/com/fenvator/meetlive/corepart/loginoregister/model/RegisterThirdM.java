/*
 * Model contract for the last registration step: avatar upload, account creation, login, and
 * reading the picture the user chose.
 */
package com.fenvator.meetlive.corepart.loginoregister.model;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public interface RegisterThirdM {

    /**
     * 将从系统图库获取到的图片上传到S3上面 方便注册
     * @param path  头像的路径
     */
    void upLoadAvatar( String path );

    void register( HashMap<String,Object> hashMap );

    void login( HashMap<String,Object> hashMap );

    /**
     * Both picture methods take the onActivityResult request code and Intent and pick their source
     * from the code.
     */
    Uri getPhonePicUri(int requestCode, Intent data );

    String getPath( int requestCode,Intent data );

}

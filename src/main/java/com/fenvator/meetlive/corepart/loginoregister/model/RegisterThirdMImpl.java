/*
 * Carries out the last registration step. An avatar is uploaded first and its URL is reported back
 * to RegisterThirdVM. register and login then read form values from a HashMap keyed "email",
 * "password", "sex", "nickname", "age" and "avatar" and send them through the singleton
 * NetManager, hashing the password on the way. The picture helpers turn an activity result into a
 * Uri or a file path. The Context passed to the constructor is used only to resolve gallery paths.
 */
package com.fenvator.meetlive.corepart.loginoregister.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterThirdVM;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AWSUploadUtil;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;

import java.util.HashMap;

public class RegisterThirdMImpl implements RegisterThirdM {

    private RegisterThirdVM registerThirdVM;
    private Context context;

    public RegisterThirdMImpl( RegisterThirdVM registerThirdVM,Context context ){
        this.registerThirdVM = registerThirdVM;
        this.context = context;
    }

    @Override
    public void upLoadAvatar(String path) {
        // The upload runs asynchronously, so either callback may fire after the screen has gone.
        // Each callback therefore checks the activity held by the view model before it touches it.
        AWSUploadUtil.upLoadFile("avatar",path,new AWSUploadUtil.UploadResultListener(){

            @Override
            public void success(String url) {
                // If the activity is already destroyed, the uploaded URL is only logged and then
                // dropped, so the view model never learns about it.
                if( ! registerThirdVM.getA().isDestroyed() ) {
                    registerThirdVM.upLoadAvatarSuccess(url);
                    LogUtil.log(true, "upload s3 success  path : " + url);
                }else {
                    LogUtil.log(true,"这个activity已经被干掉了。。");
                }
            }

            @Override
            public void failed(Exception e) {
                // A failure on a destroyed activity is ignored entirely, and nothing is logged.
                if( ! registerThirdVM.getA().isDestroyed() ){
                    registerThirdVM.upLoadAvatarFailed();
                    LogUtil.log(true,e.toString());
                }
            }
        });
    }

    @Override
    public void register(HashMap<String, Object> hashMap) {
        String email = ( String ) hashMap.get("email");
        String password = HashUtil.getMD5String( (String) hashMap.get("password") );
        String sex = ( String ) hashMap.get("sex");
        String nickName = ( String ) hashMap.get("nickname");
        // age must be stored as a String of digits. For example, "25" becomes 25. A non-numeric or
        // missing value makes parseInt, or the cast, throw before any request is sent.
        int age = Integer.parseInt(( String ) hashMap.get("age") );
        String avatar = ( String ) hashMap.get("avatar");
        String uuid = DataConst.UUID;

        NetManager.getInstance().registerWithEamil(email,password,sex,nickName,age,avatar,uuid,DataConst.COUNTRYCODE);
        LogUtil.log( true,"注册中。。。。");
    }

    @Override
    public void login(HashMap<String, Object> hashMap) {
        String email = ( String ) hashMap.get("email");
        String password = HashUtil.getMD5String( (String) hashMap.get("password") );
        String uuid = DataConst.UUID;
        String deviceName = DataConst.DEVICENAME;

        NetManager.getInstance().loginWithEmail( email, password, uuid, deviceName );
        LogUtil.log(true,"登陆中。。。。");
    }


    /**
     * 判断点击点击了相册还是相机，以便获取uri和path
     * @param data  Intent 数据
     * @return  照片的uri
     */
    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri uri = null;
        // Request code 1994 reads the Uri from the returned Intent and needs non-null data. Code
        // 1020 ignores the Intent and takes the Uri PhotoChooseUtil kept. Any other code returns
        // null.
        if( requestCode == 1994 && data != null ){
            uri = data.getData();
        }else if( requestCode == 1020 ) {
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    @Override
    public String getPath(int requestCode, Intent data) {
        Uri uri = null;
        String path = null;
        if( requestCode == 1994 && data != null ){
            /**
             * 用户取到的图片的Uri
             */
            uri = data.getData();
            // For code 1994 the Intent Uri is resolved to a file path through the stored Context.
            // Code 1020 reads the path from PhotoChooseUtil instead.
            path = SystemPhotoPathUtil.getPath(context,uri);
            LogUtil.log(true,"  getPhonePicUri path : "+path);
        }else if( requestCode == 1020 ) {
            path = PhotoChooseUtil.getImagePath();
        }
        return path;
    }
}

/*
 * Third-step view-model contract. It covers avatar upload and its outcome, resolving a picked
 * picture's Uri or path from an activity result, registering and logging in with parameter maps,
 * and Context or activity access. It also receives Facebook results.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.HashMap;

public interface RegisterThirdVM extends FacebookCallback<LoginResult> {
    void upLoadAvatar(String avatarPath);

    void upLoadAvatarFailed();

    void upLoadAvatarSuccess(String avatarUrl);

    Uri getPhonePicUri(int requestCode, Intent data);

    void register(HashMap<String, Object> registerParams);

    void login(HashMap<String, Object> loginParams);

    Context getC();

    String getPath(int requestCode, Intent data);

    AppCompatActivity getA();
}

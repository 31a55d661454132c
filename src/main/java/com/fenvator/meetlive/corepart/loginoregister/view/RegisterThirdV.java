/*
 * Callbacks for the third registration step view: avatar upload, Facebook login, registration and
 * login outcomes, and host activity access. It also handles clicks.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public interface RegisterThirdV extends View.OnClickListener {
    void upLoadAvatarFailed();

    void upLoadAvatarSuccess(String avatarUrl);

    void fbLoginSuccess();

    void fbLoginFailed();

    void registerFailed(short registerType, String registerInfo);

    void registerSuccess();

    void done();

    void loginFailed(short loginType);

    void loginSuccess(byte[] userInfo);

    AppCompatActivity getA();

    void pickAvatar();
}

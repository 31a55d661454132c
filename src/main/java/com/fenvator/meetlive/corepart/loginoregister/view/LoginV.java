/*
 * Login screen contract. Besides the login actions it is a TextWatcher and gets keyboard show and
 * height callbacks, so one view object listens to the input fields and the keyboard. Results
 * arrive as raw bytes or a short error code.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.content.Context;
import android.text.TextWatcher;

import com.fenvator.meetlive.utils.SoftInputUtil;

public interface LoginV extends TextWatcher, SoftInputUtil.OnSoftKeyWordShowListener
        , SoftInputUtil.OnGetSoftHeightListener {

    // 点击登录
    void login();

    // 返回
    void back();

    // 邮箱登录成功
    void loginSuccess(byte[] data);

    // 邮箱登录失败
    void loginFailed(short errorCode);

    // 得到FB的用户信息后，用FB账号登录
    void facebookLogin(String token, String facebookid, String firstName, String lastName, String email,
                       String gender, int birthday, String link, String picture);

    // FB登录失败
    void fbLoginFailed(short errorCode);

    // FB登录成功
    void fbLoginSuccess(byte[] data);

    // 获得当前的context对象
    Context getC();
}

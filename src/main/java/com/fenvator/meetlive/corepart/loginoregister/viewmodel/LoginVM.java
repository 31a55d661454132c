/*
 * Login view-model contract that also receives Facebook login results, passes credentials on and
 * reports outcomes.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.content.Context;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public interface LoginVM extends FacebookCallback<LoginResult> {
    void done(String lname, String psw);

    void loginSuccess();

    void loginFailed();

    Context getC();
}

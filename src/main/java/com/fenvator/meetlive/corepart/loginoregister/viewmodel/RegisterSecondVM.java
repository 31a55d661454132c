/*
 * Second-step view-model contract that receives Facebook login results and registration outcomes.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public interface RegisterSecondVM extends FacebookCallback<LoginResult> {
    void registerSuccess();

    void registerFailed();
}

package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

/**
 * Also the Facebook login callback for the first registration step.
 */
public interface RegisterFirstVM extends FacebookCallback<LoginResult> {
    void checkEmail(String registerEmail);
}

// Stand-in for the Facebook SDK (sign-in service, not reachable here): the login button. A click
// signs in as the machine's Facebook account (internal.FacebookAccount; none set = the user cancels)
// and hands the result to the registered CallbackManager, as the login activity's result would be.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookAccount;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;
import java.util.List;

public class LoginButton extends Button {

    private CallbackManager callbackManager;
    private List<String> readPermissions = Collections.emptyList();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (TextUtils.isEmpty(getText())) {
            setText("Continue with Facebook");
        }
        super.setOnClickListener(v -> logIn());
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
        this.callbackManager = callbackManager;
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    private void logIn() {
        final Intent data = FacebookAccount.logIn(readPermissions);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbackManager != null) {
                callbackManager.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                        data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            }
        });
    }
}

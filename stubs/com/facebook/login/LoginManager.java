// Stand-in for the Facebook SDK (sign-in service, not reachable here): turns the login's activity
// result into the FacebookCallback's success, cancel or error, and keeps the current token.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookAccount;

public class LoginManager {

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Clears only the access token; the SDK's logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * An unchecked cast: any other CallbackManager throws ClassCastException, where the SDK throws
     * a FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> {
                    AccessToken token = FacebookAccount.tokenOf(data);
                    if (resultCode != Activity.RESULT_OK) {
                        callback.onCancel();
                    } else if (token == null) {
                        callback.onError(new FacebookException("Login result has no access token"));
                    } else {
                        AccessToken.setCurrentAccessToken(token);
                        callback.onSuccess(new LoginResult(token));
                    }
                    return true;
                });
    }
}

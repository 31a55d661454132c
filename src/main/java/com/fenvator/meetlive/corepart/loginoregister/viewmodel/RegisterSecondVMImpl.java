/*
 * Serves the second registration step. registerSuccess and registerFailed are forwarded unchanged
 * to the view. On Facebook success it starts an asynchronous Graph "me" request whose result is
 * only logged, and it calls fbLoginSuccess on the view without waiting for it.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV;
import com.fenvator.meetlive.utils.LogUtil;

import org.json.JSONObject;

public class RegisterSecondVMImpl implements RegisterSecondVM {
    private RegisterSecondV registerSecondV;

    public RegisterSecondVMImpl(RegisterSecondV registerSecondV) {
        this.registerSecondV = registerSecondV;
    }

    @Override
    public void registerSuccess() {
        registerSecondV.registerSuccess();
    }

    @Override
    public void registerFailed() {
        registerSecondV.registerFailed();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GetUserInfoCallBack());
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
        // The view is told of success before the Graph request finishes, and the profile data is
        // never handed over.
        registerSecondV.fbLoginSuccess();
    }

    /**
     * Cancellation and errors are dropped; the view gets no callback for them.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }

    private class GetUserInfoCallBack implements GraphRequest.GraphJSONObjectCallback {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            if (object != null) {
                LogUtil.log(true, "GetUserInfoCallBack facebook : " + object.toString());
            }
        }
    }
}

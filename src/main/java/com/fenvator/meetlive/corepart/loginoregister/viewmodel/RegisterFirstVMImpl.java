/*
 * Serves the first registration step. It handles the Facebook login callback and the email check.
 * On Facebook success it starts an asynchronous Graph "me" request whose result is only logged,
 * and it tells the view fbLoginSuccess straight away. Cancel and error are only logged. checkEmail
 * delegates to the NetManager singleton and returns nothing here.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterFirstStepV;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LogUtil;

import org.json.JSONObject;

public class RegisterFirstVMImpl implements RegisterFirstVM {
    private RegisterFirstStepV registerFirstStepV;

    public RegisterFirstVMImpl(RegisterFirstStepV registerFirstStepV) {
        this.registerFirstStepV = registerFirstStepV;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GetUserInfoCallBack());
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
        // Runs right after executeAsync, so the view is notified before the profile arrives, and
        // the profile is never passed on.
        registerFirstStepV.fbLoginSuccess();
    }

    @Override
    public void onCancel() {
        LogUtil.log(true, "GetUserInfoCallBack facebook : " + "onCancel");
    }

    @Override
    public void onError(FacebookException error) {
        LogUtil.log(true, "GetUserInfoCallBack facebook : " + error.toString());
    }

    @Override
    public void checkEmail(String registerEmail) {
        // Any outcome of the check has to arrive through NetManager's own path.
        NetManager.getInstance().checkEmail(registerEmail);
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

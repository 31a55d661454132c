/*
 * Mediates between the third-step view and RegisterThirdMImpl. Avatar upload, picture Uri and path
 * lookup, register and login are all delegated to the model. The model reports upload results back
 * through upLoadAvatarFailed and upLoadAvatarSuccess, and these are forwarded to the view. The
 * Context given at construction is shared with the model and returned by getC, while getA asks the
 * view. Facebook success starts a Graph "me" request that is only logged and notifies the view at
 * once.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.fenvator.meetlive.corepart.loginoregister.model.RegisterThirdM;
import com.fenvator.meetlive.corepart.loginoregister.model.RegisterThirdMImpl;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterThirdVMImpl implements RegisterThirdVM {
    private RegisterThirdV registerThirdV;
    private RegisterThirdM registerThirdM;
    private Context c;

    public RegisterThirdVMImpl(RegisterThirdV registerThirdV, Context c) {
        // Must be assigned before the model is built, because the model constructor receives
        // this.c; reversing the order would pass null.
        this.c = c;
        this.registerThirdV = registerThirdV;
        // The model gets this instance, so upload results come back through the two upLoadAvatar
        // callbacks below.
        this.registerThirdM = new RegisterThirdMImpl(this, this.c);
    }

    @Override
    public void upLoadAvatar(String avatarPath) {
        registerThirdM.upLoadAvatar(avatarPath);
    }

    @Override
    public void upLoadAvatarFailed() {
        registerThirdV.upLoadAvatarFailed();
    }

    @Override
    public void upLoadAvatarSuccess(String avatarUrl) {
        registerThirdV.upLoadAvatarSuccess(avatarUrl);
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        return registerThirdM.getPhonePicUri(requestCode, data);
    }

    @Override
    public void register(HashMap<String, Object> registerParams) {
        registerThirdM.register(registerParams);
    }

    @Override
    public void login(HashMap<String, Object> loginParams) {
        registerThirdM.login(loginParams);
    }

    @Override
    public Context getC() {
        return c;
    }

    @Override
    public String getPath(int requestCode, Intent data) {
        return registerThirdM.getPath(requestCode, data);
    }

    @Override
    public AppCompatActivity getA() {
        // The activity comes from the view, not from the stored Context.
        return registerThirdV.getA();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GetUserInfoCallBack());
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
        // The view learns of success before the Graph request completes.
        registerThirdV.fbLoginSuccess();
    }

    /**
     * Cancellation and errors do not reach the view.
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

/*
 * Links the login view with the login model and Facebook's login callback. done passes the
 * credentials to a LoginMImpl built around this object, which reports back through loginSuccess or
 * loginFailed, and both are forwarded to the view. A successful Facebook login starts an
 * asynchronous Graph "me" request. Its callback maps the JSON into FaceBookPojo and hands selected
 * profile fields, together with device constants, to the view's facebookLogin. Cancel and error
 * only show a toast.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.loginoregister.model.FaceBookPojo;
import com.fenvator.meetlive.corepart.loginoregister.model.LoginM;
import com.fenvator.meetlive.corepart.loginoregister.model.LoginMImpl;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginV;
import com.fenvator.meetlive.utils.LogUtil;

import org.json.JSONObject;

public class LoginVMImpl implements LoginVM {

    private LoginV loginV; // V层
    private LoginM loginM; // M层

    public LoginVMImpl(LoginV loginV) {
        this.loginV = loginV;
        // The model gets this instance, so its results come back through loginSuccess and
        // loginFailed below.
        loginM = new LoginMImpl(this);
    }

    /*调用M层进行用户登录请求*/
    @Override
    public void done(String userName, String psw) {
        loginM.login(userName, psw);
    }

    /*用户登陆成功*/
    @Override
    public void loginSuccess() {
        // The view receives no user data on this path.
        loginV.loginSuccess(null);
    }

    /*用户登陆失败，目前先只做一个主要原因*/
    @Override
    public void loginFailed() {
        // Every failure reaches the view as code 100.
        loginV.loginFailed((short) 100);
    }

    @Override
    public Context getC() {
        return loginV.getC();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GetUserInfoCallBack());
        Bundle parameters = new Bundle();
        // The profile parsing below reads gender, locale, name, age_range and picture, so these
        // must stay in the requested fields.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Toast.makeText(loginV.getC(), "FaceBook Login Cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException e) {
        Toast.makeText(loginV.getC(), "FaceBook Login Error", Toast.LENGTH_SHORT).show();
    }

    private class GetUserInfoCallBack implements GraphRequest.GraphJSONObjectCallback {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A null object means no profile came back; nothing is reported to the view in that
            // case.
            if (object != null) {
                Gson gson = new Gson();
                LogUtil.log(true, "GetUserInfoCallBack facebook : " + object.toString());
                FaceBookPojo faceBookPojo = gson.fromJson(object.toString(), FaceBookPojo.class);
                String FBId = faceBookPojo.getId();
                String UUID = DataConst.UUID;
                String deviceName = DataConst.DEVICENAME;
                String sex = faceBookPojo.getGender();
                String language = faceBookPojo.getLocale();
                String nickName = faceBookPojo.getName();
                // The lower bound of the Facebook age range is used as the age.
                int age = faceBookPojo.getAge_range().getMin();
                String avatarUrl = faceBookPojo.getPicture().getData().getUrl();
                String country = DataConst.COUNTRYCODE;
                loginV.facebookLogin(FBId, UUID, deviceName, sex, language, nickName,
                        age, avatarUrl, country);
            }
        }
    }
}

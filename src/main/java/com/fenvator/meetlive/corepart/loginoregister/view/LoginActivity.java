/*
 * Email login screen that also runs guest ("tourist") login and a Facebook login button. Text
 * watchers keep the email and password fields current and enable the done button. login checks the
 * email, then hands the credentials to LoginVM. The server reply arrives as a "Login" broadcast,
 * which MyBroadcastReceiver routes to loginSuccess or loginFailed. When the screen is started with
 * isLoginNormal false, onResume sends a guest request instead. On success the screen opens the
 * home page, unless the account is an anchor, and closes the entry screens. Keyboard callbacks
 * slide the form up and back.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import Protoco.Account;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.behost.view.BeingAnchorDialogFragment;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.LoginVM;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.LoginVMImpl;
import com.fenvator.meetlive.databinding.LoginActivityLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.SoftInputUtil;
import com.fenvator.meetlive.utils.StoreUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements LoginV {

    public static final String FINISHACTION = "FinishLoginActivity";
    public static final String EXTRA_LOGIN_NORMAL = "isLoginNormal";
    /**
     * These English defaults are replaced by string resources in initial, so they only matter
     * before initial runs.
     */
    private String ERRORPASSWORD = "Please enter password.(6 - 12 Characters)";
    private String ERRORLOGIN = "Maybe Wrong Account or Password";
    private String ERROREMAIL = "E-mail format is wrong.";

    private String email;
    private String password;

    private CallbackManager callbackManager;
    private BroadcastReceiver receiver;
    private MyBroadcastReceiver broadcastReceiver;
    private LoginVM loginVM;
    private boolean isMoveUp;
    private ObjectAnimator animator;
    private LoginActivityLayoutBinding layoutBinding;
    /**
     * Read from EXTRA_LOGIN_NORMAL in initial. It decides the keyboard mode, whether onResume
     * sends a guest request, how failures are shown, and what saveAccountData stores.
     */
    private boolean isNormalLogin = true; // 是否是普通的登录方式，否则就是游客登录的方式

    @Override
    protected int setLayoutID() {
        return R.layout.login_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        layoutBinding = ( LoginActivityLayoutBinding ) dataBinding;
    }

    @Override
    protected void initial() {
        callbackManager = CallbackManager.Factory.create();
        broadcastReceiver = new MyBroadcastReceiver();
        loginVM = new LoginVMImpl( this );
        layoutBinding.setLoginV(this);
        isMoveUp = false;

        Intent intent = getIntent();
        // A missing extra defaults to true, so a plain start of this activity is a normal email
        // login.
        isNormalLogin = intent.getBooleanExtra(EXTRA_LOGIN_NORMAL,true);

        ERRORPASSWORD = getResources().getString(R.string.error_password);
        ERRORLOGIN = getResources().getString(R.string.error_login);
        ERROREMAIL = getResources().getString(R.string.error_email);
    }

    @Override
    protected void otherOperate() {
        registerReceiver();
        registerBroadcastReceiver();

        layoutBinding.loginPasswordEdtv.addTextChangedListener(this);
        layoutBinding.loginEmailEdtv.addTextChangedListener(this);
        // The Facebook button reports to loginVM, but only after onActivityResult passes results
        // to callbackManager.
        layoutBinding.fbLoginBt.registerCallback(callbackManager,loginVM);
        layoutBinding.fbLoginBt.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));

        SoftInputUtil.getSoftKeyboardHeight( layoutBinding.getRoot(), this );
        SoftInputUtil.doMonitorSoftKeyWord(layoutBinding.getRoot(),this);

        MobclickAgent.onEvent( this, "_into_login" );

        if( isNormalLogin ) {
            layoutBinding.touristsLoginBg.setVisibility( View.GONE );
            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE );
        }else {
            layoutBinding.touristsLoginBg.setVisibility( View.VISIBLE );
            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if( ! isNormalLogin ){
            // The guest request is sent on every resume in guest mode, not just the first one.
            touristsLogin();
        }
    }


    /**
     * 游客登录
     */
    private void touristsLogin() {
        LoadingUtil.initial( layoutBinding.loadingIv );
        LoadingUtil.start();
        NetManager.getInstance().tryPlay(DataConst.UUID,DataConst.DEVICENAME,DataConst.COUNTRYCODE);
    }


    @Override
    public void login() {
        if( Pattern.matches( "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email ) ){
            LoadingUtil.initial( layoutBinding.loadingIv );
            LoadingUtil.start();
            loginVM.done( email, password );
            // The button stays disabled until loginFailed turns it back on, which blocks a second
            // request while one is pending.
            layoutBinding.doneBt.setEnabled( false );
            layoutBinding.errorTv.setVisibility( View.INVISIBLE );
        }else {
            layoutBinding.errorTv.setVisibility( View.VISIBLE );
            layoutBinding.errorTv.setText( ERROREMAIL );
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * Called from MyBroadcastReceiver with the raw LoginRsp bytes. It first logs the login to each
     * analytics library, then stops the loading indicator, then parses the reply.
     */
    @Override
    public void loginSuccess( byte[] data ){
        // 友盟统计
        MobclickAgent.onEvent(this, "_loginSucess_from_login");

        // firebase统计
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("email",AccountConst.EMAIL);
        mFirebaseAnalytics.logEvent("LoginSuccess", bundle);

        // facebook统计
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("LoginSuccess",bundle);

        // AppsFlyer 统计
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("EMAIL", AccountConst.EMAIL);
        AppsFlyerLib.getInstance().trackEvent(this, "LoginSuccess", eventValue);

        LoadingUtil.stop();
        try {
            Account.LoginRsp loginRsp = Account.LoginRsp.parseFrom(data);
            // An anchor account gets a notice dialog and stays on this screen. Nothing is stored
            // and no other screen is opened.
            if( loginRsp.getRoleType() == CodeDefines.RoleType.ROLE_TYPE_ANCHOR ){
                BeingAnchorDialogFragment fragment = new BeingAnchorDialogFragment();
                fragment.show(getSupportFragmentManager(),"anchorNotify");
            }else {
                uploadOnesignalUerID();
                // This broadcast closes LoginRegisterActivity through its FINISHACTION receiver.
                // The home page receives the unparsed reply bytes as "account".
                sendBroadcast( new Intent(LoginRegisterActivity.FINISHACTION));
                Intent intent = new Intent(LoginActivity.this, HomePageActivity.class);
                intent.putExtra("account", data);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                saveAccountData();
                finish();
            }
        } catch (InvalidProtocolBufferException e) {
            // A reply that fails to parse is only logged. The loading indicator has already
            // stopped and the user stays on this screen.
            e.printStackTrace();
        }
    }

    @Override
    public void loginFailed(short errorCode) {
        LoadingUtil.stop();
        layoutBinding.doneBt.setEnabled( true );
        // In normal mode the error is shown inline and the user can retry. In guest mode a toast
        // shows the code and the screen closes.
        if( isNormalLogin ) {
            layoutBinding.errorTv.setText(ERRORLOGIN);
            layoutBinding.errorTv.setVisibility(View.VISIBLE);
        }else {
            ToastUtil.showErrorInfo(this,errorCode);
            finish();
        }
    }

    @Override
    public void facebookLogin(String token, String facebookid, String firstName,
                              String lastName, String email, String gender, int birthday,
                              String link, String picture ) {
        LoadingUtil.initial( layoutBinding.loadingIv );
        LoadingUtil.start();
        layoutBinding.doneBt.setEnabled( false );
        // This replaces the shared NetManager result callback. Code 0 goes to fbLoginSuccess and
        // any other code goes to fbLoginFailed, with loading stopped and the button re-enabled
        // first in both cases.
        NetManager.getInstance().setNetResultCallBack((code, data, obj) -> {
            LoadingUtil.stop();
            layoutBinding.doneBt.setEnabled( true );
            if( code == 0 ){
                fbLoginSuccess( data );
            }else {
                fbLoginFailed( code );
            }
        });
        LogUtil.log(true,"用facebook 账号登录中");
        NetManager.getInstance().loginWithFacebook(token,facebookid,firstName,lastName,email,gender,birthday,link,picture);
    }

    @Override
    public void fbLoginFailed(short errorCode) {
        Toast.makeText( this, getResources().getString(R.string.login_failed) + errorCode, Toast.LENGTH_SHORT ).show();
    }

    @Override
    public void fbLoginSuccess(byte[] data) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are re-read on every edit, so email and password always hold the current
        // text for login and saveAccountData.
        email = layoutBinding.loginEmailEdtv.getText().toString();
        password = layoutBinding.loginPasswordEdtv.getText().toString();
        if( email  != null && password != null && ! "".equals(password) && ! "".equals(email) ){
            // Allowed lengths run from 6 to 12 inclusive. A 5-character password shows the error
            // and disables the button, while a 6-character one enables it.
            if ( password.length() > 12 || password.length() < 6 ) {
                layoutBinding.errorTv.setVisibility(View.VISIBLE);
                layoutBinding.errorTv.setText(ERRORPASSWORD);
                layoutBinding.doneBt.setEnabled(false);
            } else {
                layoutBinding.doneBt.setEnabled(true);
            }
        }else {
            layoutBinding.doneBt.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwards the result to the Facebook SDK so the button's callback to loginVM can
        // fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected void registerReceiver() {
        receiver = new FinishActivityRecevier();
        MyUtils.registerAppReceiver(this, receiver, new IntentFilter(FINISHACTION));
    }

    private class FinishActivityRecevier extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            onMyReceive(context,intent);
        }
    }


    @Override
    protected void onMyReceive(Context context, Intent intent) {
        super.onMyReceive(context, intent);
        if( FINISHACTION.equals( intent.getAction() ) ){
            finish();
        }
    }

    /**
     * ondestory的时候，取消注册，反注册管理器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
        // Both receivers registered in otherOperate are unregistered here. This assumes
        // otherOperate ran; if it did not, unregistering an unregistered receiver throws.
        this.unregisterReceiver(receiver);
        unRegisterBroadcastReceiver();
    }

    @Override
    public void onShowed(int softInputHeight) {
        // The keyboard height goes into a shared static so other screens can read it.
        DataConst.SOFTINPUTHEIGHT = softInputHeight;
    }

    @Override
    public void hasShow( boolean show ) {
        // isMoveUp makes each direction run only on a real change, so repeated "shown" callbacks
        // do not stack animations.
        if( show && ! isMoveUp ){
            moveUpLayout();
        }else if( ! show && isMoveUp ){
            moveDownLayout();
        }
    }


    private void moveUpLayout(){
        // The offset scales 180 units of a 1334-tall design to the screen. A 1334 px screen moves
        // up 180 px, and a 2668 px screen moves up 360 px.
        float focusHeight = -(DataConst.PHONEHEIGHT * 180 / 1334);
        animator = ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0.0f,focusHeight);
        animator.setDuration(150);
        animator.start();
        isMoveUp = true;
    }

    private void moveDownLayout(){
        animator = ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0.0f,0.0f);
        animator.setDuration(150);
        animator.start();
        isMoveUp = false;
    }

    private void registerBroadcastReceiver(){
        IntentFilter filter = new IntentFilter("Login");
        MyUtils.registerAppReceiver(this, broadcastReceiver,filter);
    }

    private void unRegisterBroadcastReceiver(){
        unregisterReceiver( broadcastReceiver );
    }

    private class MyBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if( "Login".equals( intent.getAction() ) ) {
                // A broadcast without "Logincode" defaults to 100. Since only 0 counts as success,
                // a missing code is handled as a failure.
                short code = intent.getShortExtra("Logincode",(short)100);
                if( code == 0 ) {
                    loginSuccess(intent.getByteArrayExtra("Login"));
                }else {
                    loginFailed( code );
                }
            }
        }
    }


    @Override
    public Context getC() {
        return LoginActivity.this;
    }

    private void saveAccountData(){
        if( isNormalLogin ) {
            StoreUtil.store(this, "account", email, "email");
            // Only the hashed password is stored, next to the plain email. A guest login stores
            // just the isTryLogin flag.
            StoreUtil.store(this, "account", password == null ? null : HashUtil.getMD5String(password), "password");
        }else {
            StoreUtil.store(this,"account",true,"isTryLogin");
        }
    }

    private void uploadOnesignalUerID(){
        NetManager.getInstance().setOneSignalUserId( DataConst.ONESIGALUSERID );
    }

}

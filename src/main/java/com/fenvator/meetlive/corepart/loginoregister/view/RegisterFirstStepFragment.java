/*
 * First registration step. Email and password are validated locally, stored in the activity's
 * shared params, and then RegisterFirstVM is asked to check the email. A "CheckEmail" broadcast
 * carries back a code that either advances to step two or re-enables input. The fragment also
 * wires the Facebook login button to its own CallbackManager, handed to the activity, and slides
 * the form up or down as the soft keyboard shows or hides. The done button is enabled only while
 * both fields are non-empty.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.view.View;

import com.facebook.CallbackManager;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterFirstVM;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterFirstVMImpl;
import com.fenvator.meetlive.databinding.RegisterFirstFragmentLayoutBinding;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.SoftInputUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * 注册时第一步fragment,也是注册页面
 */

public class RegisterFirstStepFragment extends BaseFragment implements RegisterFirstStepV {

    /**
     * Fallback English texts; initial replaces both with localized strings before they can be
     * shown.
     */
    private String ERRORPASSWORD="Please enter password.(6 - 12 Characters)";
    private String ERROREMAIL="E-mail format is wrong.";

    private RegisterActivity registerV;             // activity的v层

    private RegisterFirstFragmentLayoutBinding layoutBinding;       // 页面数据单向绑定

    private Context c;                              // 当前Fragment的context

    private CallbackManager callbackManager;         // facebook回调

    private RegisterFirstVM registerFirstVM;

    private String email;                           // 注册时输入的email
    private String password;                        // 注册时输入的password

    private ObjectAnimator animator;        // 跟控件随软键盘移动的动画器

    private MyBroadcastReceiver broadcastReceiver;      // 接受检测邮件返回结果信息

    /**
     * Tracks the slide state so repeated show or hide events each start at most one animation.
     */
    private boolean isMoveUp;           // 标识跟控件是否在动画中向上移动中


    @Override
    protected int setLayoutID() {
        return R.layout.register_first_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c=context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layoutBinding= (RegisterFirstFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // The host must be RegisterActivity; any other activity makes this cast throw
        // ClassCastException.
        registerV= (RegisterActivity) getActivity();

        // 绑定注册的V给Layout
        layoutBinding.setRegisterV(registerV);
        // 绑定注册第一步的fragmentV给Layout
        layoutBinding.setRegisterFistStepV(this);

        callbackManager=CallbackManager.Factory.create();

        registerFirstVM=new RegisterFirstVMImpl(this);

        broadcastReceiver=new MyBroadcastReceiver();

        isMoveUp=false;

        ERRORPASSWORD=getString(R.string.error_password);
        ERROREMAIL=getString(R.string.error_email);
    }

    @Override
    protected void otherOperate() {
        registerBroadcastReceiver();

        layoutBinding.emailEdtv.addTextChangedListener(this);
        layoutBinding.passwordEdtv.addTextChangedListener(this);

        // Handing the manager to the activity lets its onActivityResult deliver Facebook results
        // to this button's callback, registerFirstVM.
        registerV.callbackManager=callbackManager;
        layoutBinding.fbLoginBt.registerCallback(callbackManager,registerFirstVM);
        layoutBinding.fbLoginBt.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));

        // One listener receives the measured keyboard height in onShowed, the other receives
        // visibility changes in hasShow.
        SoftInputUtil.getSoftKeyboardHeight(layoutBinding.getRoot(),this);
        SoftInputUtil.doMonitorSoftKeyWord(layoutBinding.getRoot(),this);

    }

    @Override
    public void done() {
        MobclickAgent.onEvent(c,"_input_email_password");

        email=layoutBinding.emailEdtv.getText().toString();
        password=layoutBinding.passwordEdtv.getText().toString();

        // email格式正确
        if (Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$",email)){
            // Length bounds are inclusive: 5 characters fail with ERRORPASSWORD, while 6 and 12
            // pass. The email is checked first, so when both fields are wrong only ERROREMAIL
            // shows.
            if (password.length()>=6&&password.length()<=12){
                layoutBinding.errorTv.setVisibility(View.INVISIBLE);

                registerV.addRegisterParamsData("email",email);
                registerV.addRegisterParamsData("password",password);

                LoadingUtil.initial(layoutBinding.loadingIv);
                LoadingUtil.start();

                // The button stays disabled until the check answers, so no second request starts;
                // checkEmailFailed re-enables it.
                layoutBinding.doneBt.setEnabled(false);
                registerFirstVM.checkEmail(email);
            }else{
                layoutBinding.errorTv.setVisibility(View.VISIBLE);
                layoutBinding.errorTv.setText(ERRORPASSWORD);
            }
        }else{
            layoutBinding.errorTv.setVisibility(View.VISIBLE);
            layoutBinding.errorTv.setText(ERROREMAIL);
        }

    }

    @Override
    public void fbLoginSuccess() {

    }

    @Override
    public void fbLoginFailed() {

    }

    @Override
    public void checkEmailSuccess() {
        registerV.showSecondStepFragment();
    }

    @Override
    public void checkEmailFailed(short errorCode) {

        layoutBinding.doneBt.setEnabled(true);

        LoadingUtil.stop();

        // A code of 0 shows no toast; it only restores the button and stops the loading animation.
        if (errorCode!=0)
            ToastUtil.showErrorInfo(c,errorCode);
    }

    @Override
    public Context getC() {
        return c;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The analytics event fires on every edit of either field, not only when done is pressed.
        MobclickAgent.onEvent(c,"_input_email_password");

        email=layoutBinding.emailEdtv.getText().toString();
        password=layoutBinding.passwordEdtv.getText().toString();

        // Either field being empty disables done; for example, an email with an empty password
        // keeps the button off.
        if (email==null||password==null||"".equals(password)||"".equals(email)){
            layoutBinding.doneBt.setEnabled(false);
        }else{
            layoutBinding.doneBt.setEnabled(true);
        }
    }

    @Override
    public void onShowed(int height) {
        // The height is stored in a shared constant holder; this fragment does not read it back.
        DataConst.SOFTINPUTHEIGHT=height;
    }

    @Override
    public void hasShow(boolean isShow) {
        // A show event while the form is already up, or a hide event while it is down, is ignored.
        if (isShow&&!isMoveUp){
            moveUpLayout();
        }else if (!isShow&&isMoveUp){
            moveDownLayout();
        }
    }

    private void moveUpLayout(){
        // The offset scales with screen height against 1334: when PHONEHEIGHT is 1334 the distance
        // is -250, and it changes in proportion for other heights.
        float distance=-DataConst.PHONEHEIGHT*250/1334;
        animator=ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0f,distance);

        animator.setDuration(150);
        animator.start();
        isMoveUp=true;
    }

    private void moveDownLayout(){
        // Animating from 0 to 0 puts the layout back at rest at once instead of sliding it down.
        animator=ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0f,0f);
        animator.setDuration(150);
        animator.start();
        isMoveUp=false;
    }

    private void registerBroadcastReceiver(){
        IntentFilter intentFilter=new IntentFilter("CheckEmail");
        // Registered with the activity as context, so unregistering must also go through
        // registerV, as onDestroy does.
        MyUtils.registerAppReceiver(registerV, broadcastReceiver,intentFilter);
    }

    private void unRegisterBroadcastReceiver(){
        registerV.unregisterReceiver(broadcastReceiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("CheckEmail".equals(intent.getAction())){

                // A missing code defaults to 100, which counts as a failure; only 0 leads to
                // checkEmailSuccess.
                short cod=intent.getShortExtra("CheckEmailcode",(short) 100);

                if (cod==0)
                    checkEmailSuccess();
                else
                    checkEmailFailed(cod);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is removed first; then the shared loading animation is stopped and released
        // in case a check is still pending.
        unRegisterBroadcastReceiver();
        LoadingUtil.stop();
        LoadingUtil.clear();
    }
}

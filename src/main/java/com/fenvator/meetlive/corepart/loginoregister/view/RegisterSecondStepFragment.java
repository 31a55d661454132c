/*
 * Second registration step: collects nickname, age and sex into the activity's shared params and
 * moves to the next step on done. Age comes from a wheel popup: endSelect records the highlighted
 * value, and the popup's done button copies it into ageTv, whose text watcher then validates and
 * stores it. When a registration result reports success, the account is saved locally and a login
 * is sent with the stored email and an MD5 hash of the password. A login success broadcasts finish
 * actions and opens HomePageActivity. Keyboard show and hide slide the form, but only after the
 * keyboard height has been measured once.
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
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterSecondVM;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterSecondVMImpl;
import com.fenvator.meetlive.databinding.RegisterSecondFragmentLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AgeChooseUtil;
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
import java.util.regex.Pattern;

/**
 * 注册时第二步,也是注册完成页面，用来填写昵称、年龄、性别等
 */

public class RegisterSecondStepFragment extends BaseFragment implements RegisterSecondV{

    private RegisterSecondFragmentLayoutBinding layoutBinding;      // 数据双向绑定

    private RegisterActivity registerV;             // 注册页面v

    private Context c;                              // 当前Fragment的context对象

    private PopupWindow popupWindow;                // 选择年龄的popupWindow

    private RegisterSecondVM registerSecondVM;      // 唯一的VM

    private CallbackManager callbackManager;         // facebook回调

    /**
     * Holds the last wheel selection, which may differ from what ageTv shows; it starts at "18".
     */
    private String age;                             // 用户选择的年龄

    private String nickname;                         // 用户选择的昵称

    private ObjectAnimator animator;                // 跟软键盘共动时的动画器

    private boolean isMoveUp;                   // 该布局是否为向上移动状态,初始默认为false

    /**
     * onShowed clears this flag; until then, hasShow ignores keyboard events.
     */
    private boolean isFirstComeIn;          // 是否是第一次进入该页面，软键盘高度获取前不做上移动画

    private MyBroadcastReceiver broadcastReceiver;          // 广播接收注册和登陆的结果

    @Override
    protected int setLayoutID() {
        return R.layout.register_second_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c=context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layoutBinding= (RegisterSecondFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        age="18";
        registerV= (RegisterActivity) getActivity();
        layoutBinding.setRegisterSecondV(this);
        registerSecondVM=new RegisterSecondVMImpl(this);
        callbackManager=CallbackManager.Factory.create();
        isMoveUp=false;
        isFirstComeIn=true;
        // Storing the default up front means params has a sex even if the radio group is never
        // touched.
        registerV.addRegisterParamsData("sex","male");

    }

    @Override
    protected void otherOperate() {
        layoutBinding.nicknameEdtv.addTextChangedListener(this);
        layoutBinding.ageTv.addTextChangedListener(this);

        // This replaces the manager installed by the first step, so Facebook results now reach
        // this fragment's button.
        registerV.callbackManager=callbackManager;
        layoutBinding.fbLoginBt.registerCallback(callbackManager,registerSecondVM);
        layoutBinding.fbLoginBt.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));

        SoftInputUtil.doMonitorSoftKeyWord(layoutBinding.getRoot(),this);
        SoftInputUtil.getSoftKeyboardHeight(layoutBinding.getRoot(),this);

        MobclickAgent.onEvent(c,"_register_second");
    }

    @Override
    public void done() {
        // Disabling the button stops a second tap; loginFailed and registerFailed re-enable it.
        layoutBinding.doneBt.setEnabled(false);
        SoftInputUtil.hideSoftInput(c,layoutBinding.nicknameEdtv);
        registerV.showThirdStepFragment();
    }

    @Override
    public void ageChoose() {
        MobclickAgent.onEvent(c,"_input_age");
        // The fragment is passed twice, as the listeners whose endSelect and onClick below handle
        // the popup's events.
        popupWindow=AgeChooseUtil.showPopupWindow(registerV,this,this);
        SoftInputUtil.hideSoftInput(c,layoutBinding.nicknameEdtv);
    }

    @Override
    public void fbLoginSuccess() {

    }

    @Override
    public void fbLoginFailed() {

    }

    @Override
    public void registerSuccess() {
        MobclickAgent.onEvent(c,"_register_success");

        LogUtil.log(true,"注册成功");

        // The account is saved before the login starts, using the email and password entered in
        // step one.
        saveAccountData();

        Toast.makeText(c, "Register Success", Toast.LENGTH_SHORT).show();

        // Login reads the same live params map that the first step filled.
        login(registerV.getParams_2());
    }

    @Override
    public void registerFailed() {

    }

    /**
     * This overload takes the code and server message; the no-argument interface version does
     * nothing. The message goes to analytics under the key "error".
     */
    public void registerFailed(short errorCode,String msg){
        LoadingUtil.stop();

        layoutBinding.doneBt.setEnabled(true);

        ToastUtil.showErrorInfo(c,errorCode);

        LogUtil.log(true,"注册失败");

        HashMap<String,String> map=new HashMap<>();
        map.put("error",msg);
        MobclickAgent.onEvent(c,"_register_failed",map);
    }

    public void loginSuccess(byte[] accountData){

        MobclickAgent.onEvent(c,"_login_success");

        uploadOnesignalUerID();

        LoadingUtil.stop();

        // Both broadcasts go out before HomePageActivity starts; FINISHACTION makes
        // RegisterActivity finish through its receiver.
        c.sendBroadcast(new Intent(RegisterActivity.FINISHACTION));
        c.sendBroadcast(new Intent("FinishLoginRegisterActivity"));

        Intent intent=new Intent(registerV, HomePageActivity.class);
        // accountData comes from the "Login" broadcast extra, and getByteArrayExtra gives null
        // when that extra is absent.
        intent.putExtra("account",accountData);
        startActivity(intent);
        LogUtil.log(true,"登录成功");

    }

    public void loginFailed(short errorCode){
        layoutBinding.doneBt.setEnabled(true);
        LoadingUtil.stop();
        ToastUtil.showErrorInfo(c,errorCode);
        LogUtil.log(true,"登录失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LoadingUtil.stop();
        LoadingUtil.clear();
    }


    @Override
    public void endSelect(int id, String text) {
        // This only records the selection; ageTv changes when the popup's done button is clicked.
        age=text;
    }

    @Override
    public void selecting(int id, String text) {

    }

    @Override
    public void onClick(View v) {
        // Every click closes the popup; cancel leaves ageTv as it was, while the age field keeps
        // the wheel's choice.
        popupWindow.dismiss();
        int id=v.getId();

        switch (id){
            case R.id.cancel_tv:
                LogUtil.log(true,"age :"+age);
                break;
            case R.id.done_tv:
                layoutBinding.ageTv.setText(age);
                break;
            default:
                break;
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        MobclickAgent.onEvent(c,"_input_name");

        // The local age shadows the field and reads the text shown, so an age counts only after
        // the popup's done copies it into ageTv.
        String age=layoutBinding.ageTv.getText().toString();
        nickname=layoutBinding.nicknameEdtv.getText().toString();

        if (nickname==null || "".equals(nickname) || "".equals(age) || age==null){
            layoutBinding.doneBt.setEnabled(false);
        }else{
            // Any whitespace rejects the nickname: "Ann Lee" shows the error, while "AnnLee"
            // enables done and stores age and nickname. On rejection, the button state and stored
            // values stay as they were.
            Pattern pattern = Pattern.compile("\\s+");

            if (!pattern.matcher(nickname).find()){

                layoutBinding.doneBt.setEnabled(true);
                registerV.addRegisterParamsData("age",age);
                registerV.addRegisterParamsData("nickname",nickname);
                layoutBinding.errorTv.setVisibility(View.INVISIBLE);

            }else{
                layoutBinding.errorTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onShowed(int height) {
        DataConst.SOFTINPUTHEIGHT=height;
        // Once the first height is measured, keyboard show and hide start moving the layout.
        isFirstComeIn=false;
    }

    @Override
    public void hasShow(boolean isShow) {

        if (isShow&&!isMoveUp&&!isFirstComeIn){
            moveUpLayout();
        }else if (!isShow&&isMoveUp&&!isFirstComeIn){
            moveDownLayout();
        }
    }

    private void moveUpLayout(){
        // When PHONEHEIGHT is 1334 the form moves up 180, a smaller lift than the first step's
        // 250.
        float distance=-DataConst.PHONEHEIGHT*180/1334;
        animator=ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0f,distance);

        animator.setDuration(150);
        animator.start();
        isMoveUp=true;
    }

    private void moveDownLayout(){
        // Animating from 0 to 0 puts the layout back at rest at once.
        animator=ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0f,0f);
        animator.setDuration(150);
        animator.start();
        isMoveUp=false;
    }

    /**
     * 向硬盘中储存用户的账号信息
     */
    public void saveAccountData(){
        // The casts assume String values, and a missing key yields null. The email is stored as is
        // and the password as its MD5 hash, both under the "account" store name.
        HashMap<String,Object> params=registerV.getParams_2();
        String email=(String) params.get("email");
        String password=(String) params.get("password");

        StoreUtil.store(c,"account",email,"email");
        StoreUtil.store(c,"account",HashUtil.getMD5String(password),"password");
    }

    private void uploadOnesignalUerID(){
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }

    /**
     * 登录
     */
    public void login(HashMap<String,Object> params){
        String email=(String) params.get("email");
        String password=(String) params.get("password");

        // The MD5 hash sent here matches the one saveAccountData stores, and it goes together with
        // the device UUID and device name.
        password= HashUtil.getMD5String(password);

        NetManager.getInstance().loginWithEmail(email,password, DataConst.UUID,DataConst.DEVICENAME);
        LogUtil.log(true,"登陆中。。。。");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Any checked id other than male_rb is stored as female.
        if (checkedId==R.id.male_rb){
            registerV.addRegisterParamsData("sex","male");
        }else{
            registerV.addRegisterParamsData("sex","female");
        }
    }

    private void registerBroadcastReceiver(){
        broadcastReceiver=new MyBroadcastReceiver();
        IntentFilter intentFilter=new IntentFilter("Register");
        intentFilter.addAction("Login");
        // One receiver handles both actions; the activity is the registering context, so
        // unregistering must use it too.
        MyUtils.registerAppReceiver(registerV, broadcastReceiver,intentFilter);
    }

    private void unRegisterBroadcastReceiver(){
        registerV.unregisterReceiver(broadcastReceiver);
    }

    /**
     * 用来接收通知注册和登陆执行成功的广播
     */
    private class MyBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("Register".equals(intent.getAction())){
                // A missing code defaults to 100 and counts as a failure; only 0 calls
                // registerSuccess.
                short errorCode=intent.getShortExtra("Registercode", (short) 100);
                String msg=intent.getStringExtra("RegistererrorInfo");

                if (errorCode==0)
                    registerSuccess();
                else
                    registerFailed(errorCode,msg);
            }else if ("Login".equals(intent.getAction())){
                short errorCode=intent.getShortExtra("Logincode", (short) 100);

                // As with registration, only 0 counts as success, and the account bytes from the
                // "Login" extra are passed to loginSuccess.
                if (errorCode==0)
                    loginSuccess(intent.getByteArrayExtra("Login"));
                else
                    loginFailed(errorCode);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}

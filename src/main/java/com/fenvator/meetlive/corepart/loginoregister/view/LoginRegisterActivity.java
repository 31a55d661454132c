/*
 * Entry screen offering login, registration, guest login and the terms page over an endlessly
 * scrolling background image. It opens LoginActivity or RegisterActivity and waits for the
 * FINISHACTION broadcast, which LoginActivity sends after a successful login, to close itself. If
 * it is started with a "KickOut" extra, it shows the kicked-out dialog, closes the chat client for
 * the current user and clears the push user id. The hardware back key sends the app to the home
 * screen instead of closing this screen.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.facebook.login.LoginManager;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.webview.TermsOfServiceWebView;
import com.fenvator.meetlive.databinding.LoginRegisterActivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.DeviceUtil;
import com.fenvator.meetlive.utils.DialogUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LoginRegisterActivity extends BaseActivity implements LoginRegisterV {

    public static final String FINISHACTION = "FinishLoginRegisterActivity";

    private BroadcastReceiver receiver;
    private LoginRegisterActivityLayoutBinding layoutBinding;
    private TranslateAnimation scrollAnimation;
    private Dialog dialog;

    @Override
    protected int setLayoutID() {
        return R.layout.login_register_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        layoutBinding = ( LoginRegisterActivityLayoutBinding ) dataBinding;
    }

    @Override
    protected void initial() {
        MobclickAgent.onEvent(this,"_startup_success");
        layoutBinding.setLoginRegisterV( this );

        // 账号被踢下线时显示的提示框
        dialog = DialogUtil.getAccountKickOutDialog(this, R.style.loading_dialog_have_background, view -> dialog.dismiss());
        initBgAnimation();
    }

    @Override
    protected void otherOperate() {
        registerReceiver();

        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if(intent != null ) {
            String action = intent.getStringExtra("KickOut");
            // The value is compared with equals, so an intent without the extra (null) skips the
            // kick-out handling.
            if ("KickOut".equals(action)) {
                if (dialog != null && ! dialog.isShowing()) {
                    dialog.show();
                }

                // Closing the chat client is asynchronous. The result is only logged, and the
                // empty push user id is sent right away without waiting for it.
                AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if (e == null) {
                            LogUtil.log(true, "聊天服务关闭成功。。");
                        } else {
                            LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());
                        }
                    }
                });
                NetManager.getInstance().setOneSignalUserId("");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The animation runs only while the screen is visible and is cleared in onStop, so a
        // return to the screen restarts the scroll from the top.
        layoutBinding.scrollBg.startAnimation( scrollAnimation );
    }

    @Override
    protected void onStop() {
        super.onStop();
        layoutBinding.scrollBg.clearAnimation();
    }

    @Override
    public void goToLogin() {
        // Any Facebook SDK login left over is cleared before the next screen opens. goToRegister
        // does the same.
        LoginManager.getInstance().logOut();
        startActivity( new Intent(LoginRegisterActivity.this, LoginActivity.class) );
    }

    @Override
    public void goToRegister() {
        LoginManager.getInstance().logOut();
        startActivity( new Intent( LoginRegisterActivity.this,RegisterActivity.class ) );
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void lookTermsOfService() {
        Intent intent = new Intent( LoginRegisterActivity.this, TermsOfServiceWebView.class );
        intent.setAction("webView");
        ArrayList<String> strings = new ArrayList<String>();
        // TermsOfServiceWebView gets a two-element list under "titleAndUrl": the title first, then
        // the page address.
        strings.add("Terms of Service");
        strings.add("http://terms.app.example/terms_android.html");
        intent.putStringArrayListExtra("titleAndUrl", strings);
        startActivity(intent);
    }

    @Override
    public void touristsLogin() {
        Intent intent = new Intent(this,LoginActivity.class);
        // Passing false makes LoginActivity hide the keyboard and send a guest request from its
        // onResume.
        intent.putExtra(LoginActivity.EXTRA_LOGIN_NORMAL,false);
        startActivity(intent);
    }

    @Override
    public void playVideo() {
    }

    protected void registerReceiver() {
        receiver = new FinishActivityRecevier();
        MyUtils.registerAppReceiver(this, receiver, new IntentFilter(FINISHACTION));
    }

    private class FinishActivityRecevier extends BroadcastReceiver {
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
        // The dialog is dismissed before the activity is destroyed so its window is not left
        // attached to a finished activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        this.unregisterReceiver(receiver);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtil.log(true,"停止发送心跳包了");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK ) {

            // Back opens the home screen with CATEGORY_HOME and returns true, so the key is
            // consumed here and does not finish this activity.
            Intent i = new Intent( Intent.ACTION_MAIN );
            i.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
            i.addCategory( Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载滚动背景动画
     */
    private void initBgAnimation(){
        int imageWidth = layoutBinding.scrollBg.getDrawable().getIntrinsicWidth();
        int imageHeight = layoutBinding.scrollBg.getDrawable().getIntrinsicHeight();
        int phoneWidth = DeviceUtil.getPhoneWidthPixels(this);
        int phoneHeight = DeviceUtil.getPhoneHeightPixels(this);
        // The image is scaled to the screen width, and it moves by the difference between the
        // screen height and the scaled height. For a 750×3000 image on a 1080×1920 screen, the
        // scaled height is 4320, so it moves −2400 px, upward. The drawable must have a positive
        // intrinsic width, or this division fails.
        int scaleHeight = (phoneWidth * imageHeight) / imageWidth;
        int moveHeight = phoneHeight - scaleHeight;
        scrollAnimation = new TranslateAnimation(0,0,0,moveHeight);
        // Each pass takes 60 seconds, and REVERSE with INFINITE makes the image scroll down and
        // back without end.
        scrollAnimation.setDuration(60 * 1000);
        scrollAnimation.setRepeatMode(Animation.REVERSE);
        scrollAnimation.setRepeatCount(Animation.INFINITE);
        scrollAnimation.setInterpolator( new LinearInterpolator() );
    }
}

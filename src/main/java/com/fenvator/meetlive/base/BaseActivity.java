/*
 * Base activity that binds its layout through data binding and drives subclasses through four
 * abstract hooks called in a fixed order from onCreate. It listens for an accountKickOut broadcast
 * that starts LoginRegisterActivity and finishes the activity, reports resume and pause to
 * MobclickAgent, starts and stops a BaseViewModel in onStart and onStop, and shows a
 * BeAnchorDialogFragment when a BeingAnchorEvent is posted.
 */
package com.fenvator.meetlive.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.corepart.behost.view.BeAnchorDialogFragment;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AutoLayoutActivity {

    private BaseViewModel baseViewModel;
    /**
     * Set to this in onCreate only after getViewDataBinding returns, so it is still null inside
     * that hook.
     */
    public AppCompatActivity a;
    private MyBroadCastReceiver myBroadCastReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made from setLayoutID and handed to getViewDataBinding before initial
        // runs, so initial can use whatever the subclass stored there.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, setLayoutID());
        getViewDataBinding(dataBinding);
        a = this;
        initial();
        try {
            otherOperate();
        } catch (InvalidProtocolBufferException e) {
            // An InvalidProtocolBufferException from otherOperate is only logged, and onCreate
            // goes on to register the receiver and create the view model.
            LogUtil.log(true, e.toString());
        }
        registerMyReceiver();
        // Must be assigned here because onStart, which follows onCreate, calls start on it.
        baseViewModel = new BaseViewModel();
    }

    //设置全屏显示
    public void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //公共方法
    protected void registerMyReceiver() {
        myBroadCastReceiver = new MyBroadCastReceiver();//注册账号被其它人登录，被踢出的广播处理
        IntentFilter filter = new IntentFilter("accountKickOut");
        MyUtils.registerAppReceiver(this, myBroadCastReceiver, filter);
    }

    //子Activity处理
    protected void onMyReceive(Context context, Intent intent) {
    }

    protected abstract void getViewDataBinding(ViewDataBinding dataBinding);

    protected abstract void initial();

    protected abstract void otherOperate() throws InvalidProtocolBufferException;

    protected abstract int setLayoutID();

    /**
     * Works only when the application class is InitialApplication; otherwise the cast throws
     * ClassCastException.
     */
    public String getUserType() {
        return ((InitialApplication) getApplication()).getUserType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myBroadCastReceiver);
        InitialApplication.watcher.watch(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        baseViewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        baseViewModel.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeingAnchotEvent(BeingAnchorEvent beingAnchorEvent) {
        BeAnchorDialogFragment beAnchorDialogFragment = new BeAnchorDialogFragment();
        beAnchorDialogFragment.show(getSupportFragmentManager(), "anchorNotify");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Carries no data; its type alone routes a post to onBeingAnchotEvent.
     */
    public static class BeingAnchorEvent {

    }

    /**
     * Inner rather than static so it can call startActivity and finish on the enclosing activity.
     */
    private class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {//当账号被踢出或者在其它设备登录时强制该设备退出
            Intent kickIntent = new Intent(a, LoginRegisterActivity.class);
            kickIntent.putExtra("KickOut", "KickOut");

            if ("accountKickOut".equals(intent.getAction())) {//先判断是否时进入Activity的登录账号被其它设备登录的消息
                startActivity(kickIntent);
                finish();
            }
        }
    }
}

/*
 * Runs the full-screen waiting screen shown while a call to a host is pending. onCreate reads the
 * host's details and the caller's account from the Intent, then starts a looping ringtone, a
 * 45-second countdown and a broadcast receiver. The wait ends in one of five ways: the host
 * accepts ("sureCall" opens VideoTalkActivity with the room id), the host refuses, the account is
 * kicked out, the user cancels, or the countdown runs out and cancels. A cancel sends stopCalling,
 * and its result comes back as a StopCallingEvent, which is received only between onResume and
 * onPause.
 */
package com.fenvator.meetlive.corepart.videotalk.view;

import Protoco.Account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.StopCallingEvent;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.ToastUtil;
import com.sunfusheng.glideimageview.GlideImageView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  呼叫主播等待页面
 *  接收主播同意或拒绝的通知, 超时自动取消呼叫
 */
public class CallHostActivity extends AppCompatActivity implements View.OnClickListener{

    private GlideImageView avatarIV;
    private TextView nickNameTV;  // 用户名
    private TextView ageLocationTV; // 年龄+地址

    private String nickName; // 主播昵称
    private String avatarUrl; // 头像地址
    private String ageLocation;

    private GlideImageView cancelCallIV; // 取消通话

    /**
     * Raw account bytes, passed on unchanged to VideoTalkActivity.
     */
    private byte[] accountData;
    /**
     * Falls back to 100 when the Intent has no "ID" extra.
     */
    private int calleeId; // 主播Id
    /**
     * Falls back to -1 when the Intent has no "accountID" extra.
     */
    private int accountID; // 用户ID

    /**
     * Set to null after onPause or onStop release it; onResume creates it again.
     */
    private MediaPlayer mediaPlayer;
    private MyBroadcastReceiver broadcastReceiver;
    private MyCountDownTimer countDownTimer ; // 定时取消通话

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_layout);
        fullScreen();
        initial();
        try {
            getData();
        } catch (InvalidProtocolBufferException e) {
            LogUtil.log(true, e.toString());
        }
        // Runs after getData so the views show the Intent values; any extra that is missing shows
        // as null text.
        refreshUI();
    }

    private void refreshUI() {
        nickNameTV.setText(nickName);
        ageLocationTV.setText(ageLocation);
        avatarIV.loadImage(avatarUrl, R.drawable.default_head);
    }

    private void initial(){
        NetManager.getInstance().setNetResultCallBack(null);
        MobclickAgent.onEvent(this,"_into_call");
        registerCallBroadcastReceiver(); // 注册广播

        nickNameTV = (TextView) findViewById(R.id.name_tv);
        ageLocationTV = (TextView) findViewById(R.id.age_location_tv);
        avatarIV = (GlideImageView) findViewById(R.id.avatar_iv);
        cancelCallIV = (GlideImageView) findViewById(R.id.cancel_call_iv);
        cancelCallIV.setOnClickListener(this);

        // 45*1000 gives 45000 ms, ticking every 100 ms; onTick does nothing, so only onFinish has
        // any effect.
        countDownTimer = new MyCountDownTimer(45*1000, 100);
        countDownTimer.start();

        // onResume only creates a player when this is null, so the first resume after onCreate
        // does not start a second ringtone.
        mediaPlayer = MediaPlayer.create(this,R.raw.call);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

    }

    private void getData() throws InvalidProtocolBufferException {
        Intent intent = getIntent();
        // These extra keys must match the ones the launching screen puts.
        nickName =  intent.getStringExtra("nickname");
        avatarUrl =  intent.getStringExtra("avatarurl");
        ageLocation =  intent.getStringExtra("agelocation");
        accountData =  intent.getByteArrayExtra("account");
        accountID =  intent.getIntExtra("accountID",-1);
        calleeId =  intent.getIntExtra("ID",100);
    }

    public void fullScreen(){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {
        // Only cancelCallIV registers this listener, so any click here is a cancel.
        cancelCall(calleeId);
    }

    // 取消成功
    private void cancelCallSuccess(){
        LoadingUtil.stop();
        finish();
        // finish does not stop this method, so the timer is still cancelled here; onDestroy
        // cancels it again.
        countDownTimer.cancel();
    }

    // 取消失败
    private void cancelCallFailed(short retCode){
        // Turns the button back on after cancelCall turned it off, so the user can try again.
        cancelCallIV.setEnabled(true);
        LoadingUtil.stop();
        ToastUtil.showErrorInfo(InitialApplication.context,retCode);
    }


    /**
     * 用户取消拨打
     */
    private void cancelCall(final int calleeId){
        // Turns the button off while a stopCalling request is pending, so repeated taps do not
        // send duplicates. The outcome arrives later as a StopCallingEvent. Both callers pass the
        // calleeId field.
        MobclickAgent.onEvent(this,"_click_cancel_call");
        LoadingUtil.initial(findViewById(R.id.loading_iv));
        LoadingUtil.start();
        cancelCallIV.setEnabled(false);
        NetManager.getInstance().stopCalling(calleeId);
        LogUtil.log(true, "取消拨打中");
    }

    /**
     * MAIN delivery lets the handlers touch views and finish the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopCallingEvent(StopCallingEvent stopCallingEvent){
        // A return code of 0 means success; any other code is shown to the user by
        // cancelCallFailed.
        if(stopCallingEvent.getRetCode()==0){ // 成功
            cancelCallSuccess();
            LogUtil.log(true, "取消拨打成功");
        }else {
            cancelCallFailed(stopCallingEvent.getRetCode());
            LogUtil.log(true, "取消拨打失败");
        }
    }

    /**
     * Cancelling the timer here keeps onFinish from calling cancelCall after the screen is gone.
     * The player is usually already null, because onStop runs first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
        unRegisterCallBroadcastReceiver(); // 解除广播注册
        countDownTimer.cancel();
        // 停止铃声
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    // 主播不同意
    private void hostRefuseCall(){
        // Ends the wait with a toast; no stopCalling request is sent.
        ToastUtil.showMessage(getString(R.string.call_refused));
        finish();
    }

    // 主播同意 进入房间等你
    private void hostSureCall(byte[] bytes){
        // The reply bytes are parsed as an EnterRoomRsp to get the room id. If parsing throws, the
        // error is logged and no room screen opens.
        try {

            Intent intent = new Intent(CallHostActivity.this, VideoTalkActivity.class);
            Account.EnterRoomRsp enterRoomRsp = Account.EnterRoomRsp.parseFrom(bytes);
            intent.putExtra("roomID",enterRoomRsp.getRoomId());
            intent.putExtra("account",accountData);
            intent.putExtra("accountID",accountID);
            // The receiving activity has to read this exact key, "nikename".
            intent.putExtra("nikename",nickName);
            startActivity(intent);

        } catch (Exception e) {
           LogUtil.log(true,"hostSureCall : "+e.toString());
        }
        // Runs whether or not the room screen was started, so this screen always closes on an
        // accept.
        finish();
    }

    // 广播接收器
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Comparing from the constant side means an Intent with a null action does not throw.
            if("sureCall".equals(intent.getAction())){
                hostSureCall(intent.getByteArrayExtra("sureCall")); //主播接收进入房间消息
                LogUtil.log(true, "接收到了主播进房间等你了通知");
            }else if("refuseCall".equals(intent.getAction())){
                hostRefuseCall(); // 主播拒绝了在房间等你的通知
                LogUtil.log(true, "接收到了主播拒绝了在房间等你的通知");
            }else if("accountKickOut".equals(intent.getAction())){
                // A kick-out sends the user to the login screen with a "KickOut" extra and closes
                // this screen.
                Intent kickOutIntent = new Intent(CallHostActivity.this,LoginRegisterActivity.class);
                kickOutIntent.putExtra("KickOut","KickOut");
                startActivity(kickOutIntent);
                finish();
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; these action strings must match the
     * ones the senders use.
     */
    private void registerCallBroadcastReceiver(){
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refuseCall");
        intentFilter.addAction("sureCall");
        intentFilter.addAction("accountKickOut");
        MyUtils.registerAppReceiver(this, broadcastReceiver, intentFilter);
    }

    private void unRegisterCallBroadcastReceiver(){
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Recreates the ringtone released by onPause or onStop. EventBus registration is paired with
     * the unregister in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if(mediaPlayer ==null){
            mediaPlayer = MediaPlayer.create(this,R.raw.call);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        // Stops and releases the ringtone as soon as the screen loses focus, and stops listening
        // for cancel results.
        super.onPause();
        MobclickAgent.onPause(this);
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        // After onPause the player is normally already null, so this check usually finds nothing
        // to release.
        super.onStop();
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Override
    public void onBackPressed() {
        // 不做任何操作
    }

    /**
     * initial creates it with 45000 ms in total and a 100 ms interval.
     */
    private class MyCountDownTimer extends CountDownTimer {

        // millisInFuture 表示以毫秒为单位 倒计时的总数
        //
        // 例如 millisInFuture=1000 表示1秒
        //
        // countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
        //
        // 例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 取消通话
            cancelCall(calleeId);
            MobclickAgent.onEvent(CallHostActivity.this,"_hand_up_outoftime");// 超时
            // The timeout notice is shown while the cancel request is still pending.
            ToastUtil.showMessageLong(getString(R.string.call_time_out));
        }

        /**
         * The ticks every 100 ms do nothing; only the final onFinish matters.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


}

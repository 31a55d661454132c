/*
 * Runs one matched video call from joining the room to leaving it. initial() needs the binding, so
 * getViewDataBinding() must have run before it. otherOperate() registers the hang-up receiver,
 * wakes the screen and asks for camera and microphone; only once they are granted does
 * startVideoTalk() create the Agora engine and join the room. Hanging up only sends a request: the
 * handUpCall broadcast, Agora leaving the channel or the remote user going offline is what closes
 * the screen, and all three go through endCall(). onDestroy() releases the receiver, the engine
 * and the loading animation.
 */
package com.fenvator.meetlive.corepart.auto_call;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.databinding.AutoVideoTalkActivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AgoraManager;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.ToastUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 自动匹配的视频通话：加入 extra "roomID" 的 Agora 频道，显示本地和对方的视频，可切换摄像头、挂断。
 * Works like VideoTalkActivity without gifts, chat and top-up. The layout auto_video_talk_activity_layout
 * binds this activity (variable autoVideoTalkActivity) for its handUp() and switchCamera() clicks and
 * holds local_video_layout, remote_video_layout and loading_iv.
 */
@RuntimePermissions
public class AutoVideoTalkActivity extends BaseActivity {

    /**
     * Set by getViewDataBinding(); every later method reaches the views through it.
     */
    private AutoVideoTalkActivityLayoutBinding layout;
    /**
     * Null until startVideoTalk() runs after permission is granted, and null again after
     * onDestroy(), so switchCamera(), the remote-video callback and onDestroy() check it first.
     */
    private AgoraManager agoraManager;
    /**
     * A missing extra gives -100, which startVideoTalk() would pass on as channel "-100".
     */
    private int roomID;
    private HandUpReceiver handUpReceiver;
    /**
     * Kept so the remote-video callback can raise this surface above the remote one.
     */
    private SurfaceView localVideo;

    @Override
    protected int setLayoutID() {
        return R.layout.auto_video_talk_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (AutoVideoTalkActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        fullScreen();
        roomID = getIntent().getIntExtra("roomID", -100);
        layout.setAutoVideoTalkActivity(this);
    }

    @Override
    protected void otherOperate() {
        handUpReceiver = new HandUpReceiver();
        // Registered before the call starts so the server's hang-up answer is caught; onDestroy()
        // unregisters it.
        MyUtils.registerAppReceiver(this, handUpReceiver, new IntentFilter("handUpCall"));
        // Lets the call screen appear over the lock screen, switch the display on and keep it lit
        // for as long as the call lasts.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The generated dispatcher calls startVideoTalk() at once when both permissions are held;
        // otherwise it asks for them and routes the answer to the rationale, denied or never-ask
        // handlers below.
        AutoVideoTalkActivityPermissionsDispatcher.startVideoTalkWithPermissionCheck(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void startVideoTalk() {
        // Order matters: the engine is initialised and the listener attached before the camera
        // opens and the channel is joined, so join and remote-video events reach AutoTalkListener.
        agoraManager = AgoraManager.getRtcEngine(this);
        agoraManager.init(this);
        agoraManager.setVideoTalkListener(new AutoTalkListener());
        agoraManager.openCamera();
        localVideo = agoraManager.getLocalVideo(this);
        // Index 0 places the preview below any views already in the local container.
        layout.localVideoLayout.addView(localVideo, 0);
        // The room number becomes the channel name as a decimal string, e.g. room 42 joins channel
        // "42".
        agoraManager.joinChannel(null, roomID + "", "talktalk", 0);
    }

    /**
     * Does nothing until startVideoTalk() has created the engine, e.g. while permission is still
     * being asked for.
     */
    public void switchCamera() {
        if (agoraManager != null) {
            agoraManager.switchCamera();
        }
    }

    /**
     * The call ends when the server answers with the handUpCall broadcast.
     */
    public void handUp() {
        // The spinner runs while the hang-up request is pending; HandUpReceiver stops it when the
        // answer arrives, whatever the code.
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
        NetManager.getInstance().hangup();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: it asks the server to hang up, exactly as the hang-up
        // button does.
        handUp();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(handUpReceiver);
        if (agoraManager != null) {
            // Releases the engine and clears the field so the posted UI-thread callbacks that
            // check it stop touching Agora.
            agoraManager.rtcEngineDestory();
            agoraManager = null;
        }
        // Stops the loading animation even if a hang-up answer is still outstanding.
        LoadingUtil.stop();
        LoadingUtil.clear();
        super.onDestroy();
    }

    /**
     * Can be reached several times for one call (server hang-up, Agora leave, remote offline); the
     * isFinishing() check lets only the first one show its toast and finish.
     */
    private void endCall(String reason) {
        if (!isFinishing()) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which picks startVideoTalk() or one of the
        // three handlers below.
        AutoVideoTalkActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void videoTalkNeedPermissions(final PermissionRequest requestPermission) {
        // Shown after an earlier denial: yes repeats the request, no cancels it, and dismissing
        // the dialog only warns.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.yes, (dialog, which) -> requestPermission.proceed())
                .setNegativeButton(R.string.no, (dialog, which) -> requestPermission.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_video_request)
                .setTitle(R.string.warning)
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void videoTalkPermissionRefused() {
        // On denial the positive button, labelled no, only warns, while the negative one opens the
        // app's permission settings.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialog, which) -> Toast.makeText(this, R.string.warning_video_refused, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go_to_setting, (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_video_request_re)
                .setTitle(R.string.warning)
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void videoTalkNoMorePermissionNeeds() {
        // After never-ask-again the system prompt no longer appears, so the settings page is the
        // only way left to grant the permissions.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialog, which) -> Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go, (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_video_permission)
                .setTitle(R.string.warning)
                .create()
                .show();
    }

    private class HandUpReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 100 is the fallback for a missing extra, so only an explicit code 0 counts as a
            // finished hang-up.
            short code = intent.getShortExtra("handUpCallcode", (short) 100);
            LoadingUtil.stop();
            if (code == 0) {
                endCall(getString(R.string.hand_up_phone));
            } else {
                // Any other code keeps the call running and only shows the matching error.
                ToastUtil.showErrorInfo(AutoVideoTalkActivity.this, code);
            }
        }
    }

    /**
     * Agora calls back on its own thread, so view work goes to the UI thread.
     */
    private class AutoTalkListener implements AgoraManager.VideoTalkListener {
        @Override
        public void joinChanneSuccess(String channel, int uid, int elapsed) {
            LogUtil.log(true, "auto call joined channel " + channel);
        }

        @Override
        public void quitChannel(IRtcEngineEventHandler.RtcStats stats) {
            // Leaving the channel ends the screen with the host-hung-up text.
            runOnUiThread(() -> endCall(getString(R.string.host_already_hand_up)));
        }

        @Override
        public void firstRemoteVideoJoin(int uid, int width, int height, int elapsed) {
            runOnUiThread(() -> {
                // onDestroy() may have released the engine before this posted task runs.
                if (agoraManager == null) {
                    return;
                }
                SurfaceView remote = agoraManager.getRemoteVideo(AutoVideoTalkActivity.this, uid);
                // Removes any earlier remote surface so only one remote view is shown.
                layout.remoteVideoLayout.removeAllViews();
                layout.remoteVideoLayout.addView(remote, 0);
                // 本地小窗在对方视频之上
                localVideo.setZOrderMediaOverlay(true);
            });
        }

        @Override
        public void offLine(int uid, int reason) {
            // Any remote user going offline ends the call, whatever the reason code.
            runOnUiThread(() -> endCall(getString(R.string.host_already_hand_up)));
        }

        @Override
        public void ReceivedMessage(int type, String message) {
            // Data messages have no effect in an auto call; they are only logged.
            LogUtil.log(true, "auto call message " + message);
        }
    }
}

/*
 * Sits between the screen (VideoTalkV), the model (VideoTalkM) and the AgoraManager engine
 * wrapper. Recharge, tips and coin-cast requests pass straight to the model, and the model's
 * success and failure callbacks come back here and go to the view unchanged. initialAgora must run
 * before openCameraAndJoinVideoTalkChannel or getLocalVideoSurFaceView, which use agoraManager
 * without a null check. Before it, blur, sendTextMessage, switchCamera and destoryAgora do
 * nothing. Engine events reach the view through the inner VideoTalkListener.
 */
package com.fenvator.meetlive.corepart.videotalk.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.videotalk.model.VideoTalkM;
import com.fenvator.meetlive.corepart.videotalk.model.VideoTalkMImpl;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkV;
import com.fenvator.meetlive.utils.AgoraManager;
import com.fenvator.meetlive.utils.LogUtil;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;

public class VideoTalkVMImpl implements VideoTalkVM {


    private AgoraManager agoraManager;

    private VideoTalkV videoTalkV;

    /**
     * Built during field initialisation and given this, so the model can call the success and
     * failure methods below; at that moment the constructor body has not yet set videoTalkV.
     */
    private VideoTalkM videoTalkM = new VideoTalkMImpl(this);

    private Context context;

    private AppCompatActivity appCompatActivity;

    public VideoTalkVMImpl(VideoTalkV videoTalkV) {
        this.videoTalkV = videoTalkV;
        // The context and activity are read from the view once here and kept for engine setup,
        // remote video creation and posting to the UI thread.
        this.context = this.videoTalkV.getC();
        this.appCompatActivity = this.videoTalkV.getA();
    }

    @Override
    public void initialAgora() {
        // Fetches the manager for this context, initialises it, and then registers the listener
        // that routes engine events to the view.
        agoraManager = AgoraManager.getRtcEngine(context);
        agoraManager.init(context);
        agoraManager.setVideoTalkListener(new VideoTalkListener());
    }

    @Override
    public void recharge(String price) {
        videoTalkM.recharge(price);
    }

    @Override
    public void rechargeSuccess(String coins) {
        videoTalkV.rechargeSuccess(coins);
    }

    @Override
    public void rechargeFailed(String reason) {
        videoTalkV.rechargeFailed(reason);
    }

    @Override
    public void tips(int viewId, int accountId, int roomId) {
        videoTalkM.tips(viewId, accountId, roomId);
    }

    @Override
    public void tipsFailed() {
        videoTalkV.tipsFailed();
    }

    @Override
    public void tipsSuccess(int viewId, int leftCoins) {
        videoTalkV.tipsSuccess(viewId, leftCoins);
    }

    @Override
    public void castCoins() {
        videoTalkM.castCoins();
    }

    @Override
    public void castCoinsSuccess() {
        videoTalkV.castCoinsSuccess();
    }

    @Override
    public void castCoinsFailed() {
        videoTalkV.castCoinsFailed();
    }

    @Override
    public void blur(int blurtime) {
        LogUtil.log("??????????", "2");
        if (agoraManager != null) {
            agoraManager.sendBlurMessage(blurtime);
        }

    }

    @Override
    public void sendTextMessage(String textMsg) {
        if (agoraManager != null) {
            agoraManager.sendTextMessage(textMsg);
        }
    }

    @Override
    public List<Account.GiftConfig> getGiftList() {
        return videoTalkV.getGiftList();
    }

    /**
     * The steps run in order: start the camera, hand the local preview to the view, then join the
     * channel named by channelId as decimal text, e.g. 1024 becomes "1024".
     */
    @Override
    public void openCameraAndJoinVideoTalkChannel(int channelId) {

        // 打开摄像头
        agoraManager.openCamera();
        // 获取本地视频
        getLocalVideoSurFaceView();
        // 加入频道
        agoraManager.joinChannel(null, channelId + "", "talktalk", 0);

    }


    @Override
    public void getLocalVideoSurFaceView() {
        SurfaceView mLocalVideo = agoraManager.getLocalVideo(context);
        videoTalkV.getLocalVideoSurFaceView(mLocalVideo);

    }


    @Override
    public void switchCamera() {
        if (agoraManager != null) {
            agoraManager.switchCamera();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destoryAgora() {
        if (agoraManager != null) {
            agoraManager.rtcEngineDestory();
        }
    }




    private class VideoTalkListener implements AgoraManager.VideoTalkListener {

        @Override
        public void firstRemoteVideoJoin(int uid, int width, int height, int elapsed) {
            // The remote preview is built and handed to the view inside runOnUiThread, so the view
            // changes happen on the activity's UI thread whatever thread delivered the event.
            appCompatActivity.runOnUiThread(() -> {
                SurfaceView mRemoteVideo = agoraManager.getRemoteVideo(context, uid);
                videoTalkV.getRemoteVideoSurfaceView(mRemoteVideo);
            });

        }

        @Override
        public void joinChanneSuccess(String channel, int uid, int elapsed) {
            LogUtil.log(true, "joinChanneSuccess");
            // With fewer than 30 coins, e.g. 25, a "rechargeCoins" broadcast goes out as soon as
            // the channel is joined; with 30 or more nothing is sent.
            if (AccountConst.USERCOINS < 30) {
                videoTalkV.getA().sendBroadcast(new Intent("rechargeCoins"));
            }
        }

        /**
         * Leaving the channel ends the call with the localised host-hung-up text, while a remote
         * user going offline ends it with the fixed text "Disconnect".
         */
        @Override
        public void quitChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtil.log(true, "quitChannel");
            videoTalkV.finishCall(context.getString(R.string.host_already_hand_up));
        }

        @Override
        public void offLine(int uid, int reason) {
            LogUtil.log(true, "offLine");
            videoTalkV.finishCall("Disconnect");
        }

        @Override
        public void ReceivedMessage(int type, String textMsg) {
            videoTalkV.ReceivedMessage(type, textMsg);
        }
    }
}

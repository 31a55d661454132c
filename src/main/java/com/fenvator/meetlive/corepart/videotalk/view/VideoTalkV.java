/*
 * Defines what the video-talk screen offers its view model and model. This covers starting,
 * hanging up and finishing a call, the gift and recharge panels with their success and failure
 * callbacks, camera switching and video surfaces, text messages, and access to its activity,
 * context and gift list. Through the two listeners it extends, it also receives switch-button
 * changes and chronometer ticks.
 */
package com.fenvator.meetlive.corepart.videotalk.view;

import Protoco.Account;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;

import com.suke.widget.SwitchButton;

import java.util.List;

public interface VideoTalkV extends SwitchButton.OnCheckedChangeListener,Chronometer.OnChronometerTickListener{

    void startVideoTalk(int roomId);
    void ReceivedMessage(int type,String message);
    void openGiftLayout(); // 打开礼物列表
    void blur(int bitmapId); // 显示模糊图片和亮相面板
    void changeVideoLayout(); // 将连麦视频的位置和大小切换
    void closeLayout();
    void handUp(); // 挂断
    void finishCall(String reason);
    void chooseGift(View view); // 选择礼物打赏
    void openRechargeLayout();
    void switchCamera();
    void tips(); // 打赏
    /**
     * VideoTalkMImpl fills leftCoins from the left-diamond field of the send-gift reply.
     */
    void tipsSuccess(int viewId,int leftCoins); // 礼物打赏成功
    void tipsFailed();
    void recharge(String packageName);
    void rechargeSuccess(String packageName);
    void rechargeFailed(String packageName);
    void castCoins();
    void castCoinsSuccess();
    void castCoinsFailed();
    void openRechargeLayoutFromGift();
    void getLocalVideoSurFaceView(SurfaceView surFace);
    void getRemoteVideoSurfaceView(SurfaceView surface);
    AppCompatActivity getA();
    Context getC();
    List<Account.GiftConfig> getGiftList();

    void sendTextMessage(String message);

}

/*
 * Declares the calls a video-talk screen makes on its view model: engine setup and teardown,
 * camera and channel control, messages and blur, and recharge, tips and coin-cast requests, each
 * paired with success and failure callbacks.
 */
package com.fenvator.meetlive.corepart.videotalk.viewmodel;

import Protoco.Account;

import java.util.List;

public interface VideoTalkVM {

    void initialAgora();

    void recharge(String price);

    void rechargeSuccess(String coins);

    void rechargeFailed(String reason);


    void tips(int viewId, int accountId, int roomId);

    void tipsFailed();

    void tipsSuccess(int viewId, int leftCoins);


    void castCoins();

    void castCoinsSuccess();

    void castCoinsFailed();

    void blur(int type);

    void sendTextMessage(String textMsg);


    List<Account.GiftConfig> getGiftList( );

    void openCameraAndJoinVideoTalkChannel(int channelId);

    void getLocalVideoSurFaceView();

    void switchCamera();


    void destoryAgora();
}

/*
 * Actions the video-talk screen asks its model to perform: recharge, send a gift and cast coins.
 */
package com.fenvator.meetlive.corepart.videotalk.model;

public interface VideoTalkM {

    // 充值
    void recharge(String packageName);

    // 打赏
    void tips(int viewId,int accountID,int RoomID);

    // 投币
    void castCoins();

}

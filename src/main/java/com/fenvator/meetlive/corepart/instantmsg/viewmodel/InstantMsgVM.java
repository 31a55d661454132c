package com.fenvator.meetlive.corepart.instantmsg.viewmodel;

import android.content.Intent;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV;

import java.util.List;

/**
 * Contract the chat page uses to drive its data work. Every index argument is a position in the
 * chat message list, so it only holds while that list keeps its current order.
 */
public interface InstantMsgVM {


    /**
     * 获取本地历史聊天记录
     * @param iv 聊天页面
     */
    void getLocalTalkHistory(InstantMsgV iv);

    /**
     * 初始化LeanCloud
     */
    void initialLeanCloud();

    /**
     * 初始化数据
     */
    void onStart();

    /**
     * 刷新自己的展示数据
     * @param otherDisplayId im聊天页面展示的对方用户displayID
     * @param isRefresh 是否刷新数据
     */
    void refreshSelfData(String otherDisplayId, boolean isRefresh);

    /**
     * 标记是否被屏蔽的信息
     * @param isBlocked 是否被屏蔽
     */
    void setIsBlocked(boolean isBlocked);

    /**
     * 注册接受信息的广播
     */
    void registReceiveMsgReceiver();

    /**
     * Lifecycle hooks named after the activity callbacks of the same name.
     */
    void onResume();

    /**
     * Counterpart of onResume.
     */
    void onPause();

    /**
     * Counterpart of onStart.
     */
    void onStop();

    /**
     * Last hook in the lifecycle sequence. It follows onStop.
     */
    void onDestory();


    /**
     * 获取所有会话列表
     */
    void getTalkAllHistory();

    /**
     * 连接服务器成功
     */
    void connectServerSuccess();

    /**
     * 连接服务器失败
     */
    void connectServerFailed();

    /**
     * 通过接入服务器拿到聊天列表
     * @param avimConversations 会话列表
     */
    void getTalkAllHistorySuccess(List<AVIMConversation> avimConversations);

    /**
     * 获取所有列表失败
     */
    void getTalkAllHistoryFailed();

    /**
     * 通过存在的会话，获取消息列表
     * @param avimMessageList 消息列表
     */
    void getSingleTalkHistorySuccess(List<AVIMMessage> avimMessageList);

    /**
     * 获取历史记录失败
     */
    void getSingleTalkHistoryFailed();

    /**
     * 显示跟谁会话的界面
     * @param otherdisplayId 对方用户displayID
     */
    void showTalkToWho(String otherdisplayId);

    /**
     * 发送文本消息
     * @param intextmsg 文本内容
     */
    void sendTextMsg(String intextmsg);

    /**
     * 发送成功，设置状态为发送成功
     * @param index 消息在列表中的位置
     */
    void sendMsgSuccess(int index);

    /**
     * 发送失败的话，需要设置状态为已取消
     * @param index 消息在列表中的位置
     */
    void sendMsgFailed(int index);

    /**
     * 发送图片消息
     * @param phontoPath 图片路径
     */
    void sendPicMsg(String phontoPath);

    /**
     * 获取选取或拍摄的图片路径
     * @param requestCode 请求码
     * @param data 返回的数据
     */
    String getPhonePicPath(int requestCode, Intent data);

    void photoView(String phontoPath);

    /**
     * 通过列表位置，获取值再次发送
     * @param index 消息在列表中的位置
     */
    void sendMsgAgain(int index,boolean isTextMsg);

}

package com.fenvator.meetlive.corepart.instantmsg.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * 聊天页面。The getters give the peer (display id, account id, avatar, nickname); the rest are the
 * page's actions, some bound in the layouts, some called by InstantMsgVM.
 */
public interface InstantMsgV {

    // 显示和谁聊天
    void showTalkToWho(String name);

    // 发送文字消息
    void sendTextMsg();

    // 从相册选图片发送
    void album();

    // 拍照发送
    void camera();

    String getUserDisplayID();

    // 对方的账号，数字
    String getUserAccountID();

    String getAvatarUrl();

    String getNickName();

    void back();

    // 查看大图
    void photoView(String url);

    // 输入框获得焦点
    void getFocus();

    // 读取历史记录后的其他操作
    void otherOperators();

    // 查看对方的资料
    void goToPersonalActivity();

    // 顶部提示聊天消耗金币
    void setChatWarningTv(String warning);

    void hideChatWarningLayout();

    void showChatWarningLayout();

    // 下拉刷新结束
    void refreshOver();

    // 清空输入框
    void refreshEdTv();

    // 收起输入法和选图布局
    void closeInput();

    void showOrHidePicPickLayout();

    // 聊天列表滚动到最后
    void talkLayoutScollToEnd();

    // 获取对方（主播）的资料
    void getAnchorInfo();

    // 给主播打视频电话
    void callToHost();

    AppCompatActivity getA();

    Context getC();
}

/*
 * Declares what the home page view model offers its activity: switching the bottom-tab screens of
 * the normal-user and host layouts, setting the tab bar color, refreshing the message and coin
 * displays, and requesting host online or offline state with separate success and failure
 * callbacks.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

public interface HomePageVM {
    /**
     * 显示用户列表
     */
    void showUserFragment();

    /**
     * 显示排名列表
     */
    void showRankingFragment();

    /**
     * 显示我的（个人）
     */
    void showPersonalFragment();

    /**
     * 设置背景RadioGroup的颜色
     */
    void setRGBackGroundColor(String color);
    /**
     * 显示消息
     */
    void showMessageFragment();

    /**
     * 显示视频
     */
    void showVideoShowFragment();
    /**
     * 显示消息的界面
     */
    void showHostMessageFragment();

    /**
     * 显示排名的界面
     */
    void showHostRankingFragment();

    /**
     * 显示主播发现界面
     */
    void showHostDiscoverFragment();
    /**
     * 显示主播个人界面
     */
    void showHostPersonalFragment();
    /**
     * 修改用户界面显示的金币的数量
     */
    void changeCoinsNumber();
    /**
     * 上下线
     */
    void changeHostOnlineState();
    void changeHostOfflineState();
     /**
     * 刷新消息界面数据
     */
    void refreshData();
    void refreshUnReadCountData();
    /**
     * Failure and success callbacks, one pair for each direction.
     */
    void changeHostOnlineFailed();
    void changeHostOfflineFailed();
    void changeHostOnlineSuccess();
    void changeHostOfflineSuccess();
}

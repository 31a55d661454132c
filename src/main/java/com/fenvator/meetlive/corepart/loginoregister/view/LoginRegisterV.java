package com.fenvator.meetlive.corepart.loginoregister.view;

/**
 *View层 点击事件和界面改动
 */

public interface LoginRegisterV {

    /**
     * 去登陆界面
     */
    void goToLogin();

    /**
     * 去注册界面
     */
    void goToRegister();

    /**
     * 返回按钮
     */
    void back();

    /**
     * 查看服务条款
     */
    void lookTermsOfService();

    /**
     * 游客登录
     */
    void touristsLogin();

    /**
     * 播放视频动画
     */
    void playVideo();
}

/*
 * Declares the switches between the new, online and active host lists.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

public interface HostDiscoverVM {
    /**
     * 显示新主播的界面
     */
    void showNewFragment();

    /**
     * 显示在线直播的界面
     */
    void showOnLineFragment();

    /**
     * 显示活跃的主播界面
     */
    void showActiveFragment();

}

/*
 * Actions the discover fragment exposes to its layout binding and its view model; getA gives the
 * hosting activity.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.support.v7.app.AppCompatActivity;

/**
 * 主播端“发现”页：新用户、在线、活跃三个子页，以及搜索和“心”按钮。
 */
public interface HostDiscoverV {

    void showNewFragment();

    void showOnLineFragment();

    void showActiveFragment();

    void search();

    void heart();

    AppCompatActivity getA();
}

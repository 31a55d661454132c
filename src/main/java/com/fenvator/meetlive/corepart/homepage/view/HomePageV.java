/*
 * Callbacks the home page's bottom bar invokes to swap the visible tab content, or to flip the
 * host's online state from the clicked view.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.view.View;

/**
 * 主页底部导航：五个tab（主播用前四个）和主播的上线/下线按钮。
 */
public interface HomePageV {

    void showFirstFragment();

    void showSecondFragment();

    void showThirdFragment();

    void showFourthFragment();

    void showFifthFragment();

    // 主播切换在线/离线
    void setHostOnlineState(View v);
}

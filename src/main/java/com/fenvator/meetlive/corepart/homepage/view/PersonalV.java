/*
 * Callbacks a personal page offers, one per action such as following lists, blacklist, editing,
 * recharge and avatar change; implementers are also click listeners.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.view.View;

public interface PersonalV extends View.OnClickListener {

    void setting();

    void showFollowing();

    void showFollower();

    void signin();

    void blackList();

    void lookConsumeHistory();

    void edit();

    void beHost();

    void toBeLiveHost();

    void upgradeSVIP();

    void bindEmail();

    void shareToGetMoney();

    void modifyAvatar();

    void recharge();

}

/*
 * Actions of the host's personal page, all implemented by HostPersonalFragment, which also takes
 * the avatar popup's clicks through the inherited onClick.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.view.View;

public interface HostPersonalV extends View.OnClickListener {
    void modifyAvatar();

    void edit();

    void setting();

    void shareToGetMoney();

    void blackList();

    void lookConsumeHistory();

    void withDraw();

    void upLoadVideo();

    void bigFans();

    void showFollowers();

    void showFollowings();

}

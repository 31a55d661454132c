/*
 * Callbacks the settings screen implements for feedback, the store link, the switches and
 * sign-out. Extending the switch listener lets the same object also handle switch changes.
 */
package com.fenvator.meetlive.corepart.setting.view;

import com.suke.widget.SwitchButton;

public interface SettingV extends SwitchButton.OnCheckedChangeListener {
    void sendEmail();
    void goToGooglePlay();
    void closePosition();
    void closeNewMessageRemind();
    void openPosition();
    void openNewMessageRemind();
    void signOut();
    void signOutSuccess();
    void signOutFailed(short code);
    void close();
    String getEmail();
}

/*
 * Switches the message screen between calls and messages lists and reloads data.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

public interface MessageVM {
    void showCallsFragment();


    void showMessagesFragment();

    void refreshData();
}

/*
 * Callbacks for switching between calls and messages and for refreshing.
 */
package com.fenvator.meetlive.corepart.homepage.view;

public interface MessageV {

    void showCallsFragment();

    void showMessagesFragment();

    void refreshData();
}

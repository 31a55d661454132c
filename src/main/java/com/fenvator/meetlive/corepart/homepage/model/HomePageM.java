/*
 * Requests that change the host's online or offline state.
 */
package com.fenvator.meetlive.corepart.homepage.model;

public interface HomePageM {

    void changeHostOnlineState();
    void changeHostOfflineState();
}

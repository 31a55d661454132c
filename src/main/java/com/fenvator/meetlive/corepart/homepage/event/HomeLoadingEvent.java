/*
 * Immutable message holding one loading flag, set in the constructor and read through isLoading.
 */
package com.fenvator.meetlive.corepart.homepage.event;

/**
 * 加载动画事件的封装说明
 */
public class HomeLoadingEvent {

    private boolean isLoading = false;

    public HomeLoadingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }

}

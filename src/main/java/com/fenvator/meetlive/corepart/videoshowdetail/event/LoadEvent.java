/*
 * Immutable event whose single flag is fixed at construction and read through isLoading.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.event;

/**
 * 播放页请求显示/隐藏加载动画的事件。
 */
public class LoadEvent {

    private final boolean isLoading;

    public LoadEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }
}

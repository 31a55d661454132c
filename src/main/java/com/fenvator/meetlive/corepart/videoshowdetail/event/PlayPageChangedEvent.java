/*
 * Immutable event pairing a state code with the page position it concerns; both are fixed at
 * construction and only read afterwards.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.event;

/**
 * 播放页状态变化的事件：state 1 表示该位置的页面停止了播放。
 */
public class PlayPageChangedEvent {

    private final int state;
    private final int position;

    public PlayPageChangedEvent(int state, int position) {
        this.state = state;
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public int getPosition() {
        return position;
    }
}

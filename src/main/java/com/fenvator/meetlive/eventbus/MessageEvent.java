/*
 * Pairs an integer event code with a payload object of any type.
 */
package com.fenvator.meetlive.eventbus;

public class MessageEvent {
    public int what = 0;
    public Object object = null;

    public MessageEvent(int what, Object object) {
        this.what = what;
        this.object = object;
    }
}

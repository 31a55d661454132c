/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class VideoUnlockEvent extends BaseNetEvent{

    public VideoUnlockEvent(short retCode) {
        super(retCode);
    }
}

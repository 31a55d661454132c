/*
 * Carries the call return code; RoomReceiver posts one after each call result.
 */
package com.fenvator.meetlive.network.event;

public class CallHostEvent extends BaseNetEvent{

    public CallHostEvent(short retCode) {
        super(retCode);
    }
}

/*
 * Carries the stop-calling return code; RoomReceiver posts one after each cancel notification.
 */
package com.fenvator.meetlive.network.event;

public class StopCallingEvent extends BaseNetEvent{

    public StopCallingEvent(short retCode) {
        super(retCode);
    }
}

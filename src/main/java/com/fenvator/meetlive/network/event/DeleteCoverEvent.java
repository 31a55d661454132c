/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class DeleteCoverEvent extends BaseNetEvent{

    public DeleteCoverEvent(short retCode) {
        super(retCode);
    }
}

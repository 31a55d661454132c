/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class ApplyToBeAnchorEvent extends BaseNetEvent{

    public ApplyToBeAnchorEvent(short retCode) {
        super(retCode);
    }
}

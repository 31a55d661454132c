/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class UploadCoverEvent extends BaseNetEvent{

    public UploadCoverEvent(short retCode) {
        super(retCode);
    }
}

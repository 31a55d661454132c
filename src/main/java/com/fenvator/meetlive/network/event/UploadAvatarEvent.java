/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class UploadAvatarEvent extends BaseNetEvent{

    public UploadAvatarEvent(short retCode) {
        super(retCode);
    }
}

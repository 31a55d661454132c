/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class UploadPhotoEvent extends BaseNetEvent{
    public UploadPhotoEvent(short retCode) {
        super(retCode);
    }
}

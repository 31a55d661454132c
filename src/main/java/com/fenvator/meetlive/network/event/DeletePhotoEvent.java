/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class DeletePhotoEvent extends BaseNetEvent{
    public DeletePhotoEvent(short retCode) {
        super(retCode);
    }
}

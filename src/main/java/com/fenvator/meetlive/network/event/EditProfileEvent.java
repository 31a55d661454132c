/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class EditProfileEvent extends BaseNetEvent{

    public EditProfileEvent(short retCode) {
        super(retCode);
    }
}

/*
 * Carries only the short return code stored by BaseNetEvent, adding nothing.
 */
package com.fenvator.meetlive.network.event;

public class SetLanguageSkilledEvent extends BaseNetEvent{
    public SetLanguageSkilledEvent(short retCode) {
        super(retCode);
    }
}

/*
 * Base for network result events: holds the short server return code, set at construction and
 * changeable through its setter.
 */
package com.fenvator.meetlive.network.event;

public class BaseNetEvent {

    private short retCode;

    public BaseNetEvent(short retCode){
        this.retCode = retCode;
    }

    public void setRetCode(short retCode) {
        this.retCode = retCode;
    }

    public short getRetCode() {
        return retCode;
    }
}

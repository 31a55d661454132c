/*
 * Holds a return code, a parsed Account.Anchor and a raw byte array kept as accountData, so
 * subscribers can use the parsed object or parse the bytes again; both are replaceable through
 * setters.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class GetAnchorInfoEvent extends BaseNetEvent{

    private Account.Anchor anchor;

    /**
     * Stored as passed in; the constructor takes the caller's array reference as it is.
     */
    private byte[] accountData;

    public GetAnchorInfoEvent(short retCode,Account.Anchor anchor,byte[] data) {
        super(retCode);
        this.anchor = anchor;
        this.accountData = data;
    }

    public Account.Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Account.Anchor anchor) {
        this.anchor = anchor;
    }

    public void setAccountData(byte[] accountData) {
        this.accountData = accountData;
    }

    public byte[] getAccountData() {
        return accountData;
    }
}

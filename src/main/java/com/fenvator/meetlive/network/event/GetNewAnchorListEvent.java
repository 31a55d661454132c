/*
 * Carries a return code with an Account.AnchorList; the list has no setter, so it keeps its
 * constructor value.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class GetNewAnchorListEvent extends BaseNetEvent{

    private Account.AnchorList data;

    public GetNewAnchorListEvent(short retCode,Account.AnchorList data) {
        super(retCode);
        this.data = data;
    }

    public Account.AnchorList getData() {
        return data;
    }
}

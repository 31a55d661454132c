/*
 * Carries a return code and the Account.AnchorList of search results, fixed at construction with
 * no setter.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class SearchAnchorEvent extends BaseNetEvent{

    private Account.AnchorList anchorList;

    public SearchAnchorEvent(short retCode, Account.AnchorList anchorList) {
        super(retCode);
        this.anchorList = anchorList;
    }

    public Account.AnchorList getAnchorList() {
        return anchorList;
    }
}

/*
 * Carries a return code and an Account.User that has no setter after construction.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class GetUserInfoEvent extends BaseNetEvent{

    private Account.User user;

    public GetUserInfoEvent(short retCode,Account.User user) {
        super(retCode);
        this.user = user;
    }

    public Account.User getUser() {
        return user;
    }
}

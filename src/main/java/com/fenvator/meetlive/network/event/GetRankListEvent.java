/*
 * Carries a return code and an Account.RankList; the list is set in the constructor and can be
 * replaced later through its setter.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class GetRankListEvent extends BaseNetEvent{

    private Account.RankList rankList;

    public GetRankListEvent(short retCode,Account.RankList rankList) {
        super(retCode);
        this.rankList = rankList;
    }

    public Account.RankList getRankList() {
        return rankList;
    }

    public void setRankList(Account.RankList rankList) {
        this.rankList = rankList;
    }
}

/*
 * Contract for the big-fans list: first load, refresh and load-more requests, plus outcome methods
 * that carry BigFansPojo pages.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo;

import java.util.List;

public interface MyBigFansVM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();
    void loadMoreDataSuccess(List<BigFansPojo> list);
    void refreshDataSuccess(List<BigFansPojo> list);
    void getDataFailed();
}

/*
 * Contract for the withdrawal-record list: first load, refresh and load-more requests, outcome
 * methods that carry WithdrawRecordPojo pages, and one failure path shared by all three.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo;

import java.util.List;

public interface WithdrawRecordVM {
    void loadFirstData();
    void refreshData();
    void loadMoreData();
    void refreshDataSuccess(List<WithdrawRecordPojo> list);
    void loadMoreDataSuccess(List<WithdrawRecordPojo> list);
    void getDataFailed();
}

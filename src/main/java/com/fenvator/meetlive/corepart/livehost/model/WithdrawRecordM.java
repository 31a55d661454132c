/*
 * Declares first load, refresh and load-more operations, all without arguments or results.
 */
package com.fenvator.meetlive.corepart.livehost.model;

public interface WithdrawRecordM {
    void loadFirstData();
    void refreshData();
    void loadMoreData();
}

/*
 * Requests for getting, refreshing and paging HostDiscoverUserPojo lists, paired with success
 * callbacks that receive the list and a failure callback without details.
 */
package com.fenvator.meetlive.base;

import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;

import java.util.List;

public interface BaseHostDiscoverVM {

    void getData();

    void refreshData();

    void loadMoreData();

    void refreshDataSuccess(List<HostDiscoverUserPojo> userPojos);

    void loadMoreDataSuccess(List<HostDiscoverUserPojo> userPojos);

    void getDataFailed() ;
}

/*
 * Contract between the following view model and its model: the first three calls start loads, and
 * the last three carry results or a failure back.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;

import java.util.List;

public interface FollowingVM {
    void firstLoadData();

    void refreshData();

    void loadMoreData();

    void refreshDataSuccess(List<FollowPojo> dataList);

    void loadMoreDataSuccess(List<FollowPojo> dataList);

    void getDataFailed();
}

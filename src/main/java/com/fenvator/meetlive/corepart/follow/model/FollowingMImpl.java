/*
 * Fills the following list with sixteen locally built items and hands them to its FollowingVM. A
 * refresh repeats the first load, and every load-more request is reported as a failure.
 */
package com.fenvator.meetlive.corepart.follow.model;

import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowingVM;

import java.util.ArrayList;
import java.util.List;

public class FollowingMImpl implements FollowingM {

    private FollowingVM followingVM;

    public FollowingMImpl(FollowingVM followingVM) {
        this.followingVM = followingVM;
    }

    @Override
    public void firstLoadData() {
        List<FollowPojo> dataList = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // i runs from 0 to 15, so the names go from "Xing0" to "Xing15" and the third field
            // from "21" to "36".
            dataList.add(new FollowPojo("Xing"+i,"","" + (21+i),"南极"));
        }
        followingVM.refreshDataSuccess(dataList);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {
        followingVM.getDataFailed();
    }
}

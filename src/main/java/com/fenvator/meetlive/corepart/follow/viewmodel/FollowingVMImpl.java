/*
 * Sits between the following view, its model and its recycler adapter; note that the constructor
 * takes the adapter first. Load requests go straight to the model, which reports back through the
 * success and failure methods. Those methods notify the view first and then give the records to
 * the adapter, which replaces the list on refresh and appends on load-more.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

import com.fenvator.meetlive.corepart.follow.adapter.FollowingRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.follow.model.FollowingM;
import com.fenvator.meetlive.corepart.follow.model.FollowingMImpl;
import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;
import com.fenvator.meetlive.corepart.follow.view.FollowingV;

import java.util.List;

public class FollowingVMImpl implements FollowingVM {
    private FollowingRecyclerViewAdapter adapter;
    private FollowingV followingV;
    private FollowingM followingM;

    public FollowingVMImpl(FollowingRecyclerViewAdapter adapter, FollowingV followingV) {
        this.adapter = adapter;
        this.followingV = followingV;
        followingM = new FollowingMImpl(this);
        // The first load starts during construction, so the view and adapter must be usable before
        // this object is built.
        firstLoadData();
    }

    @Override
    public void firstLoadData() {
        followingM.firstLoadData();
    }

    @Override
    public void refreshData() {
        followingM.refreshData();
    }

    @Override
    public void loadMoreData() {
        followingM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<FollowPojo> dataList) {
        followingV.refreshDataSuccess();
        adapter.refreshData(dataList);
    }

    @Override
    public void loadMoreDataSuccess(List<FollowPojo> dataList) {
        followingV.loadMoreDataSuccess();
        adapter.loadMoreData(dataList);
    }

    @Override
    public void getDataFailed() {
        followingV.getDataFailed();
    }
}

/*
 * Sits between the follower view, its model and its recycler adapter. Load requests go straight to
 * the model, which gets this object in its constructor and reports back through the success and
 * failure methods. Those methods first notify the view and then hand the records to the adapter,
 * which replaces the list on refresh and appends on load-more.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

import com.fenvator.meetlive.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.follow.model.FollowerM;
import com.fenvator.meetlive.corepart.follow.model.FollowerMImpl;
import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;
import com.fenvator.meetlive.corepart.follow.view.FollowerV;

import java.util.List;

public class FollowerVMImpl implements FollowerVM {
    private FollowerV followerV;
    private FollowerRecyclerViewAdapter adapter;

    private FollowerM followerM;

    public FollowerVMImpl(FollowerV followerV, FollowerRecyclerViewAdapter adapter) {
        this.followerV = followerV;
        this.adapter = adapter;

        followerM = new FollowerMImpl(this);
        // The first load starts during construction, so the view and adapter must be usable before
        // this object is built.
        firstLoadData();
    }

    @Override
    public void firstLoadData() {
        followerM.firstLoadData();
    }

    @Override
    public void refreshData() {
        followerM.refreshData();
    }

    @Override
    public void loadMoreData() {
        followerM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<FollowPojo> dataList) {
        followerV.refreshDataSuccess();
        adapter.refreshData(dataList);
    }

    @Override
    public void loadMoreDataSuccess(List<FollowPojo> dataList) {
        followerV.loadMoreDataSuccess();
        adapter.loadMoreData(dataList);
    }

    @Override
    public void getDataFailed() {
        followerV.getDataFailed();
    }
}

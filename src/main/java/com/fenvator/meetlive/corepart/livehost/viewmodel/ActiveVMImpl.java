/*
 * Connects the active-users list to its data. Requests go to an ActiveMImpl that holds this
 * object, and each successful page goes into the shared host-discover adapter before the ActiveV
 * is told. The first load starts inside the constructor, so the adapter and view must be usable by
 * the time it runs.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.model.ActiveM;
import com.fenvator.meetlive.corepart.livehost.model.ActiveMImpl;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.view.ActiveV;

import java.util.List;

public class ActiveVMImpl implements ActiveVM {
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private ActiveM activeM;
    private ActiveV activeV;
    public ActiveVMImpl(HostDiscoverItemFragmentRecyclerviewAdapter adapter, ActiveV activeV) {
        this.adapter = adapter;
        this.activeV = activeV;
        activeM = new ActiveMImpl(this);
        // Runs after both fields are set, so a result that arrives before the constructor returns
        // still finds a non-null adapter and view.
        getData();
    }
    @Override
    public void getData() {
        activeM.loadFirstData();
    }

    @Override
    public void refreshData() {
        activeM.refreshData();
    }
    @Override
    public void loadMoreData() {
        activeM.loadMoreData();
    }
    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> list) {
        // The adapter is updated before the view is notified, so the new rows are already in place
        // when the view stops its indicator.
        adapter.loadMoreData(list);
        activeV.loadMoreDataSuccess();

    }
    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> list) {
        adapter.refreshData(list);
        activeV.refreshDataSuccess();
    }
    @Override
    public void getDataFailed() {
        activeV.getDataFailed();
    }
}

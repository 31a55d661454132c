/*
 * Drives the online-users list. An OnlineMImpl built with this object serves getData, refresh and
 * load-more. Successful pages fill the shared HostDiscoverItemFragmentRecyclerviewAdapter before
 * OnlineV is told. The first load starts from the constructor, after both fields are set.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.model.OnlineM;
import com.fenvator.meetlive.corepart.livehost.model.OnlineMImpl;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.view.OnlineV;

import java.util.List;

public class OnlineVMImpl implements OnlineVM {
    private OnlineM onlineM;
    private OnlineV onlineV;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    public OnlineVMImpl(OnlineV onlineV, HostDiscoverItemFragmentRecyclerviewAdapter adapter) {
        this.onlineV = onlineV;
        this.adapter = adapter;
        onlineM = new OnlineMImpl(this);
        getData();
    }
    @Override
    public void getData() {
        onlineM.loadFirstData();
    }
    @Override
    public void refreshData() {
        onlineM.refreshData();
    }
    @Override
    public void loadMoreData() {
        onlineM.loadMoreData();
    }
    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> list) {
        // Rows reach the adapter before the view hears of success, the same order used in the
        // active and withdrawal-record view-models.
        adapter.loadMoreData(list);
        onlineV.loadMoreDataSuccess();
    }
    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> list) {
        adapter.refreshData(list);
        onlineV.refreshDataSuccess();
    }
    @Override
    public void getDataFailed() {
        onlineV.getDataFailed();
    }
}

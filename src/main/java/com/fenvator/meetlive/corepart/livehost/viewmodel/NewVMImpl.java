/*
 * Follows the same flow as the other host-discover lists, for new users. A NewMImpl receives this
 * object, getData runs from the constructor, and results update the shared
 * HostDiscoverItemFragmentRecyclerviewAdapter and the NewV. For successful pages, the view is
 * notified before the adapter changes.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.model.NewM;
import com.fenvator.meetlive.corepart.livehost.model.NewMImpl;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.view.NewV;

import java.util.List;

public class NewVMImpl implements NewVM {
    private NewV newV;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private NewM newM;
    public NewVMImpl(NewV newV, HostDiscoverItemFragmentRecyclerviewAdapter adapter) {
        this.newV = newV;
        this.adapter = adapter;
        newM = new NewMImpl(this);
        // Must stay after the field assignments, because the first load starts here and any result
        // it reports goes through newV and adapter.
        getData();
    }
    @Override
    public void getData() {
        newM.loadFirstData();
    }

    @Override
    public void refreshData() {
        newM.refreshData();
    }
    @Override
    public void loadMoreData() {
        newM.loadMoreData();
    }
    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> list) {
        newV.loadMoreDataSuccess();
        adapter.loadMoreData(list);
    }
    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> list) {
        newV.refreshDataSuccess();
        adapter.refreshData(list);
    }
    @Override
    public void getDataFailed() {
        newV.getDataFailed();
    }
}

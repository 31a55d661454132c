/*
 * Drives the featured list. Requests go to a FeaturedMImpl that is given this object. Its results
 * are split between the FeaturedGirlAdapter, which gets the rows, and the FeaturedV, which gets
 * indicator and message updates. The first load starts inside the constructor.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.fenvator.meetlive.corepart.livehost.model.FeaturedM;
import com.fenvator.meetlive.corepart.livehost.model.FeaturedMImpl;
import com.fenvator.meetlive.corepart.livehost.pojo.FeaturedGirlPojo;
import com.fenvator.meetlive.corepart.livehost.view.FeaturedV;

import java.util.List;

public class FeaturedVMImpl implements FeaturedVM {
    private FeaturedGirlAdapter adapter;
    private FeaturedM featuredM;
    private FeaturedV featuredV;
    public FeaturedVMImpl(FeaturedGirlAdapter adapter, FeaturedV featuredV) {
        this.adapter = adapter;
        this.featuredV = featuredV;
        featuredM = new FeaturedMImpl(this);
        firstLoadData();
    }
    @Override
    public void firstLoadData() {
        featuredM.firstLoadData();
    }
    @Override
    public void refreshData() {
        featuredM.refreshData();
    }
    @Override
    public void loadMoreData() {
        featuredM.loadMoreData();
    }
    @Override
    public void getDataFailed() {
        featuredV.getDataFailed();
    }
    @Override
    public void refreshDataSuccess(List<FeaturedGirlPojo> list) {
        // The view is told first and the adapter updated second, which is the reverse of the order
        // in the active and online view-models; keep this in mind when changing either side.
        featuredV.refreshDataSuccess();
        adapter.refreshData(list);
    }
    @Override
    public void loadMoreDataSuccess(List<FeaturedGirlPojo> list) {
        featuredV.loadMoreDataSuccess();
        adapter.loadMoreData(list);
    }
}

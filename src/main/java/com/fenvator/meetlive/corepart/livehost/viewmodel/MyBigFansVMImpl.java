/*
 * Drives the big-fans list. It owns a MyBigFansMImpl built with this object and forwards the
 * screen's requests to it. Each successful page goes to the MyBigFansRecyclerViewAdapter after
 * MyBigFansV has been told the request finished. The first page is requested inside the
 * constructor, once the view and adapter fields are assigned.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.adapter.MyBigFansRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.livehost.model.MyBigFansM;
import com.fenvator.meetlive.corepart.livehost.model.MyBigFansMImpl;
import com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo;
import com.fenvator.meetlive.corepart.livehost.view.MyBigFansV;

import java.util.List;

public class MyBigFansVMImpl implements MyBigFansVM {
    private MyBigFansV myBigFansV;
    private MyBigFansRecyclerViewAdapter adapter;
    private MyBigFansM myBigFansM;
    public MyBigFansVMImpl(MyBigFansV myBigFansV, MyBigFansRecyclerViewAdapter adapter) {
        this.myBigFansV = myBigFansV;
        this.adapter = adapter;
        myBigFansM = new MyBigFansMImpl(this);
        // Placed last so that both fields are assigned before any result can come back.
        firstLoadData();
    }
    @Override
    public void firstLoadData() {
        myBigFansM.firstLoadData();
    }
    @Override
    public void refreshData() {
        myBigFansM.refreshData();
    }
    @Override
    public void loadMoreData() {
        myBigFansM.loadMoreData();
    }
    @Override
    public void loadMoreDataSuccess(List<BigFansPojo> list) {
        myBigFansV.loadMoreDataSuccess();
        adapter.loadMoreData(list);
    }
    @Override
    public void refreshDataSuccess(List<BigFansPojo> list) {
        myBigFansV.refreshDataSuccess();
        adapter.refreshData(list);
    }
    @Override
    public void getDataFailed() {
        myBigFansV.getDataFailed();
    }
}

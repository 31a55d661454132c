/*
 * Builds twenty host entries in memory and hands them to the OnlineVM through refreshDataSuccess.
 * refreshData rebuilds them, and loadMoreData calls getDataFailed. Every callback runs
 * synchronously inside the calling method.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.OnlineVM;

import java.util.ArrayList;
import java.util.List;

public class OnlineMImpl implements OnlineM {

    private OnlineVM onlineVM;

    public OnlineMImpl(OnlineVM onlineVM){
        this.onlineVM = onlineVM;
    }

    @Override
    public void loadFirstData() {
        List<HostDiscoverUserPojo> dataList = new ArrayList<>();
        // Index 0 uses the no-argument constructor. Index 5 replaces its freshly built entry with
        // one whose flag is true and age argument is "28"; all other entries keep false and "20".
        for (int i=0;i<20;i++){
             HostDiscoverUserPojo hostDiscoverUserPojo ;
            if (i == 0){
                hostDiscoverUserPojo = new HostDiscoverUserPojo();
            }else {
                hostDiscoverUserPojo = (new HostDiscoverUserPojo("Jack"+i, "LosAngeles", false, "20", ""));
                if (i == 5){
                    hostDiscoverUserPojo = (new HostDiscoverUserPojo("Jack"+i, "LosAngeles", true, "28", ""));
                }
            }
            dataList.add(hostDiscoverUserPojo);
        }
        onlineVM.refreshDataSuccess(dataList);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        onlineVM.getDataFailed();
    }



}

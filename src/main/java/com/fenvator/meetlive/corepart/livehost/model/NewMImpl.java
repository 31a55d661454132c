/*
 * Builds thirty host entries in memory and delivers them to the NewVM via refreshDataSuccess.
 * refreshData rebuilds the same list, and loadMoreData calls getDataFailed. Calls reach the view
 * model synchronously.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.NewVM;

import java.util.ArrayList;
import java.util.List;

public class NewMImpl implements NewM{

    private NewVM newVM;

    public NewMImpl(NewVM newVM){
        this.newVM = newVM;
    }

    @Override
    public void loadFirstData() {
        List<HostDiscoverUserPojo> dataList = new ArrayList<>();
        // Index 0 comes from the no-argument constructor. Only index 2 passes true as the boolean
        // argument; every other entry passes false.
        for (int i=0;i<30;i++){
            HostDiscoverUserPojo hostDiscoverUserPojo;
            if (i == 0){
                hostDiscoverUserPojo = new HostDiscoverUserPojo();
            }else {
                hostDiscoverUserPojo = new HostDiscoverUserPojo("Json"+i,"Atlanta",false,"24","");
                if (i == 2){
                    hostDiscoverUserPojo = new HostDiscoverUserPojo("Json"+i,"Atlanta",true,"24","");
                }
            }
            dataList.add(hostDiscoverUserPojo);
        }
        newVM.refreshDataSuccess(dataList);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        newVM.getDataFailed();
    }
}

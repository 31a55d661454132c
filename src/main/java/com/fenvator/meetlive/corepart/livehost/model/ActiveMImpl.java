/*
 * Builds a fixed in-memory list of host entries and passes it to the ActiveVM given at
 * construction. refreshData rebuilds the same list, and loadMoreData reports straight to
 * getDataFailed. Every callback runs synchronously inside the calling method.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.ActiveVM;

import java.util.ArrayList;
import java.util.List;

public class ActiveMImpl implements ActiveM {

    private ActiveVM activeVM;

    public ActiveMImpl(ActiveVM activeVM){
        this.activeVM = activeVM;
    }


    @Override
    public void loadFirstData() {
        List<HostDiscoverUserPojo> hostDiscoverUserPojoList = new ArrayList<>();
        // There are sixteen entries. Index 0 uses the no-argument constructor, and index 1
        // replaces its template entry with one whose flag is true and age argument is "26".
        // Indexes 2 to 15 keep the shared template, with the index appended to the name.
        for(int i=0;i<16;i++){
            HostDiscoverUserPojo pojo;
            if (i == 0){
                pojo = new HostDiscoverUserPojo();
            }else {
                pojo = new HostDiscoverUserPojo("Ming"+i,"SanFrancisco",false,"21","");
                if (i == 1){
                    pojo = new HostDiscoverUserPojo("Kobe"+i,"SanFrancisco",true,"26","");
                }
            }
            hostDiscoverUserPojoList.add(pojo);
        }
        activeVM.refreshDataSuccess(hostDiscoverUserPojoList);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        activeVM.getDataFailed();
    }
}

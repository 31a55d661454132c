/*
 * Builds sixteen BigFansPojo entries and delivers them through MyBigFansVM.refreshDataSuccess.
 * refreshData repeats the first load, and loadMoreData reports getDataFailed.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.MyBigFansVM;

import java.util.ArrayList;
import java.util.List;

public class MyBigFansMImpl implements MyBigFansM {

    private MyBigFansVM myBigFansVM;

    public MyBigFansMImpl(MyBigFansVM myBigFansVM){
        this.myBigFansVM = myBigFansVM;
    }

    @Override
    public void firstLoadData() {
        List<BigFansPojo> bigFansPojoList = new ArrayList<>();
        for(int i=0;i<16;i++){
            // The first argument runs from 1 to 16. The last argument is the integer sum i+17
            // turned into a string afterwards, so i=0 gives "17" and i=15 gives "32".
            bigFansPojoList.add(new BigFansPojo(i+1,"Ming"+i,"","澳大利亚",i+17+""));
        }
        myBigFansVM.refreshDataSuccess(bigFansPojoList);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {
        myBigFansVM.getDataFailed();
    }
}

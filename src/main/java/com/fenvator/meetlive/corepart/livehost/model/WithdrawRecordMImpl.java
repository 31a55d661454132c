/*
 * Builds eight WithdrawRecordPojo entries and passes them to WithdrawRecordVM.refreshDataSuccess.
 * refreshData repeats this, and loadMoreData calls getDataFailed.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.WithdrawRecordVM;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordMImpl implements WithdrawRecordM {

    private WithdrawRecordVM withdrawRecordVM;

    public WithdrawRecordMImpl(WithdrawRecordVM withdrawRecordVM){
        this.withdrawRecordVM = withdrawRecordVM;
    }

    @Override
    public void loadFirstData() {
        List<WithdrawRecordPojo> list = new ArrayList<>();
        // Indexes 0 and 1 use the three-argument constructor with "1" as the third value. Indexes
        // 2 to 7 use the four-argument constructor with "2" and an extra text value. The first
        // argument is "20" followed by the index, so i=3 gives "203".
        for(int i=0;i<8;i++){
            WithdrawRecordPojo pojo;
            if (i<2){
                 pojo = new WithdrawRecordPojo("20"+i,"12th,September,2017 18:0"+i,"1");
            }else {
                 pojo = new WithdrawRecordPojo("20"+i,"12th,September,2017 18:0"+i,"2",
                         "Paypal ID: someone@mail.example");
            }
            list.add(pojo);
        }
        withdrawRecordVM.refreshDataSuccess(list);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        withdrawRecordVM.getDataFailed();
    }
}

/*
 * Links WithdrawRecordActivity, acting as WithdrawRecordV, to a WithdrawRecordMImpl. The
 * activity's refresh and load-more gestures become model calls. Each successful page goes to the
 * WithdrawRecordRecyclerviewAdapter before the view stops its indicator. The constructor starts
 * loadFirstData at once.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.adapter.WithdrawRecordRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.model.WithdrawRecordM;
import com.fenvator.meetlive.corepart.livehost.model.WithdrawRecordMImpl;
import com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo;
import com.fenvator.meetlive.corepart.livehost.view.WithdrawRecordV;

import java.util.List;

public class WithdrawRecordVMImpl implements WithdrawRecordVM {
    private WithdrawRecordV withdrawRecordV;
    private WithdrawRecordRecyclerviewAdapter adapter;
    private WithdrawRecordM withdrawRecordM;
    public WithdrawRecordVMImpl(WithdrawRecordV withdrawRecordV, WithdrawRecordRecyclerviewAdapter adapter) {
        this.withdrawRecordV = withdrawRecordV;
        this.adapter = adapter;
        withdrawRecordM = new WithdrawRecordMImpl(this);
        // Called only after the view and adapter fields are set, because the results of the first
        // load are delivered to both.
        loadFirstData();
    }
    @Override
    public void loadFirstData() {
        withdrawRecordM.loadFirstData();
    }

    @Override
    public void refreshData() {
        withdrawRecordM.refreshData();
    }

    @Override
    public void loadMoreData() {
        withdrawRecordM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<WithdrawRecordPojo> list) {
        adapter.refreshData(list);
        withdrawRecordV.refreshDataSuccess();
    }

    @Override
    public void loadMoreDataSuccess(List<WithdrawRecordPojo> list) {
        adapter.loadMoreData(list);
        withdrawRecordV.loadMoreDataSuccess();
    }

    @Override
    public void getDataFailed() {
        // This one failure path serves the first load, refresh and load-more alike, which is why
        // the view stops both indicators.
        withdrawRecordV.getDataFailed();
    }
}

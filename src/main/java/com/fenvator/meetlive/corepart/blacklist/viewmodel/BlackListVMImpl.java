/*
 * Sits between BlackListActivity and BlackListMImpl. User requests are passed straight down to the
 * model. Model results first update the adapter shared with the view, and only then is the view
 * told, so the view's checks see the current rows.
 */
package com.fenvator.meetlive.corepart.blacklist.viewmodel;

import android.util.Log;

import com.fenvator.meetlive.corepart.blacklist.adapter.BlackListRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.blacklist.model.BlackListM;
import com.fenvator.meetlive.corepart.blacklist.model.BlackListMImpl;
import com.fenvator.meetlive.corepart.blacklist.pojo.BlackListPojo;
import com.fenvator.meetlive.corepart.blacklist.view.BlackListV;

import java.util.List;

public class BlackListVMImpl implements BlackListVM {
    private BlackListM blackListM;
    private BlackListV blackListV;
    private BlackListRecyclerViewAdapter adapter;

    public BlackListVMImpl(BlackListRecyclerViewAdapter adapter,BlackListV blackListV) {
        // The model gets this instance for callbacks and the same adapter the view shows; the
        // first fetch starts here, so callers need not request one.
        blackListM = new BlackListMImpl(this,adapter);
        this.adapter = adapter;
        this.blackListV = blackListV;
        blackListM.getData();
    }

    @Override
    public void refreshData() {
        blackListM.refreshData();
    }

    @Override
    public void loadMoreData() {
        blackListM.loadMoreData();
    }

    @Override
    public void getDataFailed() {
        blackListV.getDataFailed();
    }

    @Override
    public void getDataSuccess(List<BlackListPojo> data) {
        // Adapter first, then view: the view's empty-placeholder check reads the adapter's size.
        adapter.refreshData(data);
        blackListV.getDataSuccess();
    }

    @Override
    public void deleteBlackList(int deletePosition) {
        blackListM.deleteBlackList(deletePosition);
    }

    @Override
    public void deleteBlackListSuccess(int deletePosition) {
        Log.i("qiuqiu","d2");
        // Same order as getDataSuccess: the row is gone before the view counts what remains.
        adapter.removeItem(deletePosition);
        blackListV.deleteBlackListSuccess();
    }

    @Override
    public void deleteBlackListFailed() {
        blackListV.deleteBlackListFailed();
    }

    @Override
    public void destroy() {
        if(blackListM!=null){
            blackListM.destroy();
        }
    }
}

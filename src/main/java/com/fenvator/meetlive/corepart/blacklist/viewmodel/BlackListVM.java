/*
 * Bridges the blacklist screen and its model: user requests go down to the model, and model
 * results come back to update the adapter and view.
 */
package com.fenvator.meetlive.corepart.blacklist.viewmodel;

import com.fenvator.meetlive.corepart.blacklist.pojo.BlackListPojo;

import java.util.List;

public interface BlackListVM {
    void refreshData();
    void loadMoreData();
    void getDataFailed();
    void getDataSuccess(List<BlackListPojo> data);
    void deleteBlackList(int deletePosition);
    void deleteBlackListSuccess(int deletePosition);
    void deleteBlackListFailed();
    void destroy();
}

/*
 * Callbacks the blacklist view model uses to drive the screen, plus the user actions the screen
 * exposes, including load-more.
 */
package com.fenvator.meetlive.corepart.blacklist.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface BlackListV extends OnLoadMoreListener {
    void close();
    void refreshData();
    void getDataFailed();
    void getDataSuccess();
    void deleteBlackList(int deletePosition);
    void deleteBlackListFailed();
    void deleteBlackListSuccess();
    void goToPersonalDetailsActivity(int position);
}

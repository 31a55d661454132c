/*
 * This is the contract the withdrawal-record screen implements: the SmartRefresh refresh and
 * load-more callbacks, plus the outcome hooks the view-model calls after each request.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface WithdrawRecordV extends OnRefreshListener, OnLoadMoreListener {
    void close();
    void refreshDataSuccess();
    void loadMoreDataSuccess();
    void getDataFailed();
}

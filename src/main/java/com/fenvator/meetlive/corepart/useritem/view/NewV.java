/*
 * View contract: refresh and load-more listener, account bytes, result callback and access to the
 * fragment.
 */
package com.fenvator.meetlive.corepart.useritem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface NewV extends OnRefreshListener, OnLoadMoreListener {
    byte[] getAccount();
    void getDataResult(int type,int message);
    NewFragment getA();
}

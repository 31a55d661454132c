/*
 * View contract: refresh and load-more listener, plus account bytes, a result callback and the
 * fragment itself.
 */
package com.fenvator.meetlive.corepart.useritem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface PopularV extends OnRefreshListener, OnLoadMoreListener {
    byte[] getAccount();
    void getDataResult(int finishType,int messageInfo);
    PopularFragment getA();
}

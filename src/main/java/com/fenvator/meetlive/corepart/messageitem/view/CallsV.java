/*
 * Callback contract for the call list screen: the refresh and load-more gesture listeners, plus
 * the result report that its view-model sends back.
 */
package com.fenvator.meetlive.corepart.messageitem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface CallsV extends OnRefreshListener, OnLoadMoreListener
{
    void getDataResult(int dataCode,String msg);
}

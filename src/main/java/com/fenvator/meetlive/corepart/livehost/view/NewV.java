/*
 * Joins the shared host-discover view callbacks with SmartRefresh refresh and load-more listeners;
 * NewFragment implements it.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import com.fenvator.meetlive.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface NewV extends BaseHostDiscoverV, OnLoadMoreListener, OnRefreshListener {
}

package com.fenvator.meetlive.corepart.livehost.view;

import com.fenvator.meetlive.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

//此接口类继承的是总的接口类
public interface OnlineV extends BaseHostDiscoverV, OnLoadMoreListener, OnRefreshListener {
}

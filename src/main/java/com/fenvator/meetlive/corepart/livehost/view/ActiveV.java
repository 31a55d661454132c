/*
 * Combines the host-discover view callbacks with SmartRefreshLayout's load-more and refresh
 * listener interfaces, adding no members of its own.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import com.fenvator.meetlive.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface ActiveV extends BaseHostDiscoverV,OnLoadMoreListener,OnRefreshListener {


}

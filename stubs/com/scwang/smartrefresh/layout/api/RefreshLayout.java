// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.0.5 (not
// served): the refresh layout as the refresh and load-more callbacks see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh as if pulled down; false when one is running or refresh is disabled. */
    boolean autoRefresh();

    boolean isRefreshing();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Old spelling of {@link #finishLoadMore()}, kept by the 1.0.5 API. */
    @Deprecated
    RefreshLayout finishLoadmore();
}

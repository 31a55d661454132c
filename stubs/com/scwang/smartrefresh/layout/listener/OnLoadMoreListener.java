// Stands in for com.scwang.smartrefresh.layout.listener.OnLoadMoreListener of SmartRefreshLayout 1.0.5
// (not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a load-more starts (pull up at the end released past the trigger, or scrolled to the end). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}

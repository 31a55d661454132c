// Stands in for com.scwang.smartrefresh.layout.listener.OnRefreshListener of SmartRefreshLayout 1.0.5
// (not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a refresh starts (pull down released past the trigger, or autoRefresh). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}

/*
 * Callbacks a following list view receives, in addition to the refresh and load-more listeners it
 * must implement.
 */
package com.fenvator.meetlive.corepart.follow.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FollowingV extends OnLoadMoreListener,OnRefreshListener{

    void refreshDataSuccess();

    void loadMoreDataSuccess();

    void getDataFailed();


}

/*
 * Callbacks a follower list view receives, on top of the refresh and load-more listeners it must
 * implement.
 */
package com.fenvator.meetlive.corepart.follow.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FollowerV extends OnLoadMoreListener,OnRefreshListener{

    void refreshDataSuccess();

    void loadMoreDataSuccess();

    void getDataFailed();


}

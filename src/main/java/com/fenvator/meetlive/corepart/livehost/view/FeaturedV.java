/*
 * Contract for a featured screen: SmartRefresh refresh and load-more listeners, fetch-result
 * callbacks, opening girl details, and going back.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FeaturedV extends OnLoadMoreListener, OnRefreshListener {
    /**
     * 获取数据失败
     */
    void getDataFailed();
    /**
     * 刷新数据成功
     */
    void refreshDataSuccess();
    /**
     * 加载更多数据成功
     */
    void loadMoreDataSuccess();
    /**
     * 跳转到女神详情界面
     */
    void goToFeaturedGirlDetailsAcvity();
    /**
     * 后退
     */
    void back();
}

/*
 * Contract MyBigFansActivity implements: SmartRefresh refresh and load-more listeners plus
 * callbacks for refresh, load-more and failure results, user-details navigation and back.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface MyBigFansV extends OnLoadMoreListener, OnRefreshListener {

    /**
     * 刷新数据成功
     */
    void refreshDataSuccess();
    /**
     * 加载更多数据成功
     */
    void loadMoreDataSuccess();
    /**
     * 获取数据失败
     */
    void getDataFailed();
    /**
     * 前往用户的个人详情
     */
    void goToUserDetails();

    /**
     * 返回上一页
     */
    void back();
}

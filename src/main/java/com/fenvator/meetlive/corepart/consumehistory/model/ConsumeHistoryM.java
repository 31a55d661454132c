package com.fenvator.meetlive.corepart.consumehistory.model;

/**
 * desc: 消费记录界面M接口
 */

public interface ConsumeHistoryM {

    //获取数据
    void getData();

    //加载更多数据
    void loadMoreData();

    //刷新数据
    void refreshData();
}

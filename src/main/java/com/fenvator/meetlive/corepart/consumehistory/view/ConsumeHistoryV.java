package com.fenvator.meetlive.corepart.consumehistory.view;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 消费记录页面。Extends OnLoadMoreListener so the view can register itself on the refresh layout.
 */
public interface ConsumeHistoryV extends OnLoadMoreListener {

    // 关闭页面
    void close();

    void refreshData();

    void loadMoreData();

    void getDataSuccess();

    void getDataFailed();

    // 展开一条记录的详情
    void expandItem1Layout(View fold, View expand, View foldExpandView);

    // 收起一条记录的详情
    void foldItem1Layout(View fold, View expand, View foldExpandView);

    // 点击记录：展开或收起
    void foldOrExpand(View fold, View expand, View foldExpandView);

    void startLoading();

    void stopLoading();

    // 没有记录
    void noRecord();

    AppCompatActivity getA();
}

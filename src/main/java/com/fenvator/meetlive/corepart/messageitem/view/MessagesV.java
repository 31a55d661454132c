package com.fenvator.meetlive.corepart.messageitem.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 会话列表视图。Extends both listeners so the view can register itself on the refresh layout.
 */
public interface MessagesV extends OnRefreshListener, OnLoadMoreListener
{
    AppCompatActivity getA();

    Context getC();

    void getDataResult(int dataCode, String msg);

    // 重新读取会话列表
    void refreshData();

    // 点击一条会话，进入聊天
    void itemClick(MessagesRecordBean mesRecord);

    // 有会话时隐藏“没有记录”的图片
    void noRecord();
}

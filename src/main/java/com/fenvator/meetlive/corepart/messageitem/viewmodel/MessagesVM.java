/*
 * Contract for the conversation list's view-model. It covers load starters and success callbacks
 * that carry MessagesRecordBean lists. It also passes context, activity, status and the empty
 * state through to the view. By extending the swipe list interfaces, it adds the row-tap, menu-tap
 * and menu-building callbacks.
 */
package com.fenvator.meetlive.corepart.messageitem.viewmodel;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

public interface MessagesVM extends SwipeItemClickListener, SwipeMenuItemClickListener, SwipeMenuCreator
{

    void loadFirstData();

    void loadMoreData();

    void refreshData();

    void loadFirstDataSuccess(List<MessagesRecordBean> mesRecords);

    void loadMoreDataSuccess(List<MessagesRecordBean> mesRecords);

    void refreshDataSuccess(List<MessagesRecordBean> mesRecords);

    void getDataResult(int dataCode,String msg);

    Context getC();

    AppCompatActivity getA();

    void noRecord();
}

/*
 * Links MessagesFragment, MessagesMImpl and the shared adapter, and also acts as the swipe list's
 * click and menu handler. Loads go down to the model, which reports back through the success
 * methods, and those update the adapter. getDataResult, getC, getA and noRecord only forward to
 * the view. Of the success methods, only loadFirstDataSuccess switches to the UI thread, through
 * the view's activity, before it touches views.
 */
package com.fenvator.meetlive.corepart.messageitem.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.messageitem.adapter.MessagesRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.messageitem.model.MessagesMImpl;
import com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean;
import com.fenvator.meetlive.corepart.messageitem.view.MessagesV;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

/**
 * 主要做的事描述：MessagesVM层类
 */

public class MessagesVMImpl implements MessagesVM
{
    private MessagesV messagesV;
    private MessagesRecyclerViewAdpter adapter;
    private MessagesMImpl messagesM;

    public MessagesVMImpl(MessagesV mesV, MessagesRecyclerViewAdpter adapter)
    {
        this.messagesV = mesV;
        this.adapter = adapter;
        // The model is given this object for its callbacks, and the first page is requested at
        // once, so building this object starts a load.
        messagesM = new MessagesMImpl(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData()
    {
        messagesM.loadFirstData();
    }

    @Override
    public void loadMoreData()
    {
        messagesM.loadMoreData();
    }

    @Override
    public void refreshData()
    {
        messagesM.refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<MessagesRecordBean> mesRecords)
    {

        AppCompatActivity activity = messagesV.getA();
        // A detached fragment has no activity; the result is then dropped instead of applied.
        if (activity == null)
        {
            return;
        }
        activity.runOnUiThread(() -> {
            // An empty list leaves the empty-state image as it is. One or more records hide it,
            // and then the rows replace the adapter's contents.
            if (mesRecords.size() > 0)
            {
                messagesV.noRecord();
            }
            adapter.refreshData(mesRecords);
        });

    }

    @Override
    public void loadMoreDataSuccess(List<MessagesRecordBean> mesRecords)
    {
        adapter.loadMoreData(mesRecords);
    }

    @Override
    public void refreshDataSuccess(List<MessagesRecordBean> mesRecords)
    {
        adapter.refreshData(mesRecords);
    }

    @Override
    public void getDataResult(int dataCode, String msg)
    {
        messagesV.getDataResult(dataCode, msg);
    }

    @Override
    public Context getC()
    {
        return messagesV.getC();
    }

    @Override
    public  AppCompatActivity getA()
    {
        return messagesV.getA();
    }

    @Override
    public void noRecord()
    {
        messagesV.noRecord();
    }

    @Override
    public void onItemClick(View itemView, int position)
    {
        //跳转到个人详情页
        itemView.getContext().startActivity(new Intent(itemView.getContext(), PersonalDetailsActivity.class));
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge)
    {
        menuBridge.closeMenu();
        // The same index is used for both the list removal and the removal notice, so the adapter
        // data and the screen stay in step.
        int position = menuBridge.getAdapterPosition();

        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType)
    {
        // For example, a PHONEWIDTH of 1080 gives a width of 180, and integer division drops any
        // remainder.
        int width = DataConst.PHONEWIDTH / 6;

        SwipeMenuItem deleteItem = new SwipeMenuItem(swipeLeftMenu.getContext());
        deleteItem
                .setBackground(R.drawable.instant_msg_message_left_scroll_selector)
                .setImage(R.mipmap.delete)
                .setText(swipeLeftMenu.getContext().getString(R.string.delete))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The item is built with the left menu's context but added to the right menu, so the
        // delete button appears only on the right side of a row.
        swipeRightMenu.addMenuItem(deleteItem);
    }
}

/*
 * Shows the conversation list. initial builds the adapter, handing it this fragment, and
 * MessagesVMImpl, which loads the first page from its constructor; it then sets up the list. Both
 * pull gestures are registered but switched off, so refreshData brings in new data by asking the
 * view-model for the first page again. Results from the view-model stop the matching spinner and
 * show the message as a toast. Tapping a row opens MsgTransitionActivity with that row's display
 * id, and noRecord hides the empty-state image.
 */
package com.fenvator.meetlive.corepart.messageitem.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.instantmsg.view.MsgTransitionActivity;
import com.fenvator.meetlive.corepart.messageitem.adapter.MessagesRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean;
import com.fenvator.meetlive.corepart.messageitem.viewmodel.MessagesVM;
import com.fenvator.meetlive.corepart.messageitem.viewmodel.MessagesVMImpl;
import com.fenvator.meetlive.databinding.MessageMessagesFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 主要做的事描述：Messages信息界面Fragment
 */

public class MessagesFragment extends BaseFragment implements MessagesV
{
    private MessagesRecyclerViewAdpter adapter;
    private MessagesVM messagesVM;
    private Context c;


    private MessageMessagesFragmentLayoutBinding layoutBinding;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        c = context;
    }

    @Override
    protected int setLayoutID()
    {
        return R.layout.message_messages_fragment_layout;
    }

    @Override
    public AppCompatActivity getA()
    {
        // The view-model uses this to post work on the UI thread. getActivity returns null when
        // the fragment is detached, and the view-model then returns early.
        return (AppCompatActivity) getActivity();
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding)
    {
        layoutBinding = (MessageMessagesFragmentLayoutBinding) viewDatabinding;
    }

    @Override
    protected void otherOperate()
    {
    }

    @Override
    protected void initial()
    {
        adapter = new MessagesRecyclerViewAdpter(c, this);
        messagesVM = new MessagesVMImpl(this, adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(c);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.messagesRecordRecycleView.setHasFixedSize(true);
        layoutBinding.messagesRecordRecycleView.setLayoutManager(mLayoutManager);
        layoutBinding.messagesRecordRecycleView.setAdapter(adapter);
        layoutBinding.messagesSmartrefreshLayout.setOnLoadMoreListener(this);
        layoutBinding.messagesSmartrefreshLayout.setOnRefreshListener(this);
        // The listeners stay registered but both gestures are disabled, so onRefresh and
        // onLoadMore fire only if these flags are turned back on.
        layoutBinding.messagesSmartrefreshLayout.setEnableRefresh(false);
        layoutBinding.messagesSmartrefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout)
    {
        messagesVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {
        messagesVM.refreshData();
    }

    @Override
    public void getDataResult(int dataCode, String msg)
    {
        refreshLayoutOperate(dataCode, msg);
    }

    @Override
    public Context getC()
    {
        return getActivity();
    }

    @Override
    public void refreshData()
    {
        // Reloads from the first page rather than calling the view-model's refreshData.
        messagesVM.loadFirstData();
    }

    @Override
    public void itemClick(MessagesRecordBean mesRecord)
    {
        Intent intent=new Intent(getActivity(), MsgTransitionActivity.class);
        // Only the display id travels with the intent, under the key otherDisplayid.
        intent.putExtra("otherDisplayid", mesRecord.getDisPlayID());
        startActivity(intent);
    }

    @Override
    public void noRecord()
    {
        // The view-model calls this when a first load returns at least one record. Nothing in this
        // class makes the image visible again.
        layoutBinding.noRecordIv.setVisibility(View.GONE);
    }

    private void refreshLayoutOperate(int dataCode, String msg)
    {
        if (0 == dataCode)
        {
            layoutBinding.messagesSmartrefreshLayout.finishRefresh();
        } else if (1 == dataCode)
        {
            layoutBinding.messagesSmartrefreshLayout.finishLoadMore();
        }
        // Every result is shown as a toast, including the message from a successful load. Codes
        // other than 0 or 1 stop no spinner.
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }
}

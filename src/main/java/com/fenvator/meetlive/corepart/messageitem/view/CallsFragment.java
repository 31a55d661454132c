/*
 * Shows the call record list. initial builds the adapter and CallsVMImpl, then wires the
 * pull-to-refresh and load-more gestures to that view-model. When the view-model reports a result,
 * the code decides which spinner to stop: 0 for refresh, 1 for load-more. After that, the empty
 * placeholder is shown only when the adapter holds no rows. initial relies on the context saved in
 * onAttach.
 */
package com.fenvator.meetlive.corepart.messageitem.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.messageitem.adapter.VTRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.messageitem.viewmodel.CallsVM;
import com.fenvator.meetlive.corepart.messageitem.viewmodel.CallsVMImpl;
import com.fenvator.meetlive.databinding.MessageCallsFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 主要做的事描述：通话记录Fragment视图
 */

public class CallsFragment extends BaseFragment implements CallsV
{
    private VTRecyclerViewAdpter adapter;
    private CallsVM callsVM;
    /**
     * Context saved in onAttach; it is used to build the adapter and the layout manager.
     */
    private Context c;
    private View empty;

    private MessageCallsFragmentLayoutBinding layoutBinding;


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        c = context;
    }

    @Override
    protected int setLayoutID()
    {
        return R.layout.message_calls_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding)
    {
        layoutBinding = (MessageCallsFragmentLayoutBinding) viewDatabinding;
    }

    @Override
    protected void otherOperate()
    {
    }

    @Override
    protected void initial()
    {
        adapter = new VTRecyclerViewAdpter(c);
        // The view-model shares this adapter and starts the first load from its own constructor,
        // before the list and listeners below are wired.
        callsVM = new CallsVMImpl(this,adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(c);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.videoTalkRecordRecycleView.setHasFixedSize(true);
        layoutBinding.videoTalkRecordRecycleView.setLayoutManager(mLayoutManager);
        layoutBinding.videoTalkRecordRecycleView.setAdapter(adapter);
        layoutBinding.vtrSmartrefreshLayout.setOnLoadMoreListener(this);
        layoutBinding.vtrSmartrefreshLayout.setOnRefreshListener(this);

        // Looked up from the root view rather than through the binding. refreshLayoutOperate calls
        // setVisibility on it, so the layout must contain this id.
        empty=layoutBinding.getRoot().findViewById(R.id.empty);
    }

    @Override
    public void getDataResult(int dataCode, String msg)
    {
        refreshLayoutOperate(dataCode, msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout)
    {
        callsVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {
        callsVM.refreshData();
    }

    /**
     * For example, dataCode 1 with an adapter of zero rows stops the load-more spinner and then
     * makes the placeholder visible. Any other code stops no spinner but still updates the
     * placeholder.
     */
    private void refreshLayoutOperate(int dataCode, String msg)
    {
        if (0 == dataCode)
        {
            layoutBinding.vtrSmartrefreshLayout.finishRefresh();
        }else if (1 == dataCode)
        {
            layoutBinding.vtrSmartrefreshLayout.finishLoadmore();
        }

        if (adapter.getData().size()==0)
        {
            empty.setVisibility(View.VISIBLE);
        }else {
            empty.setVisibility(View.GONE);
        }
    }
}

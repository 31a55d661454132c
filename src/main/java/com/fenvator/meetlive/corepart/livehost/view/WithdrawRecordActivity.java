/*
 * Shows a list of withdrawal records in a RecyclerView inside a SmartRefresh layout, and sends
 * pull-to-refresh and load-more gestures to a WithdrawRecordVMImpl. The binding captured in
 * getViewDataBinding is used by every other hook, so it has to be set before initial and
 * otherOperate run. The view-model requests the first page as soon as it is built in initial. Its
 * results come back through the WithdrawRecordV methods, which stop the refresh or load-more
 * indicator and show toasts.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.livehost.adapter.WithdrawRecordRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.viewmodel.WithdrawRecordVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.WithdrawRecordVMImpl;
import com.fenvator.meetlive.databinding.WithdrawRecordActivityLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordV {
    private WithdrawRecordRecyclerviewAdapter adapter;
    private WithdrawRecordActivityLayoutBinding layout;
    private WithdrawRecordVM withdrawRecordVM;
    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_record_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        // The cast assumes the inflated layout is withdraw_record_activity_layout, the one
        // returned by setLayoutID.
        layout = (WithdrawRecordActivityLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial() {
        adapter = new WithdrawRecordRecyclerviewAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.withdrawRecordRecycleView.setLayoutManager(linearLayoutManager);
        layout.withdrawRecordRecycleView.setAdapter(adapter);
        // Created after the adapter is attached to the list, because its constructor starts
        // loading the first page right away.
        withdrawRecordVM = new WithdrawRecordVMImpl(this, adapter);
    }

    @Override
    protected void otherOperate() {
        layout.setWithdrawRecordV(this);
        // The activity can act as the listener because WithdrawRecordV extends both SmartRefresh
        // listener interfaces.
        layout.withdrawRecordSmartrefreshLayout.setOnRefreshListener(this);
        layout.withdrawRecordSmartrefreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(this, "数据刷新成功", Toast.LENGTH_SHORT).show();
        layout.withdrawRecordSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.withdrawRecordSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        // The failure callback does not say which request failed, so both finish calls run and
        // whichever indicator is active gets stopped.
        layout.withdrawRecordSmartrefreshLayout.finishRefresh();
        layout.withdrawRecordSmartrefreshLayout.finishLoadmore();
        Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        withdrawRecordVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        withdrawRecordVM.refreshData();
    }
}

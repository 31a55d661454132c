/*
 * Hosts a single follow-list screen whose data and adapter come from a FollowListViewModel, chosen
 * by the isFollower intent extra. The refresh layout's pull and load-more gestures are forwarded
 * to that view model. Completion comes back through the OperationListener callbacks this activity
 * registers, which stop the indicators. Setup in initial relies on layoutBinding having been set
 * through getViewDataBinding, and otherOperate then starts the first refresh. Clicking an item
 * opens that account's details screen.
 */
package com.fenvator.meetlive.corepart.follow.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowListViewModel;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.databinding.FollowActivityLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FollowActivity extends BaseActivity implements FollowListViewModel.OperationListener, OnRefreshListener,
        OnLoadMoreListener {

    private FollowActivityLayoutBinding layoutBinding;
    private FollowListViewModel viewModel;

    @Override
    protected void getViewDataBinding(ViewDataBinding mLayoutBinding) {
        layoutBinding = (FollowActivityLayoutBinding) mLayoutBinding;
    }

    @Override
    protected void initial() {
        // If the intent has no isFollower extra, it counts as true.
        viewModel = new FollowListViewModel(this,getIntent().getBooleanExtra("isFollower",true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The listener is registered before any refresh starts, so finish and click callbacks
        // reach this activity.
        viewModel.setListener(this);
        layoutBinding.setViewModel(viewModel);
        layoutBinding.followerRecycleView.setLayoutManager(layoutManager);
        layoutBinding.followerRecycleView.setAdapter(viewModel.getRecyclerAdapter());
        layoutBinding.followRefresh.setOnRefreshListener(FollowActivity.this);
        layoutBinding.followRefresh.setOnLoadMoreListener(FollowActivity.this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

        // autoRefresh plays the pull animation and fires onRefresh, so the first load takes the
        // same path as a manual pull.
        layoutBinding.followRefresh.autoRefresh();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.follow_activity_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initial has created the view model.
        if (viewModel != null) viewModel.onDestroy();
    }

    @Override
    public void onRefreshFinished() {
        layoutBinding.followRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreFinished() {
        layoutBinding.followRefresh.finishLoadMore();
    }

    @Override
    public void onItemClicked(int accountId) {
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        // REORDER_TO_FRONT brings an existing PersonalDetailsActivity to the front instead of
        // stacking a new one. The id is sent as a string, so 42 becomes "42".
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("accountID",accountId + "");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refreshData();
    }

    /**
     * Takes a View so it can serve as a click handler; it simply closes the screen.
     */
    public void onClicked(View view) {
        finish();
    }
}

/*
 * Shows the following list and is wired like the follower fragment. It creates the adapter,
 * attaches it to the RecyclerView and builds a FollowingVMImpl from that adapter and itself.
 * Gestures go to followingVM, and results come back through the FollowingV callbacks, which finish
 * the indicators and show toasts. The host activity must implement FollowV.
 */
package com.fenvator.meetlive.corepart.follow.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.follow.adapter.FollowingRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowingVM;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowingVMImpl;
import com.fenvator.meetlive.databinding.FollowingFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowingFragment extends BaseFragment implements FollowingV {

    private FollowingRecyclerViewAdapter adapter;
    private Context c;
    private FollowingFragmentLayoutBinding layout;
    private FollowingVM followingVM;

    private FollowV followV;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Stores the attach-time Context, which is used later for the adapter, the layout manager
        // and the toasts.
        c = activity;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding mLayoutBinding) {
        layout = (FollowingFragmentLayoutBinding) mLayoutBinding;
    }

    @Override
    protected void initial() {
        // The cast fails with ClassCastException when the host activity does not implement
        // FollowV.
        followV = (FollowV) getActivity();
        adapter = new FollowingRecyclerViewAdapter(c, followV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.followingRecycleView.setLayoutManager(layoutManager);
        layout.followingRecycleView.setAdapter(adapter);
        // The argument order here is adapter first, then view, the opposite of FollowerVMImpl. The
        // adapter must already exist when this runs.
        followingVM = new FollowingVMImpl(adapter, this);
    }

    @Override
    protected void otherOperate() {
        // These listeners forward to followingVM, so they depend on initial having created it.
        layout.followingSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.followingSmartrefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.following_fragment_layout;
    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(c,"刷新数据成功",Toast.LENGTH_SHORT).show();
        // Ends the pull indicator started through onRefresh.
        layout.followingSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.followingSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        // One failure callback covers both refresh and load-more, so both indicators are finished.
        // FollowingMImpl reports every load-more as a failure.
        layout.followingSmartrefreshLayout.finishLoadmore();
        layout.followingSmartrefreshLayout.finishRefresh();
        Toast.makeText(c, "获取数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        followingVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        followingVM.refreshData();
    }
}

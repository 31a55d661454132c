/*
 * Shows the follower list. The fragment builds the adapter, attaches it to the RecyclerView and
 * creates a FollowerVMImpl around itself and that adapter. Refresh and load-more gestures go to
 * the view model, which reports back through the FollowerV callbacks. Those callbacks end the
 * indicators and show toasts. The host activity must implement FollowV, and followerVM must exist
 * before the listeners registered in otherOperate fire.
 */
package com.fenvator.meetlive.corepart.follow.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowerVM;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowerVMImpl;
import com.fenvator.meetlive.databinding.FollowerFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowerFragment extends BaseFragment implements FollowerV {

    private FollowerRecyclerViewAdapter adapter;
    private Context c;
    private FollowerFragmentLayoutBinding layout;
    private FollowerVM followerVM;
    private FollowV followV;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Keeps the attach-time Context for the adapter, the layout manager and the toasts.
        c = activity;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding mLayoutBinding) {
        layout = (FollowerFragmentLayoutBinding) mLayoutBinding;
    }

    @Override
    protected void initial() {
        // The cast throws ClassCastException if the host activity does not implement FollowV. The
        // adapter passes this value into every row binding.
        followV = (FollowV) getActivity();
        adapter = new FollowerRecyclerViewAdapter(c,followV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.followerRecycleView.setLayoutManager(layoutManager);
        layout.followerRecycleView.setAdapter(adapter);
        // The adapter has to exist first because the view model is constructed around it.
        followerVM = new FollowerVMImpl(this,adapter);
    }

    @Override
    protected void otherOperate() {
        layout.followerSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.followerSmartrefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.follower_fragment_layout;
    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(c,"刷新数据成功",Toast.LENGTH_SHORT).show();
        // Stops the pull indicator that onRefresh started.
        layout.followerSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.followerSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        // Both indicators are finished because this single failure callback serves refresh and
        // load-more alike.
        layout.followerSmartrefreshLayout.finishLoadmore();
        layout.followerSmartrefreshLayout.finishRefresh();
        Toast.makeText(c, "获取数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        followerVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        followerVM.refreshData();
    }
}

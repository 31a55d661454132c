/*
 * Fragment showing host entries in a two-column staggered grid inside a pull-to-refresh layout.
 * initial wires up the adapter, margins, layout manager and both gesture listeners, then creates
 * ActiveVMImpl with the adapter and this fragment. Pull gestures reach onRefresh and onLoadMore,
 * which forward to that view model. Outcomes come back through refreshDataSuccess,
 * loadMoreDataSuccess and getDataFailed, each of which shows a toast and ends the matching layout
 * state. Item taps and navigation requests arrive through the ActiveV methods and start other
 * activities.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.ActiveVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.ActiveVMImpl;
import com.fenvator.meetlive.databinding.HostDiscoverItemFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ActiveFragment extends BaseFragment implements ActiveV {

    private HostDiscoverItemFragmentLayoutBinding layout;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private ActiveVM activeVM;
    /**
     * Set in onAttach and passed to the adapter in initial, so initial relies on onAttach having
     * already run.
     */
    private Context context;
    private AppCompatActivity activity;


    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        layout = (HostDiscoverItemFragmentLayoutBinding) viewDatabinding;
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    protected void initial() {
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        adapter = new HostDiscoverItemFragmentRecyclerviewAdapter(context,this);
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT ,SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        // The margin is 20/750 of DataConst.PHONEWIDTH. For example, a width of 1080 gives 28.8,
        // truncated to 28, so each side gets (28+1)/2+1 = 15.
        double cellMarigin = ((double) DataConst.PHONEWIDTH*20/750);
        layoutParams.setMargins(((int)cellMarigin+1)/2+1,0,((int)cellMarigin+1)/2+1,0);
        layout.hostDiscoverRecycleView.setLayoutParams(layoutParams);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layout.hostDiscoverRecycleView.setHasFixedSize(true);
        layout.hostDiscoverRecycleView.setLayoutManager(staggeredGridLayoutManager);
        layout.hostDiscoverRecycleView.setAdapter(adapter);
        // Both listeners are this fragment, and their handlers call activeVM, which is only
        // assigned at the end of this method.
        layout.hostDiscoverSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.hostDiscoverSmartrefreshLayout.setOnRefreshListener(this);
        activeVM = new ActiveVMImpl(adapter,this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.host_discover_item_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(context,"数据刷新成功",Toast.LENGTH_SHORT).show();
        // Ends the layout's refresh state so the pull header can close.
        layout.hostDiscoverSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        Toast.makeText(context,"数据加载成功",Toast.LENGTH_SHORT).show();
        layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        Toast.makeText(context,"数据获取失败",Toast.LENGTH_SHORT).show();
        // Finishes both load-more and refresh because this single callback serves failures from
        // either gesture.
        layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
        layout.hostDiscoverSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void itemClick(HostDiscoverUserPojo pojo,int position) {
        // Shows the tapped entry's name and its adapter position in a toast.
        Toast.makeText(context,pojo.getName()+"  "+position,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToSeeFeaturedGirl() {
        // Uses the activity captured in initial as the Intent context.
        startActivity(new Intent(activity,FeaturedGirlActivity.class));
    }

    @Override
    public void goToNormalUserDetailsActivity() {
        startActivity(new Intent(activity,NormalUserPersonalDetailsActivity.class));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        activeVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activeVM.refreshData();
    }
}

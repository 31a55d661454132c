/*
 * Activity listing FeaturedGirlAdapter items in a two-column staggered grid inside a
 * SmartRefreshLayout. initial builds the adapter, margins and layout manager, and creates
 * FeaturedVMImpl with the adapter and this activity. otherOperate binds this activity into the
 * layout and registers it as both the refresh and the load-more listener. Gestures forward to the
 * view model. Its outcomes return through refreshDataSuccess, loadMoreDataSuccess and
 * getDataFailed, which end the matching layout state.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.fenvator.meetlive.corepart.livehost.viewmodel.FeaturedVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.FeaturedVMImpl;
import com.fenvator.meetlive.databinding.FeaturedgirlActivityLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @Description: 热门女生
 */

public class FeaturedGirlActivity extends BaseActivity implements FeaturedV{

    private FeaturedgirlActivityLayoutBinding layout;
    private FeaturedGirlAdapter adapter;
    private FeaturedVM featuredVM;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (FeaturedgirlActivityLayoutBinding) viewDataBinding;
    }


    @Override
    protected int setLayoutID() {
        return R.layout.featuredgirl_activity_layout;
    }

    @Override
    protected void initial() {
        adapter = new FeaturedGirlAdapter(this,this);
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT ,SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        // Same margin rule as ActiveFragment: 20/750 of PHONEWIDTH. For example, a width of 750
        // gives 20, so each side is (20+1)/2+1 = 11.
        double cellMarigin = ((double) DataConst.PHONEWIDTH*20/750);
        layoutParams.setMargins(((int)cellMarigin+1)/2+1,0,((int)cellMarigin+1)/2+1,0);
        layout.featuredGirlRecycleView.setLayoutParams(layoutParams);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layout.featuredGirlRecycleView.setLayoutManager(staggeredGridLayoutManager);
        layout.featuredGirlRecycleView.setAdapter(adapter);
        featuredVM = new FeaturedVMImpl(adapter,this);
    }

    @Override
    protected void otherOperate() {
        layout.setFeaturedV(this);
        layout.featuredGirlSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.featuredGirlSmartrefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Finishes the activity, returning to whatever screen started it.
     */
    @Override
    public void back() {
        finish();
    }


    @Override
    public void getDataFailed() {
        // Ends both states because one failure callback covers refresh and load-more alike.
        Toast.makeText(this,"数据加载失败！",Toast.LENGTH_SHORT).show();
        layout.featuredGirlSmartrefreshLayout.finishLoadmore();
        layout.featuredGirlSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void refreshDataSuccess() {
        layout.featuredGirlSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.featuredGirlSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void goToFeaturedGirlDetailsAcvity() {
        // Opens the details screen without extras, so no selected item is passed along.
        startActivity(new Intent(this,FeaturedGirlDetailsActivity.class));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        featuredVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        featuredVM.refreshData();
    }


}

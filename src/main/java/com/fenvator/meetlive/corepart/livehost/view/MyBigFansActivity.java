/*
 * Lists big fans in a vertical RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and
 * load-more gestures call a MyBigFansVMImpl that is constructed with this activity and the list
 * adapter. The activity's result callbacks close the spinners and show toasts. The adapter also
 * receives the activity as its view, and goToUserDetails opens NormalUserPersonalDetailsActivity.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.livehost.adapter.MyBigFansRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.livehost.viewmodel.MyBigFansVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.MyBigFansVMImpl;
import com.fenvator.meetlive.databinding.MyBigfansActivityLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyBigFansActivity extends BaseActivity implements MyBigFansV {

    private MyBigfansActivityLayoutBinding layout;
    private MyBigFansRecyclerViewAdapter adapter;
    private MyBigFansVM myBigFansVM;

    @Override
    protected int setLayoutID() {
        return R.layout.my_bigfans_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout= (MyBigfansActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The activity is passed twice: once as the Context and once as the MyBigFansV callback
        // target.
        adapter=new MyBigFansRecyclerViewAdapter(this,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.bigfansRecycleView.setLayoutManager(linearLayoutManager);
        layout.bigfansRecycleView.setAdapter(adapter);
        // The view model is created after the adapter is attached and is given the same adapter
        // instance the RecyclerView displays.
        myBigFansVM=new MyBigFansVMImpl(this,adapter);
    }

    @Override
    protected void otherOperate() {
        layout.setMyBigFansV(this);
        // onRefresh and onLoadMore dereference myBigFansVM, so these listeners rely on initial
        // having created it.
        layout.bigfansSmartrefreshLayout.setOnRefreshListener(this);
        layout.bigfansSmartrefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void refreshDataSuccess() {
        layout.bigfansSmartrefreshLayout.finishRefresh();
        Toast.makeText(this,"刷新数据成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadMoreDataSuccess() {

    }

    @Override
    public void getDataFailed() {
        // One failure callback serves both refresh and load-more, so both spinners are finished
        // whichever request failed.
        layout.bigfansSmartrefreshLayout.finishRefresh();
        layout.bigfansSmartrefreshLayout.finishLoadmore();
        Toast.makeText(this,"获取数据失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToUserDetails() {
        // No extras are put on the intent, so the details screen receives no user data from here.
        final Intent intent=new Intent(this, NormalUserPersonalDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        myBigFansVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        myBigFansVM.refreshData();
    }


}

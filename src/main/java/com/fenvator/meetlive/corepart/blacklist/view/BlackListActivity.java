/*
 * Blacklist screen: a SmartRefreshLayout around a RecyclerView, wired to BlackListVMImpl, which in
 * turn owns the model. User actions (refresh, load more, remove, open a profile) are forwarded to
 * the view model. The view model's callbacks stop the refresh indicators and toggle the empty
 * placeholder. The view model is built last in initial because its constructor already starts the
 * first fetch.
 */
package com.fenvator.meetlive.corepart.blacklist.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.blacklist.adapter.BlackListRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.blacklist.viewmodel.BlackListVM;
import com.fenvator.meetlive.corepart.blacklist.viewmodel.BlackListVMImpl;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.databinding.BlacklistactivityLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BlackListActivity extends BaseActivity implements BlackListV{
    private BlacklistactivityLayoutBinding layout;
    private BlackListRecyclerViewAdapter adapter;
    private BlackListVM blackListVM;
    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout=(BlacklistactivityLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial() {
        // Exposes this view to the layout's binding expressions.
        layout.setBlacklistV(this);
        adapter = new BlackListRecyclerViewAdapter(this,this);
        layout.blacklistRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        layout.blacklistRecyclerview.setAdapter(adapter);
        // Constructing the view model fetches the list immediately, so the adapter must already
        // exist.
        blackListVM = new BlackListVMImpl(adapter,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initial never ran; destroy unregisters the model from EventBus so it stops
        // receiving replies.
        if(blackListVM!=null){
            blackListVM.destroy();
        }
    }

    @Override
    protected void otherOperate() {
        layout.blacklistSmartrefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void refreshData() {
        blackListVM.refreshData();
    }

    @Override
    public void getDataFailed() {
        // Failure ends both refresh and load-more; load-more always fails, see BlackListMImpl.loadMoreData.
        layout.blacklistSmartrefreshLayout.finishRefresh();
        layout.blacklistSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataSuccess() {
        Log.i("qiuqiu","??????");
        layout.blacklistSmartrefreshLayout.finishRefresh();
        // The empty placeholder is shown exactly when the adapter holds no rows after the reply.
        if(adapter.getData().size()==0){
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteBlackList(int deletePosition) {
        blackListVM.deleteBlackList(deletePosition);
    }

    @Override
    public void deleteBlackListFailed() {

    }

    @Override
    public void deleteBlackListSuccess() {
        // Rechecked after each removal, so deleting the last row reveals the placeholder.
        if(adapter.getData().size()==0){
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }

    @Override
    public void goToPersonalDetailsActivity(int position) {
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        // The profile screen receives the account id as a string extra under "accountID"; position
        // must be a valid row index.
        intent.putExtra("accountID",""+adapter.getData().get(position).getAccoutId());
        startActivity(intent);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.blacklistactivity_layout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
            blackListVM.loadMoreData();
    }
}

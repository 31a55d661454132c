/*
 * Shows the rich ranking list with pull-to-refresh and load-more, and passes the week/month switch
 * to a RichVMImpl. The context from onAttach and the binding from getViewDatabinding must both be
 * set before initial. initial wires the RecyclerView and refresh layout, then creates the view
 * model, which starts loading. Gestures become refreshData and loadMoreData calls, and the view
 * model's getDataResult call ends the matching indicator.
 */
package com.fenvator.meetlive.corepart.rankingitem.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.rankingitem.adapter.RichAdapter;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVMImpl;
import com.fenvator.meetlive.databinding.RankingRichFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 排行榜（周/月）列表。Layout ranking_rich_fragment_layout: rich_recycle_view inside
 * rich_smartrefresh_layout. RankingVMImpl forwards the week/month choice here.
 */
public class RichFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Saved in onAttach; initial needs it for the adapter and the LinearLayoutManager.
     */
    private Context c;
    private RankingRichFragmentLayoutBinding layoutBinding;
    /**
     * Assigned only in initial; the public ranking methods and gesture callbacks dereference it,
     * so they must follow initial.
     */
    private RichVM richVM;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.ranking_rich_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RankingRichFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // One adapter serves both the list view and the view model that pushes rows into it.
        RichAdapter adapter = new RichAdapter(c);
        layoutBinding.richRecycleView.setLayoutManager(new LinearLayoutManager(c));
        layoutBinding.richRecycleView.setAdapter(adapter);
        layoutBinding.richSmartrefreshLayout.setOnRefreshListener(this);
        layoutBinding.richSmartrefreshLayout.setOnLoadMoreListener(this);
        // The view model starts the first load (the week ranking).
        richVM = new RichVMImpl(this, adapter);
    }

    @Override
    protected void otherOperate() {
    }

    public void monthRanking() {
        richVM.monthRanking();
    }

    public void weekRanking() {
        richVM.weekRanking();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        richVM.refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        richVM.loadMoreData();
    }

    /**
     * 0 finishes a refresh, 1 finishes a load-more; other codes, such as 2, leave both indicators
     * as they are.
     */
    public void getDataResult(int dataCode, String msg) {
        if (dataCode == 0) {
            layoutBinding.richSmartrefreshLayout.finishRefresh();
        } else if (dataCode == 1) {
            layoutBinding.richSmartrefreshLayout.finishLoadMore();
        }
    }
}

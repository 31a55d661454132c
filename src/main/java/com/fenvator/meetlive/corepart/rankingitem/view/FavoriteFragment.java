/*
 * Shows one ranking list with pull-to-refresh and load-more, and passes the week/month switch to a
 * FavoriteVMImpl. onAttach keeps the context and getViewDatabinding keeps the binding. initial
 * then uses both to wire the RecyclerView and the refresh layout, and creates the view model last,
 * which loads at once. Refresh and load-more gestures go to the view model. The view model later
 * calls getDataResult, which stops the matching indicator.
 */
package com.fenvator.meetlive.corepart.rankingitem.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.rankingitem.adapter.FavoriteAdapter;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVMImpl;
import com.fenvator.meetlive.databinding.RankingFavoriteFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 排行榜（周/月）列表。Layout ranking_favorite_fragment_layout: favorite_recycle_view inside
 * favorite_smartrefresh_layout. RankingVMImpl forwards the week/month choice here.
 */
public class FavoriteFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Kept from onAttach for the adapter and layout manager that initial builds.
     */
    private Context c;
    private RankingFavoriteFragmentLayoutBinding layoutBinding;
    /**
     * Null until initial runs, so monthRanking, weekRanking and the refresh callbacks must only
     * come after it.
     */
    private FavoriteVM favoriteVM;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.ranking_favorite_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RankingFavoriteFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The same adapter instance goes to the RecyclerView and to the view model, which fills it
        // with rows.
        FavoriteAdapter adapter = new FavoriteAdapter(c);
        layoutBinding.favoriteRecycleView.setLayoutManager(new LinearLayoutManager(c));
        layoutBinding.favoriteRecycleView.setAdapter(adapter);
        layoutBinding.favoriteSmartrefreshLayout.setOnRefreshListener(this);
        layoutBinding.favoriteSmartrefreshLayout.setOnLoadMoreListener(this);
        // The view model starts the first load (the week ranking).
        favoriteVM = new FavoriteVMImpl(this, adapter);
    }

    @Override
    protected void otherOperate() {
    }

    public void monthRanking() {
        favoriteVM.monthRanking();
    }

    public void weekRanking() {
        favoriteVM.weekRanking();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        favoriteVM.refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        favoriteVM.loadMoreData();
    }

    /**
     * Code 0 stops the refresh spinner and 1 stops the load-more footer; any other code, for
     * example 2, stops neither and leaves the indicator running.
     */
    public void getDataResult(int dataCode, String msg) {
        if (dataCode == 0) {
            layoutBinding.favoriteSmartrefreshLayout.finishRefresh();
        } else if (dataCode == 1) {
            layoutBinding.favoriteSmartrefreshLayout.finishLoadMore();
        }
    }
}

/*
 * Lists Account.RankInfo ranking entries in a RecyclerView, one item_ranking_list row each. Each
 * bind wraps the entry at that position in a new RankingItemViewModel, hands it the adapter's
 * click listener and binds it as the viewModel variable.
 */
package com.fenvator.meetlive.corepart.rankingitem.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.BR;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RankingItemViewModel;
import com.zhy.autolayout.utils.AutoUtils;

public class RankingListAdapter extends BaseRecyclerViewAdapter<Account.RankInfo, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Passed to each row's view model on bind; rows bound before setClickListener get null.
     */
    private RankingItemViewModel.OnItemClickListener clickListener;

    public RankingListAdapter(Context context) {
        super(context);
    }

    public void setClickListener(RankingItemViewModel.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ranking_list, parent, false);
        // AutoLayout rescales the inflated row's dimensions to the current screen.
        AutoUtils.autoSize(binding.getRoot());
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        // A new view model per bind, so nothing from a recycled holder's previous entry carries
        // over.
        RankingItemViewModel rankingItemViewModel = new RankingItemViewModel(getData().get(position));
        ViewDataBinding binding = holder.getLayoutBinding();
        rankingItemViewModel.setListener(clickListener);
        binding.setVariable(BR.viewModel, rankingItemViewModel);
        // Applies the bindings immediately so a recycled row does not show its previous entry
        // until the next frame.
        binding.executePendingBindings();
    }
}

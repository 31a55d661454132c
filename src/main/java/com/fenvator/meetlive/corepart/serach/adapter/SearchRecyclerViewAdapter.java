/*
 * Turns a list of Account.Anchor records into RecyclerView rows. Each row's layout is inflated
 * through data binding. On every bind, a fresh ItemSearchResultViewModel is built from the anchor
 * at that position and given the one click listener the adapter stores, so a tap reports the row
 * index back.
 */
package com.fenvator.meetlive.corepart.serach.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.serach.viewmodel.ItemSearchResultViewModel;
import com.fenvator.meetlive.databinding.ItemSearchResultBinding;

public class SearchRecyclerViewAdapter extends BaseRecyclerViewAdapter<Account.Anchor, BaseRecyclerViewViewHolder<ItemSearchResultBinding>> {
    private ItemSearchResultViewModel.OnItemClickedListener listener;

    public SearchRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemSearchResultBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemSearchResultBinding layout = DataBindingUtil.inflate(inflater, R.layout.item_search_result, parent, false);
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemSearchResultBinding> holder, int position) {
        ItemSearchResultBinding layout = holder.getLayoutBinding();
        ItemSearchResultViewModel viewModel = new ItemSearchResultViewModel(getData().get(position), position);
        viewModel.setOnItemClickedListener(listener);
        layout.setViewModel(viewModel);
        // Applies the new view model now rather than on the next frame, so a recycled row does not
        // briefly show the previous anchor.
        layout.executePendingBindings();
    }

    /**
     * Only rows bound after this call get the new listener; rows already bound keep the one they
     * were given.
     */
    public void setOnItemClickedListener(ItemSearchResultViewModel.OnItemClickedListener listener) {
        this.listener = listener;
    }
}

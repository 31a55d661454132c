/*
 * Displays a list of VideoShowData items as rows inflated from item_anchor_video_list, and each
 * row is driven by one AnchorVideoItemViewModel stored in the row's binding. onCreateVH inflates
 * and scales the row, and onBindVH takes the item at the position from getData() and passes it to
 * bindAnchorVideo. Set the click listener before rows are first bound, because it is copied into
 * each view model only when that model is created.
 */
package com.fenvator.meetlive.corepart.personaldetails.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.databinding.ItemAnchorVideoListBinding;
import com.fenvator.meetlive.databinding.ItemAnchorXratedVideoBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class AnchorVideoListAdapter extends BaseRecyclerViewAdapter<VideoShowData,BaseRecyclerViewViewHolder<ViewDataBinding>>{
    /**
     * Each row view model copies this once, at creation, so rows bound earlier keep the listener
     * that was current then.
     */
    private AnchorVideoItemViewModel.OnItemClickListener onItemClickListener;

    public AnchorVideoListAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(AnchorVideoItemViewModel.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // viewType is ignored, so every row uses this one layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_anchor_video_list,parent,false);
        // Rescales the row's dimensions to the screen through the AutoLayout helper.
        AutoUtils.auto(binding.getRoot());
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        // The cast holds because onCreateVH always inflates item_anchor_video_list, whose
        // generated binding is ItemAnchorVideoListBinding.
        bindAnchorVideo((ItemAnchorVideoListBinding) holder.getLayoutBinding(),getData().get(position));
    }

    private void bindAnchorVideo(ItemAnchorVideoListBinding binding,VideoShowData videoShowData){
        AnchorVideoItemViewModel viewModel = binding.getViewModel();
        // A recycled holder keeps its view model, so only a fresh binding gets one here;
        // executePendingBindings applies it at once rather than on the next frame.
        if(viewModel == null){
            viewModel = new AnchorVideoItemViewModel();
            viewModel.setOnItemClickListener(onItemClickListener);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }

        // Only the data changes on rebind, so one view model serves every position its row is
        // recycled to.
        viewModel.setVideoShowData(videoShowData);


    }





    /**
     * Gives an x-rated item binding a view model with the current listener if it has none; it sets
     * no video data.
     */
    private void bindXRatePort(ItemAnchorXratedVideoBinding binding){
        if(binding.getViewModel() == null){
            AnchorVideoItemViewModel viewModel = new AnchorVideoItemViewModel();
            viewModel.setOnItemClickListener(onItemClickListener);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

}

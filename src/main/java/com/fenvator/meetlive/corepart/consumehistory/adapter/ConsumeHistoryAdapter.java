/*
 * Shows consume-history rows in a RecyclerView, picking each row's layout from its pojo's type.
 * Type 1 rows use an expandable layout, and their fold, expand and body views are handed to the
 * binding together with the view callbacks. Types 2 and 3 share a simpler layout and differ only
 * in the title text. After binding, a visible expandable body is given a fixed height of 130dp,
 * and Glide loads are cleared when a row is recycled.
 */
package com.fenvator.meetlive.corepart.consumehistory.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV;
import com.fenvator.meetlive.databinding.ConsumeHistoryRecyclerviewItem1Binding;
import com.fenvator.meetlive.databinding.ConsumeHistoryRecyclerviewItem2Binding;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.sunfusheng.glideimageview.GlideImageView;

public class ConsumeHistoryAdapter extends BaseRecyclerViewAdapter<CusumeHistoryPojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {


    private ConsumeHistoryV consumeHistoryV;
    public ConsumeHistoryAdapter(Context context,ConsumeHistoryV consumeHistoryV) {
        super(context);
        this.consumeHistoryV = consumeHistoryV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding vb;
        // Every type other than 1, not only 2 and 3, is inflated with the item2 layout.
        if(viewType==1){
            vb = DataBindingUtil.inflate(inflater, R.layout.consume_history_recyclerview_item1, parent, false);
        }else if(2==viewType){
            vb = DataBindingUtil.inflate(inflater, R.layout.consume_history_recyclerview_item2, parent, false);
        }else if(3==viewType){
            vb = DataBindingUtil.inflate(inflater,R.layout.consume_history_recyclerview_item2,parent,false);
        }else{
            vb = DataBindingUtil.inflate(inflater,R.layout.consume_history_recyclerview_item2,parent,false);
        }
        return new BaseRecyclerViewViewHolder<>(vb);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {

        if(2==getItemViewType(position)){
            ConsumeHistoryRecyclerviewItem2Binding vb = (ConsumeHistoryRecyclerviewItem2Binding)holder.getLayoutBinding();
            vb.setCusumeHistoryPojo(getData().get(position));
            vb.tvTitle.setText(R.string.message);
            // executePendingBindings applies the bound pojo now rather than on the next frame, so
            // the row is correct before it is measured.
            vb.notifyChange();
            vb.executePendingBindings();
        }else if(getItemViewType(position)==1){
            ConsumeHistoryRecyclerviewItem1Binding vb = (ConsumeHistoryRecyclerviewItem1Binding) holder.getLayoutBinding();
            vb.setCusumeHistoryPojo(getData().get(position));
            vb.setConsumeHistoryV(consumeHistoryV);
            // The binding receives its own fold, expand and body views, so expressions in the
            // layout can refer to them.
            vb.setFoldView(vb.upIvbt);
            vb.setExpandView(vb.downIvbt);
            vb.setFoldExpandView(vb.foldExpandLayout);
            vb.notifyChange();
            vb.executePendingBindings();
            // Runs after the bindings are applied, so the visibility it reads is current.
            setHeightByVisible(vb.foldExpandLayout);
        }else if(getItemViewType(position)==3){
            ConsumeHistoryRecyclerviewItem2Binding vb = (ConsumeHistoryRecyclerviewItem2Binding)holder.getLayoutBinding();
            vb.setCusumeHistoryPojo(getData().get(position));
            vb.tvTitle.setText(R.string.unlock_private_video);
            vb.notifyChange();
            vb.executePendingBindings();
        }

    }

    /**
     * Only a non-null, non-GONE view with layout params is resized; INVISIBLE views are resized
     * too.
     */
    private void setHeightByVisible(View v){
        if(v==null){
            return;
        }
        if(v.getVisibility()==View.GONE){
            return;
        }
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if(layoutParams!=null){
            layoutParams.height=dp2px(130);
            v.setLayoutParams(layoutParams);
        }
    }
    private int dp2px(float dpValue) {
        final float scale = InitialApplication.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 3.0, 130dp gives
        // 390.5, truncated to 390; at 2.625 it gives 341.75, truncated to 341.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public int getItemViewType(int position) {
        // The same value selects the layout in onCreateVH and the binding branch in onBindVH.
        return getData().get(position).getType();
    }

    //绑定recyclerview的image
    @BindingAdapter("avatarUrl")
    public static void setAvatarUrl(MyShapeImageView imageView, String avatarUrl) {
        // Layouts that use the avatarUrl attribute on a MyShapeImageView are bound through this
        // static method, with default_head passed to loadImage alongside the url.
        imageView.loadImage(avatarUrl, R.drawable.default_head);
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // Not every row contains this view, so the lookup may return null; clearing cancels any
        // pending Glide load so a reused row does not show an image meant for an earlier item.
        GlideImageView firstFavoriteIv = holder.getLayoutBinding().getRoot().findViewById(R.id.third_favorite_iv);
        if (firstFavoriteIv != null && getContext() != null) {
            Glide.with(getContext()).clear(firstFavoriteIv);
        }
    }
}

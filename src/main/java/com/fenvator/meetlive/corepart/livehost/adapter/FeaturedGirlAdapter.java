/*
 * Shows a list of FeaturedGirlPojo cards through data binding. onCreateVH inflates the single item
 * layout and fixes its height to a share of the screen height. onBindVH puts the item at that
 * position and the shared FeaturedV into the binding. The static "featuredGirlAvatarUrl" binding
 * adapter lets the item layout load avatars through GlideImageView, passing the default_head
 * drawable along with the URL.
 */
package com.fenvator.meetlive.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.pojo.FeaturedGirlPojo;
import com.fenvator.meetlive.corepart.livehost.view.FeaturedV;
import com.fenvator.meetlive.databinding.FeaturedGirlRecyclerviewItemBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class FeaturedGirlAdapter extends BaseRecyclerViewAdapter<FeaturedGirlPojo,BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding>> {
    /**
     * Holds only the binding from the most recent create or bind call, since both methods
     * overwrite it. The real per-row binding lives in each holder.
     */
    private FeaturedGirlRecyclerviewItemBinding layout;
    private FeaturedV featuredV;
    public FeaturedGirlAdapter(Context context,FeaturedV featuredV){
        super(context);
        this.featuredV=featuredV;
    }
    @Override
    protected BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        layout= DataBindingUtil.inflate(inflater, R.layout.featured_girl_recyclerview_item,parent,false);
        // Every card gets the same fixed height, set here once when the holder is created rather
        // than on each bind.
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding> holder, int position) {
        layout=holder.getLayoutBinding();
        layout.setFeaturedGirlPojo(getData().get(position));
        layout.setFeaturedV(featuredV);
        // Flushes the bindings at once, so a recycled card does not briefly show the previous
        // item's data before the next frame.
        layout.executePendingBindings();
    }

    //资料卡头像url注入
    @BindingAdapter("featuredGirlAvatarUrl")
    public static void setFeaturedGirlAvatarUrl(GlideImageView glideImageView,String avatarUrl){
        glideImageView.loadImage(avatarUrl,R.drawable.default_head);
    }


    //设置item的宽高
    private void setWH(View view){
        // Multiplying before dividing keeps the 470/1334 ratio from truncating to zero. With
        // PHONEHEIGHT 1920, 1920*470/1334 gives 676 px, and a 1334 px screen gives exactly 470.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*470/1334));
    }

}

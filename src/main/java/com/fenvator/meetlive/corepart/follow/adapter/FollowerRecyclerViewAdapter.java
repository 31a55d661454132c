/*
 * Shows FollowPojo items in followe_recyclerview_item_layout rows and passes the host FollowV into
 * each binding so the rows can reach it. Each row gets a fixed height taken from the screen height
 * and a background color that alternates by position. The file also declares the followAvatarUrl
 * binding attribute, which loads an avatar into a GlideImageView.
 */
package com.fenvator.meetlive.corepart.follow.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;
import com.fenvator.meetlive.corepart.follow.view.FollowV;
import com.fenvator.meetlive.databinding.FolloweRecyclerviewItemLayoutBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class FollowerRecyclerViewAdapter extends BaseRecyclerViewAdapter<FollowPojo, BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>> {

    /**
     * Holds whichever binding was last created or bound. Both methods reassign it before using it,
     * so it carries no state from one call to the next.
     */
    private FolloweRecyclerviewItemLayoutBinding layout;

    private FollowV followV;

    public FollowerRecyclerViewAdapter(Context c, FollowV followV) {
        super(c);
        this.followV = followV;
    }


    @Override
    protected BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        layout = DataBindingUtil.inflate(inflater, R.layout.followe_recyclerview_item_layout, parent, false);
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> viewHolder, int position) {
        layout = viewHolder.getLayoutBinding();
        layout.setFollowPojo(getData().get(position));
        layout.setFollowV(followV);
        // Odd positions get #ffffff and even positions get #F7F9FC, so position 0 is #F7F9FC and
        // position 1 is #ffffff. The color is set on every bind because holders are reused.
        int color = position % 2 != 0 ? Color.parseColor("#ffffff"):Color.parseColor("#F7F9FC");
        layout.followRelativeLayout.setBackgroundColor(color);
        layout.executePendingBindings();
    }

    private void setWH(View view) {
        // Integer arithmetic: multiplying before dividing keeps the result, whereas 181/1334 alone
        // would be 0. For example, PHONEHEIGHT 1920 gives 1920*181 = 347520, and 347520/1334 = 260
        // px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 181/1334));
    }

    /**
     * Data binding calls this for any GlideImageView that sets followAvatarUrl in a layout.
     * default_head is passed to loadImage as the placeholder resource.
     */
    @BindingAdapter(value = {"followAvatarUrl"})
    public static void setFollowAvatarUrl(GlideImageView imageView, String url) {
        imageView.loadImage(url, R.drawable.default_head);
    }
}

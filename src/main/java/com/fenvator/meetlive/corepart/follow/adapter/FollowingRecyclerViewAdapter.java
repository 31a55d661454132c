/*
 * Shows the following list with the same row layout, height rule and alternating colors as the
 * follower adapter, and passes the host FollowV into each row binding. It declares no binding
 * adapter of its own.
 */
package com.fenvator.meetlive.corepart.follow.adapter;

import android.content.Context;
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

public class FollowingRecyclerViewAdapter extends BaseRecyclerViewAdapter<FollowPojo,BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>> {

    /**
     * Holds the most recently created or bound binding. Each method reassigns it before use, so it
     * keeps nothing between calls.
     */
    private FolloweRecyclerviewItemLayoutBinding layout;
    private FollowV followV;

    public FollowingRecyclerViewAdapter(Context c, FollowV followV) {
        super(c);
        this.followV = followV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        layout = DataBindingUtil.inflate(inflater,R.layout.followe_recyclerview_item_layout,parent,false);
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> viewHolder, int position) {
        layout = viewHolder.getLayoutBinding();
        layout.setFollowPojo(getData().get(position));
        layout.setFollowV(followV);
        // Even positions get #F7F9FC and odd positions get #ffffff. The color is reapplied on each
        // bind so that recycled rows do not keep a stale color.
        int color = position % 2 != 0 ? Color.parseColor("#ffffff"):Color.parseColor("#F7F9FC");
        layout.followRelativeLayout.setBackgroundColor(color);
        layout.executePendingBindings();
    }

    private void setWH(View view) {
        // Multiplying first keeps the integer result from collapsing to 0. For example,
        // PHONEHEIGHT 1334 gives 1334*181/1334 = 181 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 181/1334));
    }
}

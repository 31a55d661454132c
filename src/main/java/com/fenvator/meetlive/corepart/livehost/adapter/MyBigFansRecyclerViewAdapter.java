/*
 * Shows a list of BigFansPojo rows through data binding, each row also given the shared
 * MyBigFansV. onCreateVH inflates the row layout and sets its full-width, screen-scaled height.
 * onBindVH binds the data and then paints the row's inner bigfans_relativeLayout in one of two
 * alternating colours by position. The static "bigFansAvatarUrl" binding adapter loads avatars
 * through GlideImageView with the default_head drawable.
 */
package com.fenvator.meetlive.corepart.livehost.adapter;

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
import com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo;
import com.fenvator.meetlive.corepart.livehost.view.MyBigFansV;
import com.fenvator.meetlive.databinding.BigfansRecyclerviewItemLayoutBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class MyBigFansRecyclerViewAdapter extends BaseRecyclerViewAdapter<BigFansPojo,BaseRecyclerViewViewHolder<BigfansRecyclerviewItemLayoutBinding>> {
/**
 * Overwritten on every create and bind, so it only points at the latest binding.
 */
private BigfansRecyclerviewItemLayoutBinding layout;
private MyBigFansV myBigFansV;
    public MyBigFansRecyclerViewAdapter(Context context,MyBigFansV myBigFansV) {
        super(context);
        this.myBigFansV=myBigFansV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<BigfansRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        layout= DataBindingUtil.inflate(inflater, R.layout.bigfans_recyclerview_item_layout,parent,false);
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<BigfansRecyclerviewItemLayoutBinding> holder, int position) {
        layout=holder.getLayoutBinding();
        layout.setBigFansPojo(getData().get(position));
        layout.setMyBigFansV(myBigFansV);
        //偶数和奇数位置的item背景色不同
        View relativeLayout= layout.getRoot().findViewById(R.id.bigfans_relativeLayout);
        String color="#F7F9FC";   //奇数用户的背景色
        // Positions count from 0. Positions 1, 3, 5 turn white, and 0, 2, 4 keep #F7F9FC, which
        // are the 1st, 3rd and 5th users counted from one.
        if(position%2!=0){
            color="#ffffff";  //偶数用户的背景色
        }
        int colorInt= Color.parseColor(color); //将字符串颜色值转换为int值设置背景色
        // The colour is set on every bind, so a recycled row never keeps the colour of the
        // position it showed before.
        relativeLayout.setBackgroundColor(colorInt);
        layout.executePendingBindings();
    }

    //设置item的宽高
    private void setWH(View view){
        // Rows fill the parent's width and are PHONEHEIGHT*181/1334 tall, for example 181 px on a
        // 1334 px screen.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT*181/1334));
    }

    @BindingAdapter("bigFansAvatarUrl")
    public static void setBigFansAvatarUrl(GlideImageView glideImageView,String avatarUrl){
        glideImageView.loadImage(avatarUrl,R.drawable.default_head);
    }

}

/*
 * Shows a list of image URLs as pager pages, each a center-cropped GlideImageView whose view
 * itself is the page key.
 */
package com.fenvator.meetlive.corepart.personaldetails.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvator.meetlive.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserPhotoVPadapter extends PagerAdapter {

    private List<String> data ;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserPhotoVPadapter(List<String> data,Context context,View.OnClickListener onClickListener){
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        GlideImageView glideImageView = new GlideImageView(context);
        glideImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        glideImageView.setOnClickListener(onClickListener);
        // The position is stored as the view id, so the one shared click listener can tell pages
        // apart through getId().
        glideImageView.setId(position);
        glideImageView.loadImage(data.get(position),R.drawable.default_head);
        container.addView(glideImageView);

        return glideImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView) object);
    }

    /**
     * Returns the same count as getCount.
     */
    public int getDataSize(){
        return data.size();
    }
}

/*
 * Pages through a list of image URLs as zoomable PhotoView pages, one per entry, each loaded with
 * Glide. instantiateItem builds the view, adds it to the container and returns it as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. The list is held by
 * reference, so getCount follows it.
 */
package com.fenvator.meetlive.corepart.personaldetails.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserPhotoLookVPadapter extends PagerAdapter{

    private List<String> data;
    private Context context;

    private View.OnClickListener onClickListener;
    public UserPhotoLookVPadapter(List<String> data,Context context,View.OnClickListener onClickListener){
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }
    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        PhotoView photoView = new PhotoView(context);
        // Every page shares the one listener passed to the constructor.
        photoView.setOnClickListener(onClickListener);
        // Turns on PhotoView's zoom gestures, which are off until enabled.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context)
                .load(data.get(position))
                .into(photoView);

        parent.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PhotoView) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}

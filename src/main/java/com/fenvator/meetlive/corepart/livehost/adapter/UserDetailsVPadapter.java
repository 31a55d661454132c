/*
 * Pages through a list of image URLs in a ViewPager, building one zoomable PhotoView per page when
 * the pager asks for it. Glide loads each URL into its view, and every page shares one click
 * listener. The page view itself is the key object returned from instantiateItem. isViewFromObject
 * therefore compares by identity, and destroyItem removes that same view. getCount reads the list
 * size on each call.
 */
package com.fenvator.meetlive.corepart.livehost.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 在资料卡页面显示用户大图片的ViewPager的适配器
 */
public class UserDetailsVPadapter extends PagerAdapter{

/**
 * Kept as the list reference passed in, so changes to that list show after the pager is told its
 * data changed.
 */
private List<String> data;
private Context context;
private View.OnClickListener onClickListener;

    public UserDetailsVPadapter(List<String> data, Context context,View.OnClickListener onClickListener){
        this.data=data;
        this.context=context;
        this.onClickListener=onClickListener;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView=new PhotoView(context);
        photoView.setOnClickListener(onClickListener);
        photoView.enable();   //使图片能被拉伸，缩小，平移
        // CENTER_INSIDE keeps the whole picture visible, scaling it down only when it is larger
        // than the page.
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(data.get(position)).into(photoView);
        // The page must be added to the container before returning, or the pager would have no
        // view to match against the returned key.
        container.addView(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PhotoView)object);
    }
}

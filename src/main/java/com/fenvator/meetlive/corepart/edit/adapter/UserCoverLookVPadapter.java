/*
 * Full-screen pager of zoomable cover photos over a list it shares with its caller. Each page is a
 * PhotoView that Glide fills from the URL at its position, and the view itself serves as the page
 * key.
 */
package com.fenvator.meetlive.corepart.edit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserCoverLookVPadapter extends PagerAdapter
{

    private List<String> data;
    private Context context;;
    private View.OnClickListener onClickListener;

    public UserCoverLookVPadapter(List<String> data,Context context,View.OnClickListener onClickListener)
    {
        this.data = data;
        this.context =context;
        this.onClickListener = onClickListener;
    }
    @Override
    public int getCount() {
        return data.size();
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        PhotoView photoView  = new PhotoView(context);
        // The same listener is set on every page, so a tap anywhere on a photo reaches the caller.
        photoView.setOnClickListener(onClickListener);
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(data.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PhotoView)object);
    }

    public void setData(List<String> data)
    {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Reports every page as gone, so notifyDataSetChanged makes the pager rebuild all pages
        // from the current list.
        return POSITION_NONE;
    }
}

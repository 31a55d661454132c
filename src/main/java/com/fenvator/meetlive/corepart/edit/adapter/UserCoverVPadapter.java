/*
 * Pager of cropped cover thumbnails over a list shared with its caller; each page is a
 * GlideImageView loaded from its URL, with a default head image as placeholder.
 */
package com.fenvator.meetlive.corepart.edit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvator.meetlive.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserCoverVPadapter extends PagerAdapter
{

    private List<String> data;
    private Context context;;
    private View.OnClickListener onClickListener;

    public UserCoverVPadapter(List<String> data,Context context,View.OnClickListener onClickListener)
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
        GlideImageView glideImageView  = new GlideImageView(context);
        glideImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        glideImageView.setOnClickListener(onClickListener);
        // The page index is stored as the view id, so the shared click listener can tell from
        // view.getId() which page was tapped.
        glideImageView.setId(position);
        glideImageView.loadImage(data.get(position), R.drawable.default_head);
        container.addView(glideImageView);
        return glideImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView)object);
    }

    public int getDataSize()
    {
        // Current list size, used for the page counter text.
        return  data.size();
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
        // Reports every page as gone, so after notifyDataSetChanged all pages are rebuilt and
        // their ids match the new positions.
        return POSITION_NONE;
    }
}

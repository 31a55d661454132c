/*
 * Pages through a list of image URLs, creating a GlideImageView for each page that the pager
 * needs. Each page crops to fill, shows the default_head drawable with its URL, and carries its
 * page index as its view id. Every page shares one click listener, which can read that id to tell
 * which page was tapped. The view is its own key, as isViewFromObject and destroyItem rely on.
 */
package com.fenvator.meetlive.corepart.livehost.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvator.meetlive.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserVPadapter extends PagerAdapter {

private Context context;
private View.OnClickListener onClickListener;
private List<String> data;
    public UserVPadapter(Context context, View.OnClickListener onClickListener,List<String> data){
        this.context=context;
        this.onClickListener=onClickListener;
        this.data=data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView glideImageView=new GlideImageView(context);
        glideImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        glideImageView.setOnClickListener(onClickListener);
        // The view id equals the page index, so a click handler can call getId() to learn which
        // image was tapped.
        glideImageView.setId(position);
        glideImageView.loadImage(data.get(position),R.drawable.default_head);
        container.addView(glideImageView);
        return glideImageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, since the key object is the view
        // itself.
        container.removeView((GlideImageView)object);
    }

    /**
     * Returns the same count as getCount, read from the list on each call.
     */
    public int getDataSize(){
        return data.size();
    }


}

/*
 * Pager adapter that builds one play fragment per video show entry. refreshData replaces the list
 * and loadMoreData appends to it; both skip null entries and tell the pager exactly what changed.
 * getData returns the adapter's own list, so changes made through it reach the pager only after a
 * notify call.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowPlayFragment;
import com.lsjwzh.widget.recyclerviewpager.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class VideoShowViewPagerAdaper extends FragmentStatePagerAdapter {

    private final ArrayList<VideoShowData> videoShows = new ArrayList<>();

    public VideoShowViewPagerAdaper(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position, Fragment.SavedState savedState) {
        // A new fragment is built from the entry each time, and the saved state argument is not
        // used.
        return VideoShowPlayFragment.newInstance(videoShows.get(position));
    }

    @Override
    public void onDestroyItem(int position, Fragment fragment) {

    }

    @Override
    public int getItemCount() {
        return videoShows.size();
    }

    public ArrayList<VideoShowData> getData() {
        return videoShows;
    }

    public void refreshData(ArrayList<VideoShowData> videoShows) {
        this.videoShows.clear();
        notNullAndAll(videoShows);
        notifyDataSetChanged();
    }

    public void loadMoreData(ArrayList<VideoShowData> videoShows) {
        int sizeB = this.videoShows.size();
        notNullAndAll(videoShows);
        int sizeA = this.videoShows.size();

        // Example: with 5 entries held and 4 incoming, one of them null, sizeB is 5 and sizeA is
        // 8, so 3 items are reported inserted at position 5.
        notifyItemRangeInserted(sizeB, sizeA - sizeB);
    }

    private void notNullAndAll(ArrayList<VideoShowData> videoShows) {
        // A null list throws NullPointerException here, while null entries inside the list are
        // simply dropped.
        for (VideoShowData data : videoShows) {
            if (data != null) {
                this.videoShows.add(data);
            }
        }
    }
}

/*
 * Pages a caller-supplied list of fragments into a ViewPager through FragmentPagerAdapter; the
 * other three overrides only delegate to the superclass.
 */
package com.fenvator.meetlive.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> homeFragments;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> homeFragments) {
        super(fm);
        // The list is kept by reference, so later changes to it reach getItem and getCount once
        // notifyDataSetChanged is called.
        this.homeFragments = homeFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return homeFragments.get(position);
    }

    @Override
    public int getCount() {
        return homeFragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited result is POSITION_UNCHANGED, so swapping a fragment inside the list does
        // not replace a page already created.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}

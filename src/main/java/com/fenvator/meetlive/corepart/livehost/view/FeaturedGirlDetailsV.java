/*
 * Callback contract for the featured-girl details screen: ViewPager page changes plus a back
 * action.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.support.v4.view.ViewPager;

public interface FeaturedGirlDetailsV extends ViewPager.OnPageChangeListener{
    /**
     * 后退
     */
    void back();
}

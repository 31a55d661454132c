/*
 * Full-screen photo viewer with two ViewPagers: a photo pager with an indicator, and a details
 * pager that becomes visible when a photo is tapped. The activity listens to page changes on both
 * pagers and copies each selection into the other one. It also updates an "n/total" counter that
 * is shown only with the details pager. Tapping a details page, or pressing back while it is
 * visible, hides the details pager and the counter; otherwise back and the bound back() action
 * close the activity.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.livehost.adapter.UserDetailsVPadapter;
import com.fenvator.meetlive.corepart.livehost.adapter.UserVPadapter;
import com.fenvator.meetlive.databinding.FeaturedgirlDetailsActivityLayoutBinding;

import java.util.Arrays;

public class FeaturedGirlDetailsActivity extends BaseActivity implements FeaturedGirlDetailsV {

    private FeaturedgirlDetailsActivityLayoutBinding layout;
    private UserVPadapter userVPadapter;
    private UserDetailsVPadapter userDetailsVPadapter;

    @Override
    protected int setLayoutID() {
        return R.layout.featuredgirl_details_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (FeaturedgirlDetailsActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Both adapters are built from a one-element list holding an empty string, so each pager
        // starts with a single entry.
        userVPadapter = new UserVPadapter(this, new FeaturedGirlVPClickListener(), Arrays.asList(""));
        userDetailsVPadapter = new UserDetailsVPadapter(Arrays.asList(""), this, new FeaturedGirlDetailsVPClickListener());
    }

    @Override
    protected void otherOperate() {
        layout.setFeaturedGirlDetailsV(this);
        layout.featuredGirlPhotoVp.setAdapter(userVPadapter);
        layout.indicator.setViewPager(layout.featuredGirlPhotoVp);
        layout.featuredGirlPhotoDetailsVp.setAdapter(userDetailsVPadapter);
        // One listener serves both pagers, so onPageSelected cannot tell which pager fired and
        // uses the details pager's visibility to decide instead.
        layout.featuredGirlPhotoDetailsVp.addOnPageChangeListener(this);
        layout.featuredGirlPhotoVp.addOnPageChangeListener(this);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the details view; only a second press, with details gone, leaves the
        // activity.
        if (layout.featuredGirlPhotoDetailsVp.getVisibility() == View.VISIBLE) {
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.GONE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: details visible, user swipes the details pager to index 2, so the photo pager
        // is set to 2. That fires this method again with 2 and sets the photo pager to 2 again,
        // which it already shows, so ViewPager dispatches nothing more and the loop ends. The
        // counter reads "3/" plus the data size.
        if (layout.featuredGirlPhotoDetailsVp.getVisibility()==View.VISIBLE){
            layout.featuredGirlPhotoVp.setCurrentItem(position);
        }else {
            layout.featuredGirlPhotoDetailsVp.setCurrentItem(position);
        }
        layout.featuredGirlPhotoSelectedNumberTv.setText((position+1)+"/"+userVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class FeaturedGirlVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The clicked view's id is used as the page index, so the counter shows id+1 over the
            // adapter's data size.
            final int position = view.getId();
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.VISIBLE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.VISIBLE);
            layout.featuredGirlPhotoSelectedNumberTv.setText((position+1)+"/"+userVPadapter.getDataSize());
        }
    }

    private class FeaturedGirlDetailsVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.GONE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.GONE);
        }
    }
}

/*
 * Data-binding adapters for a FlyBanner: an "images" attribute hides the banner when its list is
 * null or empty and otherwise shows it with that list, and an "onItemClickListener" attribute
 * passes its click listener straight through.
 */
package com.fenvator.meetlive.corepart.useritem.adapter;

import android.databinding.BindingAdapter;
import android.view.View;

import com.recker.flybanner.FlyBanner;

import java.util.List;

public class BannerBindingAdapter {
    @BindingAdapter({"images"})
    public static void setBannerData(FlyBanner flyBanner, List<Integer> data) {
        if (data == null || data.size() <= 0) {
            flyBanner.setVisibility(View.GONE);
        } else {
            flyBanner.setVisibility(View.VISIBLE);
            flyBanner.setImages(data);
        }
    }

    @BindingAdapter("onItemClickListener")
    public static void setBannerListener(FlyBanner flyBanner, FlyBanner.OnItemClickListener listener) {
        flyBanner.setOnItemClickListener(listener);
    }
}

package com.fenvator.meetlive.base.bindingadapters;

import android.databinding.BindingAdapter;

import com.fenvator.meetlive.selfdefine.other.MTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutBindingAdapter {

    /**
     * One text-only tab per title. The tab layout refuses an empty tab list, so a null or empty
     * list leaves the tabs as they are.
     */
    @BindingAdapter("titles")
    public static void setTitles(CommonTabLayout layout, List<String> titles) {
        if (titles == null || titles.isEmpty()) {
            return;
        }
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new MTabEntity(title));
        }
        layout.setTabData(tabs);
    }
}

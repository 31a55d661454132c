/*
 * Contract for the featured-list view-model: first load, refresh and load-more requests, plus
 * outcome methods that carry the loaded FeaturedGirlPojo pages.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.pojo.FeaturedGirlPojo;

import java.util.List;

public interface FeaturedVM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();
    void getDataFailed();
    void refreshDataSuccess(List<FeaturedGirlPojo> list);
    void loadMoreDataSuccess(List<FeaturedGirlPojo> data);
}

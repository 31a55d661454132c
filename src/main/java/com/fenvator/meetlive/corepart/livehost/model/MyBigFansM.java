/*
 * Declares the same three loading operations as FeaturedM: first load, refresh and load more.
 */
package com.fenvator.meetlive.corepart.livehost.model;

public interface MyBigFansM {

    void firstLoadData();

    void refreshData();

    void loadMoreData();
}

/*
 * Three no-argument loading operations: first load, refresh and load more, each returning nothing.
 */
package com.fenvator.meetlive.corepart.livehost.model;

public interface FeaturedM {

    void firstLoadData();

    void refreshData();

    void loadMoreData();
}

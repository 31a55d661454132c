/*
 * Three void load operations: first load, refresh and load more.
 */
package com.fenvator.meetlive.base;

public interface BaseHostDiscoverM {

    void loadFirstData();

    void refreshData();

    void loadMoreData();
}

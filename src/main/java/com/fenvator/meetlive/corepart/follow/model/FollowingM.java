/*
 * Loading operations for a following list: first load, refresh and load more.
 */
package com.fenvator.meetlive.corepart.follow.model;

public interface FollowingM {

    void firstLoadData();

    void refreshData();

    void loadMoreData();
}

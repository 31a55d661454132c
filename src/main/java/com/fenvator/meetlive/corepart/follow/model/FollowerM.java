/*
 * Loading operations for a follower list: first load, refresh and load more.
 */
package com.fenvator.meetlive.corepart.follow.model;

public interface FollowerM {

    void firstLoadData();

    void refreshData();

    void loadMoreData();
}

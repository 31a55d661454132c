/*
 * Model operations for the blacklist: fetch, refresh, page, remove one entry, release.
 */
package com.fenvator.meetlive.corepart.blacklist.model;

public interface BlackListM {
    void getData();
    void refreshData();
    void loadMoreData();
    void deleteBlackList(int deletePosition);
    void destroy();
}

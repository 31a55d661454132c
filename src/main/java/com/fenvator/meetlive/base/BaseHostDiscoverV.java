/*
 * Callbacks for a view of HostDiscoverUserPojo items: load outcomes for refresh, more and failure,
 * an item click with its position, and two navigation requests.
 */
package com.fenvator.meetlive.base;

import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;

public interface BaseHostDiscoverV {

    void refreshDataSuccess();

    void goToSeeFeaturedGirl();

    void loadMoreDataSuccess();

    void itemClick(HostDiscoverUserPojo beLiveHostPojo, int position) ;


    void goToNormalUserDetailsActivity();

    void getDataFailed();

}

/*
 * Actions that switch the follow screen between its follower page and its following page.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

public interface FollowVM {
    void showFollowerFragment();

    void showFollowingFragment();
}

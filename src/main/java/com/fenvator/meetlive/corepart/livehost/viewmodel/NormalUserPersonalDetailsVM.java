/*
 * Four actions on a user profile (follow, unfollow, defriend and report), each with a success and
 * a failure outcome.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

public interface NormalUserPersonalDetailsVM {
    void follow();
    void followSuccess();
    void followFailed();
    void unFollow();
    void unFollowSuccess();
    void unFollowFailed();
    void defriend();
    void defriendSuccess();
    void defriendFailed();
    void report();
    void reportSuccess();
    void reportFailed();
}

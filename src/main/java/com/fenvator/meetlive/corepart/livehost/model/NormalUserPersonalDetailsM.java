/*
 * Model contract for four user actions: follow, unfollow, defriend and report.
 */
package com.fenvator.meetlive.corepart.livehost.model;

public interface NormalUserPersonalDetailsM {

    void follow();

    void unFollow();

    void defriend();

    void report();
}

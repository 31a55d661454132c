/*
 * Switches the user screen between popular and new lists.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

public interface UserVM {
    void showPopularFragment();

    void showNewFragment();
}

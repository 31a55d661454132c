/*
 * Contract for a paged list loader: first load, refresh, load more, start and stop.
 */
package com.fenvator.meetlive.corepart.useritem.model;

public interface NewM {
    void loadFirstData(int everyLoadNumber);
    void refreshData(int everyLoadNumber);
    void loadMoreData(int everyLoadNumber);
    void start();
    void stop();
}

/*
 * Contract for a paged list loader that also exposes the loaded hosts as byte arrays.
 */
package com.fenvator.meetlive.corepart.useritem.model;

import java.util.List;

public interface PopularM {
    void loadFirstData(int everyLoadNumber);
    void refreshData(int everyLoadNumber);
    void loadMoreData(int everyLoadNumber);
    List<byte[]> getHostList();
}

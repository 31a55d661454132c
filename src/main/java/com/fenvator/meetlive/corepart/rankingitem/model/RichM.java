/*
 * Data operations a rich-ranking model exposes to its view model.
 */
package com.fenvator.meetlive.corepart.rankingitem.model;

public interface RichM {

    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void monthRanking();

    void weekRanking();
}

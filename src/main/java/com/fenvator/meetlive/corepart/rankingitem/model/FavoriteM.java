/*
 * Data operations a favorite-ranking model exposes to its view model.
 */
package com.fenvator.meetlive.corepart.rankingitem.model;

public interface FavoriteM {

    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void monthRanking();

    void weekRanking();
}

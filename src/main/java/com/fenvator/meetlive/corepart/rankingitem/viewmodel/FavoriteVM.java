package com.fenvator.meetlive.corepart.rankingitem.viewmodel;

import com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo;

import java.util.List;

/**
 * Passes the view's requests to FavoriteM and the model's results back to the list and the view.
 */
public interface FavoriteVM {

    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void monthRanking();

    void weekRanking();

    void refreshDataSuccess(List<FavoritePojo> data);

    /**
     * dataCode 0 ends a refresh, 1 ends a load-more.
     */
    void getDataResult(int dataCode, String msg);
}

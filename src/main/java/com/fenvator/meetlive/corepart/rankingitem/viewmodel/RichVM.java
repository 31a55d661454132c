package com.fenvator.meetlive.corepart.rankingitem.viewmodel;

import com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo;

import java.util.List;

/**
 * Passes the view's requests to RichM and the model's results back to the list and the view.
 */
public interface RichVM {

    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void monthRanking();

    void weekRanking();

    void refreshDataSuccess(List<RichPojo> data);

    /**
     * dataCode 0 ends a refresh, 1 ends a load-more.
     */
    void getDataResult(int dataCode, String msg);
}

/*
 * Callbacks through which a search model starts a search and returns a SearchPojo list or a
 * failure.
 */
package com.fenvator.meetlive.corepart.serach.viewmodel;

import com.fenvator.meetlive.corepart.serach.pojo.SearchPojo;

import java.util.List;

public interface SearchVM {
    void search();
    void searchSuccess(List<SearchPojo> list);
    void searchFailed();
}

/*
 * Answers search() with no input or network work. It builds three SearchPojo entries, MingShen0 to
 * MingShen2, whose third fields run from 19 to 21. It then passes them synchronously to the
 * SearchVM given at construction.
 */
package com.fenvator.meetlive.corepart.serach.model;

import com.fenvator.meetlive.corepart.serach.pojo.SearchPojo;
import com.fenvator.meetlive.corepart.serach.viewmodel.SearchVM;

import java.util.ArrayList;
import java.util.List;

public class SearchMImpl implements SearchM {
    private SearchVM searchVM;

    public SearchMImpl(SearchVM searchVM) {
        this.searchVM = searchVM;
    }

    @Override
    public void search() {
        List<SearchPojo> list = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            list.add(new SearchPojo("MingShen"+i,"","" + (19+i), "西方"));
        searchVM.searchSuccess(list);
    }
}

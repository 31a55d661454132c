/*
 * Creates five FeaturedGirlPojo entries in memory, each named with its index, and passes them to
 * FeaturedVM.refreshDataSuccess. refreshData repeats that first load, and loadMoreData only calls
 * getDataFailed. Every call reports back synchronously to the view model supplied at construction.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.pojo.FeaturedGirlPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.FeaturedVM;

import java.util.ArrayList;
import java.util.List;

public class FeaturedMImpl implements FeaturedM{

    private FeaturedVM featuredVM;

    public FeaturedMImpl(FeaturedVM featuredVM){
        this.featuredVM = featuredVM;
    }


    @Override
    public void firstLoadData() {
        List<FeaturedGirlPojo> featuredGirlPojoList = new ArrayList<>();
        for(int i=0;i<5;i++){
            featuredGirlPojoList.add(new FeaturedGirlPojo("Fiona "+i,"20","",""));
        }
        featuredVM.refreshDataSuccess(featuredGirlPojoList);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {
        featuredVM.getDataFailed();
    }
}

/*
 * Reports each state change to the view model as successful at once and does no other work, so
 * both calls succeed immediately.
 */
package com.fenvator.meetlive.corepart.homepage.model;

import com.fenvator.meetlive.corepart.homepage.viewmodel.HomePageVM;

public class HomepageMImpl implements HomePageM {
    private HomePageVM homePageVM;

    public HomepageMImpl(HomePageVM homePageVM){
        this.homePageVM=homePageVM;
    }

    @Override
    public void changeHostOnlineState() {
        homePageVM.changeHostOnlineSuccess();
    }

    @Override
    public void changeHostOfflineState() {
        homePageVM.changeHostOfflineSuccess();
    }

}

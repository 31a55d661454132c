/*
 * Routes each action straight to a callback on the NormalUserPersonalDetailsVM given at
 * construction. follow and unFollow report success, while defriend and report always call their
 * failure callbacks. No state is kept beyond that view model reference.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.viewmodel.NormalUserPersonalDetailsVM;

public class NormalUserPersonalDetailsMImpl implements NormalUserPersonalDetailsM {

    private NormalUserPersonalDetailsVM normalUserPersonalDetailsVM;

    public NormalUserPersonalDetailsMImpl(NormalUserPersonalDetailsVM normalUserPersonalDetailsVM){
        this.normalUserPersonalDetailsVM = normalUserPersonalDetailsVM;
    }



    @Override
    public void follow() {
        normalUserPersonalDetailsVM.followSuccess();
    }

    @Override
    public void unFollow() {
        normalUserPersonalDetailsVM.unFollowSuccess();
    }

    @Override
    public void defriend() {
        normalUserPersonalDetailsVM.defriendFailed();
    }

    @Override
    public void report() {
        normalUserPersonalDetailsVM.reportFailed();
    }
}

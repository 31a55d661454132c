/*
 * Relays four profile actions between a NormalUserPersonalDetailsV and a
 * NormalUserPersonalDetailsMImpl. Each action method (follow, unFollow, defriend, report) only
 * delegates to the model, and each success or failure method only forwards to the view method of
 * the same name. No state is kept between calls, so a second follow made before the first result
 * arrives simply makes another model call. Unlike the list view-models, nothing runs at
 * construction.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.model.NormalUserPersonalDetailsM;
import com.fenvator.meetlive.corepart.livehost.model.NormalUserPersonalDetailsMImpl;
import com.fenvator.meetlive.corepart.livehost.view.NormalUserPersonalDetailsV;

public class NormalUserPersonalDetailsVMImpl implements NormalUserPersonalDetailsVM {
    private NormalUserPersonalDetailsM normalUserPersonalDetailsM;
    private NormalUserPersonalDetailsV normalUserPersonalDetailsV;
    public NormalUserPersonalDetailsVMImpl(NormalUserPersonalDetailsV normalUserPersonalDetailsV) {
        this.normalUserPersonalDetailsV = normalUserPersonalDetailsV;
        // The model is built with this view-model, not with the view; the view is reached only
        // through the forwarding methods below.
        normalUserPersonalDetailsM = new NormalUserPersonalDetailsMImpl(this);
    }
    @Override
    public void followSuccess() {
        normalUserPersonalDetailsV.followSuccess();
    }
    @Override
    public void unFollowSuccess() {
        normalUserPersonalDetailsV.unFollowSuccess();
    }
    @Override
    public void followFailed() {
        normalUserPersonalDetailsV.followFailed();
    }
    @Override
    public void unFollowFailed() {
        normalUserPersonalDetailsV.unFollowFailed();
    }
    @Override
    public void follow() {
        normalUserPersonalDetailsM.follow();
    }
    @Override
    public void unFollow() {
        normalUserPersonalDetailsM.unFollow();
    }
    @Override
    public void defriend() {
        normalUserPersonalDetailsM.defriend();
    }
    @Override
    public void report() {
        normalUserPersonalDetailsM.report();
    }
    @Override
    public void reportSuccess() {
        normalUserPersonalDetailsV.reportSuccess();
    }
    @Override
    public void reportFailed() {
        normalUserPersonalDetailsV.reportFailed();
    }

    @Override
    public void defriendSuccess() {
        normalUserPersonalDetailsV.defriendSuccess();
    }

    @Override
    public void defriendFailed() {
        normalUserPersonalDetailsV.defriendFailed();
    }
}

/*
 * Switches a screen between a follower fragment and a following fragment in the activity's support
 * fragment manager, starting on the follower page. Each switch creates its fragment on first use,
 * shows it, hides the other one if it exists, and commits while allowing state loss, so a switch
 * made after state has been saved does not throw.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvator.meetlive.corepart.follow.view.FollowV;
import com.fenvator.meetlive.corepart.follow.view.FollowerFragment;
import com.fenvator.meetlive.corepart.follow.view.FollowingFragment;

public class FollowVMImpl implements FollowVM{
    private FragmentManager fragmentManager;
    private FollowerFragment followerFragment;
    private FollowingFragment followingFragment;
    public FollowVMImpl(FollowV followV){
        fragmentManager = followV.getA().getSupportFragmentManager();
        showFollowerFragment();
    }

    @Override
    public void showFollowerFragment(){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments are kept in fields and reused, so switching back and forth does not recreate
        // them.
        if (followerFragment == null){
            followerFragment = new FollowerFragment();
        }
        fragmentTransaction.show(followerFragment);
        if (followingFragment != null){
            fragmentTransaction.hide(followingFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showFollowingFragment(){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (followingFragment == null){
            followingFragment = new FollowingFragment();
        }
        fragmentTransaction.show(followingFragment);
        if (followerFragment != null){
            fragmentTransaction.hide(followerFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
}

/*
 * Shows one of two user lists, popular or new, in a single container, creating each list on first
 * use and later only showing or hiding it. The constructor takes the FragmentManager from the user
 * fragment and shows the new list first.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.UserFragment;
import com.fenvator.meetlive.corepart.useritem.view.NewFragment;
import com.fenvator.meetlive.corepart.useritem.view.PopularFragment;

public class UserVMImpl implements UserVM {
    private UserFragment userV;
    private PopularFragment popularFragment;
    private NewFragment newFragment;
    private FragmentManager fragmentManager;

    public UserVMImpl(UserFragment userFragment) {
        userV = userFragment;
        fragmentManager = userV.getFragmentManager();
        showNewFragment();
    }

    @Override
    public void showPopularFragment() {
        FragmentTransaction localTransaction = fragmentManager.beginTransaction();
        // Null fields mark lists not yet added, so each is added to the container once. Hiding the
        // other list in the same transaction leaves one visible.
        if(popularFragment == null)
        {
            popularFragment = new PopularFragment();
            localTransaction.add(R.id.user_item_fragment_relace_layout,popularFragment);

        }
        if(newFragment != null)
        {

            localTransaction.hide(newFragment);

        }
        localTransaction.show(popularFragment);

        // commitAllowingStateLoss still applies the switch after the host's state is saved, though
        // it may then be lost on restore.
        localTransaction.commitAllowingStateLoss();


    }

    @Override
    public void showNewFragment() {
        FragmentTransaction localTransaction = fragmentManager.beginTransaction();
        if(newFragment == null)
        {
            newFragment = new NewFragment();
            localTransaction.add(R.id.user_item_fragment_relace_layout,newFragment);

        }
        if(popularFragment != null)
        {
            localTransaction.hide(popularFragment);
        }
        localTransaction.show(newFragment);
        localTransaction.commitAllowingStateLoss();
    }
}

/*
 * Switches the host discover screen between three child fragments in one container, using the same
 * create-once, show-one, hide-the-rest transaction pattern for each. The fragment manager is the
 * support fragment manager obtained from hostDiscoverV.getA(), and the constructor opens the new
 * list first.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV;
import com.fenvator.meetlive.corepart.livehost.view.ActiveFragment;
import com.fenvator.meetlive.corepart.livehost.view.NewFragment;
import com.fenvator.meetlive.corepart.livehost.view.OnlineFragment;

public class HostDiscoverVMImpl implements HostDiscoverVM {

    private HostDiscoverV hostDiscoverV;
    private FragmentManager fragmentManager;

    private NewFragment newFragment;
    private OnlineFragment onlineFragment;
    private ActiveFragment activeFragment;


    /**
     * fragmentManager must be assigned before showNewFragment, which begins a transaction on it.
     */
    public HostDiscoverVMImpl(HostDiscoverV hostDiscoverV) {
        this.hostDiscoverV = hostDiscoverV;
        fragmentManager = hostDiscoverV.getA().getSupportFragmentManager();
        showNewFragment();
    }

    @Override
    public void showNewFragment() {
        // Each fragment is added to host_discover_item_fragment_replace_layout only on first use;
        // later calls just show it and hide whichever of the other two already exist.
        FragmentTransaction ft=fragmentManager.beginTransaction();
        if (newFragment ==null){
            newFragment =new NewFragment();
            ft.add(R.id.host_discover_item_fragment_replace_layout, newFragment);
        }
        ft.show(newFragment);
        if (onlineFragment !=null){
            ft.hide(onlineFragment);
        }
        if (activeFragment !=null){
            ft.hide(activeFragment);
        }
        // commitAllowingStateLoss lets the switch commit even after state has been saved,
        // accepting that the change may be dropped on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showOnLineFragment() {
        FragmentTransaction ft=fragmentManager.beginTransaction();
        if (onlineFragment ==null){
            onlineFragment = new OnlineFragment();
            ft.add(R.id.host_discover_item_fragment_replace_layout, onlineFragment);
        }
        ft.show(onlineFragment);
        if (activeFragment !=null){
            ft.hide(activeFragment);
        }
        if (newFragment !=null){
            ft.hide(newFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showActiveFragment() {
        FragmentTransaction ft=fragmentManager.beginTransaction();
        if (activeFragment ==null){
            activeFragment = new ActiveFragment();
            ft.add(R.id.host_discover_item_fragment_replace_layout, activeFragment);
        }
        ft.show(activeFragment);
        if (newFragment !=null){
            ft.hide(newFragment);
        }
        if (onlineFragment !=null){
            ft.hide(onlineFragment);
        }
        ft.commitAllowingStateLoss();
    }
}

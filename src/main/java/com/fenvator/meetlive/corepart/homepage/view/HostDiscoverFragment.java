/*
 * Drives the host-side discover tab. BaseFragment supplies the layout id and binding, then
 * initial() points the binding at this view and creates the view model with it. Each tab action
 * first asks the view model to swap the list, then calls selectTab, so the tab labels always
 * follow the list just shown. Search and the heart button each open their own activity.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.homepage.viewmodel.HostDiscoverVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.HostDiscoverVMImpl;
import com.fenvator.meetlive.corepart.livehost.view.MyBigFansActivity;
import com.fenvator.meetlive.corepart.serach.view.SearchActivity;
import com.fenvator.meetlive.databinding.HomepageHostDiscoverfragmentLayoutBinding;

/**
 * 主播端首页的第一个tab。The view model adds the new/online/active lists to
 * host_discover_item_fragment_replace_layout; the tab of the list on screen is disabled, the others
 * enabled, as in RankingFragment.
 */
public class HostDiscoverFragment extends BaseFragment implements HostDiscoverV {

    /**
     * Set in getViewDatabinding; initial() and selectTab dereference it, so the binding must
     * arrive before either runs.
     */
    private HomepageHostDiscoverfragmentLayoutBinding layoutBinding;
    private HostDiscoverVM hostDiscoverVM;

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_host_discoverfragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (HomepageHostDiscoverfragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Bound before the view model exists, so the layout's handlers reach this view from the
        // first frame.
        layoutBinding.setHostDiscoverV(this);
        // The view model shows the new list at once.
        hostDiscoverVM = new HostDiscoverVMImpl(this);
        // Matches the list the view model just showed: index 0 disables newTv and enables the
        // other two labels.
        selectTab(0);
    }

    @Override
    protected void otherOperate() {
    }

    @Override
    public void showNewFragment() {
        hostDiscoverVM.showNewFragment();
        selectTab(0);
    }

    @Override
    public void showOnLineFragment() {
        hostDiscoverVM.showOnLineFragment();
        selectTab(1);
    }

    @Override
    public void showActiveFragment() {
        hostDiscoverVM.showActiveFragment();
        selectTab(2);
    }

    /**
     * Exactly one label ends up disabled for 0 to 2; for index 1, onlineTv is disabled while newTv
     * and activeTv stay enabled. Any other index enables all three.
     */
    private void selectTab(int index) {
        layoutBinding.newTv.setEnabled(index != 0);
        layoutBinding.onlineTv.setEnabled(index != 1);
        layoutBinding.activeTv.setEnabled(index != 2);
    }

    @Override
    public void search() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    /**
     * 喜欢我的人：我的大粉丝
     */
    @Override
    public void heart() {
        startActivity(new Intent(getContext(), MyBigFansActivity.class));
    }

    @Override
    public AppCompatActivity getA() {
        // The cast assumes the hosting activity is an AppCompatActivity; getActivity() returns
        // null while the fragment is detached.
        return (AppCompatActivity) getActivity();
    }
}

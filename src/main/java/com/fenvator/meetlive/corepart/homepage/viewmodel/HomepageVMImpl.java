/*
 * Drives the home page's bottom tabs by swapping fragments inside the activity's replace_layout
 * container through one FragmentManager. Each show method creates its fragment on first use, adds
 * it once, shows it and hides the other created fragments of the same layout in a single
 * transaction, so switching keeps each fragment's state instead of rebuilding it. Normal users and
 * hosts use different fragment sets that share the ranking and message fragments, and the
 * constructor picks the first screen from the activity's user type. Host online and offline
 * requests go to the model, while the result methods pass outcomes back to the activity.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.model.HomePageM;
import com.fenvator.meetlive.corepart.homepage.model.HomepageMImpl;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.homepage.view.HostDiscoverFragment;
import com.fenvator.meetlive.corepart.homepage.view.HostPersonalFragment;
import com.fenvator.meetlive.corepart.homepage.view.MessageFragment;
import com.fenvator.meetlive.corepart.homepage.view.PersonalFragment;
import com.fenvator.meetlive.corepart.homepage.view.Ranking2Fragment;
import com.fenvator.meetlive.corepart.homepage.view.UserFragment;
import com.fenvator.meetlive.corepart.homepage.view.VideoShowXFragment;

public class HomepageVMImpl implements HomePageVM {

    private HomePageM homePageM;
    private HomePageActivity homePageV;
    private FragmentManager fgmtManager;
    private UserFragment userFragment;
    /**
     * Shared by the normal-user and host layouts, so whichever layout opens ranking first creates
     * and adds it.
     */
    private Ranking2Fragment rankingFragment;
    private PersonalFragment personalFragment;
    private MessageFragment messageFragment;
    private HostDiscoverFragment hostDiscoverFragment;
    private HostPersonalFragment hostPersonalFragment;
    /**
     * Read once from the activity; only "LiveHost" and "NormalUser" select a starting screen.
     */
    private String userType;

    private VideoShowXFragment videoShowFragment;


    /**
     * Created on the first setRGBackGroundColor call and updated on later calls.
     */
    private ObservableField<String> rgColor;

    /**
     * The model and fragment manager are set up before the first show call, since every show
     * method opens a transaction on fgmtManager. Any user type other than the two named strings
     * leaves the container empty.
     */
    public HomepageVMImpl(HomePageActivity homePageA) {
        this.homePageV = homePageA;
        homePageM = new HomepageMImpl(this);
        userType = homePageA.getUserType();
        fgmtManager = homePageA.getSupportFragmentManager();
        // Calling equals on the literal means a null user type selects no screen instead of
        // throwing.
        if ("LiveHost".equals(userType)) {
            showHostDiscoverFragment();
        } else if ("NormalUser".equals(userType)) {
            showUserFragment();
        }
    }


    @Override
    public void changeHostOnlineState() {
        // Only forwards the request to the model; the four Success and Failed methods below relay
        // outcomes to the activity.
        homePageM.changeHostOnlineState();
    }

    @Override
    public void changeHostOfflineState() {
        homePageM.changeHostOfflineState();
    }

    @Override
    public void changeHostOnlineFailed() {
        homePageV.changeHostOnlineFailed();
    }

    @Override
    public void changeHostOfflineFailed() {
        homePageV.changeHostOfflineFailed();
    }

    @Override
    public void changeHostOnlineSuccess() {
        homePageV.changeHostOnlineSuccess();
    }

    @Override
    public void changeHostOfflineSuccess() {
        homePageV.changeHostOfflineSuccess();
    }

    @Override
    public void showUserFragment() {

        // The fragment is added only on first use, and only fragments already created are hidden.
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that the change may be lost on restore.
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (userFragment == null) {
            userFragment = new UserFragment();
            ft.add(R.id.replace_layout, userFragment);
        }
        ft.show(userFragment);
        if (rankingFragment != null) {
            ft.hide(rankingFragment);
        }
        if (personalFragment != null) {
            ft.hide(personalFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (videoShowFragment!=null){
            ft.hide(videoShowFragment);
        }
        ft.commitAllowingStateLoss();

        // Each normal-user tab sets its own bar color and bottom index, e.g. this one #90FF00 and
        // 1; the message, video, ranking and personal tabs use 2, 3, 4 and 5.
        setRGBackGroundColor("#90FF00");
        homePageV.changeBottomColor(1);
    }

    @Override
    public void showRankingFragment() {
        // Ranking is shared with the host layout, but this version hides only the normal-user
        // fragments.
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (rankingFragment == null) {
            rankingFragment = new Ranking2Fragment();
            ft.add(R.id.replace_layout, rankingFragment);
        }
        ft.show(rankingFragment);
        if (userFragment != null) {
            ft.hide(userFragment);
        }
        if (personalFragment != null) {
            ft.hide(personalFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (videoShowFragment!=null){
            ft.hide(videoShowFragment);
        }
        ft.commitAllowingStateLoss();
        // Ranking shares the color #FF5DA1 with the video show tab.
        setRGBackGroundColor("#FF5DA1");
        homePageV.changeBottomColor(4);
    }

    @Override
    public void showPersonalFragment() {
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
            ft.add(R.id.replace_layout, personalFragment);
        }
        ft.show(personalFragment);
        if (userFragment != null) {
            ft.hide(userFragment);
        }
        if (rankingFragment != null) {
            ft.hide(rankingFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (videoShowFragment!=null){
            ft.hide(videoShowFragment);
        }
        ft.commitAllowingStateLoss();
        setRGBackGroundColor("#5749FF");
        homePageV.changeBottomColor(5);
    }

    @Override
    public void showMessageFragment() {
        // An already created message fragment reloads before being shown again; a newly created
        // one is not refreshed here.
        if (messageFragment != null) {
            messageFragment.refreshData();
        }
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            ft.add(R.id.replace_layout, messageFragment);
        }
        ft.show(messageFragment);
        if (userFragment != null) {
            ft.hide(userFragment);
        }
        if (rankingFragment != null) {
            ft.hide(rankingFragment);
        }
        if (personalFragment != null) {
            ft.hide(personalFragment);
        }
        if (videoShowFragment!=null){
            ft.hide(videoShowFragment);
        }
        ft.commitAllowingStateLoss();

        setRGBackGroundColor("#5FE4A2");
        homePageV.changeBottomColor(2);
    }

    @Override
    public void showVideoShowFragment() {
        // The video tab holds a VideoShowXFragment, added on the first visit like the others.
        FragmentTransaction ft=fgmtManager.beginTransaction();
        if (videoShowFragment==null){
            videoShowFragment=new VideoShowXFragment();
            ft.add(R.id.replace_layout,videoShowFragment);
        }
        ft.show(videoShowFragment);
        if (userFragment!=null){
            ft.hide(userFragment);
        }
        if (personalFragment!=null){
            ft.hide(personalFragment);
        }
        if (messageFragment!=null){
            ft.hide(messageFragment);
        }
        if (rankingFragment!=null){
            ft.hide(rankingFragment);
        }
        ft.commitAllowingStateLoss();
        setRGBackGroundColor("#FF5DA1");
        homePageV.changeBottomColor(3);
    }

    /**
     * Host screens do not call setRGBackGroundColor, so the bar keeps its last color; bottom
     * indices here are 1 discover, 2 message, 3 ranking and 4 personal.
     */
    @Override
    public void showHostMessageFragment() {
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            ft.add(R.id.replace_layout, messageFragment);
        }
        ft.show(messageFragment);
        if (hostDiscoverFragment != null) {
            ft.hide(hostDiscoverFragment);
        }
        if (rankingFragment != null) {
            ft.hide(rankingFragment);
        }
        if (hostPersonalFragment != null) {
            ft.hide(hostPersonalFragment);
        }
        ft.commitAllowingStateLoss();
        homePageV.changeBottomColor(2);
    }

    @Override
    public void showHostRankingFragment() {
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (rankingFragment == null) {
            rankingFragment = new Ranking2Fragment();
            ft.add(R.id.replace_layout, rankingFragment);
        }
        ft.show(rankingFragment);
        if (hostDiscoverFragment != null) {
            ft.hide(hostDiscoverFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (hostPersonalFragment != null) {
            ft.hide(hostPersonalFragment);
        }
        ft.commitAllowingStateLoss();
        homePageV.changeBottomColor(3);
    }

    @Override
    public void showHostDiscoverFragment() {
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (hostDiscoverFragment == null) {
            hostDiscoverFragment = new HostDiscoverFragment();
            ft.add(R.id.replace_layout, hostDiscoverFragment);
        }
        ft.show(hostDiscoverFragment);
        if (rankingFragment != null) {
            ft.hide(rankingFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (hostPersonalFragment != null) {
            ft.hide(hostPersonalFragment);
        }
        ft.commitAllowingStateLoss();
        homePageV.changeBottomColor(1);
    }

    @Override
    public void showHostPersonalFragment() {
        FragmentTransaction ft = fgmtManager.beginTransaction();
        if (hostPersonalFragment == null) {
            hostPersonalFragment = new HostPersonalFragment();
            ft.add(R.id.replace_layout, hostPersonalFragment);
        }
        ft.show(hostPersonalFragment);
        if (rankingFragment != null) {
            ft.hide(rankingFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (hostDiscoverFragment != null) {
            ft.hide(hostDiscoverFragment);
        }
        ft.commitAllowingStateLoss();
        homePageV.changeBottomColor(4);
    }

    @Override
    public void setRGBackGroundColor(String color) {
        if (rgColor == null) {
            rgColor = new ObservableField<>(color);
        } else {
            rgColor.set(color);
        }
        homePageV.setRGBackGroundColor(rgColor.get());
    }

    /**
     * Data-binding adapter for the colorBackGround attribute; Color.parseColor accepts strings
     * such as "#FF5DA1" and throws IllegalArgumentException for anything it cannot parse.
     */
    @BindingAdapter("colorBackGround")
    public static void setRGColor(RadioGroup view, String string) {
        view.setBackgroundColor(Color.parseColor(string));
    }

    @Override
    public void changeCoinsNumber() {
        // Does nothing until the personal tab has been opened once, since that is where the
        // fragment is created.
        if (personalFragment != null) {
            personalFragment.changeCoinsNumber();
        }
    }

    @Override
    public void refreshData() {
        // Same rule for the message fragment: no refresh before it exists.
        if (messageFragment != null) {
            messageFragment.refreshData();
        }
    }

    @Override
    public void refreshUnReadCountData() {
    }
}

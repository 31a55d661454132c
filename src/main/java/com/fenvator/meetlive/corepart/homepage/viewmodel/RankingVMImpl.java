/*
 * Drives the ranking screen, where two child lists share one container and a popup lets the user
 * pick a month or week period for whichever list is showing. The constructor takes the
 * FragmentManager from the ranking fragment and shows the favorite list first. The popup must be
 * passed in through setPopupWindow before any of its buttons is clicked, because onClick dismisses
 * it.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.PopupWindow;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.RankingFragment;
import com.fenvator.meetlive.corepart.rankingitem.view.FavoriteFragment;
import com.fenvator.meetlive.corepart.rankingitem.view.RichFragment;

public class RankingVMImpl implements RankingVM {
    private RankingFragment rankingV;
    private FavoriteFragment favoriteFragment;
    private RichFragment richFragment;
    private PopupWindow popupWindow;
    private FragmentManager fragmentManager;
    public RankingVMImpl(RankingFragment rankingFragment){
        rankingV = rankingFragment;
        fragmentManager = rankingV.getFragmentManager();
        showFavoriteFragment();
    }

    @Override
    public void showFavoriteFragment() {
        FragmentTransaction localTransaction = fragmentManager.beginTransaction();
        // Each list is created and added once, then reused. The same transaction hides the other
        // list if it exists, so one list is visible at a time.
        if(favoriteFragment == null)
        {
            favoriteFragment = new FavoriteFragment();
            localTransaction.add(R.id.ranking_item_fragment_replace_layout,favoriteFragment);

        }
        localTransaction.show(favoriteFragment);
        if(richFragment != null)
        {
            localTransaction.hide(richFragment);
        }
        localTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showRichFragment() {
        FragmentTransaction localTransaction = fragmentManager.beginTransaction();
        if(richFragment == null)
        {
            richFragment = new RichFragment();
            localTransaction.add(R.id.ranking_item_fragment_replace_layout,richFragment);

        }
        localTransaction.show(richFragment);
        if(favoriteFragment != null)
        {

            localTransaction.hide(favoriteFragment);

        }
        localTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void monthRanking() {
        // The favorite list is hidden only while the rich list is on screen, so isHidden picks the
        // target. favoriteFragment exists from the constructor onward.
        if(favoriteFragment.isHidden())
        {
            richFragment.monthRanking();
        }else {
            favoriteFragment.monthRanking();
        }

    }

    @Override
    public void weekRanking() {
        if(favoriteFragment.isHidden())
        {
            richFragment.weekRanking();
        }else {
            favoriteFragment.weekRanking();
        }

    }



    @Override
    public void onClick(View v) {
        // The month and week buttons first update the label on the ranking fragment, then reload
        // the shown list and close the popup. Cancel only closes it.
        switch (v.getId()) {
            case R.id.month_bt:
                rankingV.rankingTypeTextSetting("Month");
                monthRanking();
                popupWindow.dismiss();
                break;
            case R.id.week_bt:
                rankingV.rankingTypeTextSetting("Week");
                weekRanking();
                popupWindow.dismiss();
                break;
            case R.id.cancel_bt:
                popupWindow.dismiss();
                break;
        }
    }
}

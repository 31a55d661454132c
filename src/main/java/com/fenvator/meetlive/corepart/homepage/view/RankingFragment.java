/*
 * Ranking screen that switches between favorite and rich lists through RankingVMImpl, with data
 * binding routing layout clicks to the RankingV methods. Each switch disables the button for the
 * list now shown and enables the other, so the active list cannot be picked again. The period
 * popup is built with the view model as its click listener and then handed to that view model. The
 * view model reports the chosen label back through rankingTypeTextSetting.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.widget.PopupWindow;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.homepage.viewmodel.RankingVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.RankingVMImpl;
import com.fenvator.meetlive.databinding.HomepageRankingFgmtLayoutBinding;
import com.fenvator.meetlive.utils.RankingChooseUtil;

public class RankingFragment extends BaseFragment implements RankingV {

    private HomepageRankingFgmtLayoutBinding layoutBinding;
    private Activity activity;
    private RankingVM rankingVM;

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        this.layoutBinding = (HomepageRankingFgmtLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Kept for building the popup in rankingChoose.
        activity = getActivity();
        rankingVM = new RankingVMImpl(this);
        layoutBinding.setRankingV(this);
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_ranking_fgmt_layout;
    }

    @Override
    public void showFavoriteFragment() {
        rankingVM.showFavoriteFragment();
        layoutBinding.favoriteBt.setEnabled(false);
        layoutBinding.richBt.setEnabled(true);
    }

    @Override
    public void showRichFragment() {
        rankingVM.showRichFragment();
        layoutBinding.richBt.setEnabled(false);
        layoutBinding.favoriteBt.setEnabled(true);
    }

    @Override
    public void rankingChoose() {
        // The view model receives both the popup's clicks and the popup itself, so it can act on a
        // choice and close the window.
        PopupWindow popupWindow = RankingChooseUtil.showPopupWindow(activity, rankingVM);
        rankingVM.setPopupWindow(popupWindow);
    }

    @Override
    public void rankingTypeTextSetting(String text) {
        layoutBinding.rankingTypeTv.setText(text);
    }
}

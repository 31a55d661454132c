/*
 * Shows a pull-to-refresh ranking list whose kind is picked with two tabs and whose period is
 * picked from a popup. A tab or popup choice sets the type or date on RankingViewModel and then
 * triggers a refresh. The refresh handler disables the avatar and asks the view model to load. The
 * view model then calls onLoadFinished to end the refresh, re-enable the avatar and scroll to the
 * top. Tapping a row opens that account's details screen, and the view model is paused and resumed
 * with the fragment.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.PopupWindow;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.homepage.viewmodel.RankingViewModel;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.rankingitem.adapter.RankingListAdapter;
import com.fenvator.meetlive.databinding.FragmentRanking2Binding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.selfdefine.other.MTabEntity;
import com.fenvator.meetlive.utils.RankingChooseUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class Ranking2Fragment extends BaseFragment implements OnRefreshListener, RankingViewModel.RankingListener, View.OnClickListener {

    private FragmentRanking2Binding binding;
    private RankingViewModel viewModel;
    /**
     * Set only when the date label is tapped; the cancel, month and week buttons inside that popup
     * dismiss it through this field.
     */
    private PopupWindow popupWindow;

    @Override
    protected void getViewDatabinding(ViewDataBinding databinding) {
        binding = (FragmentRanking2Binding) databinding;
    }

    @Override
    protected void initial() {
        // Clears the shared NetManager result callback before this screen starts loading.
        NetManager.getInstance().setNetResultCallBack(null);

        FragmentActivity activity = getActivity();

        RankingListAdapter adapter = new RankingListAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        viewModel = new RankingViewModel();

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankingListRv.setLayoutManager(layoutManager);

        binding.rankingListRv.setAdapter(adapter);
        binding.rankingRefresh.setOnRefreshListener(this);

        viewModel.setListAdataper(adapter);
        viewModel.setListener(this);
        binding.setViewModel(viewModel);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new MTabEntity(getString(R.string.hottest)));
        mTabEntities.add(new MTabEntity(getString(R.string.deluxe)));
        binding.rankingTypeTab.setTabData(mTabEntities);
        binding.rankingTypeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 maps to ranking type 0 and any other tab to type 1; onItemClicked treats
                // type 0 as a host ranking.
                viewModel.setRankingType(position == 0 ? 0 : 1);
                refreshData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts on the first tab; the first load itself is triggered from onViewCreated.
        binding.rankingTypeTab.setCurrentTab(0);

        binding.rankingDateTv.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    /**
     * If a refresh is already showing, onRefresh is called directly with a null layout, which it
     * never reads, so loading restarts with the new type or date. Otherwise autoRefresh starts the
     * spinner, and that calls onRefresh through the listener set in initial.
     */
    private void refreshData() {
        if (binding.rankingRefresh.isRefreshing()) {
            onRefresh(null);
        } else {
            binding.rankingRefresh.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pause();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The avatar stays disabled from here until onLoadFinished, so it cannot be tapped during
        // a load.
        binding.avatarImg.setEnabled(false);
        viewModel.loadRanking();
    }

    @Override
    public void onLoadFinished() {
        binding.avatarImg.setEnabled(true);
        binding.rankingRefresh.finishRefresh();
        binding.rankingListRv.scrollToPosition(0);
    }

    @Override
    public void onItemClicked(Account.RankInfo rankInfo) {
        // Ends any pull still in progress before leaving for the details screen.
        binding.rankingRefresh.finishRefresh();

        Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
        // REORDER_TO_FRONT brings an existing details activity forward instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isHost", viewModel.getRankingType() == 0);
        // The account id is sent as a string, built by concatenating it with an empty string.
        intent.putExtra("accountID", "" + rankInfo.getAccountId());
        startActivity(intent);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_ranking2;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    public void onClick(View v) {
        // The popup from RankingChooseUtil uses this fragment as its click listener, so its
        // buttons arrive here too. Date code 2 means month and 1 means week, and both refresh the
        // list before closing the popup.
        switch (v.getId()) {
            case R.id.ranking_date_tv:
                popupWindow = RankingChooseUtil.showPopupWindow(getActivity(), this);
                break;
            case R.id.cancel_bt:
                popupWindow.dismiss();
                break;
            case R.id.month_bt:
                binding.rankingDateTv.setText(getString(R.string.month));
                viewModel.setRankingDate(2);
                refreshData();
                popupWindow.dismiss();
                break;
            case R.id.week_bt:
                binding.rankingDateTv.setText(getString(R.string.week));
                viewModel.setRankingDate(1);
                refreshData();
                popupWindow.dismiss();
                break;
        }
    }
}

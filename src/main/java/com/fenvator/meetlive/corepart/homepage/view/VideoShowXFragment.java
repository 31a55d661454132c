/*
 * Shows video shows in a two-column grid with two tabs, the public list and the private list, and
 * owns its adapter while VideoShowXViewModel loads pages. A tab change and the first load show the
 * overlay before calling refresh, while pull-down refreshes without it. The view model answers
 * through ViewModelListener: onRefreshFinished replaces the adapter data, onLoadFinished appends
 * to it, and onError ends every pending indicator and shows a toast. The view model runs between
 * onStart and onStop, and a successful result from the detail screen replaces the adapter data.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowXViewModel;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.fenvator.meetlive.corepart.videoshowitem.adapter.VideoShowListAdapter;
import com.fenvator.meetlive.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.fenvator.meetlive.databinding.FragmentVideoShowXBinding;
import com.fenvator.meetlive.selfdefine.other.MRecyclerViewDecoration;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoShowXFragment extends BaseFragment implements VideoShowXViewModel.ViewModelListener, VideoShowItemViewModel.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private final static int REQUEST_CODE_DETAIL = 10001;
    private FragmentVideoShowXBinding binding;
    private VideoShowListAdapter listAdapter;
    private VideoShowXViewModel viewModel;
    private LoadingUtil2 loadingUtil;
    /**
     * The index of each title matches the tab position checked in onTabSelect, where position 1
     * selects the private list.
     */
    private ArrayList<String> tabTitles;

    @Override
    protected void getViewDatabinding(ViewDataBinding databinding) {
        this.binding = (FragmentVideoShowXBinding) databinding;
    }

    @Override
    protected void initial() {
        // Created first because showLoading, called from the tab listener and otherOperate,
        // depends on it.
        loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);
        listAdapter = new VideoShowListAdapter(getContext());
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.video_shows));
        tabTitles.add(getString(R.string.privateVideo));
        viewModel = new VideoShowXViewModel(tabTitles);

        listAdapter.setItemClickListener(this);
        viewModel.setListener(this);

        binding.videoShowRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.videoShowRecycler.addItemDecoration(new MRecyclerViewDecoration(1));
        binding.videoShowRecycler.setAdapter(listAdapter);
        binding.videoShowRefresh.setOnRefreshListener(this);
        binding.videoShowRefresh.setOnLoadMoreListener(this);

        binding.setViewModel(viewModel);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showLoading();
                // The type is set before refresh so the reload fetches the newly selected list,
                // e.g. tapping tab 1 sets private to true and tab 0 sets it to false.
                viewModel.setTypePrivate(position == 1);
                viewModel.refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        showLoading();
        viewModel.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stop() in onStop, so the view model is active only while the fragment is
        // started.
        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_show_x;
    }

    /**
     * The overlay and animation are shown together. Only onRefreshFinished and onError hide them, so
     * load-more never uses this overlay.
     */
    private void showLoading() {
        loadingUtil.start();
        binding.loadingBg.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingUtil.stop();
        binding.loadingBg.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinished(List<VideoShowData> list) {
        // Load-more ends without touching the overlay because load-more never shows it; the new
        // page is appended after the existing items.
        binding.videoShowRefresh.finishLoadMore();
        listAdapter.loadMoreData(list);
    }

    @Override
    public void onRefreshFinished(List<VideoShowData> list) {
        hideLoading();
        binding.videoShowRefresh.finishRefresh();
        listAdapter.refreshData(list);
    }

    @Override
    public void onError(short resultCode) {
        hideLoading();
        binding.videoShowRefresh.finishRefresh();
        binding.videoShowRefresh.finishLoadMore();
        ToastUtil.showErrorInfo(getContext(), resultCode);
    }

    @Override
    public void onItemClicked(VideoShowData data) {
        Intent intent=new Intent(getContext(), VideoShowDetailActivity.class);
        intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) listAdapter.getData());
        intent.putExtra("position",data.getPosition());
        intent.putExtra("isPrivate", viewModel.isTypePrivate());
        startActivityForResult(intent, REQUEST_CODE_DETAIL);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            ArrayList<VideoShowData> list = data.getParcelableArrayListExtra("videoShow");
            int position = data.getIntExtra("position", 0);
            // A RESULT_OK reply carries the list as edited on the detail screen, which replaces
            // the adapter contents before the grid scrolls to position + 1.
            if (listAdapter!=null) {
                listAdapter.refreshData(list);
                binding.videoShowRecycler.scrollToPosition(position + 1);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }
}

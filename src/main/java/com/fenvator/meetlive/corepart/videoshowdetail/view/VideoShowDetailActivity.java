/*
 * Hosts a vertical pager of short videos. The intent supplies the list, a private flag, an anchor
 * id and a start position, and the pager's adapter comes from VideoShowDetailViewModel.
 * Pull-to-refresh and load-more are forwarded to the view model. Between onStart and onStop the
 * activity listens on EventBus to toggle a loading overlay, and it counts page-change events for
 * non-SVIP users to open the upgrade dialog on every tenth one. The one-shot shouldDoStart flag
 * decides which play fragment starts playback on its own when resumed. Back returns the current
 * list and position to the caller.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.videoshowdetail.event.LoadEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.event.PlayPageChangedEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowDetailViewModel;
import com.fenvator.meetlive.databinding.ActivityVideoShowDetailBinding;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频详情界面
 */
public class VideoShowDetailActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener, VideoShowDetailViewModel.VideoShowDetailOperationListener {
    public final static String EXTRA_VIDEO_SHOW_LIST = "videoShowList";
    public final static String EXTRA_IS_PRIVATE = "isPrivate";
    /**
     * 跳转过来，目标视频的索引
     */
    public final static String EXTRA_ITEM_POSITION = "position";
    public final static String EXTRA_ANCHOR_ID = "anchorId";


    private ActivityVideoShowDetailBinding binding;
    private VideoShowDetailViewModel viewModel;
    private LoadingUtil2 loadingUtil;

    /**
     * Read and cleared by getShouldDoStart. onResume and onRefreshFinished set it back to true so
     * the next play fragment that asks will start.
     */
    private boolean shouldDoStart = true;

    public final static String RESULT_VIDEO_SHOW = "videoShow";
    public final static String RESULT_POSITION = "position";

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityVideoShowDetailBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The view model is built first because the adapter set on the pager below comes from it.
        viewModel = new VideoShowDetailViewModel(this, getSupportFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);

        viewModel.setListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.videoShowVp.setLayoutManager(manager);
        binding.videoShowVp.setAdapter(viewModel.getPagerAdaper());
        binding.videoShowRefresh.setOnLoadMoreListener(this);
        binding.videoShowRefresh.setOnRefreshListener(this);

        // This listener only logs page transitions; playback switching happens through the
        // fragments' own lifecycle and events.
        binding.videoShowVp.addOnPageChangedListener((oldPosition, newPosition) -> {
            LogUtil.log(true, oldPosition + " to " + newPosition);
        });
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        viewModel.setData(getIntent().getParcelableArrayListExtra(EXTRA_VIDEO_SHOW_LIST));
        viewModel.setPrivate(getIntent().getBooleanExtra(EXTRA_IS_PRIVATE, false));
        // Missing extras fall back to not private and an anchor id of -1.
        viewModel.setAnchorId(getIntent().getIntExtra(EXTRA_ANCHOR_ID, -1));

        // Jumps straight to the item that was tapped, defaulting to the first one.
        binding.videoShowVp.scrollToPosition(
                getIntent().getIntExtra(EXTRA_ITEM_POSITION, 0));
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_video_show_detail;
    }

    @Override
    public void onClick(View v) {
        // Any click this listener receives goes through onBackPressed, so the result below is set
        // on that path as well.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller receives the list as the adapter holds it now, plus the position currently on
        // screen, under RESULT_VIDEO_SHOW and RESULT_POSITION.
        intent.putParcelableArrayListExtra(RESULT_VIDEO_SHOW, viewModel.getPagerAdaper().getData());
        intent.putExtra(RESULT_POSITION, binding.videoShowVp.getCurrentPosition());
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * Returns the current value and clears it, so only the first caller after each reset gets
     * true; after onResume, the first play fragment to resume starts and later ones get false.
     */
    public boolean getShouldDoStart() {
        boolean should = shouldDoStart;
        shouldDoStart = false;

        return should;
    }

    @Override
    protected void onResume() {
        super.onResume();
        shouldDoStart = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The overlay is cleared on every start. EventBus registration only covers onStart to
        // onStop, so load and page events posted while the activity is stopped never reach it.
        hideLoading();
        viewModel.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadEvent(LoadEvent event) {
        if (event.isLoading()) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private int pageChangeCount = 0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayPageChangedEvent(PlayPageChangedEvent event) {
        // SVIP users are never counted. Only state-1 events raise the count; when it reaches 10 it
        // resets to 0 and the dialog opens, so the dialog appears on the 10th, 20th, 30th event
        // and so on. Play fragments post state-1 events from their onStop.
        if (!AccountConst.ISSVIP) {
            if (event.getState() == 1) {
                ++pageChangeCount;
                if (pageChangeCount == 10) {
                    pageChangeCount = 0;
                    new SVIPUpgradeDialogFragment().show(getSupportFragmentManager(), "svip");
                }
            }
        }
    }

    /**
     * The background is made visible before the animation starts; hideLoading reverses the two
     * steps in the opposite order.
     */
    private void showLoading() {
        binding.loadingBg.setVisibility(View.VISIBLE);
        loadingUtil.start();
    }

    private void hideLoading() {
        loadingUtil.stop();
        binding.loadingBg.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.refreshData();
    }

    @Override
    public void onRefreshFinished() {
        // After a refresh the pager's contents can change, so the flag is set again to let the
        // next play fragment that resumes start.
        shouldDoStart = true;

        binding.videoShowRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreFinished(int loadedCount, int totalCount) {
        binding.videoShowRefresh.finishLoadMore();
    }
}

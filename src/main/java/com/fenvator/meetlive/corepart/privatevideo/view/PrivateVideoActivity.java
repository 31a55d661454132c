/*
 * Screen that lists X-rated video shows in a two-column staggered grid, either for the anchor
 * given by EXTRA_ANCHOR_ID or for everyone. initial builds an XRateVideoShowViewModel and wires
 * the grid and the refresh layout to it. otherOperate starts the loading animation and the first
 * refresh. Pull-to-refresh and load-more are passed to the view model, which calls back through
 * OperateListener to end those indicators and to open a video's detail screen. The view model's
 * EventBus registration follows onResume and onPause, so replies that arrive while the screen is
 * paused are not handled.
 */
package com.fenvator.meetlive.corepart.privatevideo.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.privatevideo.viewmodel.XRateVideoShowViewModel;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.fenvator.meetlive.databinding.ActivityPrivateVideoBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.selfdefine.other.MRecyclerViewDecoration;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PrivateVideoActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener, XRateVideoShowViewModel.OperateListener, View.OnClickListener {

    /**
     * Intent extra key for the anchor id. When it is absent, the id reads as -1 and the view model
     * loads the general list.
     */
    public static final String EXTRA_ANCHOR_ID = "anchorId";

    /**
     * Lets onActivityResult recognise the result that comes back from the detail screen.
     */
    private static final int REQUEST_CODE_DETAIL = 20001;

    private ActivityPrivateVideoBinding binding;
    private XRateVideoShowViewModel viewModel;
    private LoadingUtil2 loadingUtil;
    private int anchorId;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding= (ActivityPrivateVideoBinding) binding;
    }

    @Override
    protected void initial() {
        NetManager.getInstance().setNetResultCallBack(null);
        // A missing extra yields -1, which the view model treats as "no anchor".
        anchorId = getIntent().getIntExtra(EXTRA_ANCHOR_ID, -1);
        viewModel = new XRateVideoShowViewModel(this, anchorId);

        loadingUtil=LoadingUtil2.newInstance(binding.loadingIv);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.videoShowRecycler.setLayoutManager(layoutManager);
        binding.videoShowRecycler.setHasFixedSize(true);
        binding.videoShowRecycler.addItemDecoration(new MRecyclerViewDecoration(1));
        // The adapter belongs to the view model. This screen reads its data to decide whether the
        // list is empty and to build the detail intent.
        binding.videoShowRecycler.setAdapter(viewModel.getListAdapter());

        binding.videoShowRefresh.setOnRefreshListener(this);
        binding.videoShowRefresh.setOnLoadMoreListener(this);

        viewModel.setListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // The animation stops in onRefreshFinished. The view model calls that on both success and
        // failure, so a failed load does not leave it running.
        loadingUtil.start();
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With an anchor id, the view model ends load-more at once without sending a request.
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onListItemClicked(VideoShowData videoData) {
        Intent intent = new Intent(this, VideoShowDetailActivity.class);
        // The whole loaded list is sent together with the clicked item's position, so the detail
        // screen opens at that item among all loaded ones.
        List<VideoShowData> videoShowList = viewModel.getListAdapter().getData();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putParcelableArrayListExtra("videoShowList",
                (ArrayList<? extends Parcelable>) videoShowList);

        intent.putExtra("isPrivate", true);
        intent.putExtra("anchorId", anchorId);
        // The position is the index VideoShowData received when the list was built, which
        // continues across loaded pages.
        intent.putExtra("position", videoData.getPosition());

        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen returns a list under "videoShow" and a position, defaulting to 0. The
        // list replaces the adapter data, and the grid scrolls to the returned position.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            ArrayList videoShowList = data.getParcelableArrayListExtra("videoShow");
            int position = data.getIntExtra("position", 0);
            viewModel.refreshData(videoShowList);
            binding.videoShowRecycler.scrollToPosition(position);
        }
    }

    @Override
    public void onRefreshFinished() {
        loadingUtil.stop();
        binding.videoShowRefresh.finishRefresh();
        // Shows the empty layout when a refresh leaves no items, including after a failed refresh
        // when nothing was loaded before.
        if (viewModel.getListAdapter().getData().size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreFinished() {
        binding.videoShowRefresh.finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on each resume, so replies to requests sent here are handled only
        // while the screen is in the foreground.
        viewModel.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingUtil.clear();
    }

    @Override
    public void onClick(View view) {
        // Every view that routes its click here closes the screen.
        finish();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_private_video;
    }
}

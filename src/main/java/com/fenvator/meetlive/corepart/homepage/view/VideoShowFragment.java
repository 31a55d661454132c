/*
 * Shows a two-column staggered grid of video-show entries whose adapter and data loading belong to
 * VideoShowViewModel, while the fragment only wires views and relays events. Pull-to-refresh and
 * load-more gestures call the view model, which reports back through OperateListener so the
 * fragment can stop the loading animation and end the refresh or load-more state. Tapping an entry
 * opens the detail screen with a copy of the list, and the edited list that screen returns
 * replaces the view model's data.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowViewModel;
import com.fenvator.meetlive.corepart.privatevideo.view.PrivateVideoActivity;
import com.fenvator.meetlive.corepart.svip.view.SVIPUpgradeActivity;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.fenvator.meetlive.databinding.FragmentVideoShowBinding;
import com.fenvator.meetlive.selfdefine.other.MRecyclerViewDecoration;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoShowFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, VideoShowViewModel.OperateListener {

    private final static int REQUEST_CODE_DETAIL = 10001;
    /**
     * Kept from onAttach because initial() and onListItemClicked build the view model and intents
     * with it.
     */
    private Context context;
    private VideoShowViewModel viewModel;
    private FragmentVideoShowBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding databinding) {
        this.binding = (FragmentVideoShowBinding) databinding;
    }

    @Override
    protected void initial() {
        // The view model must exist before the recycler is set up, because the adapter attached
        // below is taken from it.
        viewModel = new VideoShowViewModel(context);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.videoShowRecycler.setLayoutManager(layoutManager);
        binding.videoShowRecycler.setHasFixedSize(true);
        binding.videoShowRecycler.addItemDecoration(new MRecyclerViewDecoration(1));

        binding.videoShowRecycler.setAdapter(viewModel.getListAdapter());
        binding.videoShowRefresh.setOnRefreshListener(this);
        binding.videoShowRefresh.setOnLoadMoreListener(this);

        viewModel.setListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // The loading animation starts here and is stopped only in onRefreshFinished, so the first
        // load goes through refresh rather than load-more.
        LoadingUtil.initial(binding.loadingIv);
        LoadingUtil.start();
        viewModel.refresh();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_show;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    /**
     * Non-null data opens the detail screen; null data instead routes by AccountConst.ISSVIP, to
     * PrivateVideoActivity when true and to SVIPUpgradeActivity otherwise.
     */
    @Override
    public void onListItemClicked(VideoShowData data) {
        if (data != null) {
            Intent intent = new Intent(context, VideoShowDetailActivity.class);
            List<VideoShowData> list = new ArrayList<>(viewModel.getListAdapter().getData());
            // The adapter's first entry is left out of the copy sent to the detail screen, so
            // detail indices run one below adapter indices; working on a copy leaves the adapter's
            // own list untouched.
            list.remove(0);
            // The copy is an ArrayList, so the cast works as long as its items are Parcelable.
            intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) list);
            intent.putExtra("position", data.getPosition());
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        } else {
            if (AccountConst.ISSVIP) {
                Intent intent1 = new Intent(context, PrivateVideoActivity.class);
                startActivity(intent1);
            }else {
                Intent intent = new Intent(getContext(), SVIPUpgradeActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the detail request is handled; the returned list replaces the
        // view model's data, and the returned position is shifted by one to match the entry
        // dropped before launch, e.g. detail position 3 scrolls to adapter row 4.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            ArrayList<VideoShowData> list = data.getParcelableArrayListExtra("videoShow");
            int position = data.getIntExtra("position", 0);
            viewModel.refreshData(list);
            binding.videoShowRecycler.scrollToPosition(position + 1);
        }
    }

    @Override
    public void onRefreshFinished() {
        // Stops the animation started in otherOperate as well as the pull-down indicator.
        LoadingUtil.stop();
        binding.videoShowRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreFinished() {
        binding.videoShowRefresh.finishLoadMore();
    }
}

/*
 * Shows one anchor's videos in a three-column grid and opens the detail screen when a video is
 * tapped. newInstance stores the anchor id in the arguments. onCreateView reads the id, builds the
 * view model, adapter and loading animation, and registers this fragment as both the item click
 * listener and the view model listener. Each onResume starts the view model and reloads, and
 * onPause stops it. Results arrive in onRefreshFinished, which stops the animation, replaces the
 * list when mode is 0, and toggles the empty-state views.
 */
package com.fenvator.meetlive.corepart.personaldetails.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.adapter.AnchorVideoListAdapter;
import com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoShowViewModel;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.fenvator.meetlive.databinding.FragmentAnchorVideoShowBinding;
import com.fenvator.meetlive.utils.LoadingUtil2;

import java.util.ArrayList;
import java.util.List;

public class AnchorVideoShowFragment extends Fragment implements AnchorVideoItemViewModel.OnItemClickListener, AnchorVideoShowViewModel.ViewModelListener {
    /**
     * Key of the anchor id in the arguments bundle.
     */
    private static final String EXTRA_ANCHOR_ID = "anchorId";
    /**
     * Stays -1 until onCreateView reads the argument.
     */
    private int anchorId = -1;
    private FragmentAnchorVideoShowBinding binding;
    private AnchorVideoListAdapter listAdapter;
    private AnchorVideoShowViewModel viewModel;
    private LoadingUtil2 loadingUtil;
    private boolean isDataLoaded = false;


    /**
     * Putting the id in arguments lets it survive when the system re-creates the fragment.
     */
    public static AnchorVideoShowFragment newInstance(int id) {
        Bundle args = new Bundle();
        AnchorVideoShowFragment fragment = new AnchorVideoShowFragment();
        args.putInt(EXTRA_ANCHOR_ID, id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // getArguments is only set when the fragment was built through newInstance.
        anchorId = getArguments().getInt(EXTRA_ANCHOR_ID);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_video_show, container, false);
        viewModel = new AnchorVideoShowViewModel(anchorId);
        listAdapter = new AnchorVideoListAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        loadingUtil = new LoadingUtil2(binding.loadingIv);

        // This must happen before the adapter binds any row, since each row's view model copies
        // the listener only once.
        listAdapter.setOnItemClickListener(this);
        binding.videoListRv.setLayoutManager(gridLayoutManager);
        binding.videoListRv.setAdapter(listAdapter);

        viewModel.setViewModelListener(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is started before refresh, and the list reloads on every resume,
        // including a return from the detail screen.
        viewModel.start();
        this.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loading animation held on binding.loadingIv.
        loadingUtil.clear();
    }

    public void refresh() {
        // The animation started here is stopped in onRefreshFinished.
        loadingUtil.start();
        viewModel.refresh();
    }

    @Override
    public void onItemClicked(VideoShowData videoShowData) {
        Intent startVSDA = new Intent(getContext(), VideoShowDetailActivity.class);
        List<VideoShowData> sendData = listAdapter.getData();
        // CLEAR_TOP removes any activities above an existing detail screen in the task instead of
        // stacking a new one.
        startVSDA.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sends the whole current list; the cast requires getData() to return an ArrayList
        // instance.
        startVSDA.putParcelableArrayListExtra("videoShowList", (ArrayList) sendData);
        // The index comes from the item's own position field, not from the adapter.
        startVSDA.putExtra("position", videoShowData.getPosition());
        startVSDA.putExtra("anchorId", videoShowData.getAnchorId());

        startActivity(startVSDA);

    }

    @Override
    public void onRefreshFinished(int mode, ArrayList<VideoShowData> videoShowList) {
        loadingUtil.stop();
        isDataLoaded = true;
        // Only mode 0 replaces the adapter's data; for any other mode the list is kept but the
        // empty state below is still updated.
        if(mode == 0){
            listAdapter.refreshData(videoShowList);
        }

        // An empty result, for example zero videos on the first load, shows both empty-state
        // views.
        if (listAdapter.getItemCount() > 0) {
            binding.imgEmpty.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Feeds a view-pager adapter with video-show pages and picks one of three list requests: the
 * restricted list when the private flag is set, otherwise one anchor's list when an anchor id
 * above -1 is set, otherwise the general list. Results come back through the EventBus, and all
 * four list-event subscribers pass them to loadData. loadData reads the isLoadMore flag, set by
 * the last refreshData or loadMoreData call, to decide whether to replace the adapter's data or
 * append to it. onStart must run before results arrive so the subscribers are registered, and the
 * listener is told when each refresh or load-more finishes.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenvator.meetlive.corepart.videoshowdetail.adapter.VideoShowViewPagerAdaper;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetAnchorVideoListEvent;
import com.fenvator.meetlive.network.event.GetAnchorXVideoListEvent;
import com.fenvator.meetlive.network.event.GetVideoShowListEvent;
import com.fenvator.meetlive.network.event.GetXRateVideoShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频秀详情viewModel
 */

public class VideoShowDetailViewModel {
    private VideoShowViewPagerAdaper pagerAdaper;
    /**
     * Set by the most recent request call and read when any list event arrives, so every response
     * is handled in the mode of the last request made.
     */
    private boolean isLoadMore = false;
    private boolean isPrivate = false;
    /**
     * -1 means no anchor; any value above -1 selects the per-anchor list when the private flag is
     * off.
     */
    private int anchorId = -1;
    private VideoShowDetailOperationListener listener;

    public VideoShowDetailViewModel(Context context,FragmentManager fm) {
        pagerAdaper = new VideoShowViewPagerAdaper(fm);
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setData(ArrayList<VideoShowData> videoShows) {
        pagerAdaper.refreshData(videoShows);
    }

    public void refreshData() {
        isLoadMore = false;
        if (isPrivate) {
            // Offset 0 asks for the list from its first item.
            NetManager.getInstance().getXRatedVideoShowList(0);
        }else if (anchorId > -1){
            NetManager.getInstance().getAllVideoShowListByAnchorId(anchorId);
        }else{
            NetManager.getInstance().getAllVideoShowList(0);
        }
    }

    public void loadMoreData() {
        isLoadMore = true;
        // The per-anchor list is not paged: load-more sends no request and reports at once, with
        // the start index equal to the current size and zero items loaded.
        if (!isPrivate && anchorId > -1) {
            if (listener != null) listener.onLoadMoreFinished(pagerAdaper.getData().size(),0);
        }else {
            if (isPrivate) {
                // The current item count is the paging offset; with 20 items shown, the next page
                // is asked for from 20.
                NetManager.getInstance().getXRatedVideoShowList(pagerAdaper.getData().size());
            }else {
                NetManager.getInstance().getAllVideoShowList(pagerAdaper.getData().size());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoShowListGetEvent(GetVideoShowListEvent event) {
        loadData(event.getRetCode(),event.getVideoShowList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXVideoShowListGetEvent(GetXRateVideoShowEvent event) {
        loadData(event.getRetCode(),event.getVideoShowList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorVideoShowListGetEvent(GetAnchorVideoListEvent event) {
        loadData(event.getRetCode(),event.getVideoShowList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorXVideoShowListGetEvent(GetAnchorXVideoListEvent event) {
        loadData(event.getRetCode(),event.getVideoShowList());
    }

    /**
     * On refresh the listener is notified even when retCode is nonzero, but the adapter data is
     * replaced only on 0, with each item given its position i as index.
     */
    private void loadData(int retCode,Account.VideoShowList videoShowList) {
        int offest = 0;
        if (!isLoadMore) {
            if (listener != null) listener.onRefreshFinished();
            if (retCode == 0) {
                ArrayList<VideoShowData> vsList = new ArrayList<>();
                List<Account.VideoShow> videoShowList1 = videoShowList.getVideoShowList();
                for (int i = 0; i < videoShowList1.size(); i++) {
                    vsList.add(new VideoShowData(videoShowList1.get(i),i));
                }
                pagerAdaper.refreshData(vsList);
            }
        }else {
            // Appended items are numbered after the existing ones: with 20 shown and 5 received
            // they get 20 to 24, and the listener gets (20, 5); on failure it gets (20, 0).
            offest = pagerAdaper.getData().size();
            int loadedCount = 0;
            if (retCode == 0) {
                ArrayList<VideoShowData> vsList = new ArrayList<>();
                List<Account.VideoShow> videoShowList1 = videoShowList.getVideoShowList();
                loadedCount = videoShowList1.size();
                for (int i = 0; i < videoShowList1.size(); i++) {
                    vsList.add(new VideoShowData(videoShowList1.get(i),offest +i));
                }
                pagerAdaper.loadMoreData(vsList);
            }
            if (listener !=null) listener.onLoadMoreFinished(offest,loadedCount);
        }
    }

    public VideoShowViewPagerAdaper getPagerAdaper() {
        return pagerAdaper;
    }

    public void onStart() {
        // Clears the NetManager result callback before registering, so list results arrive here
        // only as EventBus events.
        NetManager.getInstance().setNetResultCallBack(null);
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    public interface VideoShowDetailOperationListener {
        void onRefreshFinished();
        void onLoadMoreFinished(int startIndex,int loadedCount);
    }

    public void setListener(VideoShowDetailOperationListener listener) {
        this.listener = listener;
    }
}

/*
 * Loads X-rated video shows into a VideoShowListAdapter, either for one anchor or as a general
 * list fetched in pages by offset. refresh and loadMore record which mode is running in
 * isRefreshing and then ask NetManager. The reply comes back as one of two EventBus events, and
 * the flag decides whether the items replace or extend the adapter data and which OperateListener
 * callback ends the operation. The flag holds only the mode of the last call, so any reply is
 * handled as the most recent operation's. start must be called before replies arrive and stop ends
 * delivery.
 */
package com.fenvator.meetlive.corepart.privatevideo.viewmodel;

import Protoco.Account;

import android.content.Context;

import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowitem.adapter.VideoShowListAdapter;
import com.fenvator.meetlive.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetAnchorXVideoListEvent;
import com.fenvator.meetlive.network.event.GetVideoShowListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XRateVideoShowViewModel implements VideoShowItemViewModel.OnItemClickListener {

    private VideoShowListAdapter listAdapter;
    /**
     * Starts true, so a reply that arrives before any call is treated as a refresh.
     */
    private boolean isRefreshing = true;

    private OperateListener listener;

    /**
     * -1 means no anchor. Any id from 0 upward selects the anchor-specific request.
     */
    private int anchorId = -1;

    public XRateVideoShowViewModel(Context context) {
        listAdapter = new VideoShowListAdapter(context, false);
        listAdapter.setItemClickListener(this);
    }

    public XRateVideoShowViewModel(Context context, int anchorId) {
        this(context);
        this.anchorId = anchorId;
    }

    /**
     * Replaces the adapter data directly with a list such as the one returned by the detail
     * screen. Positions are not recomputed.
     */
    public void refreshData(ArrayList<VideoShowData> data) {
        listAdapter.refreshData(data);
    }

    public void refresh() {
        isRefreshing = true;
        if (anchorId > -1) {
            NetManager.getInstance().getXRatedVideoShowListByAnchorId(anchorId);
        } else {
            // Offset 0 asks for the first page of the general list.
            NetManager.getInstance().getXRatedVideoShowList(0);
        }
    }

    public void loadMore() {
        isRefreshing = false;
        // The anchor list is not paged here, so load-more ends immediately.
        if (anchorId > -1) {
            if (listener != null) {
                listener.onLoadMoreFinished();
            }
        } else {
            // The offset is the number of items already shown: with 20 loaded, the next page is
            // requested from 20.
            NetManager.getInstance().getXRatedVideoShowList(listAdapter.getData().size());
        }
    }

    /**
     * Nonzero codes leave the list as it is and only end the refresh or load-more that asked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetXRateVideoShowEvent(GetVideoShowListEvent event) {
        if (event.getRetCode() == 0) {
            List<Account.VideoShow> videoShowList = event.getVideoShowList().getVideoShowList();

            setData(videoShowList);
        } else if (listener != null) {
            if (isRefreshing) {
                listener.onRefreshFinished();
            } else {
                listener.onLoadMoreFinished();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorXVideoShowEvent(GetAnchorXVideoListEvent event) {
        if (event.getRetCode() == 0) {
            List<Account.VideoShow> videoShowList = event.getVideoShowList().getVideoShowList();

            setData(videoShowList);
        } else if (listener != null) {
            if (isRefreshing) {
                listener.onRefreshFinished();
            } else {
                listener.onLoadMoreFinished();
            }
        }
    }

    private void setData(List<Account.VideoShow> videoShowList) {
        ArrayList<VideoShowData> recordList = new ArrayList<>();

        // positions continue after the items already shown when loading more
        int startIndex = isRefreshing ? 0 : listAdapter.getData().size();

        // Example: with 20 items shown, a load-more reply of 10 gets positions 20 to 29, while a
        // refresh reply of 10 gets 0 to 9.
        for (int i = 0; i < videoShowList.size(); i++) {
            Account.VideoShow videoShow = videoShowList.get(i);

            VideoShowData data = new VideoShowData(videoShow, startIndex + i);
            recordList.add(data);
        }

        if (isRefreshing) {
            // A refresh replaces the list, and the screen then ends its refresh indicator and
            // updates the empty state.
            listAdapter.refreshData(recordList);

            if (listener != null) {
                listener.onRefreshFinished();
            }
        } else {
            // Load-more appends these items after the existing ones, which is why their positions
            // start at the current size.
            listAdapter.loadMoreData(recordList);

            if (listener != null) {
                listener.onLoadMoreFinished();
            }
        }
    }

    public void start() {
        // Each start must be matched by stop, since the two calls register and unregister this
        // object with the default EventBus.
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public VideoShowListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void onItemClicked(VideoShowData videoData) {
        // Passes adapter item clicks on to the screen. Without a listener the click is ignored.
        if (listener != null) {
            listener.onListItemClicked(videoData);
        }
    }

    public interface OperateListener {

        void onRefreshFinished();

        void onLoadMoreFinished();

        void onListItemClicked(VideoShowData videoData);
    }
}

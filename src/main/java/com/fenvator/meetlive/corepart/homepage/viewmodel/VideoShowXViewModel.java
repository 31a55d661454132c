/*
 * Pages through either the private or the full video-show list, chosen by isTypePrivate, and hands
 * results to a ViewModelListener. refresh and loadMore send a request with an offset, and the
 * reply comes back as a GetVideoShowListEvent on the main thread, delivered only between start and
 * stop. isRefreshing, set by the last request sent, decides how the reply is numbered and which
 * callback gets it.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import Protoco.Account;

import android.databinding.ObservableArrayList;

import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetVideoShowListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoShowXViewModel {
    public ObservableArrayList<String> tabTitles = new ObservableArrayList<>();
    private ViewModelListener listener;
    private boolean isRefreshing = true;
    private boolean isTypePrivate = false;
    /**
     * Number of videos received since the last refresh, used as the offset for the next page.
     */
    private int videoCount = 0;

    public VideoShowXViewModel(ArrayList<String> tabTitles) {
        this.tabTitles.addAll(tabTitles);
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }

    public void setTypePrivate(boolean typePrivate) {
        isTypePrivate = typePrivate;
    }

    public boolean isTypePrivate() {
        return isTypePrivate;
    }

    public void refresh() {
        isRefreshing = true;
        if (isTypePrivate)
            NetManager.getInstance().getXRatedVideoShowList(0);
        else
            NetManager.getInstance().getAllVideoShowList(0);
    }

    public void loadMore() {
        isRefreshing = false;
        if (isTypePrivate)
            NetManager.getInstance().getXRatedVideoShowList(videoCount);
        else
            NetManager.getInstance().getAllVideoShowList(videoCount);
    }

    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetVideoShowListEvent(GetVideoShowListEvent event) {
        // Without a listener the reply is dropped and videoCount does not change.
        if (listener != null) {
            if (event.getRetCode() == 0) {
                ArrayList<VideoShowData> datas = new ArrayList<>();
                List<Account.VideoShow> videoShowList = event.getVideoShowList().getVideoShowList();
                int realSize = videoShowList.size();
                // Numbering starts at 0 after a refresh and at videoCount when loading more; for
                // example, with 20 videos loaded, a page of 10 is numbered 20 to 29 and videoCount
                // becomes 30.
                int index = isRefreshing ? 0 : videoCount;
                for (int i = 0; i < realSize; ++i) {
                    datas.add(new VideoShowData(videoShowList.get(i), index + i));
                }

                if (isRefreshing) {
                    videoCount = realSize;
                    listener.onRefreshFinished(datas);
                } else {
                    videoCount += realSize;
                    listener.onLoadFinished(datas);
                }
            } else {
                // A failed reply passes its code to onError and leaves videoCount unchanged.
                listener.onError(event.getRetCode());
            }
        }
    }

    public interface ViewModelListener {
        void onRefreshFinished(List<VideoShowData> videoShowDatas);

        void onLoadFinished(List<VideoShowData> videoShowDatas);

        void onError(short retCode);
    }
}

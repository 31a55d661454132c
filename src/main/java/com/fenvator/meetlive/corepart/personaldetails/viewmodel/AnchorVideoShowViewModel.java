/*
 * Loads one anchor's video list. refresh asks NetManager for that anchor's videos, and the reply
 * comes back as a GetAnchorVideoListEvent on the EventBus, delivered on the main thread. The reply
 * is turned into VideoShowData items and handed to the listener. The reply is received only
 * between start and stop, which register and unregister this object.
 */
package com.fenvator.meetlive.corepart.personaldetails.viewmodel;

import Protoco.Account;

import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetAnchorVideoListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorVideoShowViewModel {
    private ViewModelListener listener;
    private int anchorId;

    public AnchorVideoShowViewModel(int anchorId) {
        this.anchorId = anchorId;
    }

    public void refresh() {
        NetManager.getInstance().getAllVideoShowListByAnchorId(anchorId);
    }

    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoListGetEvent(GetAnchorVideoListEvent event) {
        // This stays null when the return code is nonzero, so the listener gets the code together
        // with a null list.
        ArrayList<VideoShowData> recordList = null;

        int retCode = event.getRetCode();
        if (retCode == 0) {
            List<Account.VideoShow> videoShowList = event.getVideoShowList().getVideoShowList();

            recordList = new ArrayList<>();

            int size = videoShowList.size();

            for (int i = 0; i < size; i++) {
                // The second argument is the item's index in the reply: the third video gets 2.
                VideoShowData data = new VideoShowData(videoShowList.get(i), i);
                recordList.add(data);
            }
        }

        // Without a listener the converted list is discarded.
        if (listener != null) {
            listener.onRefreshFinished(retCode, recordList);
        }
    }

    public void setViewModelListener(ViewModelListener listener) {
        this.listener = listener;
    }

    public interface ViewModelListener {
        void onRefreshFinished(int resultCode, ArrayList<VideoShowData> recordList);
    }
}

/*
 * Feeds a video-show list adapter that it creates from the Context and passes item clicks to an
 * OperateListener. refresh and loadMore each register a NetManager result callback and then
 * request a page of videos. On success the reply becomes VideoShowData items numbered by position.
 * refreshData and refresh give the adapter's list a null first entry, so loaded video counts and
 * offsets are its size minus one.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import Protoco.Account;

import android.content.Context;

import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowitem.adapter.VideoShowListAdapter;
import com.fenvator.meetlive.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.fenvator.meetlive.network.NetManager;

import java.util.ArrayList;
import java.util.List;

public class VideoShowViewModel implements VideoShowItemViewModel.OnItemClickListener {
    private VideoShowListAdapter listAdapter;
    private OperateListener listener;

    public VideoShowViewModel(Context context) {
        listAdapter = new VideoShowListAdapter(context);
        listAdapter.setItemClickListener(this);
    }

    public void refreshData(ArrayList<VideoShowData> list) {
        // The null head is inserted into the caller's own list before the adapter gets it; for
        // example, three videos become a list of four with null at index 0.
        list.add(0, null);
        listAdapter.refreshData(list);
    }

    public void refresh() {
        // The callback is set before the request is sent. A failed reply only ends the refresh; a
        // successful reply of another type is ignored.
        NetManager.getInstance().setNetResultCallBack((retCode, msg, objResponse) -> {
            if (retCode == 0 && objResponse instanceof Account.VideoShowList) {
                List<Account.VideoShow> videoShowList = ((Account.VideoShowList) objResponse).getVideoShowList();
                ArrayList<VideoShowData> datas = new ArrayList<>();
                // Each item is numbered by its place in the reply, starting from 0, since a
                // refresh starts the list over.
                for (int i = 0; i < videoShowList.size(); ++i) {
                    Account.VideoShow videoShow = videoShowList.get(i);
                    datas.add(new VideoShowData(videoShow, i));
                }
                datas.add(0, null);
                listAdapter.refreshData(datas);
                if (listener != null) listener.onRefreshFinished();
            } else if (retCode != 0 && listener != null) {
                listener.onRefreshFinished();
            }
        });
        NetManager.getInstance().getVideoShowList(0);
    }

    public void loadMore() {
        NetManager.getInstance().setNetResultCallBack((retCode, msg, objResponse) -> {
            if (retCode == 0 && objResponse instanceof Account.VideoShowList) {
                List<Account.VideoShow> videoShowList = ((Account.VideoShowList) objResponse).getVideoShowList();
                ArrayList<VideoShowData> datas = new ArrayList<>();
                // New items continue the numbering after those already loaded. For example, a null
                // head plus 10 videos gives size 11, so baseIndex is 10 and the next page is
                // numbered 10, 11 and so on.
                int baseIndex = listAdapter.getData().size() - 1;
                for (int i = 0; i < videoShowList.size(); ++i) {
                    Account.VideoShow videoShow = videoShowList.get(i);
                    datas.add(new VideoShowData(videoShow, baseIndex + i));
                }
                // loadMoreData gets the page without a null entry, unlike refreshData.
                listAdapter.loadMoreData(datas);
                if (listener != null) listener.onLoadMoreFinished();
            } else if (retCode != 0 && listener != null) {
                listener.onLoadMoreFinished();
            }
        });
        // The offset for the next page is the number of loaded videos, not counting the null head.
        NetManager.getInstance().getVideoShowList(listAdapter.getData().size() - 1);
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public VideoShowListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void onItemClicked(VideoShowData data) {
        if (listener != null) listener.onListItemClicked(data);
    }


    public interface OperateListener {
        void onRefreshFinished();

        void onLoadMoreFinished();

        void onListItemClicked(VideoShowData data);
    }
}

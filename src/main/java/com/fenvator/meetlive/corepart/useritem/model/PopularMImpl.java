/*
 * Fetches pages of the popular-anchor list through NetManager and passes each EventBus reply to
 * PopularVM. The request methods set isRefreshing and the offset that the reply handler later
 * reads. A success sends the rows to loadFirstDataSuccess or loadMoreDataSuccess and then calls
 * getDataResult with type 0 or 1. A failure sends only the failure string. Replies arrive only
 * between start and stop, because those register and unregister this object with EventBus.
 */
package com.fenvator.meetlive.corepart.useritem.model;

import Protoco.Account;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.useritem.viewmodel.PopularVM;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetPopularAnchorListEvent;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopularMImpl{
    /**
     * Offset for the next load more. A refresh sets it to the page size; each load more adds its
     * page size, e.g. 20, then 20+0=20 when a page comes back empty.
     */
    private int currentHostCount;
    private PopularVM popularVM;
    /**
     * Holds whichever mode was requested last; the handler has no other way to tell a refresh
     * reply from a load-more reply.
     */
    private boolean isRefreshing = false;

    public PopularMImpl(PopularVM popularVm) {
        this.popularVM = popularVm;
        currentHostCount=0;
    }

    public void loadFirstData(int everyLoadNumber) {
        isRefreshing = true;
        LogUtil.log(true,"刷新主播列表中。。");
        // Always starts from offset 0, so refreshData and loadFirstData send the same request.
        NetManager.getInstance().getAnchorListPopular(0, everyLoadNumber);
    }
    public void loadMoreData(int everyLoadNumber) {
        isRefreshing = false;
        LogUtil.log(true,"加载更多主播列表中。。");
        NetManager.getInstance().getAnchorListPopular(currentHostCount, everyLoadNumber);
    }
    public void refreshData(int everyLoadNumber) {
        loadFirstData(everyLoadNumber);
    }
    public void start() {
        EventBus.getDefault().register(this);
    }
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPopularArchorListEvent(GetPopularAnchorListEvent event) {
        if (event.getRetCode() == 0) {
            List<Account.Anchor> dataList = event.getData().getAnchorList();
            int size = dataList.size();
            if (isRefreshing) {
                // Assigns rather than adds, because a refresh replaces the list the view holds.
                currentHostCount = size;
                popularVM.loadFirstDataSuccess(dataList);
                popularVM.getDataResult(0, 0);
                LogUtil.log(true, "refresh size :  " + size);
            } else {
                popularVM.loadMoreDataSuccess(event.getData().getAnchorList());
                currentHostCount += size;
                int messageInfo = 0;
                // An empty load-more page turns the message from 0 (no toast) into no_more_data.
                if (size == 0) {
                    messageInfo = R.string.no_more_data;
                }
                popularVM.getDataResult(1, messageInfo);
                LogUtil.log(true, "loadMore size :  " + size);
            }
        } else {
            // A failure reports the type of the current mode, with the failure string.
            popularVM.getDataResult(isRefreshing ? 0 : 1, R.string.load_data_failed);
            LogUtil.log(true, "failed code : " + event.getRetCode());
        }
    }
}

/*
 * Drives one paged list of follow records, either followers or followings depending on the flag
 * given at construction. refreshData and loadMoreData ask NetManager for a page starting at offset
 * 0 or at the count already received, and the reply comes back later as an EventBus message
 * handled on the main thread. That handler parses the payload, feeds the adapter and tells the
 * OperationListener that the refresh or load-more has finished. The constructor registers with
 * EventBus, so onDestroy must be called to unregister.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.support.v7.app.AppCompatActivity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.corepart.follow.adapter.FollowListAdapter;
import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowListViewModel implements FollowListItemViewModel.OnClickListener {
    public final ObservableBoolean isFollower = new ObservableBoolean();
    public final ObservableBoolean isEmpty = new ObservableBoolean();

    private FollowListAdapter adapter;
    private OperationListener listener;

    /**
     * Records received so far, used as the offset of the next load-more request; for example, a
     * 20-record refresh followed by a 15-record page gives 35.
     */
    private int curListCount = 0;
    /**
     * Tells the event handler whether the next reply is appended or replaces the list; each
     * request method sets it, so only the latest request's kind is remembered.
     */
    private boolean isLoadMore = false;

    public interface OperationListener {
        void onItemClicked(int accountId);

        void onRefreshFinished();

        void onLoadMoreFinished();
    }

    public FollowListViewModel(AppCompatActivity activity, boolean isFollower) {
        this.adapter = new FollowListAdapter(activity);
        this.isFollower.set(isFollower);
        EventBus.getDefault().register(this);
    }

    public void refreshData() {
        isLoadMore = false;
        if (isFollower.get()) {
            NetManager.getInstance().getFollowers(0);
        } else {
            NetManager.getInstance().getFollowings(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.what) {
            // follow list response (followers and followings alike)
            case EventConstant.EVENT_OBTAIN_FOLLOW:
                NetBaseBean object = (NetBaseBean) event.object;
                // A page of this list arrives as MYFOLLOWER or MYFOLLOWING (AccountReceiver turns
                // code 0 into these). Any other code or an unparseable payload is dropped, and
                // neither finished callback fires.
                if (object.getCode() == (isFollower.get() ? CodeDefines.MYFOLLOWER : CodeDefines.MYFOLLOWING)) {
                    Account.FollowRecordList followRecordList = null;
                    try {
                        followRecordList = Account.FollowRecordList.parseFrom(object.getData());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                    if (followRecordList != null) {
                        if (isLoadMore) {
                            List<Account.FollowRecord> list = followRecordList.getFollowRecordList();
                            curListCount += list.size();
                            if (listener != null)
                                listener.onLoadMoreFinished();
                            // Unlike refresh, the listener is told before the adapter gets the
                            // data, and isEmpty is left unchanged on load-more.
                            adapter.loadMoreData(list);
                        } else {
                            List<Account.FollowRecord> list = followRecordList.getFollowRecordList();
                            curListCount = list.size();
                            adapter.refreshData(list);
                            if (listener != null)
                                listener.onRefreshFinished();
                            isEmpty.set(curListCount == 0);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Pairs with the registration in the constructor; without it EventBus keeps this instance and
     * goes on delivering replies to it.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void loadMoreData() {
        isLoadMore = true;
        if (isFollower.get()) {
            NetManager.getInstance().getFollowers(curListCount);
        } else {
            NetManager.getInstance().getFollowings(curListCount);
        }
    }

    public FollowListAdapter getRecyclerAdapter() {
        return adapter;
    }

    public void setListener(OperationListener listener) {
        this.listener = listener;
        // Item clicks reach this view model through onClicked below only once a listener has been
        // set.
        adapter.setItemClickListener(this);
    }

    @Override
    public void onClicked(int accountId) {
        if (listener != null) {
            listener.onItemClicked(accountId);
        }
    }
}

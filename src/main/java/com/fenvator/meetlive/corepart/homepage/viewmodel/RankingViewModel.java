/*
 * Loads host or rich-user rankings through NetManager and feeds them to a list adapter and a
 * separate first-place header. Replies arrive as GetRankListEvent on the main thread, so resume
 * must register on EventBus before replies are expected, and pause unregisters. Type and period
 * are staged with setRankingType and setRankingDate and become current only once a successful
 * reply comes in.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import Protoco.Account.RankInfo;

import android.databinding.ObservableField;

import com.fenvator.meetlive.corepart.rankingitem.adapter.RankingListAdapter;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RankingItemViewModel;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetRankListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingViewModel implements RankingItemViewModel.OnItemClickListener {
    public static final int RANK_TYPE_HOST = 0;
    public static final int RANK_TYPE_USER = 1;

    private RankingListAdapter adapter;

    public final ObservableField<String> avatarNo1 = new ObservableField<>();
    public final ObservableField<String> nameNo1 = new ObservableField<>();
    /**
     * rankingType and rankingDate describe the list last shown, while the to-prefixed pair holds
     * what the next load will request.
     */
    private int rankingType = 0;
    private int rankingDate = 1;
    private int toRankingType = 0;
    private int toRankingDate = 1;
    private RankInfo rankFirst = null;

    private RankingListener listener = null;
    /**
     * Number of requests sent but not yet answered; onLoadFinished fires when it
     * drops back to zero.
     */
    private int counter = 0;

    public void setListAdataper(RankingListAdapter adatper) {
        adapter = adatper;
        adapter.setClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankListGet(GetRankListEvent event) {
        // A reply with a non-zero retCode only lowers counter: the list and the shown type
        // stay as they were.
        if (event.getRetCode() == 0) {
            List<RankInfo> rankList = event.getRankList().getRankInfoList();
            // The first entry feeds the No.1 header and the adapter gets the rest. For example, a
            // reply of 5 puts entry 0 in the header and entries 1 to 4 in the adapter, a reply of
            // 1 gives the adapter an empty list, and an empty reply leaves the header as it was.
            if (rankList.size() > 0) setRankFirst(rankList.get(0));
            if (null != listener){
                --counter;
                if (counter == 0) listener.onLoadFinished();
            }
            if (adapter != null && rankList.size() > 1)
                adapter.refreshData(rankList.subList(1, rankList.size()));
            else if (adapter != null)
                adapter.refreshData(new ArrayList<RankInfo>());

            // The staged values are copied only here, so getRankingType reports the old type until
            // a successful reply arrives.
            rankingType = toRankingType;
            rankingDate = toRankingDate;
        } else if (null != listener) {
            --counter;
            if (counter == 0) listener.onLoadFinished();
        }
    }

    public void loadRanking(int type, int date) {
        ++counter;
        // counter is raised before the switch, whatever the type, and a type matching neither
        // constant sends no request.
        switch (type) {
            case RANK_TYPE_HOST:
                NetManager.getInstance().getCuteAnchorRanklist(date);
                break;
            case RANK_TYPE_USER:
                NetManager.getInstance().getRichUserRanklist(date);
                break;
        }
    }

    private void setRankFirst(RankInfo rankInfo) {
        rankFirst = rankInfo;

        nameNo1.set(rankInfo.getName());
        avatarNo1.set(rankInfo.getAvatar());
    }

    public void loadRanking() {
        loadRanking(toRankingType, toRankingDate);
    }

    public void setRankingType(int type) {
        toRankingType = type;
    }

    public void setRankingDate(int date) {
        toRankingDate = date;
    }

    public int getRankingType() {
        return rankingType;
    }

    public void setListener(RankingListener listener) {
        this.listener = listener;
    }

    public void resume() {
        EventBus.getDefault().register(this);
        // Resetting counter on resume drops requests counted before the pause, whose replies were
        // not delivered while unregistered.
        counter = 0;
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(RankInfo rankInfo) {
        if (listener != null) listener.onItemClicked(rankInfo);
    }

    public void onNo1Clicked() {
        // Nothing happens until a reply with at least one entry has set rankFirst.
        if (listener != null && rankFirst != null) listener.onItemClicked(rankFirst);
    }

    public interface RankingListener {
        void onItemClicked(RankInfo rankInfo);

        void onLoadFinished();
    }
}

package com.fenvator.meetlive.corepart.rankingitem.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import java.lang.ref.WeakReference;

/**
 * 排行榜列表的一行：头像、名字、说明和名次。Ranks 2 and 3 (No. 1 is shown above the list) get a
 * medal image instead of the number.
 */
public class RankingItemViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>();
    public final ObservableInt rankNumber = new ObservableInt();
    private final Account.RankInfo rankInfo;
    /**
     * Held weakly like the search rows, so a row does not keep the listener alive.
     */
    private WeakReference<OnItemClickListener> listenerRef;

    public RankingItemViewModel(Account.RankInfo rankInfo) {
        this.rankInfo = rankInfo;
        avatar.set(rankInfo.getAvatar());
        name.set(rankInfo.getName());
        comment.set(rankInfo.getComment());
        rankNumber.set(rankInfo.getRank());
    }

    public void setListener(OnItemClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public boolean isTopThree() {
        return rankNumber.get() <= 3;
    }

    public void onItemClicked() {
        if (listenerRef != null) {
            OnItemClickListener listener = listenerRef.get();
            if (listener != null) listener.onItemClicked(rankInfo);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(Account.RankInfo rankInfo);
    }
}

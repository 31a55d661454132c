/*
 * Holds the text one search row shows, copied once from an anchor's avatar, nickname and mood,
 * plus the row index. A tap calls onClicked, which forwards the index to the listener if one was
 * set and is still reachable.
 */
package com.fenvator.meetlive.corepart.serach.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;

import java.lang.ref.WeakReference;

public class ItemSearchResultViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> desc = new ObservableField<>();
    private int index;
    /**
     * Held weakly so a row view model does not keep the listener alive; the adapter's own field
     * keeps it reachable while the adapter lives.
     */
    private WeakReference<OnItemClickedListener> listenerRef;

    public ItemSearchResultViewModel(Account.Anchor anchor, int index) {
        avatar.set(anchor.getAvatar());
        name.set(anchor.getNickName());
        desc.set(anchor.getMood());
        this.index = index;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void onClicked() {
        if (listenerRef != null) {
            OnItemClickedListener listener = listenerRef.get();
            if (listener != null)   listener.onItemClicked(index);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int index);
    }
}

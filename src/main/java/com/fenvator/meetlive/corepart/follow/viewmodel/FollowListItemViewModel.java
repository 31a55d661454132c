/*
 * Holds one follow record's avatar, name and mood in observable fields for data binding, copied
 * once in the constructor, and keeps the account id so a click can be passed up with it.
 */
package com.fenvator.meetlive.corepart.follow.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;

public class FollowListItemViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();

    private int accountId;
    private OnClickListener listener;

    public interface OnClickListener {
        void onClicked(int accountId);
    }

    public FollowListItemViewModel(Account.FollowRecord record) {
        accountId = record.getAccountId();
        avatar.set(record.getAvatar());
        name.set(record.getName());
        mood.set(record.getMood());
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A click is dropped while no listener has been set.
     */
    public void onClicked() {
        if (listener != null) {
            listener.onClicked(accountId);
        }
    }
}

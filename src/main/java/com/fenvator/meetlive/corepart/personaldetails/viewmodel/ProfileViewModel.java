/*
 * Holds observable profile fields for data binding, filled from either an Anchor or a User.
 * isAnchor records which one was used last.
 */
package com.fenvator.meetlive.corepart.personaldetails.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class ProfileViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableInt age = new ObservableInt();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> displayId = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();
    public final ObservableField<String> like = new ObservableField<>();
    public final ObservableField<String> unlike = new ObservableField<>();

    public final ObservableBoolean isAnchor = new ObservableBoolean();

    public ProfileViewModel(Account.Anchor anchor) {
        setAnchor(anchor);
    }

    public ProfileViewModel(Account.User user) {
        setUser(user);
    }

    public void setAnchor(Account.Anchor anchor) {
        name.set(anchor.getNickName());
        // Numeric values become strings through concatenation: a call price of 30 becomes "30".
        // The layout binds these fields as text.
        price.set(anchor.getCallPrice() + "");
        age.set(anchor.getAge());
        address.set(anchor.getDistrict());
        displayId.set(anchor.getDisplayAccountId());
        mood.set(anchor.getMood());
        like.set(anchor.getCommentUp() + "");
        unlike.set(anchor.getCommentDown() + "");

        isAnchor.set(true);
    }

    /**
     * price, like and unlike are not touched. After an anchor was shown, those fields keep the
     * anchor's values, and isAnchor turns false.
     */
    public void setUser(Account.User user) {
        name.set(user.getNickName());

        age.set(user.getAge());
        address.set(user.getDistrict());
        displayId.set(user.getDisplayAccountId());
        mood.set(user.getMood());

        isAnchor.set(false);
    }
}

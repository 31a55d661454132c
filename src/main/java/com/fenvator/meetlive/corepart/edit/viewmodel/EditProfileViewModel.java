/*
 * Data-binding view model for the profile edit form. Observable nickname, mood and age fields are
 * seeded from the given user and sent to NetManager by uploadProfile. The result returns as an
 * EditProfileEvent over EventBus on the main thread and is passed to the listener's
 * onUploadFinished. start must run before the upload for that event to be received, and stop
 * undoes the registration.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.EditProfileEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfileViewModel {

    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();
    public final ObservableInt age = new ObservableInt();
    public final ObservableBoolean isButtonEnable = new ObservableBoolean();

    private ViewModelListener listener;

    public EditProfileViewModel(Account.User user) {
        // With a null user every field keeps its default: null strings and age 0.
        if (user != null) {
            nickName.set(user.getNickName());
            mood.set(user.getMood());
            age.set(user.getAge());
        }
    }

    public void uploadProfile() {
        if (listener != null) {
            // The listener is told first so it can show progress before the request is issued.
            listener.onUploadProfile();
        }
        // Sends the current values of the observable fields at the moment of the call.
        NetManager.getInstance().editProfile(nickName.get(), age.get(), mood.get());
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileEditEvent(EditProfileEvent event) {
        if (listener != null) {
            listener.onUploadFinished(event.getRetCode());
        }
    }

    public void start() {
        // EventBus rejects registering the same object twice, so start and stop must alternate.
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setAge(int age) {
        this.age.set(age);
    }

    public interface ViewModelListener {
        /**
         * notify view to prompt user that I am uploading the profile
         */
        void onUploadProfile();

        /**
         * notify view that the uploading is finished
         * @param retCode
         */
        void onUploadFinished(short retCode);
    }
}

/*
 * Holds the email from the constructor and a bindable avatar path. applyAnchor sends both to
 * NetManager, with two empty strings. The result arrives as an ApplyToBeAnchorEvent, but only
 * between onResume and onPause, and its code is passed to onEmailSend.
 */
package com.fenvator.meetlive.corepart.behost.viewmodel;

import android.databinding.ObservableField;

import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.ApplyToBeAnchorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AvatarUploadViewModel {
    public final ObservableField<String> avatar=new ObservableField<>();
    private ViewModelListener listener;
    private String email;

    public AvatarUploadViewModel(String email){
        this.email=email;
    }

    public void applyAnchor(){
        // The avatar is null if setAvatar was never called before this request.
        NetManager.getInstance().applyToBeAnchor(email,avatar.get(),"","");
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyToBeAchorEvent(ApplyToBeAnchorEvent event){
        if (listener!=null){
            listener.onEmailSend(event.getRetCode());
        }
    }

    public void setAvatar(String path){
        avatar.set(path);
    }

    public void onResume(){
        EventBus.getDefault().register(this);
    }

    public void onPause(){
        EventBus.getDefault().unregister(this);
    }

    public interface ViewModelListener{
        void onEmailSend(short retCode);
    }
}

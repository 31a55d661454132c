/*
 * Loads a user's profile for the edit menu. getUserInfo notifies the listener and asks NetManager
 * for the account's info, and the reply arrives as a GetUserInfoEvent on the main thread through
 * EventBus. On a zero return code the user is cached for getUser and its nickname is copied into
 * AccountConst.USERNICKNAME; otherwise the return code goes to the listener.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

import Protoco.Account;

import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.GetUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditViewModel {

    private ViewModelListener listener;
    private Account.User user;
    private int accountId;

    public EditViewModel(int accountId) {
        this.accountId = accountId;
    }

    public void getUserInfo() {
        if (listener != null) {
            listener.startGetUserInfo();
        }
        NetManager.getInstance().getUserInfo(accountId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUserInfo(GetUserInfoEvent event) {
        // Without a listener the event is dropped entirely, so the user is not cached and the
        // global nickname is not updated.
        if (listener != null) {
            if (event.getRetCode() == 0) {
                user = event.getUser();
                AccountConst.USERNICKNAME = user.getNickName();
                listener.getUserInfoSuccess(event.getUser());
            } else {
                listener.getUserInfoFailed(event.getRetCode());
            }
        }
    }

    public Account.User getUser() {
        // Null until a successful GetUserInfoEvent has been handled while a listener was set.
        return user;
    }

    /**
     * Must run before getUserInfo, or the reply event can be missed.
     */
    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }


    public interface ViewModelListener {
        /**
         * notify view to prompt user that the account id is getting user info
         */
        void startGetUserInfo();

        /**
         * notify view the success info
         * @param user
         */
        void getUserInfoSuccess(Account.User user);


        /**
         * notify view the failed info
         * @param retCode
         */
        void getUserInfoFailed(short retCode);
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }
}

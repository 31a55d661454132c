/*
 * Drives an anchor search by name. search() sends the typed name through NetManager, and the reply
 * comes back as an event-bus message that onMessageEvent parses into Account.Anchor records.
 * Results and errors go to a single ViewModelListener, and isEmpty tracks whether the last
 * successful reply held no anchors. start and stop must be called in pairs, since replies reach
 * this object only while it is registered.
 */
package com.fenvator.meetlive.corepart.serach.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.network.NetManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * Starts true, before any search has returned.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(true);
    private ViewModelListener listener;

    public void search() {
        // TextUtils.isEmpty covers both null and empty text, so before a name is typed nothing is
        // sent and startSearch is not called.
        if (!TextUtils.isEmpty(name.get())) {
            if (listener != null)   listener.startSearch();
            NetManager.getInstance().searchAnchor(name.get());
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // 118: search anchor result
        if (messageEvent.what == EventConstant.EVENT_SEARCHANCHORINFO) {
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            try {
                if (netBaseBean.getCode() == 0) {
                    // The payload is a protobuf AnchorList. Any exception in this block is reported
                    // through searchFailed with the reply code.
                    List<Account.Anchor> anchorList = Account.AnchorList.parseFrom(netBaseBean.getData()).getAnchorList();
                    isEmpty.set(anchorList.size() == 0);
                    if (listener != null) listener.searchSuccess(anchorList);
                } else {
                    int code = netBaseBean.getCode();
                    // The cast keeps only the low 16 bits; for example, a code of 70000 becomes
                    // 4464.
                    short errorCode = (short) code;
                    if (listener != null) listener.searchFailed(errorCode);
                }
            } catch (Exception e) {
                if (listener != null) listener.searchFailed((short) netBaseBean.getCode());
                return;
            }
        }
    }

    public void start() {
        // EventBus rejects registering the same subscriber twice, so start must not be called
        // again before stop.
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }

    public interface ViewModelListener {
        void startSearch();
        void searchSuccess(List<Account.Anchor> list);
        void searchFailed(short code);
    }
}

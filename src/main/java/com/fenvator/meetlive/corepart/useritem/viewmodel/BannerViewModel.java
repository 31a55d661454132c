/*
 * Holds the drawable resource ids shown in a banner and passes the banner's item clicks on to one
 * optional listener. The no-argument constructor fills the images from account and config state at
 * creation time, and the other constructor copies a caller's list. Clicks arrive through
 * onItemClickListener, which is meant to be handed to a FlyBanner. They reach the listener only
 * while one has been set and is still reachable.
 */
package com.fenvator.meetlive.corepart.useritem.viewmodel;

import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.network.GlobalConfig;
import com.recker.flybanner.FlyBanner;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerViewModel {

    public interface OnBannerClickListener {
        void onBannerClicked(int index);
    }

    /**
     * Observable so that data binding sees later additions. The entries are drawable resource ids.
     */
    public final ObservableArrayList<Integer> images = new ObservableArrayList<>();

    public BannerViewModel() {
        // The anchor banner is added only when an email is set and the gender string equals
        // "female" exactly, case included.
        if(!TextUtils.isEmpty(AccountConst.EMAIL) && AccountConst.GENDER.equals("female")) {
            images.add(R.drawable.banner_anchor);
        }
        if(GlobalConfig.GetInstance().isBannerAdOn()) {
            images.add(R.drawable.banner_ad1);
            images.add(R.drawable.banner_ad2);
            images.add(R.drawable.banner_ad3);
        }
    }

    public BannerViewModel(List<Integer> images) {
        this.images.addAll(images);
    }

    /**
     * Held weakly, so this view model does not keep the listener alive. If no listener was set, or
     * it has been collected, the click is dropped.
     */
    private WeakReference<OnBannerClickListener> listenerRef;

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public FlyBanner.OnItemClickListener onItemClickListener = new FlyBanner.OnItemClickListener() {

        @Override
        public void onItemClick(int index) {
            if (listenerRef != null) {
                OnBannerClickListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onBannerClicked(index);
                }
            }
        }
    };
}

/*
 * Item view model for one video: it exposes a thumbnail and lock and crop flags, and forwards
 * clicks with the video data. Both the data and the listener are held through weak references, so
 * this item does not keep them alive.
 */
package com.fenvator.meetlive.corepart.personaldetails.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;

import java.lang.ref.WeakReference;

public class AnchorVideoItemViewModel {

    public final ObservableField<String> thumb = new ObservableField<>();
    public final ObservableBoolean isLocked = new ObservableBoolean();
    public final ObservableBoolean isCrop = new ObservableBoolean();

    private WeakReference<VideoShowData> videoDataRef;
    private WeakReference<OnItemClickListener> listenerRef;

    public void setVideoShowData(VideoShowData videoData) {
        // A null argument leaves the fields and the stored reference from any earlier call
        // unchanged.
        if (videoData != null) {
            thumb.set(videoData.getThumb());
            // Locked shows only when the video is locked and AccountConst.ISSVIP is false.
            isLocked.set(videoData.isLocked() && !AccountConst.ISSVIP);
            // Portrait sizes turn crop on: 720x1280 gives true, while 1280x720 or a square 720x720
            // gives false.
            isCrop.set(videoData.getVideoHeight() > videoData.getVideoWidth());

            videoDataRef = new WeakReference<>(videoData);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void onClicked() {
        if (listenerRef == null) return;

        OnItemClickListener listener = listenerRef.get();
        if (listener != null) {
            // If no data was ever set, the listener gets null. If data was set but has since been
            // collected, the click is dropped.
            if (videoDataRef == null) {
                listener.onItemClicked(null);
            } else {
                if(videoDataRef.get() != null) {
                    listener.onItemClicked(videoDataRef.get());
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(VideoShowData videoData);
    }
}

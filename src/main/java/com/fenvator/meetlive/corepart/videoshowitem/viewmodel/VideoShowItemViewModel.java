/*
 * Turns one VideoShowData into observable fields that a data-binding layout reads, and sends
 * clicks back to a listener with that same item. setVideoShow copies the values once, so the
 * fields do not follow later changes to the data object. The listener is held through a weak
 * reference, so this view model does not keep it alive.
 */
package com.fenvator.meetlive.corepart.videoshowitem.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.network.GlobalConfig;

import java.lang.ref.WeakReference;

public class VideoShowItemViewModel {

    /**
     * Kept so onClicked can hand back the exact item; it can be null.
     */
    private VideoShowData videoShow;

    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> thumbnail = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> likeCount = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();
    public final ObservableBoolean isCrop = new ObservableBoolean();
    public final ObservableBoolean isLocked=new ObservableBoolean();
    public final ObservableInt videoPrice=new ObservableInt();

    /**
     * Null until setOnItemClickListener is called.
     */
    private WeakReference<OnItemClickListener> listenerRef;

    public VideoShowItemViewModel(VideoShowData videoShow) {
        setVideoShow(videoShow);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * On null input the fields keep whatever they held before; they are not cleared.
     */
    public void setVideoShow(VideoShowData videoShow) {
        this.videoShow = videoShow;
        if (this.videoShow != null) {
            avatar.set(this.videoShow.getAvartar());
            thumbnail.set(this.videoShow.getThumb());
            name.set(this.videoShow.getName());
            // Concatenating with an empty string turns the count into text, e.g. 12 becomes "12".
            likeCount.set(this.videoShow.getLikes() + "");
            // True only for portrait videos, e.g. 720 wide by 1280 tall; square or landscape gives
            // false.
            isCrop.set(this.videoShow.getVideoHeight() > this.videoShow.getVideoWidth()); // 判断是否需要裁剪

            // 视频秀设置锁定条件
            isLocked.set(this.videoShow.isLocked()&& !AccountConst.ISSVIP);
            // The price comes from the global config, so every item shows the same value, not one
            // taken from its own data.
            videoPrice.set(GlobalConfig.GetInstance().getVideoShowPrice());
        }
    }

    /**
     * If no listener was set or the listener has been collected, the click is dropped silently.
     */
    public void onClicked() {
        if (listenerRef != null) {
            OnItemClickListener listener = this.listenerRef.get();
            if (listener != null) {
                listener.onItemClicked(videoShow);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(VideoShowData videoShow);
    }


}

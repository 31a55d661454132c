/*
 * Backs one album item: it holds the item's image URL and position and, when clicked, reports both
 * to a listener that it holds only weakly.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

import android.databinding.ObservableField;

import java.lang.ref.WeakReference;

public class ItemAlbumViewModel {

    public final ObservableField<String> imgUrl = new ObservableField<>();
    private int index;
    private WeakReference<OnItemClickedListener> listenerRef;

    public ItemAlbumViewModel(String url, int index) {
        imgUrl.set(url);
        this.index = index;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        // A weak reference means the item does not keep the listener alive; once the listener is
        // collected, clicks are ignored.
        listenerRef = new WeakReference<>(listener);
    }

    public void onClicked() {
        // Clicks before any listener is set do nothing.
        if (listenerRef == null) return;
        OnItemClickedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onItemClicked(imgUrl.get(), index);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(String url, int index);
    }
}

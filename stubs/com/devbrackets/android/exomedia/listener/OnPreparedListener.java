// Stands in for com.devbrackets.android.exomedia.listener.OnPreparedListener of ExoMedia 4.x (not served).
package com.devbrackets.android.exomedia.listener;

/** Told when the video set on the view is ready to play. */
public interface OnPreparedListener {
    void onPrepared();
}

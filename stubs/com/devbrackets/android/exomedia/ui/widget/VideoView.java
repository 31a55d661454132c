// Stands in for com.devbrackets.android.exomedia.ui.widget.VideoView of ExoMedia 4.x (not served), a
// video renderer: plain here. It keeps the URI, reports prepared (after the call, like a player
// that has read the stream) and keeps the play state for start/stop; it draws no video.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends RelativeLayout {
    private OnPreparedListener onPreparedListener;
    private Uri videoUri;
    private boolean prepared;
    private boolean playing;
    private int repeatMode;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private final Runnable prepare = () -> {
        prepared = true;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /** Repeat mode of the player: 0 none, 1 repeat one, 2 repeat all. */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Sets the video and prepares it; a null URI just clears it. */
    public void setVideoURI(Uri uri) {
        removeCallbacks(prepare);
        videoUri = uri;
        prepared = false;
        if (uri != null) {
            post(prepare);
        }
    }

    /** Plays now, or as soon as the video is prepared. */
    public void start() {
        playing = true;
    }

    public void stopPlayback() {
        playing = false;
    }

    public void release() {
        removeCallbacks(prepare);
        playing = false;
        prepared = false;
        videoUri = null;
    }
}

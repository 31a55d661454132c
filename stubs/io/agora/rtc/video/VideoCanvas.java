// Stand-in for the Agora RTC SDK (video engine; its served build needs native libraries): binds a
// view to the local user (uid 0) or to a remote user's video.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}

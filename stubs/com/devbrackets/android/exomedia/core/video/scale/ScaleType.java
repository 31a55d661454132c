// Stands in for com.devbrackets.android.exomedia.core.video.scale.ScaleType of ExoMedia 4.x (not served):
// how the video is fitted into the view.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER,
    FIT_XY,
    NONE
}

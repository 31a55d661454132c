// Stands in for com.sunfusheng.glideimageview.progress.GlideApp, the Glide API that GlideImageView 1.x
// (not served) generates for its app module: here it hands out the real Glide 4.8.0 instance.
package com.sunfusheng.glideimageview.progress;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }
}

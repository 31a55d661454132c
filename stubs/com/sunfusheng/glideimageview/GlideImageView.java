// Stands in for com.sunfusheng.glideimageview.GlideImageView of GlideImageView 1.x (not served): an
// image view that loads a url, file path or resource through the real Glide, showing the placeholder
// while it loads and when the load fails.
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageView extends ShapeImageView {
    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads an image url or local path (a null or empty one shows the placeholder). */
    public GlideImageView loadImage(String url, int placeholderResId) {
        Glide.with(getContext()).load(url).apply(placeholder(placeholderResId)).into(this);
        return this;
    }

    /** Loads a drawable resource of the app. */
    public GlideImageView loadLocalImage(int resId, int placeholderResId) {
        Glide.with(getContext()).load(resId).apply(placeholder(placeholderResId)).into(this);
        return this;
    }

    private static RequestOptions placeholder(int resId) {
        return new RequestOptions().placeholder(resId).error(resId).fallback(resId);
    }
}

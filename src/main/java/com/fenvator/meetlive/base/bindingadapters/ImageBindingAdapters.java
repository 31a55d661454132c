package com.fenvator.meetlive.base.bindingadapters;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvator.meetlive.R;

public class ImageBindingAdapters {
    /** 锁定的图片先缩到这么小再放大显示，看起来就是模糊的 */
    private static final int LOCKED_SIZE = 24;

    /**
     * Loads the url into the view with Glide. isCrop fills the view and cuts the overflow (tall
     * video covers); otherwise the whole picture is fitted in. A locked picture (a paid video the
     * user has not unlocked) is shown blurred and darkened.
     */
    @BindingAdapter(value = {"imageUrl", "isCrop", "isLocked"})
    public static void loadImageUrl(ImageView view, String url, boolean isCrop, boolean isLocked) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img);
        options = isCrop ? options.centerCrop() : options.fitCenter();
        if (isLocked) {
            options = options.override(LOCKED_SIZE, LOCKED_SIZE);
            view.setColorFilter(Color.parseColor("#66000000"), PorterDuff.Mode.SRC_ATOP);
        } else {
            view.clearColorFilter();
        }
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}

package com.fenvator.meetlive.base.bindingadapters;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class TextBindingAdapter {

    /**
     * Adds paint flags to the text, e.g. Paint.STRIKE_THRU_TEXT_FLAG for a crossed-out old price.
     * The flags already set (anti-alias and so on) are kept.
     */
    @BindingAdapter("paintFlags")
    public static void setFlags(TextView view, int flags) {
        view.setPaintFlags(view.getPaintFlags() | flags);
    }
}

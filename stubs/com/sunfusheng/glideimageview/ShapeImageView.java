// Stands in for com.sunfusheng.glideimageview.ShapeImageView of GlideImageView 1.x (not served): the
// image view that GlideImageView extends. The app only uses it as a type, so it is a plain ImageView.
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * GlideImageView that clips its drawing to a shape: a circle when the view is square, otherwise a
 * rectangle with rounded corners. The clip path is rebuilt on each size change and applied in
 * onDraw before the image is drawn.
 */
package com.fenvator.meetlive.selfdefine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.sunfusheng.glideimageview.GlideImageView;

/**
 * 带形状的图片：宽高相等时（头像、圆形按钮）画成圆形，其它尺寸画成圆角矩形。图片通过 GlideImageView
 * 的 loadImage 加载。
 */
public class MyShapeImageView extends GlideImageView {
    /** 圆角半径（dp） */
    private static final float CORNER_DP = 8;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public MyShapeImageView(Context context) {
        super(context);
    }

    public MyShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        rect.set(0, 0, w, h);
        // The shape depends on exact equality, so a 100 x 101 px view already gets rounded corners
        // instead of a circle.
        if (w == h) {
            clipPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CW);
        } else {
            // For example, 8 dp at density 2 gives a 16 px corner radius.
            float radius = CORNER_DP * getResources().getDisplayMetrics().density;
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is empty before the first layout; skipping the clip then keeps the image from
        // being hidden.
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}

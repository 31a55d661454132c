// Stands in for com.zhy.autolayout.utils.AutoUtils of AutoLayout (hongyang, not served): sizes written
// in px of the design are scaled to the screen. The design size is read from the application's
// manifest meta-data "design_width" and "design_height" (integers, px); the screen size from the
// display metrics. Without the meta-data nothing is scaled.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {
    public static final String KEY_DESIGN_WIDTH = "design_width";
    public static final String KEY_DESIGN_HEIGHT = "design_height";
    /** Bases of {@link #autoSize(View, int)}: scale by the width, by the height, or each by its own. */
    public static final int BASE_WIDTH = 1, BASE_HEIGHT = 2, BASE_DEFAULT = 3;

    private static int designWidth, designHeight, screenWidth, screenHeight;
    /** Views already scaled by {@link #auto}/{@link #autoSize}: a second call leaves them alone. */
    private static final Set<View> SCALED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /** Reads the design size and the screen size once; the Auto layouts and activity call it. */
    public static void init(Context context) {
        if (screenWidth > 0) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt(KEY_DESIGN_WIDTH);
                designHeight = meta.getInt(KEY_DESIGN_HEIGHT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("AutoLayout", e);
        }
        if (designWidth <= 0 || designHeight <= 0) {
            Log.w("AutoLayout", "no design_width/design_height meta-data in the manifest: no scaling");
            designWidth = screenWidth;
            designHeight = screenHeight;
        }
    }

    /** Screen px for one design px across the width. */
    public static float getPercentWidth1px() {
        return designWidth > 0 ? 1.0f * screenWidth / designWidth : 1f;
    }

    public static int getPercentWidthSize(int val) {
        return scale(val, screenWidth, designWidth);
    }

    public static int getPercentHeightSize(int val) {
        return scale(val, screenHeight, designHeight);
    }

    /** val * screen / design, rounded up so that a non-zero size never becomes 0. */
    private static int scale(int val, int screen, int design) {
        if (design <= 0) {
            return val;
        }
        long res = (long) val * screen;
        return (int) (res % design == 0 ? res / design : res / design + (res > 0 ? 1 : 0));
    }

    /** Scales the view's size, padding, margins and (for text) text size. */
    public static void auto(View view) {
        if (!SCALED.add(view)) {
            return;
        }
        scaleSize(view, BASE_DEFAULT);
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
            mlp.topMargin = getPercentHeightSize(mlp.topMargin);
            mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
            mlp.bottomMargin = getPercentHeightSize(mlp.bottomMargin);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentHeightSize((int) text.getTextSize()));
        }
    }

    /** Scales the view's width by the screen width and its height by the screen height. */
    public static void autoSize(View view) {
        autoSize(view, BASE_DEFAULT);
    }

    /** Scales the view's width and height by the base: {@link #BASE_WIDTH}, {@link #BASE_HEIGHT} or each by its own. */
    public static void autoSize(View view, int base) {
        if (SCALED.add(view)) {
            scaleSize(view, base);
        }
    }

    private static void scaleSize(View view, int base) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (lp.width > 0) {
            lp.width = base == BASE_HEIGHT ? getPercentHeightSize(lp.width) : getPercentWidthSize(lp.width);
        }
        if (lp.height > 0) {
            lp.height = base == BASE_WIDTH ? getPercentWidthSize(lp.height) : getPercentHeightSize(lp.height);
        }
    }
}

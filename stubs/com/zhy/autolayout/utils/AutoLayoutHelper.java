// Stands in for com.zhy.autolayout.utils.AutoLayoutHelper of AutoLayout (hongyang, not served): reads
// the px values a child of an Auto* layout was written with (size, margins, padding, text size) and
// applies them scaled to the screen by AutoUtils before the child is first measured.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

public class AutoLayoutHelper {
    private static final int W = 0, H = 1, MARGIN = 2, ML = 3, MT = 4, MR = 5, MB = 6,
            PADDING = 7, PL = 8, PT = 9, PR = 10, PB = 11, TEXT = 12;
    /** Indexed by the constants above. */
    private static final int[] ATTRS = {
            android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom,
            android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop,
            android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.textSize};
    /** obtainStyledAttributes wants the ids in ascending order. */
    private static final int[] SORTED = ATTRS.clone();

    static {
        Arrays.sort(SORTED);
    }

    /** Layout params of the Auto* layouts carry the child's design values. */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    /** The px values of one child, NaN where the attribute was not given in px. */
    public static class AutoLayoutInfo {
        final float[] values = new float[ATTRS.length];
        boolean applied;
    }

    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoUtils.init(context);
        AutoLayoutInfo info = new AutoLayoutInfo();
        Arrays.fill(info.values, Float.NaN);
        TypedArray a = context.obtainStyledAttributes(attrs, SORTED);
        for (int i = 0; i < ATTRS.length; i++) {
            TypedValue value = a.peekValue(Arrays.binarySearch(SORTED, ATTRS[i]));
            if (value != null && value.type == TypedValue.TYPE_DIMENSION
                    && ((value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK) == TypedValue.COMPLEX_UNIT_PX) {
                info.values[i] = TypedValue.complexToFloat(value.data);
            }
        }
        a.recycle();
        return info;
    }

    /** Called by the Auto* layouts in onMeasure: scales each child once. */
    public static void adjustChildren(ViewGroup host) {
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) lp).getAutoLayoutInfo();
                if (info != null && !info.applied) {
                    info.applied = true;
                    apply(child, lp, info.values);
                }
            }
        }
    }

    private static void apply(View child, ViewGroup.LayoutParams lp, float[] v) {
        if (!Float.isNaN(v[W])) {
            lp.width = width(v[W]);
        }
        if (!Float.isNaN(v[H])) {
            lp.height = height(v[H]);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            m.leftMargin = pick(v[ML], v[MARGIN], m.leftMargin, true);
            m.topMargin = pick(v[MT], v[MARGIN], m.topMargin, false);
            m.rightMargin = pick(v[MR], v[MARGIN], m.rightMargin, true);
            m.bottomMargin = pick(v[MB], v[MARGIN], m.bottomMargin, false);
        }
        child.setPadding(pick(v[PL], v[PADDING], child.getPaddingLeft(), true),
                pick(v[PT], v[PADDING], child.getPaddingTop(), false),
                pick(v[PR], v[PADDING], child.getPaddingRight(), true),
                pick(v[PB], v[PADDING], child.getPaddingBottom(), false));
        if (!Float.isNaN(v[TEXT]) && child instanceof TextView) {
            ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, height(v[TEXT]));
        }
    }

    /** The one-side value if given in px, else the all-sides value if given in px, else the current one. */
    private static int pick(float side, float all, int current, boolean horizontal) {
        float design = !Float.isNaN(side) ? side : all;
        if (Float.isNaN(design)) {
            return current;
        }
        return horizontal ? width(design) : height(design);
    }

    private static int width(float design) {
        return AutoUtils.getPercentWidthSize(Math.round(design));
    }

    private static int height(float design) {
        return AutoUtils.getPercentHeightSize(Math.round(design));
    }
}

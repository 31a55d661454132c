/*
 * A vertical picker of strings that handles dragging itself. Dragging adds to offset.
 * moveSelection turns each half row of offset into a step of selected and keeps the rest in
 * offset, so the list moves smoothly while selected always names the item nearest the center. On
 * release, settle reports the choice and animates offset back to 0. setData resets the selection
 * to the first item. Drawing and touch handling do nothing until there is data and a measured
 * height.
 */
package com.fenvator.meetlive.selfdefine.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 滚轮选择器：上下拖动选择一项，中间一行是当前选中项。拖动中每换一项回调 selecting，松手时回调
 * endSelect；id 是选中项在数据里的下标。
 */
public class WheelView extends View {
    /** 同时显示的行数（奇数，中间一行为选中项） */
    private static final int VISIBLE_COUNT = 5;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#AAAAAA");

    /**
     * Never null, because setData replaces null with an empty list.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Index in data of the centered item. moveSelection keeps it between 0 and size - 1, and
     * setData resets it to 0.
     */
    private int selected;
    /** 拖动产生的偏移（像素），向下为正 */
    private float offset;
    /**
     * The Y position of the previous touch event, so each move adds only the distance since that
     * event.
     */
    private float lastY;
    /**
     * The height of one row; it stays 0 until the first layout.
     */
    private float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator settleAnimator;
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 500 px tall view gives 100 px rows.
        itemHeight = h / (float) VISIBLE_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty() || itemHeight <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // half is 3, so one extra row is drawn above and below the five visible rows. Rows sliding
        // in from an edge therefore appear while dragging.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            // Row i is drawn i rows away from the center and moved by the current drag offset.
            float y = centerY + i * itemHeight + offset;
            // 离中间越远字越小越淡
            float scale = 1f - Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f)) * 0.4f;
            // At the center the scale is 1, and at the top or bottom edge it is 0.6. For 100 px
            // rows this gives text sizes of 50 px and 30 px.
            paint.setTextSize(itemHeight * 0.5f * scale);
            paint.setColor(i == 0 ? SELECTED_COLOR : NORMAL_COLOR);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting the average of ascent and descent centers the glyphs on y, instead of
            // putting the baseline there.
            canvas.drawText(data.get(index), centerX, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until there is data and a row height, touches go to the normal View handling.
        if (data.isEmpty() || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A settle animation still running would overwrite the offset that the new drag
                // changes, so it is stopped.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                moveSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        // Returns true for every action, so the view receives the rest of the gesture.
        return true;
    }

    /**
     * 偏移超过半行就换到相邻的一项，到头后不再移动。
     */
    private void moveSelection() {
        // With 100 px rows, an offset of 130 while selected is 4 becomes selected 3 with offset
        // 30. Each step calls selecting.
        while (offset > itemHeight / 2 && selected > 0) {
            offset -= itemHeight;
            selected--;
            notifySelecting();
        }
        while (offset < -itemHeight / 2 && selected < data.size() - 1) {
            offset += itemHeight;
            selected++;
            notifySelecting();
        }
        float limit = itemHeight / 2;
        // At either end the offset is capped at half a row in that direction, so the first or last
        // item can only be pulled halfway past the center.
        if ((selected == 0 && offset > limit) || (selected == data.size() - 1 && offset < -limit)) {
            offset = Math.signum(offset) * limit;
        }
    }

    private void notifySelecting() {
        if (onSelectListener != null) {
            onSelectListener.selecting(selected, data.get(selected));
        }
    }

    /**
     * 松手时回调 endSelect，并滑回选中项的位置。
     */
    private void settle() {
        // Animates from the current leftover offset back to 0, so the selected item ends exactly
        // at the center.
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
        // endSelect is called as soon as the finger lifts, not when the animation ends. The index
        // is already final at that point.
        if (onSelectListener != null) {
            onSelectListener.endSelect(selected, data.get(selected));
        }
    }

    /**
     * In both callbacks, id is the item's index in the list passed to setData.
     */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}

/*
 * A vertical stack of gift rows shown during a video call. addGift either creates a row for a gift
 * id and slides it in, or adds to the count of the row already shown for that id. In both cases
 * the row's removal is rescheduled for three seconds later. Rows are kept in a SparseArray keyed
 * by gift id. The row's remove Runnable clears that entry and then fades the view out. All of this
 * changes views and posts to the view's handler, so calls belong on the main thread.
 */
package com.fenvator.meetlive.selfdefine.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvator.meetlive.corepart.videotalk.pojo.GiftPojo;

/**
 * 视频通话中送礼物的展示：每种礼物一行（图标 + 名字 x 数量），从左边滑入，停留一会儿后淡出移除。
 * 同一种礼物在展示期间再送，只把数量累加并重新计时。
 */
public class HandselGiftView extends LinearLayout {
    /** 每行停留的时间 */
    private static final long SHOW_TIME = 3000;
    /** 自己送的和对方送的用不同底色区分 */
    private static final int SELF_COLOR = Color.parseColor("#995749FF");
    /**
     * Both colors are ARGB, so the leading 99 makes each background partly transparent.
     */
    private static final int OTHER_COLOR = Color.parseColor("#99FF4081");

    /** 正在展示的行，按礼物 id */
    private final SparseArray<GiftRow> rows = new SparseArray<>();

    public HandselGiftView(Context context) {
        this(context, null);
    }

    public HandselGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandselGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * @param gift    礼物
     * @param isOther true 表示对方送的礼物，false 表示自己送的
     */
    public void addGift(GiftPojo gift, boolean isOther) {
        // The gift id is the only key, so the same gift from either side updates one row, and that
        // row keeps the color chosen when it was created.
        GiftRow row = rows.get(gift.getUuid());
        if (row == null) {
            row = new GiftRow(gift, isOther);
            rows.put(gift.getUuid(), row);
            addView(row.view);
            // The row slides in from half a screen width to the left, over 300 ms.
            ObjectAnimator.ofFloat(row.view, "translationX", -getResources().getDisplayMetrics().widthPixels / 2f, 0f)
                    .setDuration(300).start();
        } else {
            // For example, a row showing x3 that receives a gift with showNum 2 then shows x5.
            row.count += gift.getShowNum();
        }
        row.update();
        // Cancelling and posting again restarts the three seconds from the latest gift, so a row
        // stays on screen while the same gift keeps arriving.
        removeCallbacks(row.remove);
        postDelayed(row.remove, SHOW_TIME);
    }

    private class GiftRow {
        final int id;
        final String name;
        int count;
        final LinearLayout view;
        final TextView textView;

        /**
         * The entry is removed from rows before the fade starts. A gift that arrives during the
         * 300 ms fade therefore creates a new row instead of updating the fading one.
         */
        final Runnable remove = new Runnable() {
            @Override
            public void run() {
                rows.remove(id);
                // The view is detached only when the fade has finished.
                view.animate().alpha(0f).setDuration(300).withEndAction(() -> removeView(view)).start();
            }
        };

        /**
         * Builds the row in code: a rounded, colored strip holding a 36 dp icon and a white label.
         * All sizes are converted from dp using the screen density.
         */
        GiftRow(GiftPojo gift, boolean isOther) {
            id = gift.getUuid();
            name = gift.getGiftName();
            count = gift.getShowNum();
            float density = getResources().getDisplayMetrics().density;
            // 6 dp, which is 18 px at density 3. It sets the padding and also the gap above each
            // row.
            int padding = (int) (6 * density);
            view = new LinearLayout(getContext());
            view.setOrientation(HORIZONTAL);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(padding, padding / 2, padding * 2, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(isOther ? OTHER_COLOR : SELF_COLOR);
            background.setCornerRadius(20 * density);
            view.setBackground(background);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(gift.getGiftResource());
            int size = (int) (36 * density);
            view.addView(icon, new LayoutParams(size, size));
            textView = new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            textView.setPadding(padding, 0, 0, 0);
            view.addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = padding;
            view.setLayoutParams(params);
        }

        void update() {
            // The label reads as the gift name, two spaces and the count, for example "name  x5".
            textView.setText(name + "  x" + count);
        }
    }
}

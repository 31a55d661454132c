/*
 * Hides the keyboard and detects its height and visibility from global layout passes. Each layout
 * compares the root view's visible frame with the full root height, and the gap counts as keyboard
 * only when it exceeds a quarter of the screen.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具：隐藏键盘、取得键盘高度、监听键盘弹出和收起。键盘高度由根布局可见区域的变化算出。
 */
public class SoftInputUtil {

    public static void hideSoftInput(Context context, View view) {
        // If the service lookup returns null, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 键盘第一次弹出时回调一次它的高度（像素），之后不再回调。
     */
    public static void getSoftKeyboardHeight(final View root, final OnGetSoftHeightListener listener) {
        // The listener stays registered until a layout shows the keyboard. If the keyboard never
        // appears, it is never called and never removed.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(root);
                if (height > 0) {
                    // Removed before the callback, so later layouts cannot report the height
                    // again.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    listener.onShowed(height);
                }
            }
        });
    }

    /**
     * 键盘每次弹出或收起时回调一次。
     */
    public static void doMonitorSoftKeyWord(final View root, final OnSoftKeyWordShowListener listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts as false, so the first report comes only when the keyboard first appears.
            private boolean showing;

            @Override
            public void onGlobalLayout() {
                boolean show = getKeyboardHeight(root) > 0;
                // Only changes are reported, so repeated layouts with the keyboard up stay silent.
                // This listener is never removed.
                if (show != showing) {
                    showing = show;
                    listener.hasShow(show);
                }
            }
        });
    }

    /**
     * The part of the screen below the root view's visible area. Less than a quarter of the screen
     * is taken for the navigation bar, not a keyboard, and counts as 0.
     */
    private static int getKeyboardHeight(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // On a 1920-high screen, a visible bottom of 1200 gives 720, which is over 480 and is
        // returned. A visible bottom of 1800 gives 120, which counts as 0.
        int height = screenHeight - visible.bottom;
        return height > screenHeight / 4 ? height : 0;
    }

    public interface OnGetSoftHeightListener {
        void onShowed(int height);
    }

    public interface OnSoftKeyWordShowListener {
        void hasShow(boolean isShow);
    }
}

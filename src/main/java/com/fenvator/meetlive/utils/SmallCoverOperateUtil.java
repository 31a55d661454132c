/*
 * Shows a bottom popup with delete, set-as-big-cover and cancel buttons that all share one
 * listener. The activity window is dimmed while the popup is open, and the popup is returned so
 * the caller can dismiss it after a choice.
 */
package com.fenvator.meetlive.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.DataConst;

public class SmallCoverOperateUtil {

    /**
     * 小封面的操作：删除 / 设为大封面 / 取消。All three buttons share one listener, so the caller
     * tells them apart by view id (delete_bt, set_big_cover_bt, cancel_bt).
     */
    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.small_cover_operate_popupwindow_layout, null);

        Button deleteBt = (Button) contentView.findViewById(R.id.delete_bt);
        Button setBigCoverBt = (Button) contentView.findViewById(R.id.set_big_cover_bt);
        Button cancelBt = (Button) contentView.findViewById(R.id.cancel_bt);

        int width = DataConst.PHONEWIDTH;
        // The same 344/1334 share of screen height as the other bottom menus. A 1334-pixel screen
        // gives exactly 344, and a 1920-pixel screen gives 495.
        int height = DataConst.PHONEHEIGHT * 344 / 1334;

        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // Focusable lets the popup take key input such as back. Outside-touchable makes it aware
        // of touches beyond it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        deleteBt.setOnClickListener(listener);
        setBigCoverBt.setOnClickListener(listener);
        cancelBt.setOnClickListener(listener);

        popupWindow.setOnDismissListener(() -> {
            // Whatever closes the popup, the window's alpha returns to 1.
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Halving the alpha dims the activity behind the popup until the dismiss listener restores
        // it.
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        return popupWindow;
    }
}

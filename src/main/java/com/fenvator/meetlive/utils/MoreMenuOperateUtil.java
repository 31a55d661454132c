/*
 * Shows a bottom popup with report, defriend and cancel buttons that all share one caller-supplied
 * click listener. The activity window is dimmed to half alpha while the popup is open, and full
 * alpha is restored whenever it is dismissed. The popup is returned so the caller can dismiss it
 * from the listener.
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

public class MoreMenuOperateUtil {

    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener listener) {

        View contentView = View.inflate(activity,R.layout.more_menu_operate_popupwindow_layout,null);

        Button bt1 = (Button) contentView.findViewById(R.id.report_bt);
        Button bt2 = (Button) contentView.findViewById(R.id.defriend_bt);
        Button bt3 = (Button) contentView.findViewById(R.id.cancel_bt);

        int width = DataConst.PHONEWIDTH;
        // Height is 344/1334 of the stored screen height, multiplied before dividing to keep
        // integer precision; for example, 1920 * 344 / 1334 = 495 px.
        int height = DataConst.PHONEHEIGHT*344/1334;

        final PopupWindow popupWindow = new PopupWindow(contentView,width,height);


        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // Focusable and outside-touchable, so the popup takes key events and receives touches
        // outside its bounds.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // The listener tells the buttons apart by view id (report_bt, defriend_bt, cancel_bt).
        bt1.setOnClickListener(listener);
        bt2.setOnClickListener(listener);
        bt3.setOnClickListener(listener);

        //设置popupwindow消失监听
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });

        // 设置背景颜色变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        // 设置好参数之后再show
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        return popupWindow;

    }

}

/*
 * Shows a bottom popup with PayPal, Google Pay and cancel buttons that share one caller-supplied
 * click listener. The activity window is dimmed to half alpha while the popup is open and restored
 * on dismissal. The popup is returned so the caller can close it.
 */
package com.fenvator.meetlive.utils;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.fenvator.meetlive.R;

public class PayChooseUtil {

    public static PopupWindow showPopupWindow(final FragmentActivity activity, View.OnClickListener listener) {

        View contentView = View.inflate(activity,R.layout.paypal_choose_popupwindow_layout,null);

        Button bt1 = (Button) contentView.findViewById(R.id.paypal_bt);
        Button bt2 = (Button) contentView.findViewById(R.id.google_pay_bt);
        Button bt3 = (Button) contentView.findViewById(R.id.cancel_bt);

        // Full display width and one third of the display height, using integer division; for
        // example, 1920 gives 640 px.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels*1/3);

        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // The listener tells the buttons apart by view id (paypal_bt, google_pay_bt, cancel_bt).
        bt1.setOnClickListener(listener);
        bt2.setOnClickListener(listener);
        bt3.setOnClickListener(listener);

        //设置popupwindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });

        // 设置背景颜色变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the window before the popup is shown.
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        // 设置好参数之后再show
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        return popupWindow;

    }

}

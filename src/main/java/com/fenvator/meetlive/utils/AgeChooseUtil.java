/*
 * Shows a popup at the bottom of the screen with a wheel of ages from 18 to 55, and dims the
 * activity while it is open. The cancel and done buttons share the caller's click listener, so
 * that listener must tell them apart by view id. The select listener receives the wheel's choices.
 * The caller gets the window back so it can dismiss it, and dismissing brings the activity back to
 * full opacity.
 */
package com.fenvator.meetlive.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.selfdefine.view.WheelView;

import java.util.ArrayList;

public class AgeChooseUtil {

    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener onClickListener, WheelView.OnSelectListener onSelectListener){
        View view = View.inflate(activity, R.layout.register_age_choose_popupwindow_layout,null);
        WheelView numberPicker = (WheelView) view.findViewById(R.id.number_picker);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView doneTv = (TextView) view.findViewById(R.id.done_tv);

        ArrayList<String> data = new ArrayList<>();
        // The bound i<56 makes 55 the last entry, which gives 38 ages.
        for(int i = 18;i<56;i++){
            data.add(i+"");
        }
        numberPicker.setData(data);

        numberPicker.setOnSelectListener(onSelectListener);
        cancelTv.setOnClickListener(onClickListener);
        doneTv.setOnClickListener(onClickListener);
        int width = DataConst.PHONEWIDTH;
        // Scales 600 units of a 1334-unit-high design to the real screen. On a 1920-pixel-tall
        // screen that is 600*1920/1334 = 863 pixels, because integer division truncates.
        int height = 600*DataConst.PHONEHEIGHT/1334;

        PopupWindow popupWindow = new PopupWindow(view,width,height);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        // With both focusable and outside-touchable set, a tap outside or the back key closes the
        // popup, and closing it fires the dismiss listener.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1.0f;
            activity.getWindow().setAttributes(params);
        });

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to half opacity; only the dismiss listener above sets it
        // back to 1.
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);

        return popupWindow;
    }
}

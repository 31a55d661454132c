/*
 * Shows messages as toasts. showErrorInfo maps a numeric error code to a string resource and uses
 * the stock toast. showMessage and showMessageLong go through makeText, which fills a custom
 * layout on one static Toast reused across calls. Both makeText overloads swap that Toast's view,
 * then use reflection to reach its inner mTN object's mParams and set a window animation style,
 * printing and ignoring any failure. Methods without a Context argument use
 * InitialApplication.context and do nothing while it is null.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.initial.InitialApplication;

import java.lang.reflect.Field;

public class ToastUtil {
    /**
     * Created on the first makeText call with the Context given then, and kept afterwards, so
     * every later call returns this same object with that Context.
     */
    private static Toast toast;

    /**
     * A null context returns without showing anything.
     */
    public static void showErrorInfo(Context mContext, short errorCode) {
        if (null == mContext) {
            return;
        }
        // Any code not listed below, including every positive code, keeps this default message.
        int errorStr = R.string.internet_error;
        switch (errorCode) {
            case -28:
                errorStr = R.string.account_exist;
                break;
            case -31:
                errorStr = R.string.name_not_exist;
                break;
            case -32:
                errorStr = R.string.password_incorrect;
                break;
            case -4:
                errorStr = R.string.she_not_available;
                break;
            case -3:
                errorStr = R.string.host_in_video_call;
                break;
            case -44:
                errorStr = R.string.device_blocked;
                break;
            case -45:
                errorStr = R.string.host_blocked;
                break;
            case -37:
                errorStr = R.string.she_not_online;
                break;
            case -13:
                errorStr = R.string.received_review;
                break;
            case -20:
                errorStr = R.string.withdraw_once;
                break;
            case -25:
                errorStr = R.string.insufficient_coins;
                break;
            case -21:
                errorStr = R.string.wrong_coins_amount;
                break;
            case -43:
                errorStr = R.string.region_error;
                break;
            case -46:
                errorStr = R.string.blocked_user;
                break;
            case -49:
                errorStr = R.string.male_can_not_anchor;
                break;
            case -35:
                errorStr = R.string.no_internet_error;
                break;
            default:
                break;
        }
        // Uses the plain platform toast, not the custom layout from makeText.
        Toast.makeText(mContext, errorStr, Toast.LENGTH_SHORT).show();
    }

    public static void showNoMoreDate() {
        if (InitialApplication.context == null)
            return;
        // Also a plain toast, independent of the shared one.
        Toast.makeText(InitialApplication.context, InitialApplication.context.getString(R.string.nomoredate), Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        if (InitialApplication.context == null)
            return;
        // Routed through makeText so the message gets the custom layout and animation.
        ToastUtil.makeText(InitialApplication.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageLong(String message) {
        if (InitialApplication.context == null)
            return;
        ToastUtil.makeText(InitialApplication.context, message, Toast.LENGTH_LONG).show();
    }

    private ToastUtil() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on each call and replaces the previous one, so the returned
        // shared Toast carries only the newest text.
        View v = inflate.inflate(R.layout.base_view_toast, null);
        TextView tvText = (TextView) v.findViewById(R.id.text);
        tvText.setText(text);
        // Gravity and duration are set here only when the shared instance is first created. Later
        // calls through this overload keep the gravity and the duration last set on it.
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setView(v);
        // mTN and mParams are internal fields reached by name. If either lookup throws, the stack
        // trace is printed and the toast is still returned without the custom animation.
        try {
            Object mTN;
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.base_view_toast, null);
        TextView tvText = (TextView) v.findViewById(R.id.text);
        tvText.setText(text);
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        }
        // Here the duration is applied on every call, not only when the Toast is created.
        toast.setDuration(duration);
        toast.setView(v);
        try {
            Object mTN;
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }

    /**
     * 反射字段
     *
     * @param object    要反射的对象
     * @param fieldName 要反射的字段名称
     */
    private static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField sees only fields declared on the exact runtime class, not inherited
        // ones, and throws NoSuchFieldException when the field is absent. setAccessible allows
        // non-public fields to be read.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }
}

/*
 * Shows the bottom photo-source menu and starts the camera app. Before launching the camera it
 * records the target file's path and URI in two static fields, which the caller reads back once
 * the result arrives.
 */
package com.fenvator.meetlive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.DataConst;

import java.io.File;

/**
 * 选择照片：底部弹出“相册 / 拍照 / 取消”，以及调用相机拍照。拍照的结果不在返回的 Intent 里，
 * 调用方在 onActivityResult 里通过 getImageUri / getImagePath 取最近一次拍照的文件。
 */
public class PhotoChooseUtil {
    /**
     * Overwritten by every takeCamera call and null before the first one, so both getters always
     * describe the most recent photo only.
     */
    private static Uri imageUri;
    private static String imagePath;

    /**
     * All three buttons share one listener, so the caller tells them apart by view id
     * (btn_pop_album, btn_pop_camera, btn_pop_cancel). The returned window lets the caller dismiss
     * it.
     */
    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.photo_choose_popupwindow_layout, null);

        Button albumBt = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button cameraBt = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button cancelBt = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        // The popup spans the full screen width. Its height is scaled with the multiplication done
        // first to keep precision: for a 1920-pixel screen, 1920 * 344 / 1334 gives 495.
        int width = DataConst.PHONEWIDTH;
        // 和其它底部弹窗一样按 1334 高的设计稿缩放
        int height = DataConst.PHONEHEIGHT * 344 / 1334;

        // Focusable lets the popup take key input such as back. Outside-touchable makes it aware
        // of touches outside its bounds. The input-method animation slides it in from the bottom.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        albumBt.setOnClickListener(listener);
        cameraBt.setOnClickListener(listener);
        cancelBt.setOnClickListener(listener);

        //设置popupwindow消失监听
        popupWindow.setOnDismissListener(() -> {
            // Any way the popup closes restores the full-brightness window that was dimmed before
            // showing.
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });

        // 设置背景颜色变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        return popupWindow;
    }

    /**
     * 拍照。activity 和 fragment 只传一个，结果回到传入的那个的 onActivityResult（requestCode 原样带回）。
     * 照片存到应用自己的图片文件夹，每次一个新文件。
     */
    public static void takeCamera(Activity activity, Fragment fragment, int requestCode) {
        // Exactly one of activity and fragment is expected. When activity is null, fragment
        // supplies the context and receives the result.
        Context context = activity != null ? activity : fragment.getContext();
        // The app's external pictures folder is used. When that is unavailable (null), an internal
        // files/Pictures folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // A failure to create the folder is only logged, and the camera is still launched with
        // that folder.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.log(true, "创建拍照文件夹失败 path: " + dir.getAbsolutePath());
        }
        // The millisecond timestamp in the name gives each call its own file.
        File file = new File(dir, "22m_camera_" + System.currentTimeMillis() + ".jpg");
        // The path is stored before launching, so it is already set when onActivityResult reads
        // it.
        imagePath = file.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 起不能把 file:// 地址交给别的应用
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera app needs write access to save into the URI, and read access is granted with
        // it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /** 最近一次拍照的地址 */
    public static Uri getImageUri() {
        return imageUri;
    }

    /** 最近一次拍照的文件路径 */
    public static String getImagePath() {
        return imagePath;
    }
}

/*
 * Keeps a running flag and the image to animate. start and stop set the flag at once on the
 * calling thread and hand the view work to runOnMain.
 */
package com.fenvator.meetlive.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 加载中的转圈：start 显示并旋转传入的图片，stop 停止并隐藏。每个页面用自己的实例；全局共用的一个见
 * {@link LoadingUtil}。可以在任何线程调用，界面操作都放到主线程执行。
 */
public class LoadingUtil2 {
    private ImageView loadingIv;
    /**
     * Set before the view work runs, so isRunning answers at once even while the animation is
     * still queued for the main thread.
     */
    private boolean running;

    public static LoadingUtil2 newInstance(ImageView loadingIv) {
        return new LoadingUtil2(loadingIv);
    }

    public LoadingUtil2(ImageView loadingIv) {
        this.loadingIv = loadingIv;
    }

    public void start() {
        running = true;
        // The image is captured now, so a clear that nulls the field before the posted work runs
        // does not stop that work from reaching the view.
        final ImageView iv = loadingIv;
        runOnMain(() -> {
            if (iv == null) {
                return;
            }
            // One full turn about the image's centre (0.5 of its own width and height) every 1000
            // ms, repeated forever at constant speed.
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            iv.setVisibility(View.VISIBLE);
            iv.startAnimation(rotate);
        });
    }

    public void stop() {
        running = false;
        final ImageView iv = loadingIv;
        runOnMain(() -> {
            if (iv == null) {
                return;
            }
            iv.clearAnimation();
            iv.setVisibility(View.GONE);
        });
    }

    /**
     * 停止并放开图片，页面销毁时调用。
     */
    public void clear() {
        // stop runs while the field still holds the image, so the image is hidden before it is
        // released. After this, start and stop only flip the flag.
        stop();
        loadingIv = null;
    }

    public boolean isRunning() {
        return running;
    }

    private static void runOnMain(Runnable r) {
        // On the main thread the work runs inline. From any other thread it is posted to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}

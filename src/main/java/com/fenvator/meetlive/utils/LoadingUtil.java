/*
 * Holds at most one LoadingUtil2 in a static field. start, stop and isRunning are forwarded to it,
 * and they do nothing while no image is set.
 */
package com.fenvator.meetlive.utils;

import android.widget.ImageView;

/**
 * 全局共用的一个加载转圈：页面先用 initial 交出自己的转圈图片，之后任何地方（包括网络层的回调线程）
 * 都可以 start / stop。还没有 initial 时 stop 也是安全的。
 */
public class LoadingUtil {
    private static LoadingUtil2 loading;

    /**
     * 换成新页面的图片；旧页面的转圈会被停掉。
     */
    public static void initial(ImageView loadingIv) {
        if (loading != null) {
            loading.clear();
        }
        loading = new LoadingUtil2(loadingIv);
    }

    public static void start() {
        if (loading != null) {
            loading.start();
        }
    }

    public static void stop() {
        // The field is read once into a local, so a clear on another thread between the null check
        // and the call cannot leave it null.
        LoadingUtil2 current = loading;
        if (current != null) {
            current.stop();
        }
    }

    public static void clear() {
        if (loading != null) {
            loading.clear();
            loading = null;
        }
    }

    /**
     * Returns false when no image is set. The fresh instance made by initial starts out not
     * running.
     */
    public static boolean isRunning() {
        return loading != null && loading.isRunning();
    }
}

/*
 * Times a connection attempt to the server. start begins a 15-second countdown. When the countdown
 * ends without a connection, the loading spinner stops, a poor-network toast appears and
 * NetManager is asked to choose a server address again. One shared instance holds the timer, so
 * only its latest countdown is live.
 */
package com.fenvator.meetlive.selfdefine.other;

import android.os.CountDownTimer;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.ToastUtil;

/**
 * 连接服务器的超时计时。启动页开始连接时开始计时，时间到了还没连上，就停止转圈，提示网络差，
 * 并让网络层换一个服务器地址再连。
 */
public class CountDownTime {
    /** 连接超时时间 */
    private static final long TIMEOUT = 15 * 1000;
    /**
     * Created lazily on the first getInstance call.
     */
    private static CountDownTime instance;
    private CountDownTimer timer;

    public static CountDownTime getInstance() {
        if (instance == null) {
            instance = new CountDownTime();
        }
        return instance;
    }

    /**
     * Starts the timeout again from the beginning; an earlier count is cancelled.
     */
    public void start() {
        // Cancelling the old timer stops an earlier countdown from firing after the new one has
        // begun.
        if (timer != null) {
            timer.cancel();
        }
        // The tick interval equals the whole timeout, so onTick is never useful and all the work
        // happens in onFinish.
        timer = new CountDownTimer(TIMEOUT, TIMEOUT) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // If the connection succeeded during the countdown, the timeout does nothing.
                if (NetManager.getInstance().isServerConnected()) {
                    return;
                }
                LogUtil.log(true, "连接服务器超时，切换服务器地址");
                LoadingUtil.stop();
                ToastUtil.showMessage(InitialApplication.context.getString(R.string.poor_internet));
                NetManager.getInstance().determineServerAddr(true);
            }
        };
        timer.start();
    }
}

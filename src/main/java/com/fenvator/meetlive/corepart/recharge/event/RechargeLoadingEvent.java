/*
 * Carries one flag posted on EventBus: true asks the recharge screen to show its loading
 * animation, false to hide it.
 */
package com.fenvator.meetlive.corepart.recharge.event;

/*
    充值界面Fragment的进度显示Event,
        通知EventBus显示加载动画 -- Loading
        通知EventBus关闭加载动画 -- stoploading
 */
public class RechargeLoadingEvent {
    public RechargeLoadingEvent(boolean isLoading){
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    private boolean isLoading;
}

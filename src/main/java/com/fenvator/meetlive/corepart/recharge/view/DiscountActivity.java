/*
 * Runs a one-minute discounted coin offer bought through Google Play in-app billing. The recharge
 * button or the dialog's get-it choice starts the purchase, and a completed purchase is sent to
 * the server through NetManager, whose verdict comes back as a PayWithGoogleEvent on EventBus. A
 * verified discount adds 60 coins to the global balance, broadcasts the change and closes the
 * screen. The close button and back open FinalDiscountDialogFragment instead of leaving, and the
 * countdown timer finishes the activity when it runs out.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.databinding.ActivityDiscountBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.PayWithGoogleEvent;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountActivity extends BaseActivity
        implements View.OnClickListener, FinalDiscountDialogFragment.DialogListener {


    private static final int RECHARGE_COINS = 60;
    private static final float RECHARGE_PRICE = 4.99f;

    private ActivityDiscountBinding binding;
    private Account.GooglePlayConfig product;
    /**
     * True from sending the purchase to the server until a discount or refusal event arrives;
     * while set, clicks and back presses are ignored.
     */
    private boolean isLoading = false;
    private LoadingUtil2 loadingUtil;
    private DiscountCountDownTimer discountCountDownTimer;
    private AppEventsLogger logger;

    @Override protected void getViewDataBinding(ViewDataBinding binder) {
        binding = (ActivityDiscountBinding) binder;
    }

    @Override protected void initial() {
        logger = AppEventsLogger.newLogger(this);
        loadingUtil = LoadingUtil2.newInstance(binding.loadingImg);
        // Clears NetManager's result callback; this screen learns the verification result from the
        // EventBus event instead.
        NetManager.getInstance().setNetResultCallBack(null);
    }

    @Override protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override protected int setLayoutID() {
        return R.layout.activity_discount;
    }

    @Override protected void onStart() {
        super.onStart();

        // Checked first because onStart runs again after every onStop, and EventBus throws when
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Created once, so coming back to the screen continues the same countdown rather than
        // restarting it.
        if (discountCountDownTimer == null){
            // 60,000 ms in total with a tick every 1,000 ms.
            discountCountDownTimer = new DiscountCountDownTimer(60*1000,1000);
            discountCountDownTimer.start();
        }
    }

    @Override protected void onStop() {
        super.onStop();
        // Events posted while the screen is stopped are not delivered here.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the billing helper and cancels the timer so onFinish cannot call finish after
        // the activity is destroyed.
        GoogleInAppPayUtil.dispose();
        if (discountCountDownTimer != null){
            discountCountDownTimer.cancel();
        }
    }


    /**
     * Sets up the billing helper and, once its setup callback fires, starts the purchase flow; a
     * successful purchase goes to notifyAddCoins with the purchase's toString text and signature,
     * while the second listener does nothing.
     */
    private void buyDiscount() {
        GoogleInAppPayUtil.initial(result -> GoogleInAppPayUtil.buy(this,
                "google_gold_22_9",
                (result1, purchase) -> notifyAddCoins(purchase.toString(), purchase.getSignature()),
                (purchase, result1) -> {
                }));
    }

    /**
     * Shows loading and passes the purchase data and signature to NetManager; the outcome arrives
     * later in onPayWithGoogleEvent.
     */
    private void notifyAddCoins(String jason, String signature) {

        showLoading();
        NetManager.getInstance().payWithGoogle(jason, signature);
    }

    @Override public void onClick(View v) {

        // Ignores taps while a verification is pending, so a second purchase cannot start during
        // the check.
        if (isLoading) {
            return;
        }

        int i = v.getId();
        if (i == R.id.btn_close) {
            showDialog();
        } else if (i == R.id.btn_recharge) {
            recordSVIPClick();
            buyDiscount();
        }
    }

    private void showDialog() {
        FinalDiscountDialogFragment dialogFragment = new FinalDiscountDialogFragment();
        dialogFragment.setDialogListenr(this);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Back never calls super, so it cannot leave the screen directly; it opens the dialog unless
     * loading.
     */
    @Override public void onBackPressed() {
        if (!isLoading){
            showDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        if (event != null) {
            // Only discount events and refusals (which carry no message) are handled, so other
            // PayWithGoogleEvents leave the loading state on.
            if (event.getRetCode() != 0 || event.getAddDiamondMsg().getIsDiscount()) {
                // Ends the loading state for both outcomes before acting on the result.
                hideLoading();
                if (event.getRetCode() == 0) {

                    // Marks the discount bought, adds 60 to the global coin count and broadcasts
                    // an intent with action coins.
                    AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT = true;
                    AccountConst.USERCOINS += 60;
                    sendBroadcast(new Intent("coins"));
                    Toast.makeText(DiscountActivity.this,
                            String.format(getString(R.string.get_coins), 60), Toast.LENGTH_SHORT)
                            .show();
                    // Records the 4.99 purchase through the billing helper before closing the
                    // screen.
                    GoogleInAppPayUtil.countGooglePaySuccess(DiscountActivity.this, 4.99f);
                    finish();
                } else {
                    LogUtil.log(true,"验证购买折扣失败");
                }

            }
        }
    }


    private void recordSVIPClick() {
        MobclickAgent.onEvent(this,"_click_google_pay");
    }

    /**
     * Hides the recharge button and sets isLoading, so no new purchase or dialog starts until
     * hideLoading.
     */
    private void showLoading() {

        isLoading = true;
        loadingUtil.start();
        binding.btnRecharge.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        isLoading = false;
        loadingUtil.stop();
        binding.btnRecharge.setVisibility(View.VISIBLE);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the billing helper, which handles the purchase flow started in
        // buyDiscount; super is not called.
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog's buy choice follows the same path as the recharge button.
     */
    @Override public void onGetIt() {
        recordSVIPClick();
        buyDiscount();
    }

    /**
     * The dialog's decline choice closes the screen.
     */
    @Override public void onGiveUp() {
        finish();
    }

    /**
     * Inner class so it can update the binding and finish the enclosing activity.
     */
    class DiscountCountDownTimer extends CountDownTimer{

        public DiscountCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, e.g. 59,400 ms displays 59s, so the label counts down from
            // about 60s.
            binding.tvTime.setText((millisUntilFinished/1000) + "s");
        }

        @Override public void onFinish() {
              // Offer time is up: the screen closes without showing the dialog.
              finish();
        }
    }


}

/*
 * Home user screen with New and Popular tabs, search, and a time-limited discount coin offer. The
 * offer's price label comes from the first product config of type 2. otherOperate starts a
 * one-hour countdown at most once, and only if the discount was not already bought. Buying goes
 * through GoogleInAppPayUtil, and the purchase data is then sent to the server through NetManager.
 * The answer returns as a PayWithGoogleEvent on the main thread while the fragment is resumed.
 * HomeLoadingEvent is posted true before the server call and false once a relevant answer arrives.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.event.HomeLoadingEvent;
import com.fenvator.meetlive.corepart.homepage.viewmodel.UserVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.UserVMImpl;
import com.fenvator.meetlive.corepart.serach.view.SearchActivity;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkActivity;
import com.fenvator.meetlive.databinding.HomepageUserFgmtLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.PayWithGoogleEvent;
import com.fenvator.meetlive.selfdefine.other.MTabEntity;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.google_pay_util.IabResult;
import com.fenvator.meetlive.utils.google_pay_util.Purchase;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements UserV {

    /**
     * Set in initial; the pay event handler uses it for the broadcast and the toast.
     */
    private AppCompatActivity activity;
    private HomepageUserFgmtLayoutBinding layoutBinding;
    private UserVM userVM;
    /**
     * Kept from onAttach for the toast and intent in lookHostYouLike.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        this.layoutBinding = (HomepageUserFgmtLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        layoutBinding.setUserV(this);
        userVM = new UserVMImpl(this);
        activity = (AppCompatActivity) getActivity();

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new MTabEntity(getString(R.string.user_tab_new)));
        mTabEntities.add(new MTabEntity(getString(R.string.user_tab_popular)));
        layoutBinding.tabLayout.setTabData(mTabEntities);
        layoutBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the New tab and any other position the Popular tab, matching the
                // order of the entries added above.
                if (position == 0) {
                    userVM.showNewFragment();
                } else {
                    userVM.showPopularFragment();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Needs layoutBinding already set, since it writes the price label.
        initDiscount();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_user_fgmt_layout;
    }

    @Override
    protected void otherOperate() {
        // hasDiscountShowed is set by the timer's constructor, so the countdown starts at most
        // once per fragment instance. The app-wide bought flag suppresses it entirely.
        if (!hasDiscountShowed && !AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT) {
            // One hour, 3,600,000 ms, ticking once per second.
            discountCountDownTimer = new DiscountCountDownTimer(1 * 60 * 60 * 1000, 1000);
            discountCountDownTimer.start();
        }
    }

    private boolean hasDiscountShowed = false;
    private DiscountCountDownTimer discountCountDownTimer;

    /**
     * Stays null when no type-2 config exists, and buyDiscount then starts no purchase.
     */
    private Account.GooglePlayConfig discountProductInfo;

    private void initDiscount() {
        List<Account.GooglePlayConfig> discountProductInfos = GoogleInAppPayUtil.getProductConfigs(2);
        if (discountProductInfos != null && discountProductInfos.size() > 0) {
            // Only the first config of the list is used for the offer.
            discountProductInfo = discountProductInfos.get(0);
            layoutBinding.discountPriceTv.setText(String.format(getString(R.string.discount_price), discountProductInfo.getPriceUSD(), discountProductInfo.getBaseCount()));
        }
    }

    /**
     * Inner, non-static class so it can set the fragment's flag and reach the binding.
     * Constructing it already marks the offer shown and reveals the button, before start is
     * called.
     */
    class DiscountCountDownTimer extends CountDownTimer {
        public DiscountCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            hasDiscountShowed = true;
            layoutBinding.discountBtn.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes are not wrapped but seconds wrap at 60. For example, 3,599,000 ms left shows
            // 59:59 and 61,000 ms shows 01:01.
            layoutBinding.discountTimeTv.setText(String.format("%02d:%02d", millisUntilFinished / 60000, (millisUntilFinished / 1000) % 60));
        }

        @Override
        public void onFinish() {
            layoutBinding.discountBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between resume and pause, so a pay result posted while paused is not
        // delivered to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pay helper that buyDiscount initialises, and stops the countdown so it no
        // longer touches the view.
        GoogleInAppPayUtil.dispose();
        if (discountCountDownTimer != null) {
            discountCountDownTimer.cancel();
        }
    }

    @Override
    public void showPopularFragment() {
        userVM.showPopularFragment();
    }

    @Override
    public void showNewFragment() {
        userVM.showNewFragment();
    }

    @Override
    public void search() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void lookHostYouLike() {
        // Shows the toast and still opens VideoTalkActivity right after.
        Toast.makeText(context, "敬请期待！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, VideoTalkActivity.class);
        startActivity(intent);
    }

    @Override
    public void getMoney() {
        // Hands the URI to whichever app handles ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo-site.example/"));
        startActivity(intent);
    }

    @Override
    public void buyDiscount() {
        // The analytics event is logged on every click, even when no offer exists.
        MobclickAgent.onEvent(getContext(), "_click_google_pay");
        if (discountProductInfo != null) {
            // Setup is asynchronous, and the purchase starts in the init callback without checking
            // its result. A completed purchase's data and signature go on for server verification,
            // while the failure callback does nothing.
            GoogleInAppPayUtil.initial(result ->
                    GoogleInAppPayUtil.buy(getActivity(), discountProductInfo.getProductId(),
                            (r, info) -> {
                                notifyAddCoins(info.toString(), info.getSignature());
                            },
                            (info, r) -> {
                            }));

        }
    }

    private void notifyAddCoins(String jsonCoins, String sign) {
        // Shows the loading state, which onPayWithGoogleEvent clears once a relevant answer
        // arrives.
        EventBus.getDefault().post(new HomeLoadingEvent(true));
        // Clears the shared NetManager result callback before sending the purchase for
        // verification.
        NetManager.getInstance().setNetResultCallBack(null);
        NetManager.getInstance().payWithGoogle(jsonCoins, sign);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        if (event != null) {
            // Only discount purchases and refusals (which carry no message) are handled here. Other
            // pay results leave this fragment's state unchanged.
            if (event.getRetCode() != 0 || event.getAddDiamondMsg().getIsDiscount()) {
                EventBus.getDefault().post(new HomeLoadingEvent(false));
                // A zero retCode at this point means a confirmed discount purchase.
                if (event.getRetCode() == 0) {
                    if (discountCountDownTimer != null) {
                        discountCountDownTimer.cancel();
                    }
                    layoutBinding.discountBtn.setVisibility(View.GONE);
                    // Marks the discount as bought app-wide, so otherOperate will not start the
                    // countdown again.
                    AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT = true;
                    // The local balance grows by the config's base count; for example, a base
                    // count of 500 adds 500 to USERCOINS.
                    AccountConst.USERCOINS += discountProductInfo.getBaseCount();
                    // Notifies receivers registered for the "coins" action that the balance
                    // changed.
                    activity.sendBroadcast(new Intent("coins"));
                    Toast.makeText(activity, String.format(getString(R.string.get_coins), discountProductInfo.getBaseCount()), Toast.LENGTH_SHORT).show();
                    GoogleInAppPayUtil.countGooglePaySuccess(getContext(), discountProductInfo.getPriceUSD());
                } else {
                    LogUtil.log(true, "验证购买折扣失败");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void buySuccess(Purchase info, IabResult result) {
        LogUtil.log(true, "签名：" + info.getSignature());
        LogUtil.log(true, "购买单子：" + info.toString());
    }

    private void buyFailed(Purchase info, IabResult result) {
        LogUtil.log(true, "购买失败：" + result.getMessage());
    }

}

/*
 * Hosts the home screen after login. Account bytes are loaded into AccountConst before the user
 * type is read, because isHost decides which tabs exist and which fragment each tab button opens
 * through HomePageVM. The host online toggle is a two-step exchange: setHostOnlineState() disables
 * the button and asks the view model, and a matching success or failure callback enables it again.
 * Broadcasts and the EventBus loading event refresh the coins, the unread badge and the loading
 * overlay, and a sign-out broadcast closes the page.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.event.HomeLoadingEvent;
import com.fenvator.meetlive.corepart.homepage.viewmodel.HomePageVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.HomepageVMImpl;
import com.fenvator.meetlive.databinding.HomepageActivityLayoutBinding;
import com.fenvator.meetlive.dbutils.ConversationBean;
import com.fenvator.meetlive.dbutils.DBUtils;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 登录后的主页：底部导航切换各个tab。
 * The "account" extra (LoginRsp bytes) fills AccountConst; without it the bytes of the last login
 * are used. Normal users get five tabs (users, messages, video shows, ranking, me); hosts get
 * discover, messages, ranking and me, plus the online/offline button. The page also follows the
 * coins, signout and unread-message broadcasts and the HomeLoadingEvent of the discount purchase.
 */
public class HomePageActivity extends BaseActivity implements HomePageV {

    private HomepageActivityLayoutBinding layout;
    private HomePageVM homePageVM;
    /**
     * Bytes chosen in initial(): the intent extra or, failing that, AccountConst.ACCOUNTDATA; null
     * when neither exists.
     */
    private byte[] accountData;
    /**
     * Fixed in initial(); each tab switch and changeBottomColor() branch on it.
     */
    private boolean isHost;
    /**
     * Changed only by the success callbacks, so after a failure the next tap sends the same
     * request again.
     */
    private boolean isHostOnline = false;
    private LoadingUtil2 loadingUtil;
    private HomeBroadcastReceiver receiver;

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        layout = (HomepageActivityLayoutBinding) dataBinding;
    }

    @Override
    protected void initial() {
        accountData = getIntent().getByteArrayExtra("account");
        if (accountData == null) {
            accountData = AccountConst.ACCOUNTDATA;
        }
        // AccountConst is filled first: the user type decides the tabs below.
        if (accountData != null) {
            try {
                // Parsing the same bytes again refreshes every AccountConst field; a parse error
                // is only logged and leaves the earlier values untouched, because parsing happens
                // before any field is written.
                AccountConst.setLoginData(accountData);
            } catch (InvalidProtocolBufferException e) {
                LogUtil.log(true, e.toString());
            }
        }
        // Computed once, so a later change of user type does not change the tabs until the
        // activity is created again.
        isHost = "LiveHost".equals(getUserType());
        layout.setHomePageV(this);
        loadingUtil = LoadingUtil2.newInstance(layout.loadingIv);
        // 主播没有视频秀；视频秀被服务器关闭时也不显示
        if (isHost || GlobalConfig.GetInstance().isVideoShowBanned()) {
            layout.videoTab.setVisibility(View.GONE);
        }
        layout.hostChangeOnlineStateIvbt.setVisibility(isHost ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void otherOperate() {
        receiver = new HomeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("coins");
        filter.addAction("signout");
        filter.addAction("refreshTalkMessage");
        filter.addAction("getAllUnReadTalkCountFormDB");
        // All four actions go through onMyReceive(); onDestroy() unregisters the receiver.
        MyUtils.registerAppReceiver(this, receiver, filter);
        // The loading event and the anchor dialog of BaseActivity come over EventBus.
        EventBus.getDefault().register(this);
        // 打开聊天客户端，收发消息都用当前用户的显示 id
        if (!TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            AVIMClientUtil.initial(AccountConst.USERDISPLAYID);
        }
        // The view model shows the first tab of the user type.
        homePageVM = new HomepageVMImpl(this);
    }

    /**
     * Returns the bytes chosen in initial(); may be null.
     */
    public byte[] getAccountData() {
        return accountData;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounted each time the page comes back, so conversations read in another screen update
        // the badge at once.
        refreshUnreadCount();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations of otherOperate() before loadingUtil is released, since the
        // loading event handler uses it.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        loadingUtil.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The discount purchase of the users tab is started from this activity.
        if (GoogleInAppPayUtil.getInstance() != null) {
            GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFirstFragment() {
        // The first button shows discover for hosts and the user list for normal users.
        if (isHost) {
            homePageVM.showHostDiscoverFragment();
        } else {
            homePageVM.showUserFragment();
        }
    }

    @Override
    public void showSecondFragment() {
        if (isHost) {
            homePageVM.showHostMessageFragment();
        } else {
            homePageVM.showMessageFragment();
        }
    }

    @Override
    public void showThirdFragment() {
        // Has no host branch; initial() hides the video tab for hosts.
        homePageVM.showVideoShowFragment();
    }

    @Override
    public void showFourthFragment() {
        if (isHost) {
            homePageVM.showHostRankingFragment();
        } else {
            homePageVM.showRankingFragment();
        }
    }

    @Override
    public void showFifthFragment() {
        if (isHost) {
            homePageVM.showHostPersonalFragment();
        } else {
            homePageVM.showPersonalFragment();
        }
    }

    @Override
    public void setHostOnlineState(View v) {
        // Stays disabled until a success or failure callback answers, so a double tap does not
        // send two requests.
        v.setEnabled(false);
        if (isHostOnline) {
            homePageVM.changeHostOfflineState();
        } else {
            homePageVM.changeHostOnlineState();
        }
    }

    /**
     * Success updates isHostOnline and the button's selected state together, keeping the next
     * toggle in step with the server.
     */
    public void changeHostOnlineSuccess() {
        isHostOnline = true;
        layout.hostChangeOnlineStateIvbt.setEnabled(true);
        layout.hostChangeOnlineStateIvbt.setSelected(true);
    }

    public void changeHostOfflineSuccess() {
        isHostOnline = false;
        layout.hostChangeOnlineStateIvbt.setEnabled(true);
        layout.hostChangeOnlineStateIvbt.setSelected(false);
    }

    /**
     * Failure keeps isHostOnline, so the next tap repeats the same request.
     */
    public void changeHostOnlineFailed() {
        layout.hostChangeOnlineStateIvbt.setEnabled(true);
        Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }

    public void changeHostOfflineFailed() {
        layout.hostChangeOnlineStateIvbt.setEnabled(true);
        Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * Users: 1 user, 2 message, 3 video, 4 ranking, 5 personal. Hosts: 1 discover, 2 message,
     * 3 ranking, 4 personal (the host tabs sit on the user, message, ranking and personal buttons).
     */
    public void changeBottomColor(int index) {
        // Hosts have four tabs on five buttons: host index 3 (ranking) becomes 4 and 4 (personal)
        // becomes 5, skipping the video button; 1 and 2 stay as they are.
        if (isHost && index >= 3) {
            index++;
        }
        // Exactly one button ends up checked for 1 to 5; any other index unchecks them all.
        layout.userRb.setChecked(index == 1);
        layout.messageRb.setChecked(index == 2);
        layout.videoShowRb.setChecked(index == 3);
        layout.rankingRb.setChecked(index == 4);
        layout.personalRb.setChecked(index == 5);
    }

    public void setRGBackGroundColor(String color) {
        // The color goes both into the binding variable and onto the bar; it must be a string
        // Color.parseColor accepts, such as "#FF5A5A", otherwise it throws
        // IllegalArgumentException.
        layout.setRgColor(color);
        layout.navigationRg.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 未读消息数：当前用户所有会话的未读数之和
     */
    private void refreshUnreadCount() {
        int count = 0;
        // Conversations of the current user; null is treated like an empty list.
        List<ConversationBean> conversations = DBUtils.getAllConversationBeanByBelone();
        if (conversations != null) {
            for (ConversationBean bean : conversations) {
                // Empty counts add nothing; the others are parsed as decimal, e.g. "3" and "5"
                // give 8.
                if (!TextUtils.isEmpty(bean.getUnreadCount())) {
                    count += Integer.parseInt(bean.getUnreadCount());
                }
            }
        }
        layout.messageUnreadLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        layout.redDotImg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Capped for display: 120 unread shows "99+", while 0 leaves "0" behind the hidden badge.
        layout.unreadTv.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLoadingEvent(HomeLoadingEvent event) {
        // The background is shown before the animation starts and hidden only after it stops.
        if (event.isLoading()) {
            layout.loadingBg.setVisibility(View.VISIBLE);
            loadingUtil.start();
        } else {
            loadingUtil.stop();
            layout.loadingBg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMyReceive(Context context, Intent intent) {
        // Base handling runs first; then the action is matched by name.
        super.onMyReceive(context, intent);
        String action = intent.getAction();
        if ("coins".equals(action)) {
            homePageVM.changeCoinsNumber();
        } else if ("signout".equals(action)) {
            finish();
        } else if ("refreshTalkMessage".equals(action) || "getAllUnReadTalkCountFormDB".equals(action)) {
            // Both message actions refresh the view model's list and recount the badge.
            homePageVM.refreshData();
            refreshUnreadCount();
        }
        LogUtil.log(false, "HomePageActivity receive : " + action);
    }

    private class HomeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards to onMyReceive() so all actions are handled in one place.
            onMyReceive(context, intent);
        }
    }
}

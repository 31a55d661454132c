/*
 * Shows the details of one anchor or one ordinary user, chosen by the boolean "isHost" extra, and
 * lets the viewer follow, call, message, block, report and rate an anchor. initial() wires two
 * photo pagers to the shared hostPicList, reads the extras and registers a "callOver" receiver.
 * otherOperate() then either fetches the account by id or, with no id, parses the anchor out of
 * serialized list extras. Either result fills hostPicList and builds the profile tabs. Each
 * network action sets its handler on the NetManager singleton and then sends its request, and
 * onNewIntent removes the tab fragments and reruns both setup steps for another account.
 */
package com.fenvator.meetlive.corepart.personaldetails.view;

import Protoco.Account;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.adpter.HomeFragmentPagerAdapter;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.bean.TolkUserbean;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgActivity;
import com.fenvator.meetlive.corepart.personaldetails.adapter.UserPhotoLookVPadapter;
import com.fenvator.meetlive.corepart.personaldetails.adapter.UserPhotoVPadapter;
import com.fenvator.meetlive.corepart.recharge.view.DiscountActivity;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.corepart.videotalk.view.CallHostActivity;
import com.fenvator.meetlive.databinding.PersonalDetailsActivityLayoutBinding;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.DialogUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MoreMenuOperateUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.ToastUtil;
import com.fenvator.meetlive.weidget.ViewPagerSlide;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人详情显示界面，识别列表点击进来的还是主播头像进来的。
 */


public class PersonalDetailsActivity extends BaseActivity implements PersonalDetailsV, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Set by getViewDataBinding before initial runs; all view access goes through it.
     */
    private PersonalDetailsActivityLayoutBinding layoutBinding;

    /**
     * Picture URLs for both photo pagers. Both adapters hold this same final list, so it is
     * cleared and refilled in place, with the cover at index 0.
     */
    private final List<String> hostPicList = new ArrayList<>();

    /**
     * Defaults to true, so a caller that omits the "isHost" extra gets the anchor layout and
     * getAnchorInfo.
     */
    private boolean isHost = true;

    /**
     * Backs userPhotoVp; page clicks go to FirstPicClickListener, which treats the clicked view's
     * id as the picture index.
     */
    private UserPhotoVPadapter adapter;

    /**
     * Backs photoLookVp, the pager FirstPicClickListener reveals; a click on any of its pages
     * hides it again.
     */
    private UserPhotoLookVPadapter lookAdapter;

    private HomeFragmentPagerAdapter Vpadapter;

    /**
     * Tab fragments for viewPagerSlide: two (profile, video) for an anchor, one (profile) for a
     * user. Its size is what the initInfoTab overloads check to decide whether to rebuild.
     */
    private final List<Fragment> fagmentlist = new ArrayList<>();

    private ViewPagerSlide viewPagerSlide;
    /**
     * 更多信息的弹出菜单
     */
    private PopupWindow popupWindow;


    /**
     * Anchor being shown, set by getAnchorInfo's reply or by getAnchor and null before that, which
     * is why callHost, sendMessage, the menu actions and the like dialog check it.
     */
    private Account.Anchor anchor;

    /**
     * Serialized account bytes forwarded to CallHostActivity, taken from AccountConst.ACCOUNTDATA
     * after a fetch or from the "account" extra in getAnchor.
     */
    private byte[] accountData;
    /**
     * 普通用户的数据
     */
    private Account.User user;
    /**
     * 广播接收者，用于通知喜欢不喜欢Dialog的显示
     */
    private MyBroadcastReceiver broadcastReceiver;
    /**
     * Becomes true once a callOver broadcast is handled, so the like/unlike dialog shows for the
     * first broadcast only. initial and callHostSuccess reset it so the next call can show it
     * again.
     */
    private boolean isReceiver;
    private Dialog coinsNotEnoughDialog;
    private Dialog likeUnlikeDialog;
    /**
     * True after a like or unlike succeeds; sendDataBack then adds "likeOrUnlikeBack" to the
     * result.
     */
    private boolean isLikeOrUnlike;
    /**
     * Video tab of an anchor, kept so follow changes can refresh it; null for users and after
     * onNewIntent.
     */
    private AnchorVideoShowFragment videoShowFragment;
    /**
     * Decimal account id; requests parse it with Integer.parseInt or Integer.valueOf, so it must
     * be numeric or those calls throw NumberFormatException.
     */
    private String accountID;

    public final static String EXTRA_ACCOUNT_ID = "accountID";

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layoutBinding = ((PersonalDetailsActivityLayoutBinding) viewDataBinding);
    }

    /**
     * Also called from onNewIntent; it must run before otherOperate, which branches on the isHost
     * and accountID read here.
     */
    @Override
    protected void initial() {

        isReceiver = false;

        layoutBinding.setPersonalDetailsV(this);

        // Both adapters receive the same list instance, so one notifyDataSetChanged per adapter is
        // enough after each change.
        adapter = new UserPhotoVPadapter(hostPicList, this, new FirstPicClickListener());

        lookAdapter = new UserPhotoLookVPadapter(hostPicList, this, new SecondPicClickListener());

        layoutBinding.userPhotoVp.setAdapter(adapter);

        layoutBinding.photoLookVp.setAdapter(lookAdapter);


        // Both pagers report to onPageSelected, which moves the other pager to the same page.
        layoutBinding.photoLookVp.addOnPageChangeListener(this);

        layoutBinding.userPhotoVp.addOnPageChangeListener(this);

        isHost = getIntent().getBooleanExtra("isHost", true);

        if (!isHost) {

            //非主播信息，不显示更多菜单按钮
            layoutBinding.moreMenuBtn.setVisibility(View.INVISIBLE);
        }

        accountID = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);

        // Each call creates and registers a new receiver, so onNewIntent unregisters the old one
        // before calling initial.
        registerBroadcastReceiver();

    }

    //其他界面的操作
    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

        // The list is emptied and both adapters notified first because refreshUI and
        // refreshUIbyUser only append to it.
        layoutBinding.setIsHost(isHost);

        hostPicList.clear();

        if (adapter != null)
            adapter.notifyDataSetChanged();

        if (lookAdapter != null)
            lookAdapter.notifyDataSetChanged();

        // With an id the account is fetched, anchor or user by isHost. With a null or empty id the
        // anchor is parsed from the extras and its id stored, e.g. account id 1234 gives accountID
        // "1234".
        if (accountID != null && !"".equals(accountID)) {

            if (isHost) {
                getAnchorInfo();
            } else {
                getUserInfo();
            }

        }else{
            try {
                //获取一下对方的accountid
                anchor = getAnchor();
                accountID=""+anchor.getAccountId();
                // No request is involved on this path, so the UI is filled at once.
                refreshUI();
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The result callback is set before the request is sent, so this request's reply reaches this
     * handler. On any non-zero rspType the error is shown and the request is not sent again.
     */
    private void getAnchorInfo() {


        NetManager.getInstance().setNetResultCallBack((rspType, rspCode, data) -> {
            if (rspType == 0) {
                PersonalDetailsActivity.this.runOnUiThread(() -> {
                    if (data instanceof Account.Anchor) {
                        anchor = (Account.Anchor) data;
                        // The fetch path reads no "account" extra, so the shared AccountConst
                        // bytes are what a later call forwards.
                        accountData = AccountConst.ACCOUNTDATA;
                        //保存当前Anchor的价格
                        AccountConst.CURRENTHOSTPRIVICE = anchor.getCallPrice();
                        refreshUI();
                    }

                });
            } else {
                PersonalDetailsActivity.this.runOnUiThread(() -> ToastUtil.showErrorInfo(InitialApplication.context, rspType));
            }
        });
        // Sent after the handler is set, as the callback note above requires.
        NetManager.getInstance().getAnchorInfo(Integer.parseInt(accountID));
    }


    /**
     * Same pattern as getAnchorInfo, for an ordinary user; a reply with non-zero rspType sends the
     * same request again instead of showing an error.
     */
    private void getUserInfo() {

        NetManager.getInstance().setNetResultCallBack((rspType, rspCode, data) -> {
            if (rspType == 0) {
                PersonalDetailsActivity.this.runOnUiThread(() -> {
                    if (data instanceof Account.User) {
                        user = (Account.User) data;
                        accountData = AccountConst.ACCOUNTDATA;
                        refreshUIbyUser();
                    }

                });
            } else {
                NetManager.getInstance().getUserInfo(Integer.parseInt(accountID));
            }
        });
        NetManager.getInstance().getUserInfo(Integer.parseInt(accountID));

    }

    /**
     * Appends the user's pictures and puts the cover first, e.g. pictures [a, b] with cover c give
     * [c, a, b]; the indicator is bound to the pager again after the list changes.
     */
    private void refreshUIbyUser() {


        hostPicList.addAll(user.getPicturesOrBuilder().getPictureList());
        hostPicList.add(0, user.getCorver()); //将封面添加到列表中

        adapter.notifyDataSetChanged();

        lookAdapter.notifyDataSetChanged();

        layoutBinding.indicator.setViewPager(layoutBinding.userPhotoVp);

        initInfoTab(user);

    }

    private void refreshUI() {
        // Login status only matters when RECHARGE_AMOUNT is positive: then status 2 disables the
        // call button and any other value enables it. With zero or negative recharge the button is
        // enabled whatever the status.
        boolean callBtnEnableTag = anchor.getLoginStatus() != 2;

        if (AccountConst.RECHARGE_AMOUNT > 0) {
            layoutBinding.callBtn.setEnabled(callBtnEnableTag);
        } else {
            layoutBinding.callBtn.setEnabled(true);
        }

        // The checkbox starts from the server's follow state, and sendDataBack reports its final
        // state to the caller.
        layoutBinding.followCb.setChecked(anchor.getIsFollowed());
        hostPicList.addAll(anchor.getPicturesOrBuilder().getPictureList());
        hostPicList.add(0, anchor.getCorver()); //将封面添加到列表中

        adapter.notifyDataSetChanged();

        lookAdapter.notifyDataSetChanged();

        layoutBinding.indicator.setViewPager(layoutBinding.userPhotoVp);

        //以TAB形式显示主播信息
        initInfoTab(anchor);
    }

    /**
     * Builds the profile and video tabs for an anchor; a new adapter is set on the pager each
     * time, even when the fragments are reused.
     */
    private void initInfoTab(Account.Anchor anchor) {
        // A list of the expected size is reused as it is; onNewIntent empties it for another
        // account. The size differs only when switching between anchor and user layouts.
        if (fagmentlist.size() != 2) {
            fagmentlist.clear();
            fagmentlist.add(ProfileFragment.newInstance(anchor));
            videoShowFragment = AnchorVideoShowFragment.newInstance(anchor.getAccountId());
            fagmentlist.add(videoShowFragment);
        }

        Vpadapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fagmentlist);
        viewPagerSlide = (ViewPagerSlide) findViewById(R.id.viewpager);
        viewPagerSlide.setAdapter(Vpadapter);
        // A limit of 2 keeps both tab fragments alive while switching.
        viewPagerSlide.setOffscreenPageLimit(2);
        layoutBinding.hostTab.setupWithViewPager(viewPagerSlide);
        // setupWithViewPager created one tab per adapter page, so with two fragments both
        // getTabAt(0) and getTabAt(1) exist.
        layoutBinding.hostTab.getTabAt(0).setText(getString(R.string.profile));
        layoutBinding.hostTab.getTabAt(1).setText(getString(R.string.video));
        setIndicator(layoutBinding.hostTab, 10, 10);
    }

    /**
     * Uses reflection on TabLayout's private "mTabStrip" field to reach the LinearLayout holding
     * the tab views, then gives every tab equal weight and the given margins. Margins are
     * converted from dp with the system display density, e.g. 10 dp at density 3.0 gives 30 px on
     * each side.
     */
    public void setIndicator(TabLayout tabs, int leftDp, int rightDp) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private void initInfoTab(Account.User user) {
        // Size 1 marks the user layout; a two-fragment anchor list left from before is replaced.
        if (fagmentlist.size() != 1) {
            fagmentlist.clear();
            fagmentlist.add(ProfileFragment.newInstance(user));
        }
        Vpadapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fagmentlist);
        viewPagerSlide = (ViewPagerSlide) findViewById(R.id.viewpager);
        viewPagerSlide.setAdapter(Vpadapter);
        // A single page, so one offscreen page is enough.
        viewPagerSlide.setOffscreenPageLimit(1);
        layoutBinding.hostTab.setupWithViewPager(viewPagerSlide);
        layoutBinding.hostTab.getTabAt(0).setText(getString(R.string.profile));
        setIndicator(layoutBinding.hostTab, 10, 10);
    }

    @Override
    public void like() {

    }

    @Override
    public void unLike() {

    }

    @Override
    public void follow() {

        LogUtil.log(true, "Follow Checked");

        // The checkbox's current state picks the request: checked follows, unchecked cancels the
        // follow.
        if (layoutBinding.followCb.isChecked()) {

            doFollow();

        } else {

            doCancelFollow();

        }

        // Stays disabled until the reply handler in doFollow or doCancelFollow enables it again,
        // which blocks a second request while one is pending.
        layoutBinding.followCb.setEnabled(false);

    }

    private void doFollow() {

        // On failure the box is unchecked to match the server and the generic network error is
        // shown, not rspType; on success the video tab is refreshed.
        NetManager.getInstance().setNetResultCallBack((rspType, rspCode, object) -> runOnUiThread(() -> {

            layoutBinding.followCb.setEnabled(true);

            if (rspType != 0) {

                layoutBinding.followCb.setChecked(false);

                ToastUtil.showErrorInfo(InitialApplication.context, CodeDefines.RetNetworkError);

            } else {

                if (videoShowFragment != null) {

                    videoShowFragment.refresh();
                }

            }

        }));

        NetManager.getInstance().follow(Integer.valueOf(accountID));

    }

    private void doCancelFollow() {

        // Mirror of doFollow: a failed cancel checks the box again.
        NetManager.getInstance().setNetResultCallBack((rspType, rspCode, object) -> runOnUiThread(() -> {

            layoutBinding.followCb.setEnabled(true);

            if (rspType != 0) {

                layoutBinding.followCb.setChecked(true);

                ToastUtil.showErrorInfo(InitialApplication.context, CodeDefines.RetNetworkError);

            } else {

                if (videoShowFragment != null) {

                    videoShowFragment.refresh();
                }

            }

        }));

        NetManager.getInstance().cancelFollow(Integer.valueOf(accountID));

    }

    @Override
    public void close() {

        // The result must be set before finish so the caller receives it.
        sendDataBack();

        finish();
    }

    @Override
    public void moreInformation() {

        popupWindow = MoreMenuOperateUtil.showPopupWindow(this, this);

    }

    /**
     * Rebuilds the anchor list from "size" byte extras "host0" to "host{size-1}", each a
     * serialized AnchorList, and picks the entry at "position". Example: size 2 with 20 anchors in
     * each chunk and position 25 gives the sixth anchor of host1. "position" must index into the
     * combined list.
     */
    @Override
    public Account.Anchor getAnchor() throws InvalidProtocolBufferException {


        Intent intent = getIntent();

        List<Account.Anchor> hostInfoList = new ArrayList<>();

        int size = intent.getIntExtra("size", 0);

        int position = intent.getIntExtra("position", -1);


        for (int i = 0; i < size; i++) {

            byte[] anchorData = intent.getByteArrayExtra("host" + i);

            Account.AnchorList anchorList = Account.AnchorList.parseFrom(anchorData);

            hostInfoList.addAll(anchorList.getAnchorList());

        }

        // Defaults are size 0 and position -1, so the extras must be present for this lookup to
        // find an anchor.
        anchor = hostInfoList.get(position);

        //保存当前Anchor的价格
        AccountConst.CURRENTHOSTPRIVICE = anchor.getCallPrice();

        LogUtil.log(true, "传递过来的数据 size : " + size + "  position : " + position + "   nickName: " + anchor.getNickName());

        byte[] account = intent.getByteArrayExtra("account");

        accountData = account;


        // The "account" bytes are parsed as a LoginRsp here, so they must hold one or parseFrom
        // throws InvalidProtocolBufferException.
        LogUtil.log(true, "传递过来的account  nickname: " + Account.LoginRsp.parseFrom(account).getUser().getNickName());

        LogUtil.log(true, "主播头像 ：" + anchor.getAvatar());

        return anchor;
    }

    @Override
    public void callHost() {
        // Logs an analytics click event, shows loading, then requests the call.
        if (anchor != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("position", "onAnchorDetail");
            MobclickAgent.onEvent(PersonalDetailsActivity.this, "_click_call", map);

            showLoading();

            NetManager.getInstance().setNetResultCallBack((rspType, rspCode, object) -> {

                // rspType 0 and -2 both go to callHostSuccess; any other value goes to
                // callHostFailed.
                if (rspType == 0 || rspType == -2) {

                    LogUtil.log(true, "拨打请求成功");
                    callHostSuccess();

                } else {

                    callHostFailed(rspType);
                    LogUtil.log(true, "拨打请求失败");
                }


            });
            NetManager.getInstance().call(anchor.getAccountId());

            LogUtil.log(true, "拨打中。" );
        }
        
    }

    /**
     * showLoading and hideLoading are paired: the call button stays disabled while the loading
     * overlay is visible.
     */
    private void showLoading() {

        LoadingUtil.initial(layoutBinding.loadingIv);

        layoutBinding.callBtn.setEnabled(false);

        layoutBinding.loadingBg.setVisibility(View.VISIBLE);

        LoadingUtil.start();

    }

    private void hideLoading() {

        LoadingUtil.stop();

        layoutBinding.loadingBg.setVisibility(View.GONE);

        layoutBinding.callBtn.setEnabled(true);
    }

    @Override
    public void callHostFailed(short errorCode) {


        hideLoading();

        ToastUtil.showErrorInfo(InitialApplication.context, errorCode);

        // Only a RetDiamondNotEnough error opens the dialog. OK opens RechargeActivity; cancel
        // closes it and may open the discount screen.
        if (CodeDefines.RetDiamondNotEnough == errorCode) {
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(this, R.style.loading_dialog_have_background, view -> {
                switch (view.getId()) {
                    case R.id.ok_tv:
                        Intent intent = new Intent(PersonalDetailsActivity.this, RechargeActivity.class);
                        startActivity(intent);
                        coinsNotEnoughDialog.cancel();
                        break;
                    case R.id.cancel_tv:
                        coinsNotEnoughDialog.cancel();
                        showDiscount();
                        break;
                }

            });

            coinsNotEnoughDialog.show();
        }

    }


    /**
     * Counts declined recharges in a static counter while the discount is unbought. The first
     * decline only counts (0 to 1); from the second on (1 to 2, and beyond), each decline opens
     * DiscountActivity.
     */
    private void showDiscount() {
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            AccountConst.CANCEL_RECHARGE_VIDEO_COUNT++;
            if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {

                Intent intent = new Intent(PersonalDetailsActivity.this, DiscountActivity.class);
                startActivity(intent);

            }
        }
    }

    @Override
    public void callHostSuccess() {




        hideLoading();

        Intent intent = new Intent(PersonalDetailsActivity.this, CallHostActivity.class);
        // The account bytes come from whichever load path ran; the anchor's id is sent under both
        // "accountID" and "ID".
        intent.putExtra("account", accountData);
        intent.putExtra("nickname", anchor.getNickName());
        intent.putExtra("agelocation", anchor.getAge() + " " + anchor.getDistrict());
        intent.putExtra("avatarurl", anchor.getAvatar());
        intent.putExtra("accountID", anchor.getAccountId());
        intent.putExtra("ID", anchor.getAccountId());
        // Reset so the callOver broadcast that follows this call shows the like/unlike dialog.
        isReceiver = false;
        startActivity(intent);
    }

    @Override
    public void sendMessage() {

        if (anchor != null) {
            // The anchor's id, display id, avatar and nickname are passed to the chat screen as a
            // TolkUserbean.
            Intent intent = new Intent(this, InstantMsgActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // 已存在的目标Activity移到前台
            TolkUserbean tolkUserbean = new TolkUserbean();
            tolkUserbean.setAccountId(String.valueOf(anchor.getAccountId()));
            tolkUserbean.setDisplayAccountId(anchor.getDisplayAccountId());
            tolkUserbean.setAvatar(anchor.getAvatar());
            tolkUserbean.setNickName(anchor.getNickName());
            intent.putExtra("anchorInfo", tolkUserbean);
            startActivity(intent);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // initial registers a new receiver, so the old one is unregistered first.
        unRegisterBroadcastReceiver();
        // The pager would attach the last account's tabs again by their tags, so they go first.
        if (viewPagerSlide != null) {
            viewPagerSlide.setAdapter(null);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fagmentlist) {
            transaction.remove(fragment);
        }
        // Committed at once so the removals finish before otherOperate builds new fragments. State
        // loss is allowed in case this runs after the state was saved.
        transaction.commitNowAllowingStateLoss();
        fagmentlist.clear();
        // Cleared so follow replies don't refresh the previous anchor's video tab.
        videoShowFragment = null;
        initial();
        try {
            otherOperate();
        } catch (InvalidProtocolBufferException e) {
            // 忽略
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The hidden pager follows the visible one so both stay on the same picture.
        if (layoutBinding.photoLookVp.getVisibility() != View.VISIBLE)
            layoutBinding.photoLookVp.setCurrentItem(position);
        else
            layoutBinding.userPhotoVp.setCurrentItem(position);

        // Shows a one-based counter, e.g. position 2 of five pictures reads "3/5".
        layoutBinding.photoSelectedNumberTv.setText((position + 1) + "/" + adapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int setLayoutID() {
        return R.layout.personal_details_activity_layout;
    }

    @Override
    public void onBackPressed() {

        //当放大的浏览的时候，返回时不是退出，而是回到原始状态
        if (layoutBinding.photoLookVp.getVisibility() == View.VISIBLE) {
            layoutBinding.photoLookVp.setVisibility(View.GONE);

            layoutBinding.photoSelectedNumberTv.setVisibility(View.GONE);
        } else {

            // The result is set before super finishes the activity.
            sendDataBack();

            super.onBackPressed();
        }
    }

    /**
     * Treats the clicked view's id as the picture index; ids past the list end are ignored. A
     * non-empty URL opens the full-screen pager with a counter such as "1/4".
     */
    private class FirstPicClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            //越界判断
            int index = v.getId();

            if (index >= hostPicList.size()) return;

            if (!TextUtils.isEmpty(hostPicList.get(index))) {
                //判断第一个数据是否有内容，即原始图片，用来做标示，如果有，那么将第二列表的可见性打开，显示出来。
                layoutBinding.photoLookVp.setVisibility(View.VISIBLE);

                layoutBinding.photoSelectedNumberTv.setVisibility(View.VISIBLE);

                layoutBinding.photoSelectedNumberTv.setText((index + 1) + "/" + adapter.getDataSize());

            }
        }
    }

    private class SecondPicClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            layoutBinding.photoLookVp.setVisibility(View.GONE);

            layoutBinding.photoSelectedNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Handles the more-menu items: block shows success only on a zero rspType reply, while
        // report shows success right after sending, without waiting for a reply.
        switch (v.getId()) {

            case R.id.defriend_bt:

                NetManager.getInstance().setNetResultCallBack((rspType, rspCode, data) -> {
                    if (rspType == 0) {

                        ToastUtil.showMessage(getString(R.string.success));

                    }
                });

                if (anchor != null)
                    NetManager.getInstance().blackList(anchor.getAccountId());

                break;

            case R.id.report_bt:
                if (anchor != null)
                    NetManager.getInstance().report(anchor.getAccountId());
                ToastUtil.showMessage(getString(R.string.success));
                break;

        }

        // Dismisses the menu after any click, including ids matched by neither case.
        popupWindow.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LoadingUtil.stop();

        LoadingUtil.clear();

        unRegisterBroadcastReceiver();

        // Removes this activity's handler from the shared NetManager.
        NetManager.getInstance().setNetResultCallBack(null);

        if (coinsNotEnoughDialog != null)
            coinsNotEnoughDialog.cancel();

        if (likeUnlikeDialog != null) {
            likeUnlikeDialog.cancel();
        }

    }

    /**
     * 注册广播接收者
     */
    private void registerBroadcastReceiver() {

        broadcastReceiver = new MyBroadcastReceiver();
        // The filter matches only the "callOver" action.
        IntentFilter timerFilter1 = new IntentFilter("callOver");
        MyUtils.registerAppReceiver(this, broadcastReceiver, timerFilter1);
    }

    /**
     * 注销广播接收者
     */
    private void unRegisterBroadcastReceiver() {

        unregisterReceiver(broadcastReceiver);
    }


    /**
     * Handles the first callOver since isReceiver was reset by showing the like/unlike dialog.
     * Every callOver toasts its "callOver" text unless "callOvertype" is "2".
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            if ("callOver".equals(intent.getAction())) {


                if (!isReceiver) {
                    likeUnlikeDialogShow();
                }

                String callOver = intent.getStringExtra("callOver");

                if (!"2".equals(intent.getStringExtra("callOvertype"))) {

                    ToastUtil.showMessageLong(callOver);
                }

                isReceiver = true;

                LogUtil.log(true, "接收到了call over  : " + callOver);

            }

        }

    }

    private void likeUnlikeDialogShow() {

        // User pages have no anchor, so no dialog is shown for them.
        if (anchor == null) {
            return;
        }

        likeUnlikeDialog = DialogUtil.getLikeUnlikeDialog(this, R.style.loading_dialog_have_background, view -> {

            switch (view.getId()) {

                case R.id.like_layout:
                    likeUnlikeDialog.cancel();
                    likeHer();
                    break;


                case R.id.unlike_layout:
                    likeUnlikeDialog.cancel();
                    unLikeHer();
                    break;
            }
        }, anchor.getNickName(), anchor.getAvatar(), anchor.getAge() + " " + anchor.getDistrict());

        likeUnlikeDialog.show();

    }

    /**
     * Rates the anchor by sending value 1 through comment; unLikeHer sends 2. Both show the
     * spinner through start, and end hides it on either reply.
     */
    private void likeHer() {

        //喜欢一下信息
        start();
        NetManager.getInstance().setNetResultCallBack((rspType, rspCode, object) -> {
            if (rspType == 0) {
                likeSuccess();
            } else {

                likeFailed(rspType);
            }
        });
        NetManager.getInstance().comment(anchor.getAccountId(), 1);
        LogUtil.log(true, "喜欢主播中。");
    }

    private void unLikeHer() {

        //不喜欢一下信息
        start();
        NetManager.getInstance().setNetResultCallBack((rspType, rspCode, object) -> {
            if (rspType == 0) {
                unLikeSuccess();
            } else {

                unLikeFailed(rspType);
            }
        });
        NetManager.getInstance().comment(anchor.getAccountId(), 2);
        LogUtil.log(true, "不喜欢主播中。");
    }

    private void likeSuccess() {

        end();


        like();
        // sendDataBack reads this flag to ask the caller to refresh.
        isLikeOrUnlike = true;
    }

    private void likeFailed(short errorCode) {

        end();
        ToastUtil.showErrorInfo(InitialApplication.context, errorCode);

    }

    private void unLikeFailed(short errorCode) {

        end();
        ToastUtil.showErrorInfo(InitialApplication.context, errorCode);
    }

    private void unLikeSuccess() {

        end();

        unLike();

        isLikeOrUnlike = true;
    }

    /**
     * Unlike showLoading, this does not show loadingBg; it only spins loadingIv and disables the
     * call button.
     */
    private void start() {

        LoadingUtil.initial(layoutBinding.loadingIv);

        LoadingUtil.start();

        layoutBinding.callBtn.setEnabled(false);

    }

    private void end() {

        LoadingUtil.stop();

        layoutBinding.callBtn.setEnabled(true);
    }

    /**
     * Sent on close and on back: the follow state always, and "likeOrUnlikeBack" only after a
     * successful like or unlike.
     */
    private void sendDataBack() {
        Intent intent = new Intent();
        if (isLikeOrUnlike) {
            intent.putExtra("likeOrUnlikeBack", "refresh");
        }
        intent.putExtra("isFollowed", layoutBinding.followCb.isChecked());
        setResult(RESULT_OK, intent);
    }

}

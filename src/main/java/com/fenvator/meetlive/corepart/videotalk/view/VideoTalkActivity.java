/*
 * Runs the screen for a paid one-to-one video call. It joins the room once camera and microphone
 * permission is granted, puts the local and remote video surfaces into two swappable containers,
 * and charges for each started minute from a chronometer. It also lets the user send gifts and
 * chat text, and buy coins through Google Play or PayPal. Most user actions go to the VideoTalkVM,
 * whose results come back through the VideoTalkV callbacks implemented here; hang-up results,
 * per-minute billing results and low-balance alerts arrive as broadcasts handled by the inner
 * receiver. The balance lives in the shared AccountConst.USERCOINS, is mirrored into three labels
 * and is announced with a "coins" broadcast after changes. Panel state sits in flags that
 * animation-end listeners set and the close methods clear. The call ends by broadcasting
 * "callOver" and finishing.
 */
package com.fenvator.meetlive.corepart.videotalk.view;

import Protoco.Account;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.adpter.TalkAdapter;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.bean.MessageBean;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalCallBackPojo;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.fenvator.meetlive.corepart.recharge.view.DiscountActivity;
import com.fenvator.meetlive.corepart.videotalk.pojo.GiftPojo;
import com.fenvator.meetlive.corepart.videotalk.viewmodel.VideoTalkVM;
import com.fenvator.meetlive.corepart.videotalk.viewmodel.VideoTalkVMImpl;
import com.fenvator.meetlive.corepart.webview.PaypalWebView;
import com.fenvator.meetlive.databinding.VideoTalkGiftLayoutBinding;
import com.fenvator.meetlive.databinding.VideotalkActivityLayoutBinding;
import com.fenvator.meetlive.databinding.VideotalkRechargeLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.selfdefine.other.RetrofitRequest;
import com.fenvator.meetlive.selfdefine.view.HandselGiftView;
import com.fenvator.meetlive.utils.DialogUtil;
import com.fenvator.meetlive.utils.GoogleInAppPayUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.PayChooseUtil;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.StoreUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The annotation makes the PermissionsDispatcher processor generate
 * VideoTalkActivityPermissionsDispatcher. That class routes the camera and microphone request
 * either to startVideoTalk or to the rationale, denied and never-ask-again handlers further down.
 */
@RuntimePermissions   //注册方法
public class VideoTalkActivity extends BaseActivity implements VideoTalkV {

    /**
     * Frosted overlays for the two video areas. While blur is on, the small one is shown when the
     * layout is unswapped and the big one after a swap.
     */
    private View smallBlurLayout;
    private View bigBlurLayout;
    private VideoTalkVM videoTalkVM;
    private SurfaceView localVideoSurfaceView,remoteVideoSurfaceView;
    /**
     * False while the local surface sits in localVideoLayout and the remote one in
     * remoteVideoLayout, true after a swap. Every placement of a newly delivered surface checks it
     * to pick a container.
     */
    private boolean isVideoLayoutChanged = false;
    /**
     * Id of the chosen gift cell. The chosen cell is the one kept disabled, and tips and
     * tipsAnimator map this id to an index from 0 to 7 in giftList.
     */
    private int choosedGiftLayoutID;

    private List<Account.GooglePlayConfig> googlePlayConfigList;
    private List<Account.PaypalConfig> paypalConfigList;

    /**
     * Set only by RechargeLayoutListener when the open animation ends, and cleared at once by
     * closeRechargeLayout. closeLayout checks it before any other flag.
     */
    private boolean isRechargeLayout = false;
    private ObjectAnimator rechargeAnimator;
    private ObjectAnimator topLayoutAnimator;
    private ObjectAnimator bottomLayoutAnimator;
    /**
     * Starts true because the bars are visible on entry. closeTopBottomLayout clears it
     * immediately, but it becomes true again only after the reopen animation ends.
     */
    private boolean isTopBottomLayout = true;
    private List<Account.GiftConfig> giftList;

    /**
     * Set only when the gift open animation ends, and cleared at once by both close methods.
     */
    private boolean isGiftLayout = false;
    private ObjectAnimator giftAnimator;
    /**
     * Mirrors the blur switch, so that a later layout swap can show the overlay over the newly
     * placed area.
     */
    private boolean isBlur = false;

    private Chronometer chronometer;
    /**
     * Billing counters for onChronometerTick. minute counts minutes already charged within the
     * current hour, and hour counts completed hours, which are written into the chronometer's
     * format.
     */
    private int minute = 0,hour = 0;
    /**
     * Filled from the launching intent in getData. When the extras are missing, roomID defaults to
     * -100 and accountID to -1.
     */
    private int roomID,accountID;
    private byte[] accountData;
    private HandselGiftView handselGiftView;
    private VideotalkActivityLayoutBinding layout;
    private VideoTalkGiftLayoutBinding giftLayout;
    private VideotalkRechargeLayoutBinding rechargeLayout;
    private MyBroadcastReceiver broadcastReceiver;
    /**
     * dialog is the hang-up confirmation and dialog1 the not-enough-coins prompt. Both are
     * cancelled in sendBroadcastReceiver and in onDestroy.
     */
    private Dialog dialog,dialog1;
    private PopupWindow payMethodPopupWindow;
    private SimpleAdapter adapter;

    private AppEventsLogger logger;


    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        // Receives the inflated binding. The gift and recharge panels are included layouts reached
        // through it, so every later method assumes all three binding fields are set.
        layout = (VideotalkActivityLayoutBinding) viewDataBinding;//此处初始化成 DataBinding 对象
        giftLayout = layout.videoTalkGiftLayout;
        rechargeLayout = layout.videotalkRechargeLayout;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.videotalk_activity_layout;
    }

    @Override
    protected void initial() {
        // Order matters here. data must exist before initialRechargeLayout fills it, and
        // initialLayout must run before initMessage, because initialLayout looks up sendTv and
        // initMessage attaches its click listener.
        fullScreen();
        data = new ArrayList<>();
        giftList = new ArrayList<>();
        initialLayout();
        initialRechargeLayout();
        // The view model receives this activity as its VideoTalkV and reports its results through
        // the callback methods below.
        videoTalkVM = new VideoTalkVMImpl(this);
        // The first cell is the default choice, which matches the disabled state otherOperate
        // gives it.
        choosedGiftLayoutID = giftLayout.gift01Layout.getId();
        logger = AppEventsLogger.newLogger(this);
        initMessage();
    }

    @Override
    protected void otherOperate() {

        // The receiver is registered before the call starts, so hang-up, billing and recharge
        // broadcasts sent from then on reach this screen.
        registerCallBroadcastReceiver();

        layout.setVideoTalkV(this);
        giftLayout.setVideoTalkV(this);
        rechargeLayout.setVideoTalkV(this);

        layout.blurSwitchBt.setOnCheckedChangeListener(this);

        // Disabled is how the selected cell is marked. chooseGift re-enables the old choice and
        // disables the new one.
        giftLayout.gift01Layout.setEnabled(false);//默认是默认的礼物是被选择中了的

        // If parsing the account bytes throws, the error is only logged and the call still starts,
        // but the coin labels keep their layout values. After this, the generated dispatcher
        // checks the permissions and calls startVideoTalk with roomID once they are granted.
        try{
            getData();//获取数据

        }catch (Exception e){
            LogUtil.log(true,e.toString());
        }
        //在各权限判断中要用到，所以设成参数传进去
        VideoTalkActivityPermissionsDispatcher.startVideoTalkWithPermissionCheck(VideoTalkActivity.this,roomID);//通话

        //此处通过统一管理的地方获取到 礼物的列表，如果为空对礼物列表的 UI  做处理
        getGiftConfig();


        // Lets the call screen dismiss the keyguard, turn the display on and keep it on for the
        // whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                |WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
           |WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MobclickAgent.onEvent(this,"_call_success");

        // The first-call event fires once per account. The flag is keyed by the account id and
        // defaults to true, and it is stored as false right after the event is tracked.
        if (StoreUtil.getBoolStoreData(this,
                "terminalData", "isFirstTalk" +
                        AccountConst.USERACCOUTID, true)){
            LogUtil.log(true,"________________isFirstTalk_____________________");
            Map<String,Object> m = new HashMap<>();
            // The timestamp uses the device's local time in the pattern shown.
            m.put("af_date_a", DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()));
            AppsFlyerLib.getInstance().trackEvent(this,"FINISHACALL",m);
            StoreUtil.store(this, "terminalData", false,
                    "isFirstTalk" + AccountConst.USERACCOUTID);
        }
    }

    /**
     * Reads the gift list from the global config and writes the prices into the eight fixed cells
     * in list order. An empty list hides the open-gift button. A list shorter than eight makes get
     * throw partway through, and the catch hides the button the same way, as it does for any other
     * exception.
     */
    private void getGiftConfig(){
        try {
            giftList = GlobalConfig.GetInstance().getGiftConfigs().getGiftConfigList();
            LogUtil.log(true,"获取到的 礼物的 列表 的 size : " + giftList.size());

            if (giftList.size() == 0) {
                layout.openGiftLayout.setVisibility(View.GONE);
                return;
            }

            giftLayout.gift01CoinsTv.setText(""+ giftList.get(0).getGiftPrice());
            giftLayout.gift02CoinsTv.setText(""+ giftList.get(1).getGiftPrice());
            giftLayout.gift03CoinsTv.setText(""+ giftList.get(2).getGiftPrice());
            giftLayout.gift04CoinsTv.setText(""+ giftList.get(3).getGiftPrice());
            giftLayout.gift05CoinsTv.setText(""+ giftList.get(4).getGiftPrice());
            giftLayout.gift06CoinsTv.setText(""+ giftList.get(5).getGiftPrice());
            giftLayout.gift07CoinsTv.setText(""+ giftList.get(6).getGiftPrice());
            giftLayout.gift08CoinsTv.setText(""+ giftList.get(7).getGiftPrice());

        }catch (Exception e) {
            layout.openGiftLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<Account.GiftConfig> getGiftList() {
        return giftList;
    }

    /**
     * Reads the room, account and nickname extras. It then shows the balance already reduced by
     * one minute of the host's price. For example, a balance of 500 and a price of 60 store 440 in
     * AccountConst.USERCOINS and show it in all three labels. The diamond count parsed from the
     * account bytes is only logged.
     */
    private void getData() throws InvalidProtocolBufferException {
        roomID = getIntent().getIntExtra("roomID",-100);
        accountID = getIntent().getIntExtra("accountID",-1);
        accountData = getIntent().getByteArrayExtra("account");
        nikeName = getIntent().getStringExtra("nikename");
        String s ;

        //解析 对象的 账户金币
        s = "" + Account.LoginRsp.parseFrom(accountData).getUser().getDiamond();
        LogUtil.log(true,"获取到的数据 account coins : " + s);

        //显示刚进入 房间时候时候各 UI 显示金币数表示会扣
        layout.coinsTv.setText(""+(
                AccountConst.USERCOINS -= AccountConst.CURRENTHOSTPRIVICE));
        rechargeLayout.coinsTv.setText(""+AccountConst.USERCOINS);
        giftLayout.coinsTv.setText(""+AccountConst.USERCOINS);

        //发送广播告知显示金币数
        sendBroadcast(new Intent("coins"));//广播更新 金币
    }

    //List 存放的数据
    private List<HashMap<String, Object>> data;//存放充值金额数据.

    @Override
    public void recharge(String method) {
        // The method string is passed through unchanged. The coin-package grid uses its own click
        // handler and the private recharge overload instead.
        videoTalkVM.recharge(method);//根据不同的充值方法进行调用
    }

    @Override
    public void chooseGift(View view) {//再点另外一个礼物，那么将颜色变化
        // Re-enables the cell chosen before, then disables the tapped one. An id outside the eight
        // cells matches neither switch but is still stored as the choice.
        switch (choosedGiftLayoutID){
            case R.id.gift_01_layout:{
                giftLayout.gift01Layout.setEnabled(true);
                break;
            }
            case R.id.gift_02_layout:{
                giftLayout.gift02Layout.setEnabled(true);
                break;
            }
            case R.id.gift_03_layout:{
                giftLayout.gift03Layout.setEnabled(true);
                break;
            }
            case R.id.gift_04_layout:{
                giftLayout.gift04Layout.setEnabled(true);
                break;
            }
            case R.id.gift_05_layout:{
                giftLayout.gift05Layout.setEnabled(true);
                break;
            }
            case R.id.gift_06_layout:{
                giftLayout.gift06Layout.setEnabled(true);
                break;
            }
            case R.id.gift_07_layout:{
                giftLayout.gift07Layout.setEnabled(true);
                break;
            }
            case R.id.gift_08_layout:{
                giftLayout.gift08Layout.setEnabled(true);
                break;
            }
        }

        //重置选中礼物的禁止状态
        switch (view.getId()){
            case R.id.gift_01_layout:{
                giftLayout.gift01Layout.setEnabled(false);
                break;
            }
            case R.id.gift_02_layout:{
                giftLayout.gift02Layout.setEnabled(false);
                break;
            }
            case R.id.gift_03_layout:{
                giftLayout.gift03Layout.setEnabled(false);
                break;
            }
            case R.id.gift_04_layout:{
                giftLayout.gift04Layout.setEnabled(false);
                break;
            }
            case R.id.gift_05_layout:{
                giftLayout.gift05Layout.setEnabled(false);
                break;
            }
            case R.id.gift_06_layout:{
                giftLayout.gift06Layout.setEnabled(false);
                break;
            }
            case R.id.gift_07_layout:{
                giftLayout.gift07Layout.setEnabled(false);
                break;
            }
            case R.id.gift_08_layout:{
                giftLayout.gift08Layout.setEnabled(false);
                break;
            }
        }
        choosedGiftLayoutID = view.getId();//设置选中了的礼物对应的layoutID
    }

    @Override
    public void tips() {
        int price = 0;


        // Looks up the chosen gift's price by cell position. If the id matches no cell, price
        // stays 0 and the balance check below always passes.
        switch (choosedGiftLayoutID){
            case R.id.gift_01_layout:{
                price = giftList.get(0).getGiftPrice();
                break;
            }
            case R.id.gift_02_layout:{
                price = giftList.get(1).getGiftPrice();
                break;
            }
            case R.id.gift_03_layout:{
                price = giftList.get(2).getGiftPrice();
                break;
            }
            case R.id.gift_04_layout:{
                price = giftList.get(3).getGiftPrice();
                break;
            }
            case R.id.gift_05_layout:{
                price = giftList.get(4).getGiftPrice();
                break;
            }
            case R.id.gift_06_layout:{
                price = giftList.get(5).getGiftPrice();
                break;
            }
            case R.id.gift_07_layout:{
                price = giftList.get(6).getGiftPrice();
                break;
            }
            case R.id.gift_08_layout:{
                price = giftList.get(7).getGiftPrice();
                break;
            }
        }

        // The check uses the local balance; the server's answer arrives later in tipsSuccess or
        // tipsFailed. For example, a balance of 30 and a price of 50 close the panel and prompt
        // for a recharge instead of sending.
        if (AccountConst.USERCOINS>=price) {
            videoTalkVM.tips(choosedGiftLayoutID, accountID, roomID);//打赏礼物
            // The gift animation starts right away, without waiting for the server's result.
            tipsAnimator(choosedGiftLayoutID);
        }else{
            closeGiftLayout();
            //金币不足，请充值
            if (dialog1 ==null||(!dialog1.isShowing())) {//避免重复弹出
                dialog1 = DialogUtil.getCoinsNotEnoughDialog3(this, R.style.loading_dialog_have_background, view -> {

                    dialog1.cancel();
                    dialog1.dismiss();

                    if (view.getId() == R.id.ok_tv) {//去充值
                        // Reuses the coins button's click listener, so the recharge panel opens
                        // exactly as it does after a user tap.
                        layout.coinsLayout.callOnClick();//打开充值页面
                    }

                });
                dialog1.show();
            }
        }

    }

    @Override
    public void tipsFailed() {
        // Closing the panel after the toast lets the user see the call again; the balance is left
        // as it was.
        Toast.makeText(this,R.string.try_again,Toast.LENGTH_SHORT).show();
        closeGiftLayout();
    }

    @Override
    public void tipsSuccess(int type, int coins) {
        // The server's value replaces the local balance outright instead of having the gift price
        // subtracted from it.
        AccountConst.USERCOINS = coins;
        layout.coinsTv.setText(""+coins);//更新金币
        rechargeLayout.coinsTv.setText(""+coins);
        giftLayout.coinsTv.setText(""+coins);
        sendBroadcast(new Intent("coins"));
        LogUtil.log(true,"成功更新金币 coins : " + coins);
    }

    @Override
    public void rechargeSuccess(String coins) {

    }

    @Override
    public void rechargeFailed(String error) {
        // The error text from the view model is appended to the localized message.
        Toast.makeText(this,getString(R.string.can_not_recharge) + error,Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by onChronometerTick once per started minute. The balance shown on screen is
     * refreshed by the callBilling broadcast handled in MyBroadcastReceiver.
     */
    @Override
    public void castCoins() {//金币扣除
        //调用 扣除 AccountConst.CURRENTHOSTPRIVICE 数量金币
        videoTalkVM.castCoins();
    }

    @Override
    public void castCoinsSuccess() {
    }

    @Override
    public void castCoinsFailed() {
        //扣除费用失败
    }

    @Override
    public void finishCall(String reason) {
        LogUtil.log(true,reason);
        sendBroadcastReceiver(reason,"2");
    }

    /**
     * Runs only after camera and audio permission is granted, through the generated dispatcher,
     * which is why roomID is passed in as a parameter. The video engine is initialised before the
     * channel is joined.
     */
    @Override
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})//注解，运行所需要的权限需要用户允许
    public void startVideoTalk(int roomID) {
        videoTalkVM.initialAgora();
        videoTalkVM.openCameraAndJoinVideoTalkChannel(roomID);
    }

    @Override
    public void getLocalVideoSurFaceView(SurfaceView localSV) {
        // The surface is added at index 0, beneath any views already in the container, and goes
        // into whichever container the current swap state assigns to the local view.
        if (isVideoLayoutChanged){//布局改变了
            layout.remoteVideoLayout.addView(localSV,0);//本地视频显示在隐藏视频区域，添加在第一个图层
        }else {//布局没有改变，本地视频显示在显示区域
            layout.localVideoLayout.addView(localSV,0);//本地视频显示在显示区域，添加在第一个图层
        }
        // Kept so that a later swap can move this surface between the containers.
        localVideoSurfaceView = localSV;
    }

    @Override
    public void getRemoteVideoSurfaceView(SurfaceView remoteSV) {
        if (isVideoLayoutChanged){//如果布局已改变
            // When a remote surface was placed before, index 0 holds it and is replaced, so a
            // second remote surface never stacks on the first.
            if(remoteVideoSurfaceView==null) {
                layout.localVideoLayout.addView(remoteSV, 0);
            }
            else{
                layout.localVideoLayout.removeViewAt(0);
                layout.localVideoLayout.addView(remoteSV, 0);
            }

            // Media-overlay order draws this surface above the other SurfaceView, which matters
            // after a swap because this container overlays the full-screen one.
            remoteSV.setZOrderMediaOverlay(true);//设置focus(焦点)
        }else {//布局没有改变，远程视频显示在显示区域
            if(remoteVideoSurfaceView==null) {
                layout.remoteVideoLayout.addView(remoteSV, 0);
            }
            else{
                layout.remoteVideoLayout.removeViewAt(0);
                layout.remoteVideoLayout.addView(remoteSV, 0);
            }
            //远程视频显示在显示区域，添加在第一个图层
        }
        // The stored reference is what videoLayoutChange and videoLayoutChangeBack move. Being
        // non-null also tells this method to replace index 0 on the next delivery.
        remoteVideoSurfaceView = remoteSV;//两个是统一 SurfaceView， 哪个显示在底图，那么Focus设置为 true

        //点击两次，切换后再切回
            layout.localVideoLayout.callOnClick();
            layout.localVideoLayout.callOnClick();
    }

    @Override
    public void switchCamera() {
        // Only forwards to the view model; the surfaces themselves are not re-added here.
        videoTalkVM.switchCamera();//切换摄像头
    }

    @Override
    protected void onDestroy() {
        // Teardown order: payment helper, video through the view model, the broadcast receiver,
        // then the loading indicator and both dialogs.
        GoogleInAppPayUtil.dispose();
        videoTalkVM.destoryAgora();
        unRegisterCallBroadcastReceiver();
        //关闭所有dialog
        LoadingUtil.stop();
        LoadingUtil.clear();

        if (dialog != null){
            dialog.cancel();
        }
        if (dialog1 != null){
            dialog1.cancel();
        }


        //避免有网络请求
        NetManager.getInstance().setNetResultCallBack(null);//清除此section的网络

        super.onDestroy();
        // moveRoot was set in initED. Removing the layout listener keeps the keyboard watcher from
        // scrolling a view tree that is going away.
        removeSoftKeyBoardListener(moveRoot);
    }

    //布局动画
    @Override
    public void openGiftLayout() {//打开礼物布局
        // The translation animates from 0 to 0, so it snaps the panel into view and acts only as a
        // 200 ms timer whose end listener sets isGiftLayout. Until that fires, closeLayout does
        // not treat the panel as open.
        layout.doNotCoverView.setVisibility(View.VISIBLE);//设置点击不可实现关闭

        giftLayout.getRoot().setVisibility(View.VISIBLE);

        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(),
                "TranslationY", 0, 0);
        giftAnimator.addListener(new GiftLayoutListener(true));
        giftAnimator.setDuration(200);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();

        layout.doNotCoverView.setVisibility(View.GONE);//允许点击
    }

    private void closeGiftLayout(){
        // Clears the flag at once and slides the panel 1000 px down. It stays VISIBLE, only off
        // screen.
        isGiftLayout = false;
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(),
                "TranslationY", 0, 1000);
        giftAnimator.setDuration(200);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();

    }

    /**
     * Hides the panel instantly and still slides it down. The end listener, created with isUp
     * false, makes it visible again at the off-screen position, so the state matches
     * closeGiftLayout.
     */
    private void closeGiftLayoutFromGift(){
        isGiftLayout = false;
        giftLayout.getRoot().setVisibility(View.GONE);
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(),
                "TranslationY", 0, 1000);
        giftAnimator.addListener(new GiftLayoutListener(false));
        giftAnimator.setDuration(200);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();
    }

    @Override
    public void openRechargeLayout() {
        // Same pattern as openGiftLayout: a 0-to-0 translation snaps the panel into place and sets
        // isRechargeLayout after 200 ms.
        layout.doNotCoverView.setVisibility(View.VISIBLE);//设置点击不可实现关闭

        rechargeLayout.getRoot().setVisibility(View.VISIBLE);
        rechargeAnimator = ObjectAnimator.ofFloat(rechargeLayout.getRoot(),
                "TranslationY", 0, 0);
        rechargeAnimator.addListener(new RechargeLayoutListener());
        rechargeAnimator.setDuration(200);
        rechargeAnimator.setInterpolator(new LinearInterpolator());
        rechargeAnimator.start();

        layout.doNotCoverView.setVisibility(View.GONE);//允许点击
    }

    private void closeRechargeLayout(){
        // Clears the flag immediately; the panel ends 1000 px down but stays VISIBLE.
        isRechargeLayout = false;
        rechargeAnimator = ObjectAnimator.ofFloat(rechargeLayout.getRoot(),
                "TranslationY", 0, 1000);
        rechargeAnimator.setDuration(200);
        rechargeAnimator.setInterpolator(new LinearInterpolator());
        rechargeAnimator.start();

    }

    private void closeTopBottomLayout(){
        isTopBottomLayout = false;
        // Both bars slide 500 px off screen in opposite directions over 500 ms, and the chat list
        // is hidden together with them.
        topLayoutAnimator = ObjectAnimator.ofFloat(layout.topLayout,
                "TranslationY", 0, -500);
        topLayoutAnimator.setDuration(500);
        topLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator = ObjectAnimator.ofFloat(layout.bottomLayout,
                "TranslationY", 0, 500);
        bottomLayoutAnimator.setDuration(500);
        bottomLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator.start();
        topLayoutAnimator.start();
        messaglv.setVisibility(View.GONE);
        // toggleSoftInput flips the keyboard's state, so it is called only when the keyboard
        // listener has reported the keyboard as showing.
        if (isShowSoftKeyBoard)
        {
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void openTopBottomLayout(){
        // Both bars snap back to translation 0. Each animator carries a listener that sets
        // isTopBottomLayout after 300 ms.
        topLayoutAnimator = ObjectAnimator.ofFloat(layout.topLayout,
                "TranslationY", 0, 0);
        topLayoutAnimator.addListener(new TopBottomLayoutListener());
        topLayoutAnimator.setDuration(300);
        topLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator = ObjectAnimator.ofFloat(layout.bottomLayout,
                "TranslationY", 0, 0);
        bottomLayoutAnimator.addListener(new TopBottomLayoutListener());
        bottomLayoutAnimator.setDuration(300);
        bottomLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator.start();
        topLayoutAnimator.start();
        messaglv.setVisibility(View.VISIBLE);
    }

    @Override
    public void openRechargeLayoutFromGift() {//从打赏来的话，需要先隐藏打赏布局，再打开充值布局
        // The gift flag is cleared at once, while the recharge flag is set only when the recharge
        // animation ends 200 ms later.
        layout.doNotCoverView.setVisibility(View.VISIBLE);//设置点击不可实现关闭

        closeGiftLayoutFromGift();
        openRechargeLayout();

        layout.doNotCoverView.setVisibility(View.GONE);//允许点击
    }

    @Override
    public void closeLayout() {
        layout.doNotCoverView.setVisibility(View.VISIBLE);//设置点击不可实现关闭
        // A tap closes the topmost layer: the recharge panel first, then the gift panel, then the
        // bars; with nothing else open it brings the bars back. For example, with the gift panel
        // open and the bars shown, a first tap closes the panel and a second hides the bars.
        if (isRechargeLayout){//充值布局打开
            closeRechargeLayout();
        } else if (isGiftLayout){
            closeGiftLayout();
        }else if (isTopBottomLayout) {
            closeTopBottomLayout();
        } else{
            openTopBottomLayout();
        }

        layout.doNotCoverView.setVisibility(View.GONE);//允许点击
    }

    @Override
    public void onBackPressed() {//屏蔽返回键
    }

    /**
     * Undoes videoLayoutChange. Index 0 of the remote container holds the local surface and is
     * removed first. If a remote surface exists, it leaves the local container and returns to the
     * remote one without media-overlay order, then the local surface goes back on top. Needs
     * localVideoSurfaceView to be set, which changeVideoLayout checks.
     */
    private void videoLayoutChangeBack(){//再次切换回视频切换
        bigBlurLayout.setVisibility(View.GONE);

        layout.remoteVideoLayout.removeViewAt(0);
        if(remoteVideoSurfaceView!=null) {
            //远程主域
            layout.localVideoLayout.removeViewAt(0);
            layout.remoteVideoLayout.addView(remoteVideoSurfaceView, 0);
            remoteVideoSurfaceView.setZOrderMediaOverlay(false);
        }
        //本地底域
        layout.localVideoLayout.addView(localVideoSurfaceView, 0);
        localVideoSurfaceView.setZOrderMediaOverlay(true);


        if (isBlur) {
            layout.smallBluredLayout.setVisibility(View.VISIBLE);//大区域展示哪个，哪个就不展示毛玻璃效果，最后展示底图
        }
    }

    /**
     * Moves the local surface into the remote container and, when one exists, the remote surface
     * into the local container with media-overlay order. The small overlay is hidden, and the big
     * one is shown only while blur is on.
     */
    private void videoLayoutChange(){
        smallBlurLayout.setVisibility(View.GONE);
        layout.localVideoLayout.removeViewAt(0);
        if(remoteVideoSurfaceView!=null) {
            //远程底域
            layout.remoteVideoLayout.removeViewAt(0);
            layout.localVideoLayout.addView(remoteVideoSurfaceView, 0);
            remoteVideoSurfaceView.setZOrderMediaOverlay(true);
        }

        //本地主域
        layout.remoteVideoLayout.addView(localVideoSurfaceView, 0);
        localVideoSurfaceView.setZOrderMediaOverlay(false);

        //bigblu显示
        if (isBlur) {
            layout.bigBluredLayout.setVisibility(View.VISIBLE);//大区域展示哪个，哪个就不展示毛玻璃效果，最后展示底图
        }
    }
    @Override
    public void changeVideoLayout() {//需要确定哪个是底图
        // Only the view moves are guarded. The flag flips even before a local surface exists, so
        // getLocalVideoSurFaceView later places the local view according to the flipped value.
        if (localVideoSurfaceView!=null) {
            if (isVideoLayoutChanged) {
                videoLayoutChangeBack();
            } else {
                videoLayoutChange();
            }
        }
        isVideoLayoutChanged = !isVideoLayoutChanged;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The mode sent to the view model is 1 for on and 0 for off. The same log text is written
        // in both branches.
        if(isChecked){
            LogUtil.log("??????????","1");
            blur(1);
        }else{
            LogUtil.log("??????????","1");
            blur(0);
        }

        // The overlay shown or hidden is the one matching the current swap state, and the hint
        // text appears only while blur is off.
        if (isChecked){
            isBlur=true;
            layout.blurTv.setVisibility(View.GONE);
            if (isVideoLayoutChanged){
                bigBlurLayout.setVisibility(View.VISIBLE);
            }else {
                smallBlurLayout.setVisibility(View.VISIBLE);
            }
        }else {//清除毛玻璃
            isBlur=false;
            layout.blurTv.setVisibility(View.VISIBLE);
            if (isVideoLayoutChanged){
                bigBlurLayout.setVisibility(View.GONE);
            }else {
                smallBlurLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initialLayout(){
        isGiftLayout = false;
        isRechargeLayout = false;
        // Starts with both panels pushed off screen, recharge by 1000 px and gift by 700 px,
        // within 100 ms, and with both open flags false.
        rechargeAnimator = ObjectAnimator.ofFloat(rechargeLayout.getRoot(),
                "TranslationY", 0, 1000);
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(),
                "TranslationY", 0, 700);
        rechargeAnimator.setDuration(100);
        rechargeAnimator.setInterpolator(new LinearInterpolator());
        rechargeAnimator.start();
        giftAnimator.setDuration(100);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();

        smallBlurLayout = layout.smallBluredLayout;
        bigBlurLayout = layout.bigBluredLayout;
        handselGiftView = layout.giftShow;
        chronometer = layout.timeChronometer;
        // Elapsed time is measured from this point, and each tick calls onChronometerTick on this
        // activity.
        chronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
        //设置计时监听
        chronometer.setOnChronometerTickListener(this);
        chronometer.start();//开始计时


        // sendTv has to be found here because initMessage attaches its click listener later.
        sendTv = (TextView)layout.getRoot().findViewById(R.id.sendTv);
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {//跟踪时间变化，达到收费和刷新时间的目的

        long baseClock = chronometer.getBase();
        long nowClock = SystemClock.elapsedRealtime();
        // Charges whenever the current minute index passes the charged count. The first tick at 0
        // s gives 0/60+1 = 1 > 0, so minute becomes 1 and the first minute is charged. At 60 s,
        // 1+1 = 2 > 1 charges the second minute.
        long secondsFromStart = (nowClock-baseClock)/1000;//将milisecond为单位的时间转为s

        //每进入新的一分钟收费一次
        if (secondsFromStart/60+1>minute){
            minute++;
            castCoins();//调用视频聊天收费
        }
        // At 3600 s the block above has already charged minute 61. This resets minute to 1 and
        // restarts the clock at zero, so a tick at 0 s gives 1 > 1, which is false, and no second
        // charge happens.
        if(secondsFromStart>3600||secondsFromStart==3600) {
            hour++;
            minute = 1;
            chronometer.stop();
            // For hour 1 the format becomes "01:%s", so the display reads 01:MM:SS. From hour 10
            // the leading zero is dropped.
            chronometer.setFormat("0" + hour + ":%s");
            if(hour>=10){
                chronometer.setFormat(hour + ":%s");
            }
            chronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
            chronometer.start();//开始计时
        }
    }

    /**
     * Adds an on-screen gift animation for the chosen cell, using the price from giftList plus a
     * fixed name string and image per cell. The fourth argument combines the price and the gift id
     * as the expression computes them.
     */
    private void tipsAnimator(int position){
        switch (position) {
            case R.id.gift_01_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(0).getGiftPrice(),
                        getString(R.string.kiss),
                        R.drawable.gift_01,giftList.get(0).getGiftPrice()+giftList.get(0).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
            case R.id.gift_02_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(1).getGiftPrice(),
                        getString(R.string.banana),
                        R.drawable.gift_02,giftList.get(1).getGiftPrice()+giftList.get(1).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
            case R.id.gift_03_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(2).getGiftPrice(),
                        getString(R.string.rose),
                        R.drawable.gift_03,giftList.get(2).getGiftPrice()+giftList.get(2).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
            case R.id.gift_04_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(3).getGiftPrice(),
                        getString(R.string.beer),
                        R.drawable.gift_04,giftList.get(3).getGiftPrice()+giftList.get(3).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
				break;
			}
            case R.id.gift_05_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(4).getGiftPrice(),
                        getString(R.string.bra),
                        R.drawable.gift_05,giftList.get(4).getGiftPrice()+giftList.get(4).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
            case R.id.gift_06_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(5).getGiftPrice(),
                        getString(R.string.car),
                        R.drawable.gift_06,giftList.get(5).getGiftPrice()+giftList.get(5).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
            case R.id.gift_07_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(6).getGiftPrice(),
                        getString(R.string.yacht),
                        R.drawable.gift_07,giftList.get(6).getGiftPrice()+giftList.get(6).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
            case R.id.gift_08_layout: {
                GiftPojo pojo = new GiftPojo("" + giftList.get(7).getGiftPrice(),
                        getString(R.string.rocket),
                        R.drawable.gift_08,giftList.get(7).getGiftPrice()+giftList.get(7).getGiftId(),1);
                handselGiftView.addGift(pojo,false);
                break;
            }
        }
    }

    //动态加权限检测
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which then calls startVideoTalk or one
        // of the denial handlers.
        VideoTalkActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //当需要权限的时候显示提示对话框
    @OnShowRationale({Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO})
    void videoTalkNeedPermissions(final PermissionRequest requestPermission) {//需要权限与否
        // Shown before asking. Yes continues the system request, No cancels it, and dismissing the
        // dialog only shows a warning toast.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    requestPermission.proceed();//继续请求权限
                })
                .setNegativeButton(R.string.no, (dialog, which) -> requestPermission.cancel())
                .setOnCancelListener((dialI) ->
                        Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show()
                )
                .setMessage(R.string.warning_video_request)
                .setTitle(R.string.warning)
                .create()
                .show();
    }


    @OnPermissionDenied({Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO})
    void videoTalkPermissionRefused() {
        // On denial the positive button, labelled no, only shows a warning, while the negative
        // button opens the app's permission settings. Neither button starts the call.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialogO, which) ->
                        Toast.makeText(this, R.string.warning_video_refused, Toast.LENGTH_LONG).show()
                )
                .setNegativeButton(R.string.go_to_setting, (dialogi, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener((dialogI) ->
                        Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show()
                )
                .setMessage(R.string.warning_video_request_re)
                .setTitle(R.string.warning)
                .create()
                .show();
    }


    @OnNeverAskAgain({Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO})
    //用户选择不再询问
    void videoTalkNoMorePermissionNeeds() {
        // Reached when the user chose not to be asked again, so the system dialog can no longer
        // appear. The only route left is the settings screen behind the negative button.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialogi,which)->
                        Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go, (dialogi,which) -> {
                    PermissionUtil.goToPermissionSettings(this);
                })
                .setOnCancelListener((dialogI) ->
                        Toast.makeText(this, R.string.warning_video_permission, Toast.LENGTH_LONG).show()
                )
                .setMessage(R.string.warning_video_permission)
                .setTitle(R.string.warning)
                .create()
                .show();
    }

    @Override
    public void handUp() {
        // Asks for confirmation first. Choosing hang up disables the controls, shows loading and
        // sends the hang-up request. The outcome comes back as a handUpCall broadcast to
        // handUpSuccess or handUpFailed.
        dialog = DialogUtil.getHandUpDialog(this,
                R.style.loading_dialog_have_background, view -> {
                    dialog.cancel();

                    switch (view.getId()){
                        case R.id.cancel_tv:{
                            break;
                        }
                        case R.id.hand_up_tv:{//更新UI
                            unEnableLayout();
                            LoadingUtil.initial(layout.loadingIv);
                            LoadingUtil.start();
                            NetManager.getInstance().hangup();//挂断网络请求
                            LogUtil.log(true,"主动挂电话中。");
                            break;
                        }
                    }
                });
        dialog.show();
    }

    @Override
    public void blur(int mode) {
        // The mode is passed straight to the view model; the overlay views are managed in
        // onCheckedChanged.
        videoTalkVM.blur(mode);
    }

    /**
     * Restores the controls disabled in handUp so the user can try again, and shows the message
     * for the error code.
     */
    private void handUpFailed(short code) {
        enableLayout();
        LoadingUtil.stop();

        ToastUtil.showErrorInfo(this,code);
    }

    /**
     * Maps the server's hang-up reason to a message, and only reason 3 also shows it as a toast.
     * Reasons outside the listed cases keep the generic hang-up text, and unparsable bytes give
     * the exception text. All paths end the screen with type "1".
     */
    private void handUpSuccess(byte[] buffer2) {
        //发送通知广播
        LoadingUtil.stop();
        String warning = getString(R.string.hand_up_phone);
        try {
            int reason = Account.HangupRsp.parseFrom(buffer2).getHangupReason();
            switch (reason){
                case 1:{//用户挂电话
                    warning = getString(R.string.have_hung_up);
                    LogUtil.log(true,warning);
                    break;
                }
                case 2:{//主播挂电话
                    warning = getString(R.string.host_hung_up);
                    LogUtil.log(true,warning);
                    break;
                }
                case 3:{//用户金币耗尽
                    warning = getString(R.string.run_out_coins);
                    LogUtil.log(true,warning);
                    Toast.makeText(this,warning,Toast.LENGTH_LONG).show();
                    break;
                }
                case 4:{//用户网络错误
                    warning = getString(R.string.lost_connection);
                    LogUtil.log(true,warning);
                    break;
                }
                case 6:{//对方断网
                    warning = getString(R.string.host_lost_connection);
                    LogUtil.log(true,warning);
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            warning = getString(R.string.exception_hand_up);
            LogUtil.log(true,warning);
            LogUtil.log(true,e.toString());
        }

        sendBroadcastReceiver(warning,"1");//两种通话结束结果
    }

    /**
     * Listens for three actions: hang-up results, per-minute billing results and low-balance
     * prompts.
     */
    private void registerCallBroadcastReceiver() {
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("handUpCall");
        intentFilter.addAction("callBilling");
        intentFilter.addAction("rechargeCoins");
        MyUtils.registerAppReceiver(this, broadcastReceiver,intentFilter);//注册广播接收器
    }

    private void unRegisterCallBroadcastReceiver(){
        unregisterReceiver(broadcastReceiver);
    }

    private void showDiscount(){
        // Opens the discount offer only while that offer has not been bought.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            startActivity(new Intent(VideoTalkActivity.this, DiscountActivity.class));
        }
    }

    private void unEnableLayout(){//一处置灰，处处置灰
        // Disables every control that could start another action while a hang-up is pending;
        // enableLayout restores the same set.
        layout.switchLayout.setEnabled(false);
        layout.coinsLayout.setEnabled(false);

        layout.handupLayout.setEnabled(false);
        layout.blurSwitchBt.setEnabled(false);
        layout.localVideoLayout.setEnabled(false);
        layout.remoteVideoLayout.setEnabled(false);

    }

    private void enableLayout(){
        layout.switchLayout.setEnabled(true);
        layout.coinsLayout.setEnabled(true);

        layout.handupLayout.setEnabled(true);
        layout.blurSwitchBt.setEnabled(true);
        layout.localVideoLayout.setEnabled(true);
        layout.remoteVideoLayout.setEnabled(true);
    }

    private void sendBroadcastReceiver(String warning, String type) {
        // Reports the end text and type to any listener of "callOver", cancels both dialogs so
        // none stays attached to a finishing window, then finishes.
        Intent intent = new Intent("callOver");
        intent.putExtra("callOver", "" + warning);
        intent.putExtra("callOvertype",type);
        sendBroadcast(intent);

        if (dialog != null){
            dialog.cancel();
        }
        if (dialog1 != null){
            dialog1.cancel();
        }
        finish();
    }


    /**
     * Builds the coin-package grid. If the Google Play or PayPal config is null, the grid stays
     * empty. Otherwise it lists the PayPal packages when PayPal configs exist and web pay is
     * available, and the normal Google Play packages in every other case.
     */
    private void initialRechargeLayout() {
        String[] from = {"coins", "price"};
        int[] to = {R.id.coins_tv, R.id.price_tv};

        Account.GooglePlayConfigList listObj = GlobalConfig.GetInstance().getGooglePlayConfigs();
        if (listObj != null) {
            // The copy-on-write list lets the loop below remove items while iterating, because its
            // iterator walks a snapshot and never throws ConcurrentModificationException.
            googlePlayConfigList = new CopyOnWriteArrayList<>(listObj.getGooglePlayConfigList());
            Account.PaypalConfigList listObj2 = GlobalConfig.GetInstance().getPaypalConfigs();
            if (listObj2 != null) {
                paypalConfigList = listObj2.getPaypalConfigList();

                for (Account.GooglePlayConfig config:googlePlayConfigList){
                    if (config.getProductType() != CodeDefines.ProductType.NORMAL){
                        googlePlayConfigList.remove(config);
                    }
                }


                // For example, three PayPal packages with WEB_PAY_AVAILABLE false still produce
                // the Google Play packages, and the same list then serves as the index source when
                // a cell is tapped.
                if (paypalConfigList.size() == 0 || !AccountConst.WEB_PAY_AVAILABLE) {//网页支付还不可用时只能谷歌支付，显示谷歌的金币包
                    for (int i = 0; i < googlePlayConfigList.size(); i++) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("price", googlePlayConfigList.get(i).getPriceUSD() + "$");
                        hashMap.put("coins", googlePlayConfigList.get(i).getBaseCount());
                        data.add(hashMap);
                    }
                } else {
                    for (int i = 0; i < paypalConfigList.size(); i++) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("price", paypalConfigList.get(i).getPriceUSD() + "$");
                        hashMap.put("coins", paypalConfigList.get(i).getBaseCount());
                        data.add(hashMap);
                    }
                }
            }
        }

        //创建适配器,数据来源，类型，xml子项里的控件，数据绑定map关键字，itemChild元素id
        adapter = new SimpleAdapter(this,
                data, R.layout.videotalk_recharge_item_layout, from, to);
        // The transparent selector removes the default highlight on tapped cells.
        rechargeLayout.gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        rechargeLayout.gridview.setAdapter(adapter);

        //                限制点击
        rechargeLayout.gridview.setOnItemClickListener((parent, view, position, id) -> {
            // Counts the configured recharge types that are Google Play or PayPal. The local data
            // ends up holding the last matching type, or -1 if there is none.
            int num = GlobalConfig.GetInstance().getRechargeTypeList().getRechargeTypeCount();
            int valiableCount = 0,data = -1;
            for(int i = 0;i<num;i++){
                LogUtil.log("lanlan", "???????" + GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i));

                if((GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i))==CodeDefines.RechargeType.GOOGLE_PLAY
                ||(GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i))==CodeDefines.RechargeType.PAYPAL){
                    valiableCount++;
                    data = GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i);


                }
            }
            LogUtil.log("lanlan", "???????" + valiableCount +";;"+num+";;"+data+";;"+AccountConst.WEB_PAY_AVAILABLE);
            // One type: 2 goes to PayPal only while web pay is available, and 3 goes to Google
            // Play. Two types with web pay let the user choose in a popup; without web pay Google
            // Play is used. Zero matching types ignore the tap.
            if(valiableCount==1){
                if(data==2&&AccountConst.WEB_PAY_AVAILABLE)
                    paypal(position);
                else if(data==3)
                    recharge(googlePlayConfigList.get(position));

            }else if(valiableCount==2&&AccountConst.WEB_PAY_AVAILABLE){
                payMethodPopupWindow = PayChooseUtil.showPopupWindow(this,
                        new PayChooseListener(position));
            }else if(valiableCount==2){//网页支付还不可用：谷歌支付
                recharge(googlePlayConfigList.get(position));
            }

        });
    }

    /**
     * Remembers the tapped grid position, so the chosen payment method buys the package at that
     * index.
     */
    private class PayChooseListener implements View.OnClickListener{//popPayWindow

        public PayChooseListener(int position) {
            this.position = position;
        }

        private int position;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.google_pay_bt://谷歌充值
                    recharge(googlePlayConfigList.get(position));
                    break;
                case R.id.paypal_bt://使用Paypal充值
                    paypal(position);
                    break;
            }
            // The popup is dismissed after either button, and also after a tap on any other view
            // that reaches this listener.
            payMethodPopupWindow.dismiss();
        }

    }

    /**
     * Sets up the billing helper, starts the purchase of the package's product id once setup
     * reports back, and sends the purchase signature and description to the server for
     * verification.
     */
    private void recharge(Account.GooglePlayConfig config) {
        MobclickAgent.onEvent(this,"_click_google_pay");
        //打谷歌支付接口
        GoogleInAppPayUtil.initial(result -> {
            GoogleInAppPayUtil.buy(this, config.getProductId(),
                    (result1, info) -> {
                        //购买完成之后的回调
                        String token = info.getSignature();
                        requestAddCoins(token,info.toString());//网络请求：客户端发送购买金币请求
                    },
                    (purchase, result12) -> {
                        //消费成功的回调
                    });
        });
    }

    /**
     * Disables the grid and the hang-up button while the server verifies the purchase, and turns
     * both back on in the callback whatever the outcome.
     */
    private void requestAddCoins(String token,String msg){//给服务器发送加金币请求
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
        rechargeLayout.gridview.setEnabled(false);
        layout.handupLayout.setEnabled(false);

        // This replaces NetManager's single result callback, and onDestroy clears it again.
        NetManager.getInstance().setNetResultCallBack((code, data, bean) -> {
            LoadingUtil.stop();//关闭
            layout.handupLayout.setEnabled(true);
            rechargeLayout.gridview.setEnabled(true);
            if (code == 0 && bean instanceof Account.AddDiamondMsg) {
                Account.AddDiamondMsg msgSuccess = (Account.AddDiamondMsg) bean;

                MobclickAgent.onEvent(this,"_google_pay_success");
                // Every reported revenue is 70% of the package price; for example 9.99 USD becomes
                // about 6.99. The same product is also added to RECHARGE_AMOUNT below.
                logger.logPurchase(BigDecimal.valueOf(msgSuccess.getPriceUSD()*0.7),
                        Currency.getInstance("USD"));
                Map<String,Object> m = new HashMap<>();
                m.put("af_revenue",msgSuccess.getPriceUSD()*0.7);
                m.put("af_currency", "USD");
                AppsFlyerLib.getInstance().trackEvent(this,"af_purchase", m);

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CURRENCY,"USD");
                bundle.putFloat(FirebaseAnalytics.Param.VALUE,
                        msgSuccess.getPriceUSD() *0.7F);
                bundle.putFloat("money",msgSuccess.getPriceUSD()*0.7F);
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE,bundle);
                // The first-purchase and daily-first-purchase events go out only when MyUtils
                // reports that no such purchase is recorded for this email yet.
                if(!MyUtils.GetFirstPurchase(AccountConst.EMAIL)) {
                    bundle = new Bundle();
                    bundle.putString("EMAIL", AccountConst.EMAIL);
                    mFirebaseAnalytics.logEvent("FirstPurchase",bundle);
                    logger.logEvent("FirstPurchase",bundle);
                    Map<String,Object> map = new HashMap<>();
                    map.put("EMAIL", AccountConst.EMAIL);
                    AppsFlyerLib.getInstance().trackEvent(this,"FirstPurchase", m);
                    LogUtil.log("FirstPurchase","true");
                }else LogUtil.log("FirstPurchase","false");
                if(!MyUtils.GetDailyFirstPurchase(AccountConst.EMAIL)) {
                    bundle = new Bundle();
                    bundle.putString("EMAIL", AccountConst.EMAIL);
                    mFirebaseAnalytics.logEvent("DailyFirstPurchase",bundle);
                    logger.logEvent("DailyFirstPurchase",bundle);
                    Map<String,Object> map = new HashMap<>();
                    map.put("EMAIL", AccountConst.EMAIL);
                    AppsFlyerLib.getInstance().trackEvent(this,"DailyFirstPurchase", m);
                    LogUtil.log("DailyFirstPurchase","true");
                }else LogUtil.log("DailyFirstPurchase","false");
                AccountConst.RECHARGE_AMOUNT += msgSuccess.getPriceUSD()*0.7;
                Toast.makeText(this, String.format(getString(R.string.get_coins),
                        msgSuccess.getLeftDiamond()), Toast.LENGTH_SHORT).show();
                // The new balance is the server's coin count added to the number currently shown.
                // For example, a label of 440 and 1000 coins give 1440. A non-numeric label makes
                // parseInt throw inside the callback.
                AccountConst.USERCOINS = Integer.parseInt(""+msgSuccess.getLeftDiamond()) +
                        Integer.parseInt(layout.coinsTv.getText().toString());

                layout.coinsTv.setText(""+AccountConst.USERCOINS);
                rechargeLayout.coinsTv.setText(""+AccountConst.USERCOINS);
                giftLayout.coinsTv.setText(""+AccountConst.USERCOINS);
                sendBroadcast(new Intent("coins"));

            } else LogUtil.log(true,"验证购买金币失败");
        });
        LogUtil.log(true,"验证购买金币中");
        // The request is sent after the callback is in place, so a fast reply cannot arrive before
        // a handler exists.
        NetManager.getInstance().payWithGoogle(msg, token);//点完确定，发送过来验证购买金币的请求
    }

    /**
     * 购买结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//返回有结果
        // Code 167, both as request and as result, comes from the PayPal web view started in
        // paypal. The labels are refreshed from AccountConst.USERCOINS, and the returned coin
        // string is only logged.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==167 && resultCode==167 && data!=null){
            String gettingCoin= data.getStringExtra("coins");
            rechargeLayout.gridview.setEnabled(true);
            if (data.getBooleanExtra("isRecharge",false)) {
                LogUtil.log(true,"返回回来的金币数 : " + gettingCoin);
                layout.coinsTv.setText(""+AccountConst.USERCOINS);
                rechargeLayout.coinsTv.setText(""+AccountConst.USERCOINS);
                giftLayout.coinsTv.setText(""+AccountConst.USERCOINS);
            }
        }else if (data != null ) {
            // Any other result that carries data, including a 167 request with a different result
            // code, goes to the Google billing helper.
            GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * Disables the grid and shows loading, then asks the payment server for a PayPal page for the
     * package at this position. On success it opens that page in PaypalWebView and waits for its
     * result in onActivityResult.
     */
    private void paypal(int position) {
        MobclickAgent.onEvent(this,"_click_paypal");
        rechargeLayout.gridview.setEnabled(false);
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
        Gson gson = new Gson();

        float price = paypalConfigList.get(position).getPriceUSD();
        // A new Retrofit instance without a converter factory is built on each call; the
        // ResponseBody return type needs none.
        Retrofit paypalRetrofit = new Retrofit.Builder()
                .baseUrl("http://pay.example/")
                .build();
        RetrofitRequest service = paypalRetrofit.create(RetrofitRequest.class);
        String json = gson.toJson(new PaypalRequestParamPojo(
                AccountConst.USERACCOUTID,paypalConfigList.get(position).getProductId(),CodeDefines.ChannelId));
        Call<ResponseBody> call = service.goToPaypalPay(price,json);
        // Retrofit delivers these callbacks on the main thread on Android, so the toasts and the
        // activity start can run directly inside them.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingUtil.stop();
                try {
                    if (response.isSuccessful()) {
                        String s = response.body().string();
                        PaypalCallBackPojo pojo = gson.fromJson(s, PaypalCallBackPojo.class);
                        String url = pojo.getData();
                        Intent intent = new Intent(VideoTalkActivity.this, PaypalWebView.class);
                        //修改为从回调中获取。
                        intent.putExtra("paypalUrl",url);
                        intent.putExtra("price",paypalConfigList.get(position).getPriceUSD());
                        intent.putExtra("coins",""+paypalConfigList.get(position).getBaseCount());
                        intent.putExtra("extraCoins",""+paypalConfigList.get(position).getExtraCount());

                        // The result comes back under request code 167, which onActivityResult
                        // checks.
                        startActivityForResult(intent,167);
                        LogUtil.log(true, "goToPaypalPay onResponse success string ："+ s);
                    } else{
                        Toast.makeText(VideoTalkActivity.this, R.string.server_error,
                                Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goToPaypalPay onResponse failed string ："+ response.toString());

                    }
                } catch (IOException e) {
                    Toast.makeText(VideoTalkActivity.this, R.string.server_error,
                            Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "goToPaypalPay IOException ："+ e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingUtil.stop();
                Toast.makeText(VideoTalkActivity.this, R.string.server_error,
                        Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ："+ t.toString());

            }
        });
        // These logs run right after enqueue, before any response has arrived.
        LogUtil.log(true, "想要购买的价格："+ price);
        LogUtil.log(true, "paypal pay 请求的 json 参数 ："+ json);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Maps the six known product ids to fixed USD prices; any other id gives 0.
     */
    private float getPrice(String productId) {
        float price;
        switch (productId) {
            case "google_gold_22_1":
                price = 4.99F;
                break;
            case "google_gold_22_2":
                price = 9.99F;
                break;
            case "google_gold_22_3":
                price = 19.99F;
                break;
            case "google_gold_22_4":
                price = 24.99F;
                break;
            case "google_gold_22_5":
                price = 49.99F;
                break;
            case "google_gold_22_6":
                price = 99.99F;
                break;
            default:
                price = 0.0F;
                break;
        }
        return price;
    }

    /**
     * isUp true marks the gift panel as open when the animation ends. isUp false makes the panel
     * visible again, at its off-screen position, after closeGiftLayoutFromGift hid it.
     */
    private class GiftLayoutListener extends AnimatorListenerAdapter{
        private boolean isUp;

        public GiftLayoutListener(boolean isUp) {
            this.isUp = isUp;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (isUp) {
                isGiftLayout = true;
            }
            if (!isUp) {
                giftLayout.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    private class RechargeLayoutListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The open flag is set only here, so closeLayout skips the panel until its opening
            // animation has finished.
            isRechargeLayout = true;
        }
    }

    private class TopBottomLayoutListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Both bar animators carry this listener, so the flag is set twice, once by each
            // animator.
            isTopBottomLayout = true;
        }
    }

    /**
     * Handles the three actions registered in registerCallBroadcastReceiver on the activity's
     * behalf.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("handUpCall".equals(intent.getAction())) {
                // A missing code defaults to 100, which is handled as a failure.
                short code = intent.getShortExtra("handUpCallcode", (short) 100);

                if (code == 0) {
                    handUpSuccess(intent.getByteArrayExtra("handUpCall"));
                    LogUtil.log(true, "收到了挂断电话成功的通知结果");

                } else {
                    handUpFailed(code);
                    LogUtil.log(true, "收到了挂断电话失败的通知结果");
                }
            } else if ("callBilling".equals(intent.getAction())) {
                short code = intent.getShortExtra("callBillingcode", (short) 100);

                if (code == 0) {
                    String curCoins = intent.getStringExtra("callBillingcoins");//计算时间费用，并且显示
                    // The labels show the raw server string, but the stored balance is clamped at
                    // zero. For example, "-20" shows -20 while AccountConst.USERCOINS becomes 0. A
                    // missing or non-numeric string makes parseInt throw.
                    int coins = Integer.parseInt(curCoins);
                    layout.coinsTv.setText(curCoins);
                    rechargeLayout.coinsTv.setText(curCoins);
                    giftLayout.coinsTv.setText(curCoins);
                    AccountConst.USERCOINS = coins > 0 ? coins : 0;
                    sendBroadcast(new Intent("coins"));//广播更新 金币
                    LogUtil.log(true, "成功更新金币 coins : " + curCoins);
                } else {
                    ToastUtil.showErrorInfo(VideoTalkActivity.this, code);
                }
            } else if ("rechargeCoins".equals(intent.getAction())) {
                //弹框提示，金币不足
                if (dialog1 == null || (!dialog1.isShowing())) {
                    // OK opens the recharge panel, and cancel opens the discount offer if it has
                    // not been bought. The surrounding check keeps a second prompt from stacking
                    // on a visible one.
                    dialog1 = DialogUtil.getCoinsNotEnoughDialog(VideoTalkActivity.this, R.style.loading_dialog_have_background, view -> {
                        dialog1.cancel();
                        dialog1.dismiss();
                        if (view.getId() == R.id.ok_tv) {//去充值
                            layout.coinsLayout.callOnClick();//打开充值页面
                        } else if (view.getId() == R.id.cancel_tv) {//显示优惠
                            showDiscount();
                        }
                    });
                    dialog1.show();
                }
            }
        }
    }

    /**
     * Callback for keyboard show and hide changes. windowBottom receives the height difference
     * measured in addOnSoftKeyBoardVisibleListener.
     */
    interface IKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible, int windowBottom);
    }


    /**
     * Last keyboard state seen, so the visibility callback fires only on changes.
     * isShowSoftKeyBoard below is what the rest of the activity reads.
     */
    private boolean isVisibleForLast = false;
    private boolean isShowSoftKeyBoard = false;
    private ViewTreeObserver.OnGlobalLayoutListener mSoftKeyBoardListener;

    /**
     * Removes only the SoftKeyBoardListener added in addSoftKeyBoardListener.
     */
    public void removeSoftKeyBoardListener(@NonNull View contentView) {
        if (mSoftKeyBoardListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(mSoftKeyBoardListener);
        }
    }

    public void addSoftKeyBoardListener(View contentView, View moveView) {

        mSoftKeyBoardListener = new SoftKeyBoardListener(contentView, moveView);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(mSoftKeyBoardListener);
    }

    /**
     * Treats the keyboard as showing when under 80% of the root's height is visible. For example,
     * a root 2000 px high with a visible frame of 1200 px gives 0.6, counts as showing, and
     * scrolls the root by 800 px.
     */
    public void addOnSoftKeyBoardVisibleListener(View contentView, IKeyBoardVisibleListener mSoftKeyboardVisibleListener) {
        final View rootView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //r的区域是，以左上角为圆点 到 键盘区域最后一个为止
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);//键盘区域高度
                boolean isKeyboardShowing;
                double v = (double) (r.bottom - r.top) / screenHeight;
                if (v < 0.80) {
                    isKeyboardShowing = true;
                } else {
                    isKeyboardShowing = false;
                }

                if (isKeyboardShowing){
                    rootView.scrollTo(0, heightDifference);

                }else {
                    rootView.scrollTo(0,0);
                }

                // The listener runs on every layout pass but reports only when the state flips.
                if (isKeyboardShowing != isVisibleForLast) {
                    mSoftKeyboardVisibleListener.onSoftKeyBoardVisible(isKeyboardShowing, heightDifference);
                }
                isVisibleForLast = isKeyboardShowing;
            }
        });
    }
    View moveRoot;
    View moveView;

    /**
     * Both keyboard watchers attach to the bottom bar. The visibility callback swaps the gift and
     * timer views for the send button while typing.
     */
    private void initED() {
        moveRoot = findViewById(R.id.bottom_layout);
        moveView = findViewById(R.id.move_view);
        addSoftKeyBoardListener(moveRoot, moveView);
        addOnSoftKeyBoardVisibleListener(moveRoot, new IKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible, int windowBottom) {
                LogUtil.log("lanlan",""+visible);
                isShowSoftKeyBoard = visible;
                if (visible){
                    layout.openGiftLayout.setVisibility(View.GONE);
                    layout.timeLayout.setVisibility(View.GONE);
                    sendTv.setVisibility(View.VISIBLE);
                }else {
                    layout.openGiftLayout.setVisibility(View.VISIBLE);
                    layout.timeLayout.setVisibility(View.VISIBLE);
                    sendTv.setVisibility(View.GONE);

                }
            }

        });
    }

    /**
     * Scrolls the root just enough to keep the move view's bottom edge at the visible bottom edge
     * while the keyboard is up, and scrolls back to 0 when it goes away.
     */
    private class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener{

        private View root;
        private View view;
        int lastHeight = 0;

        SoftKeyBoardListener(View main, View moveView) {
            this.root = main;
            this.view = moveView;
        }
        int lastBottom = -1;
        @Override
        public void onGlobalLayout(){
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            //取得上一布局视图可视部分底边位置值
            if (lastBottom == -1){
                // The first layout pass only records a baseline bottom edge and makes no change.
                lastBottom = rect.bottom;
                return;
            }
            int bottom = rect.bottom;
            //如果这个位置突然下降，说明键盘出现了
            if (bottom < lastBottom) {
                //取得View的左上角位于整个视图的位置,想想为什么不能直接view.getTop()? 因为view不一定是activity的根view,它有可能是中间某个布局
                int[] editView_location = new int[2];
                view.getLocationInWindow(editView_location);
                // For example, a view at y 1700 with a height of 100 ends at 1800. A visible
                // bottom of 1200 then scrolls the root up by 600.
                int editView_bottom = editView_location[1] + view.getHeight();
                int move_dist = editView_bottom - bottom;
                root.scrollTo(0, move_dist);//移位操作
                lastHeight = move_dist;
            } else if (bottom > lastBottom) {
                //如果这个位置突然"上升"，说明键盘消失了
                //将整个布局复归位置
                root.scrollTo(0, 0);
            }
            // Updating the baseline only on change means repeated passes with the same frame do
            // nothing.
            if (bottom != lastBottom) lastBottom = bottom;
        }
    }






    @Override
    public void sendTextMessage(String msg){
        // The view model sends the text; the local echo appears only if it is passed back through
        // ReceivedMessage.
        videoTalkVM.sendTextMessage(msg);
    }

    private String nikeName;
    @Override
    public void ReceivedMessage(int type,String msg){
        LogUtil.log("lanlan",msg);

        MessageBean messageBean;
        if (type==0){
            messageBean = new MessageBean(
                    AccountConst.USERNICKNAME,msg,0);
        }else {
            messageBean=new MessageBean(
                    nikeName,msg,1
            );
        }
        messageBeans.add(messageBean);
        // The list refresh is posted through the handler instead of being done here.
        handler.sendEmptyMessage(111);
    }

    private TalkAdapter tolkadapter;
    private ListView messaglv;
    private List<MessageBean>messageBeans=new ArrayList<>();
    /**
     * Created in the field initializer, so the handler uses the looper of the thread that creates
     * the activity.
     */
    private Handler handler= new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // While the keyboard is up, the refresh is postponed and retried every 100 ms until it
            // is hidden.
            if (isShowSoftKeyBoard){
                handler.sendEmptyMessageDelayed(111,100);
            }else{
                tolkadapter.notifyDataSetChanged();
                messaglv.setSelection(messaglv.getBottom());
            }

            return false;
        }
    });
    private EditText sendWhat;

    private TextView sendTv;
    /**
     * initED must run before this so that the keyboard state exists when messages arrive. sendTv
     * already comes from initialLayout.
     */
    private void initMessage(){
                initED();
        sendWhat = (EditText)findViewById(R.id.sendwhat);
        messaglv= (ListView) findViewById(R.id.lvmessage);
        tolkadapter = new TalkAdapter(getA(),messageBeans);
        messaglv.setAdapter(tolkadapter);

        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored without feedback.
                if(sendWhat.getText().toString().equals("")){
                    return;
                }
                // The exact texts "0" and "1" are rejected with a toast and never sent.
                if(sendWhat.getText().toString().equals("0")||sendWhat.getText().toString().equals("1")){
                    ToastUtil.makeText(getA(),"0 and 1 are system fields that cannot be sent individually").show();
                    return;
                }
                //设置软键盘的显示与隐藏
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

                sendTextMessage(sendWhat.getText().toString());
                sendWhat.setText("");
            }
        });
    }

    @Override
    public AppCompatActivity getA() {
        return this;
    }

    @Override
    public Context getC() {
        return this;
    }
}

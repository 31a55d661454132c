/*
 * Runs the chat screen with one peer. It reads the peer from the launch intent, binds a message
 * adapter and an InstantMsgVMImpl view model to itself, and passes lifecycle calls on to that view
 * model. Sending text and starting a video call both first request fresh host info; the doWhat
 * field records which action is waiting, and onGetAnchorInfoEvent, delivered by EventBus only
 * between onResume and onPause, carries it out and resets doWhat to 0. Album or camera photos pass
 * permission checks, return in onActivityResult, are compressed with Tiny and sent through the
 * view model. Call results arrive as CallHostEvent and lead to CallHostActivity or to an error
 * path with a top-up dialog.
 */
package com.fenvator.meetlive.corepart.instantmsg.view;

import Protoco.Account;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.bean.TolkUserbean;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVMImpl;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.recharge.view.DiscountActivity;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.corepart.videotalk.view.CallHostActivity;
import com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding;
import com.fenvator.meetlive.databinding.InstantMsgTalkInputLayoutBinding;
import com.fenvator.meetlive.dbutils.DBUtils;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.CallHostEvent;
import com.fenvator.meetlive.network.event.GetAnchorInfoEvent;
import com.fenvator.meetlive.utils.DialogUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.NotificationUtil;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SoftInputUtil;
import com.fenvator.meetlive.utils.StatusBarUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 聊天页面  主UI
 */
@RuntimePermissions
public class InstantMsgActivity extends BaseActivity implements InstantMsgV, SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener {
    //用于启动本页面的intent 中携带的 host 的信息的key
    public static final String EXTRA_ANCHOR_INFO = "anchorInfo";
    /**
     * Assigned in getViewDataBinding. Every view access in this class goes through it, or through
     * inputLayoutBinding, which initial takes from it.
     */
    private InstantMsgActivityLayoutBinding layoutBinding;
    /**
     * Set to this in initial and used as the context for toasts and Glide loads.
     */
    private Context context;
    //聊天消息的viewModel
    private InstantMsgVM instantMsgVM;
    //recycleview 的数据适配器
    private TalkUIRecyclerViewAdapter adapter;
    //底部输入框的绑定
    private InstantMsgTalkInputLayoutBinding inputLayoutBinding;
    /**
     * The chat peer, read from EXTRA_ANCHOR_INFO in initial and read again on onNewIntent. Its
     * display id is compared with CUSTOMERDISPLAYID to switch the screen into customer-service
     * mode, and otherOperate and the getters use it without a null check, so the launching intent
     * must carry it.
     */
    private TolkUserbean userbean;
    /**
     * Created only in callHostFailed when the return code equals RetDiamondNotEnough. It is
     * cancelled in onDestroy if it exists.
     */
    private Dialog coinsNotEnoughDialog;
    //记录获取主播信息后要做的操作：0 无，1 发送消息，2 拨打，每次请求结束后都重置
    private int doWhat;
    //本页面，存储的当前会话对象 host 的实体类，只有一个
    private Account.Anchor anchor;

    @Override
    protected int setLayoutID() {
        // Clears the full-screen flag before the layout id is handed back, so the status bar is
        // visible and initial can colour it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.instant_msg_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layoutBinding = (InstantMsgActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        context = this;
        // Sets the shared NetManager result callback to null. This screen receives its network
        // results through the EventBus subscribers further down.
        NetManager.getInstance().setNetResultCallBack(null);
        //聊天页面，顶部的背景是紫色的，所以设置成和主页的颜色一样的
        StatusBarUtil.setStatusBarColor(this, "#5749FF");
        inputLayoutBinding = layoutBinding.inputLayout;
        // Reads the peer again each time initial runs, so after onNewIntent the screen shows the
        // peer from the new intent.
        userbean = (TolkUserbean) getIntent().getSerializableExtra(EXTRA_ANCHOR_INFO);
        //用于控制聊天消息在recycleview显示的适配器
        if (adapter == null) {
            // The null checks mean that a second run of initial from onNewIntent reuses the
            // existing adapter and view model. It still rebinds the listeners and calls
            // initialLeanCloud again.
            adapter = new TalkUIRecyclerViewAdapter(this, this);
        }
        //给聊天消息显示的视图实例化
        if (instantMsgVM == null) {
            instantMsgVM = new InstantMsgVMImpl(this, adapter, this);
        }
        //控制聊天消息在recycleview显示的适配器 通过InstantMsgVMImpl 与 instantMsgVM  intentMsgVm 再与 InstantMsgV 和 InstantMsgActivity 进行绑定
        adapter.setInstantMsgVM(instantMsgVM);
        //聊天页面
        layoutBinding.setInstantV(this);
        //底部输入框的绑定
        inputLayoutBinding.setInstantV(this);
        //用于显示聊天消息的recycleview
        layoutBinding.talkUiRecycleview.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.talkUiRecycleview.setAdapter(adapter);
        layoutBinding.talkUiRecycleview.setOnTouchListener(this);
        layoutBinding.talkUiRefreshlayout.setOnRefreshListener(this);
        inputLayoutBinding.contentInputEtv.setOnTouchListener(this);
        //初始化聊天室
        instantMsgVM.initialLeanCloud();
    }

    @Override
    public void otherOperate() {
        // The customer-service account gets a fixed localized name instead of its nickname.
        if (userbean.getDisplayAccountId().equals(AccountConst.CUSTOMERDISPLAYID)) {
            layoutBinding.nameTv.setText(getString(R.string.CustomerName));
        } else {
            layoutBinding.nameTv.setText(userbean.getNickName());
        }
        //当用户点击进入了聊天室，算为已经阅读消息，所以将未读消息数设置为0
        String conversationID = AccountConst.USERDISPLAYID + File.separator + userbean.getDisplayAccountId();
        //根据 conversationID 在数据库查对应的实体类。然后将数据库中该实体类的未读信息数删掉
        DBUtils.UpdateConversation(conversationID);
        //发广播，以保证离开聊天室时,聊天列表页面能够重新获得更新
        Intent intent = new Intent("refreshTalkMessage");
        sendBroadcast(intent);
        // The pull-to-refresh layout starts disabled, so onRefresh cannot fire until something
        // enables it again. The loading overlay is made non-interactive here as well.
        layoutBinding.talkUiRefreshlayout.setEnabled(false);
        layoutBinding.bgView.setEnabled(false);
        // VIP users see no price banner. Everyone else sees message_price_info filled with the
        // per-message price from GlobalConfig.
        if (AccountConst.ISSVIP) {
            hideChatWarningLayout();
        } else {
            String warningString = String.format(getString(R.string.message_price_info), GlobalConfig.GetInstance().getChatPriceUser());
            //设置聊天页面顶部的提示消耗金币的信息
            setChatWarningTv(warningString);
        }
        // This check comes after the VIP branch, so for the customer-service peer the banner is
        // always hidden and the call button is removed as well.
        if (userbean.getDisplayAccountId().equals(AccountConst.CUSTOMERDISPLAYID)) {
            layoutBinding.callFrameLayout.setVisibility(View.GONE);
            hideChatWarningLayout();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before initial, because initial reads the peer through getIntent;
        // without it the original intent and the old peer would be used.
        setIntent(intent);
        //在初始化
        initial();
        //其他的操作
        otherOperate();
        LogUtil.log(true, "onNewIntent");
    }

    @Override
    protected void onDestroy() {
        //通知聊天列表Fragment 需要从数据库中读取一遍数据
        Intent getAllUnreadCount = new Intent("getAllUnReadTalkCountFormDB");
        // Sent before the view model is released, so the chat list can reload unread counts from
        // the database once this screen closes.
        sendBroadcast(getAllUnreadCount);
        //释放InstantMsgVM的资源
        instantMsgVM.onDestory();
        //取消加载圈圈
        LoadingUtil.stop();
        LoadingUtil.clear();
        //关闭金币不足的Dialog
        if (coinsNotEnoughDialog != null) {
            coinsNotEnoughDialog.cancel();
        }
        //其他地方也有用到这个全局变量，所以在退出聊天页面时将其设置为空
        AccountConst.OTHERUSERDISPLAYID = "";
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        instantMsgVM.onStart();
        //加载loading的初始化
        LoadingUtil.initial(layoutBinding.loadingIv);
        // LoadingUtil is re-pointed at this screen's loading image on every onStart, then stopped,
        // and the overlay is hidden. This clears an overlay left from a call attempt when the user
        // returns from CallHostActivity.
        LoadingUtil.stop();
        layoutBinding.bgView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registration happens in onResume and unregistration here, so call and host-info events
        // reach this screen only while it is in the foreground.
        instantMsgVM.onPause();
        //注销EventBus 防止重复注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        instantMsgVM.onResume();
        //注册一个eventBus 开始接收 onGetAnchorInfoEvent 和 onCallEvent 两个事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        instantMsgVM.onStop();
    }

    /**
     * 在界面上给用户显示聊天对象的名字
     *
     * @param name 聊天对象的名字
     */
    @Override
    public void showTalkToWho(String name) {
        layoutBinding.setOtherName(name);
    }

    /**
     * 当用户点击发送按钮
     * 在通过网络请求去更新 host 的信息，并在 onGetAnchorInfoEvent 方法中继续发送
     */
    @Override
    public void sendTextMsg() {
        // Empty input is ignored. The doWhat == 0 check makes extra taps do nothing while a
        // host-info request is still waiting for its reply.
        if (!TextUtils.isEmpty(inputLayoutBinding.contentInputEtv.getText().toString())) {
            //没有进行中的请求时才发起
            if (doWhat == 0) {
                setDoWhat(1);
                //去网络中更新anchor 信息
                getAnchorInfo();
            }
        }
    }

    @Override
    public void album() {
        // NOTE: delegate the permission handling to generated method
        InstantMsgActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
    }

    @Override
    public void camera() {
        // NOTE: delegate the permission handling to generated method
        InstantMsgActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
    }

    @Override
    public String getUserDisplayID() {
        return userbean.getDisplayAccountId();
    }

    @Override
    public String getUserAccountID() {
        // Turns the numeric account id into a string. getAnchorInfo and callHost parse it back
        // with Integer.parseInt.
        return "" + userbean.getAccountId();
    }

    @Override
    public String getAvatarUrl() {
        return userbean.getAvatar();
    }

    /**
     * 在聊天页面返回时，清除由该displayID发送过来的消息通知
     */
    @Override
    public void back() {
        // Removes the notifications tagged with this peer's display id before finishing. The
        // system back key goes through onBackPressed instead and does not call this.
        NotificationUtil.removeTag(getUserDisplayID());
        finish();
    }

    /**
     * 全屏查看图片
     *
     * @param url 图片地址
     */
    @Override
    public void photoView(String url) {
        // Turns the status bar black while the full-screen image shows. Both the click listener
        // below and onBackPressed hide the viewer and restore the purple colour.
        StatusBarUtil.setStatusBarColor(this, "#000000");
        layoutBinding.photoView.setOnClickListener(v -> {
            layoutBinding.photoView.setVisibility(View.GONE);
            StatusBarUtil.setStatusBarColor(InstantMsgActivity.this, "#5749FF");
        });
        layoutBinding.photoView.enable();
        layoutBinding.photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(url).into(layoutBinding.photoView);
        layoutBinding.photoView.setVisibility(View.VISIBLE);
        SoftInputUtil.hideSoftInput(this, inputLayoutBinding.contentInputEtv);
    }

    @Override
    public String getNickName() {
        // An empty global nickname is treated as unset and falls back to the peer's own nickname.
        // otherOperators is what fills the global.
        if (AccountConst.OTHERUSERNICKNAME.equals("")) {
            return userbean.getNickName();
        } else {
            return AccountConst.OTHERUSERNICKNAME;
        }
    }

    @Override
    public void getFocus() {
        if (inputLayoutBinding.contentInputEtv != null) {
            inputLayoutBinding.contentInputEtv.setFocusable(true);
        }
    }

    @Override
    public void otherOperators() {
        // Publishes the peer's nickname and display id in shared globals. onDestroy clears the
        // display id again.
        AccountConst.OTHERUSERNICKNAME = userbean.getNickName();
        AccountConst.OTHERUSERDISPLAYID = userbean.getDisplayAccountId();
    }

    @Override
    public void goToPersonalActivity() {
        //客服没有个人详情页面
        if (userbean.getDisplayAccountId().equals(AccountConst.CUSTOMERDISPLAYID)) {
            return;
        }
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        // REORDER_TO_FRONT brings an existing PersonalDetailsActivity to the front instead of
        // stacking a second copy. The account id is passed as a string.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("accountID", "" + userbean.getAccountId());
        startActivity(intent);
    }

    @Override
    public void setChatWarningTv(String warning) {
        layoutBinding.warningTv.setText(warning);
    }

    @Override
    public void hideChatWarningLayout() {
        layoutBinding.warningLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChatWarningLayout() {
        layoutBinding.warningLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: close the image viewer if it is open, ignore the key
        // while the loading overlay is visible, and otherwise finish as usual.
        if (layoutBinding.photoView.getVisibility() == View.VISIBLE) {
            layoutBinding.photoView.setVisibility(View.GONE);
            StatusBarUtil.setStatusBarColor(this, "#5749FF");
        } else if (layoutBinding.bgView.getVisibility() == View.VISIBLE) {
            //加载中时屏蔽返回键
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void refreshOver() {
        // Stops the spinner that pull-to-refresh started. It is called back once the history load
        // requested in onRefresh is done.
        layoutBinding.talkUiRefreshlayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Hides the keyboard and the picture picker, then asks the view model for the full chat
        // history.
        hideInput();
        inputLayoutBinding.photoInputRelativelayout.setVisibility(View.GONE);
        instantMsgVM.getTalkAllHistory();
    }

    @Override
    public void refreshEdTv() {
        inputLayoutBinding.contentInputEtv.setText("");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false for both views, so the list still scrolls and the input box still gets
        // focus after the picker is hidden.
        switch (v.getId()) {
            case R.id.talk_ui_recycleview:
                inputLayoutBinding.photoInputRelativelayout.setVisibility(View.GONE);
                break;
            case R.id.content_input_etv:
                //输入框触摸的时候，要关闭图片选取框
                if (inputLayoutBinding.photoInputRelativelayout.getVisibility() == View.VISIBLE) {
                    inputLayoutBinding.photoInputRelativelayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void closeInput() {
        inputLayoutBinding.photoInputRelativelayout.setVisibility(View.GONE);
        hideInput();
    }

    @Override
    public void showOrHidePicPickLayout() {
        //图片选取框隐藏的话就显示并收起输入法，显示的话就隐藏并滚动到最后一条
        if (inputLayoutBinding.photoInputRelativelayout.getVisibility() == View.GONE) {
            inputLayoutBinding.photoInputRelativelayout.setVisibility(View.VISIBLE);
            hideInput();
        } else {
            inputLayoutBinding.photoInputRelativelayout.setVisibility(View.GONE);
            delayScollToLast();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled, and cancelled ones are ignored. The request code
        // (1994 for album, 1020 for camera) is passed to getPhonePicPath so it can find the image
        // path from the right source.
        if (resultCode == RESULT_OK) {
            //选到或拍到的图片先压缩再发送
            compression(instantMsgVM.getPhonePicPath(requestCode, data));
        }
    }

    /**
     * Receives Tiny's compression result. On success it sends the compressed file as a picture
     * message; on failure it only logs, so nothing is sent.
     */
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String outfile) {
            if (isSuccess) {
                instantMsgVM.sendPicMsg(outfile);
                LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
            } else {
                LogUtil.log(true, "CompressionCallBack: compression not  success ");
            }
        }
    }

    private void delayScollToLast() {
        // Sleeps 300 ms on a worker thread and then posts the scroll to the UI thread, so the
        // scroll runs against the layout after the picker has been hidden.
        new Thread() {
            @Override
            public void run() {
                super.run();
                SystemClock.sleep(300);
                runOnUiThread(() -> talkLayoutScollToEnd());
            }
        }.start();
    }

    private void hideInput() {
        //延迟300毫秒来隐藏输入法
        new Thread() {
            @Override
            public void run() {
                super.run();
                SystemClock.sleep(300);
                runOnUiThread(() -> SoftInputUtil.hideSoftInput(InstantMsgActivity.this, inputLayoutBinding.contentInputEtv));

            }
        }.start();
    }

    /**
     * Compresses to JPEG at quality 20 and writes a new file for each image. For example, at a
     * current time of 123 ms the output is COMPRESSIONIMAGEPATH + "/22m_compression123.jpg".
     */
    private void compression(String path) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 20;
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        if (!file.exists()) {
            // A failure to create the folder is only logged. Compression is still attempted, and
            // its result still reaches CompressionCallBack.
            if (!file.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression" + System.currentTimeMillis() + ".jpg";
        options.isKeepSampling = false;
        // Compression runs asynchronously. The picture is sent only from CompressionCallBack, not
        // here.
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new CompressionCallBack());
    }

    @Override
    public void talkLayoutScollToEnd() {
        // The empty-list check avoids scrolling to position -1. With 5 messages the list scrolls
        // to index 4.
        if (adapter.getData().size() > 0) {
            layoutBinding.talkUiRecycleview.scrollToPosition(adapter.getData().size() - 1);
        }
        LogUtil.log(true, "本地消息 size : " + adapter.getData().size());
    }

//===============================================呼叫主播相关的操作=============================================================================

    //发送网络请求，要求聊天室的成员(就主播)的信息
    @Override
    public void getAnchorInfo() {
        // Only sends the request. The reply arrives as a GetAnchorInfoEvent, and what happens next
        // depends on doWhat at that moment.
        String userAccountID = getUserAccountID();
        NetManager.getInstance().getAnchorInfo(Integer.parseInt(userAccountID));
    }

    //开始视频呼叫的操作
    @Override
    public void callToHost() {
        // Sets doWhat to 2 and shows the loading overlay. While the overlay is visible,
        // onBackPressed ignores the back key, until the event handlers hide it again.
        setDoWhat(2);//表示进行拨打操作
        LoadingUtil.initial(layoutBinding.loadingIv);
        layoutBinding.bgView.setVisibility(View.VISIBLE);
        LoadingUtil.start();
        getAnchorInfo();//去网络中更新 host信息。并在 onGetAnchorInfoEvent 方法中继续执行
    }

    //在成功从网络中获得的主播的信息后，会继续进行拨打操作，此时代表用户可以执行拨打操作了。
    public void callHost() {
        //打视频统计代码
        HashMap<String, String> map = new HashMap<>();
        // Logs an analytics event "_click_call" with position "onMessage" before the call request
        // is sent.
        map.put("position", "onMessage");
        MobclickAgent.onEvent(this, "_click_call", map);
        // The outcome comes back as a CallHostEvent, which onCallEvent handles.
        NetManager.getInstance().call(Integer.parseInt(getUserAccountID()));//拨打操作，呼叫
        LogUtil.log(true, "拨打中。");
    }

    // 呼叫操作的处理结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallHostEvent callHostEvent) {
        //retCode 为 0 或 -2 时视为成功
        //其他均为失败
        if (callHostEvent.getRetCode() == 0 || callHostEvent.getRetCode() == -2) {
            LogUtil.log(true, "拨打请求成功");
            // On success the anchor stored by onGetAnchorInfoEvent provides the extras for
            // CallHostActivity.
            callHostSuccess();
        } else {
            callHostFailed(callHostEvent.getRetCode());
            LogUtil.log(true, "拨打请求失败");
        }
    }

    private void resetDoWhat() {
        doWhat = 0;
    }

    private void setDoWhat(int doWhat) {
        this.doWhat = doWhat;
    }

    //得到网络请求返回的主播信息后，按 doWhat 继续发送消息或拨打
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorInfoEvent(GetAnchorInfoEvent getAnchorInfoEvent) {
        // A return code of 0 means success. The anchor is stored because goToCallHostActivity
        // reads it later, after the call succeeds.
        if (getAnchorInfoEvent.getRetCode() == 0) {
            anchor = getAnchorInfoEvent.getAnchor();
            // Updates the view model's blocked flag from the host's blacklist status on every
            // successful reply, whatever doWhat is.
            instantMsgVM.setIsBlocked(anchor.getBlacklistStatus() != 1);
            switch (doWhat) {
                case 1://进行发送
                    // The input is read again when the reply arrives, so any text typed while the
                    // request was pending is what gets sent. If the box was cleared in the
                    // meantime, nothing is sent.
                    String content = inputLayoutBinding.contentInputEtv.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        instantMsgVM.sendTextMsg(content);
                    }
                    break;
                case 2://进行拨打
                    // Login status 2 is treated as offline and status 1 as online. In the offline
                    // case the overlay is hidden and no call is made.
                    if (anchor.getLoginStatus() == 2) {
                        Toast.makeText(context, R.string.not_online, Toast.LENGTH_SHORT).show();
                        layoutBinding.bgView.setVisibility(View.GONE);
                        LoadingUtil.stop();
                        break;
                    }
                    //当用户在线时，进行下列操作
                    if (anchor.getLoginStatus() == 1) {
                        LogUtil.log(false, "anchor.getLineStatus() :  " + anchor.getLineStatus());
                        // An idle line leads to the call. Do-not-disturb is shown as not online,
                        // and any other line status is shown as busy; in both of those cases the
                        // overlay is hidden.
                        if (anchor.getLineStatus() == CodeDefines.LieStatus.LINE_STATUS_IDLE) {
                            callHost(); //此时可以发送拨打请求
                        } else if (anchor.getLineStatus() == CodeDefines.LieStatus.LINE_STATUS_DONOT_DISTURB) {
                            //主播不在线
                            Toast.makeText(context, R.string.not_online, Toast.LENGTH_SHORT).show();
                            layoutBinding.bgView.setVisibility(View.GONE);
                            LoadingUtil.stop();
                        } else {
                            //如果主播处于线路占线的状态
                            Toast.makeText(context, R.string.anchor_busy, Toast.LENGTH_SHORT).show();
                            layoutBinding.bgView.setVisibility(View.GONE);
                            LoadingUtil.stop();
                        }
                    }
                    break;
            }

        } else {
            //从网络中返回anchor 对象信息失败
            Toast.makeText(InstantMsgActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
            // A failed info request shows a retry toast and hides the overlay, whichever action
            // was waiting.
            layoutBinding.bgView.setVisibility(View.GONE);
            LoadingUtil.stop();
        }
        // Runs after every reply, success or failure, so the next send or call can start. Without
        // it the doWhat == 0 check in sendTextMsg would block sending for good.
        resetDoWhat();
    }

    //发送拨打操作失败的事件后的处理
    public void callHostFailed(short retCode) {
        // The overlay is hidden and the error is shown for every failure code. The top-up dialog
        // appears only for the not-enough-balance code.
        LoadingUtil.stop();
        layoutBinding.bgView.setVisibility(View.GONE);
        ToastUtil.showErrorInfo(this, retCode);
        //判断是否是-25  用户余额不足的错误
        if (CodeDefines.RetDiamondNotEnough == retCode) {
            //弹出的对话框有两个 TextView : 一个代表取消 另外一个代表确定
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(this, R.style.loading_dialog_have_background, v -> {
                //依据点击的 TextView 的不同进行判断
                switch (v.getId()) {
                    // Cancelling the top-up dialog counts toward showing the discount page. OK
                    // opens RechargeActivity and then closes the dialog.
                    case R.id.cancel_tv://取消对话框，按条件显示折扣页面
                        coinsNotEnoughDialog.cancel();
                        showDiscount();
                        break;
                    case R.id.ok_tv://取消对话框，同时去到充值页面
                        Intent intent = new Intent(InstantMsgActivity.this, RechargeActivity.class);
                        startActivity(intent);
                        coinsNotEnoughDialog.cancel();
                        break;
                    default:
                        break;
                }
            });
            coinsNotEnoughDialog.show();
        }
    }

    private void showDiscount() {
        // Only counts while the discount has not been bought. If the global counter starts at 0,
        // the first cancel raises it to 1 and shows nothing, the second raises it to 2 and opens
        // DiscountActivity, and every later cancel also opens it, since the test is >= 2.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            AccountConst.CANCEL_RECHARGE_VIDEO_COUNT++;
            //点击取消次数达到两次后，才显示折扣页面
            if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {
                startActivity(new Intent(this, DiscountActivity.class));
            }
        }
    }

    //发送拨打操作成功的事件后的处理
    public void callHostSuccess() {
        goToCallHostActivity();
    }

    //进入真正的等待拨打的页面
    private void goToCallHostActivity() {
        Intent intent = new Intent(this, CallHostActivity.class);
        // Both "accountID" and "ID" carry the host's account id. "agelocation" joins age and
        // district with a space, so age 25 and district "North" give "25 North".
        intent.putExtra("account", AccountConst.ACCOUNTDATA);
        intent.putExtra("nickname", anchor.getNickName());
        intent.putExtra("agelocation", anchor.getAge() + " " + anchor.getDistrict());
        intent.putExtra("avatarurl", anchor.getAvatar());
        intent.putExtra("accountID", anchor.getAccountId());
        intent.putExtra("ID", anchor.getAccountId());
        // The host's call price is stored in a shared global before CallHostActivity starts.
        AccountConst.CURRENTHOSTPRIVICE = anchor.getCallPrice();
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The generated dispatcher maps the grant results to goToPhotoAlbum or
        // goToCameraTakePhoto, or to the matching denied or never-ask handler below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        InstantMsgActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //==================================================权限配置 开始==============================================

    //在打开相册之前要请求获得读取相册的权限和 写入内存卡的权限（因为要压缩，需要把压缩到的文件写入内存卡中）
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        // Asks for an image pick from external storage with request code 1994, which
        // onActivityResult later passes to the view model. If no app can handle the intent,
        // startActivityForResult throws, and the catch shows the "not supported" message instead.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    //在打开相机之前要获得相机和读写内存卡的权限
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // Request code 1020 identifies a camera capture when the result returns to
        // onActivityResult.
        PhotoChooseUtil.takeCamera(this, null, 1020);
    }

//=========================================下面相册权限================================================

    //如果不给予权限的话，再次询问的弹框
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(PermissionRequest request) {
        // Explains why storage access is needed before the system prompt. "Yes" continues the
        // permission request and "no" cancels it.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> request.proceed())
                .setNegativeButton(R.string.no, (dialogInterface, i) -> request.cancel())
                .setOnCancelListener(dialogInterface -> Toast.makeText(context, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_read_request)
                .setTitle(R.string.warning).create().show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        // Shown after a denial. The positive button, labelled "no", only shows a toast; the
        // negative button opens the app's permission settings, which is where access can still be
        // granted.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialogInterface, i) -> Toast.makeText(context, R.string.warning_read_denied, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go_to_setting, (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialogInterface -> Toast.makeText(context, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_read_request_again)
                .setTitle(R.string.warning).create().show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        // After "never ask again" the system prompt no longer appears, so the settings button here
        // is the only way to grant storage access.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialogInterface, i) -> Toast.makeText(context, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go, (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialogInterface -> Toast.makeText(context, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_read_permission)
                .setTitle(R.string.warning).create().show();
    }

    //===================================下面是调用相机=======================================================
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(PermissionRequest request) {
        // Same rationale flow as the album, but for camera and storage together, with
        // camera-specific texts.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> request.proceed())
                .setNegativeButton(R.string.no, (dialogInterface, i) -> request.cancel())
                .setOnCancelListener(dialogInterface -> Toast.makeText(context, R.string.warning_camera_permission_info, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_camera_request)
                .setTitle(R.string.warning).create().show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        // Camera version of the denial dialog. "No" only shows a toast, and the other button opens
        // the app's permission settings.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialogInterface, i) -> Toast.makeText(context, R.string.warning_camera_denied, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go_to_setting, (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialogInterface -> Toast.makeText(context, R.string.warning_camera_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_camera_request_again)
                .setTitle(R.string.warning).create().show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        // Camera version of the never-ask-again dialog. Only the settings route can still grant
        // the permissions.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialogInterface, i) -> Toast.makeText(context, R.string.warning_camera_permission, Toast.LENGTH_LONG).show())
                .setNegativeButton(R.string.go, (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialogInterface -> Toast.makeText(context, R.string.warning_camera_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_camera_permission)
                .setTitle(R.string.warning).create().show();
    }

    @Override
    public AppCompatActivity getA() {
        // Returns this activity as an AppCompatActivity for InstantMsgV callers.
        return this;
    }

    @Override
    public Context getC() {
        // Returns this activity as the Context for InstantMsgV callers.
        return this;
    }
}

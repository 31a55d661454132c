/*
 * Plays one short video inside the detail pager. newInstance stores a VideoShowData, and initial
 * hands it to a VideoShowPlayViewModel bound to the layout. Playback starts in onResume when the
 * host activity's one-shot flag allows it, or when another page posts a state-1
 * PlayPageChangedEvent while this one is resumed; onPause always stops it, and locked videos play
 * only for SVIP users. The fragment also reacts to the view model's callbacks for anchor details,
 * calls, unlocking and upgrading; results from the screens it opens come back through
 * onActivityResult and are passed to the view model.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.recharge.view.DiscountActivity;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.corepart.svip.view.SVIPUpgradeActivity;
import com.fenvator.meetlive.corepart.videoshowdetail.event.PlayPageChangedEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel;
import com.fenvator.meetlive.corepart.videotalk.view.CallHostActivity;
import com.fenvator.meetlive.databinding.FragmentVideoShowPlayBinding;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.utils.DialogUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频播放页
 */
public class VideoShowPlayFragment extends BaseFragment implements VideoShowPlayViewModel.OnVideoShowOperation, OnPreparedListener {
    private final static boolean IS_DEBUG = true;

    private FragmentVideoShowPlayBinding binding;

    private VideoShowPlayViewModel viewModel;
    private Context context;

    /**
     * The current dialog is kept in a field so the button lambda can cancel it; the call-failure
     * and unlock-failure paths each replace it.
     */
    private Dialog coinsNotEnoughDialog;

    private VideoShowData videoShowData;
    /**
     * Makes sure viewModel.onStart runs only once per start/stop cycle; doStop clears the flag.
     */
    private boolean hasStarted = false;

    public static VideoShowPlayFragment newInstance(VideoShowData videoShowData) {
        VideoShowPlayFragment fragment = new VideoShowPlayFragment();
        // The data is only stored here; the view model receives it in initial, once the binding
        // exists.
        fragment.setVideoShowData(videoShowData);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context builds the view model, the intents, the dialogs and the analytics events.
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        binding = (FragmentVideoShowPlayBinding) viewDatabinding;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_show_play;
    }

    @Override
    protected void initial() {
        viewModel = new VideoShowPlayViewModel(context);
        viewModel.setOperationListener(this);
        binding.setViewModel(viewModel);
        viewModel.setVideoShow(videoShowData);

        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setRepeatMode(1);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        VideoShowData videoShow = viewModel.getVideoShow();

        // The thumbnail covers the video until onPrepared hides it.
        binding.thumbImg.setVisibility(View.VISIBLE);

        // Missing data and videos that are landscape or square fit inside the view, while portrait
        // videos are cropped to fill it; 720x1280 crops, 1280x720 and 720x720 fit.
        if (videoShow == null || videoShow.getVideoWidth() >= videoShow.getVideoHeight()) {
            binding.videoView.setScaleType(ScaleType.FIT_CENTER);
            binding.thumbImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            binding.videoView.setScaleType(ScaleType.CENTER_CROP);
            binding.thumbImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        MobclickAgent.onEvent(context, "_video_show_play");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayPageChangedEvent(PlayPageChangedEvent event) {
        // Ignores events carrying its own position. Any other page reporting state 1 makes this
        // one start, if it is resumed; when the whole screen stops, no page is.
        if (event.getPosition() != viewModel.getVideoShow().getPosition()) {
            if (event.getState() == 1 && isResumed()) {
                doStart();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted while still registered; this page ignores it because the position is its own.
        // Other resumed pages start from it, and the activity counts it toward the upgrade
        // dialog.
        EventBus.getDefault().post(new PlayPageChangedEvent(1,
                viewModel.getVideoShow().getPosition()));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Assumes the host is VideoShowDetailActivity. Only the first fragment to resume after the
        // flag is reset gets true.
        if (((VideoShowDetailActivity)getActivity()).getShouldDoStart()) {
            doStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing always stops playback and the view model, however playback was started.
        doStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stopPlayback in onPause does not free the player; its resources are freed only here.
        binding.videoView.release();
    }

    private void doStart() {
        // viewModel.onStart is guarded by hasStarted, but the play check below runs on every call,
        // so calling it again restarts the video.
        if (!hasStarted) {
            viewModel.onStart();
            hasStarted = true;
        }

        // Unlocked videos play for everyone. Locked videos play only when AccountConst.ISSVIP is
        // set, and null data goes to that branch too; otherwise nothing plays and the thumbnail
        // stays.
        if (videoShowData != null && !videoShowData.isLocked()) {
            play();
        } else {
          if (AccountConst.ISSVIP) {
              play();
          }
        }
    }

    private void play() {
        // The URI comes from the view model's video show. The thumbnail is shown again until the
        // new source is prepared.
        binding.videoView.setVideoURI(Uri.parse(viewModel.getVideoShow().getVideo()));
        binding.videoView.start();
        binding.thumbImg.setVisibility(View.VISIBLE);
    }

    private void doStop() {
        // Clearing the flag lets the next doStart call viewModel.onStart again.
        hasStarted = false;

        binding.videoView.stopPlayback();
        viewModel.onStop();
    }

    @Override
    public void onPrepared() {
        binding.thumbImg.setVisibility(View.GONE);
    }

    @Override
    public void onAnchorDetail(int anchorID) {
        Intent intent = new Intent(context, PersonalDetailsActivity.class);
        // The anchor id is passed as a string; the detail screen's result returns under
        // REQUEST_CODE_DETAIL.
        intent.putExtra("accountID", anchorID + "");
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    private final static int REQUEST_CODE_DETAIL = 10002;
    private final static int REQUEST_CODE_SVIP = 10003;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled detail or upgrade screen leaves the follow and
        // lock state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DETAIL) {
                // Keeps the current follow state when the detail screen does not return
                // "isFollowed".
                boolean isFollowing = data.getBooleanExtra("isFollowed", viewModel.isFollowing.get());
                viewModel.updateFollow(isFollowing);
            } else if (requestCode == REQUEST_CODE_SVIP) {
                viewModel.ensureLock();
            }
        }
    }

    @Override
    public void onCallStart() {
        HashMap<String, String> kv = new HashMap<>();
        kv.put("position", "onVideoShow");
        MobclickAgent.onEvent(context, "_click_call", kv);
    }

    @Override
    public void onCallSuccess(Account.Anchor anchor) {
        Intent intent = new Intent(context, CallHostActivity.class);
        // The anchor id is sent under both "accountID" and "ID", and the anchor's call price is
        // written into AccountConst.CURRENTHOSTPRIVICE before the call screen starts.
        intent.putExtra("account", AccountConst.ACCOUNTDATA);
        intent.putExtra("nickname", anchor.getNickName());
        intent.putExtra("agelocation", anchor.getAge() + " " + anchor.getDistrict());
        intent.putExtra("avatarurl", anchor.getAvatar());
        intent.putExtra("accountID", anchor.getAccountId());
        intent.putExtra("ID", anchor.getAccountId());
        AccountConst.CURRENTHOSTPRIVICE = anchor.getCallPrice();

        startActivity(intent);
    }

    @Override
    public void onCallFailed(short errorCode) {
        // Three outcomes. Too few diamonds opens a dialog: cancel may lead to the discount screen,
        // and OK opens recharge. Either blacklist code shows a toast. Any other code opens the
        // offline dialog, but only if the view model holds an anchor.
        if (CodeDefines.RetDiamondNotEnough == errorCode) {
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(context, R.style.loading_dialog_have_background, v -> {
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        coinsNotEnoughDialog.cancel();
                        showDiscount();
                        break;
                    case R.id.ok_tv:
                        startActivity(new Intent(context, RechargeActivity.class));
                        coinsNotEnoughDialog.cancel();
                        break;
                    default:
                }
            });

            coinsNotEnoughDialog.show();
        } else if (CodeDefines.RetInObjsBlacklist == errorCode
                || CodeDefines.RetObjInUrBlacklist == errorCode) {
            ToastUtil.showErrorInfo(context, errorCode);
        } else {
            if (viewModel.getAnchor() != null) {
                AnchorOfflineDialogFragment dialogFragment = new AnchorOfflineDialogFragment();
                dialogFragment.setAnchor(viewModel.getAnchor());
                // The dialog goes to the child fragment manager, so it belongs to this page rather
                // than to the activity.
                dialogFragment.show(getChildFragmentManager(), "message");
            }
        }
    }

    private void showDiscount() {
        // Declines are counted only while the discount has not been bought. The first decline
        // opens nothing; the second and every later one open DiscountActivity.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            ++AccountConst.CANCEL_RECHARGE_VIDEO_COUNT;
            if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {
                startActivity(new Intent(getContext(), DiscountActivity.class));
            }
        }
    }

    /**
     * Receives the data updates the view model relays through onDataUpdate; while it is null,
     * those updates are dropped.
     */
    private OnDataUpdateListener listener;

    public void setVideoShowData(VideoShowData videoShowData) {
        this.videoShowData = videoShowData;
    }

    public void setListener(OnDataUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataUpdate(VideoShowData videoShowData) {
        if (listener != null) {
            listener.onDataUpdated(videoShowData);
        }
    }

    public interface OnDataUpdateListener {
        void onDataUpdated(VideoShowData videoShowData);
    }

    @Override
    public void onUnlockVideoSuccess() {
        // Sends an app-wide "coins" broadcast after a successful unlock, then plays right away
        // without checking SVIP status.
        InitialApplication.context.sendBroadcast(new Intent("coins"));
        play();
    }

    @Override
    public void onUnlockVideoFailed(short errorCode) {
        // Too few diamonds opens the remindRecharge dialog, which, unlike the call path, has no
        // discount step; any other code shows a toast.
        if (errorCode == CodeDefines.RetDiamondNotEnough) {
            coinsNotEnoughDialog = DialogUtil.remindRecharge(context, R.style.loading_dialog_have_background, v -> {
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        coinsNotEnoughDialog.cancel();
                        break;
                    case R.id.ok_tv:
                        startActivity(new Intent(context, RechargeActivity.class));
                        coinsNotEnoughDialog.cancel();
                        break;
                    default:
                }
            });

            coinsNotEnoughDialog.show();
        } else {
            ToastUtil.showErrorInfo(getContext(), errorCode);
        }
    }

    @Override
    public void onUpgradeSVIP() {
        // The result returns under REQUEST_CODE_SVIP, which leads to viewModel.ensureLock in
        // onActivityResult.
        startActivityForResult(new Intent(getContext(), SVIPUpgradeActivity.class), REQUEST_CODE_SVIP);
    }
}

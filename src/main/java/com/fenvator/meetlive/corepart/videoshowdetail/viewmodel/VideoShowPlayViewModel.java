/*
 * Backs the play page of one video show with observable fields for data binding, sends like,
 * follow, unlock and call requests through NetManager, and handles their results in EventBus
 * subscribers. Most actions post LoadEvent(true) and the matching result handler posts
 * LoadEvent(false). The like and follow click handlers read the current value of isLiking or
 * isFollowing to choose the request, so that field must already hold the wanted state, and a
 * failed result sets it back. cacheUpdate copies the fields back into the VideoShowData and
 * reports it through onDataUpdate. A call takes two steps: fetch the anchor's info, then call its
 * account id.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.personaldetails.event.CancelFollowEvent;
import com.fenvator.meetlive.corepart.personaldetails.event.FollowEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.event.LoadEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.CallHostEvent;
import com.fenvator.meetlive.network.event.GetAnchorInfoEvent;
import com.fenvator.meetlive.network.event.VideoUnlockEvent;
import com.fenvator.meetlive.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  视频秀详情播放页面viewModel
 */

public class VideoShowPlayViewModel {
    private static final boolean IS_DEBUG = true;

    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> followerCount = new ObservableField<>();
    public final ObservableBoolean isFollowing = new ObservableBoolean();
    public final ObservableBoolean isLiking = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> thumb = new ObservableField<>();
    public final ObservableBoolean isLocked = new ObservableBoolean();

    private int count;
    private VideoShowData videoShow;
    /**
     * Set only when an anchor-info request succeeds, and passed to onCallSuccess.
     */
    private Account.Anchor anchor;

    private OnVideoShowOperation operation;

    public VideoShowPlayViewModel(Context context) {
    }

    /**
     * A null argument is stored but leaves every bound field at its previous value.
     */
    public void setVideoShow(VideoShowData videoShow) {
        this.videoShow = videoShow;
        if (videoShow == null) return;
        avatar.set(videoShow.getAvartar());
        followerCount.set(videoShow.getFollowers() + "");
        isFollowing.set(videoShow.isFollowed());
        isLiking.set(videoShow.isLiked());
        name.set(videoShow.getName());
        thumb.set(videoShow.getThumb());
        // Shown as locked only when the video is locked and the user is not SVIP.
        isLocked.set(videoShow.isLocked() && !AccountConst.ISSVIP);
    }

    public Account.Anchor getAnchor() {
        return anchor;
    }

    public VideoShowData getVideoShow() {
        return videoShow;
    }

    public void setOperationListener(OnVideoShowOperation operation) {
        this.operation = operation;
    }

    /**
     * True means like and false means cancel; onLikeEvent or onCancelLikeEvent restores the flag
     * if the server rejects the request.
     */
    public void onLikeClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        if (isLiking.get()) {
            NetManager.getInstance().likeVideoShow(videoShow.getVideoId());
        }else {
            NetManager.getInstance().cancelLikeVideoShow(videoShow.getVideoId());
        }
    }

    public void onFollowClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        if (isFollowing.get()) {
            NetManager.getInstance().follow(videoShow.getAnchorId());
        }else {
            NetManager.getInstance().cancelFollow(videoShow.getAnchorId());
        }
    }

    public void onAvatarClicked() {
       if (operation != null) operation.onAnchorDetail(videoShow.getAnchorId());
    }

    /**
     * Starts the call chain: the anchor-info result in onGetAnchorInfoEvent triggers the actual
     * call, and onCallEvent reports the outcome.
     */
    public void onCallClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        if (operation != null) operation.onCallStart();
        NetManager.getInstance().getAnchorInfo(videoShow.getAnchorId());
    }

    public void unlockVideo() {
        // Coins are checked locally first; when they are short, failure is reported without a
        // request or a loading event.
        if (AccountConst.USERCOINS < GlobalConfig.GetInstance().getVideoShowPrice()) {
            if (operation != null) operation.onUnlockVideoFailed(CodeDefines.RetDiamondNotEnough);
        }else {
            EventBus.getDefault().post(new LoadEvent(true));
            NetManager.getInstance().unlockVideoShow(videoShow.getVideoId());
        }
    }

    public void buySVIP() {
        if (operation != null) operation.onUpgradeSVIP();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUnlockEvent(VideoUnlockEvent event) {
        // On success the price is subtracted from the local coin balance and the page is unlocked;
        // for example, 100 coins and a price of 30 leave 70.
        EventBus.getDefault().post(new LoadEvent(false));
        if (operation != null) {
            if (event.getRetCode() == 0) {
                AccountConst.USERCOINS -= GlobalConfig.GetInstance().getVideoShowPrice();
                isLocked.set(false);
                cacheUpdate();
                operation.onUnlockVideoSuccess();
            }else {
                operation.onUnlockVideoFailed(event.getRetCode());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(VideoShowLikeEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        // An already-liked reply counts as success; the like count is written directly to the data
        // object, since cacheUpdate does not copy likes.
        if (event.getRetCode() == 0 || event.getRetCode() == CodeDefines.RetAlreadyLiked) {
            videoShow.setLikes(videoShow.getLikes() + 1);
            cacheUpdate();
        }else {
            isLiking.set(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelLikeEvent(VideoShowCancelLikeEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (event.getRetCode() == 0 || event.getRetCode() == CodeDefines.RetNotLikedYet) {
            videoShow.setLikes(videoShow.getLikes() - 1);
            cacheUpdate();
        }else {
            isLiking.set(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (event.getRetCode() == 0) {
            // The follower count is kept as a string, so it is parsed, incremented and turned back
            // into text.
            followerCount.set((Integer.parseInt(followerCount.get()) + 1)+"");
            cacheUpdate();
        }else {
            isFollowing.set(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollowEvent(CancelFollowEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (event.getRetCode() == 0) {
            int count = Integer.parseInt(followerCount.get()) -1;
            // Clamped at zero: a shown count of "0" gives -1, which is stored as 0.
            if (count <= 0) count = 0;
            followerCount.set(count +"");
            cacheUpdate();
        }else {
            isFollowing.set(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallHostEvent event) {
        // A return code of -2 is handled the same as 0.
        if (event.getRetCode() == 0 || event.getRetCode() == -2) {
            HULog("拨打请求成功");
            callHostSuccess();
        }else {
            callHostFailed(event.getRetCode());
            HULog("拨打请求失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorInfoEvent(GetAnchorInfoEvent event) {
        if (event.getRetCode() == 0) {
            anchor = event.getAnchor();
            // The call goes to the anchor's account id from the fetched info, not to the anchor id
            // used for the lookup.
            NetManager.getInstance().call(anchor.getAccountId());
            HULog("拨打中。");
        }else {
            callHostFailed(event.getRetCode());
        }
    }

    /**
     * Syncs the follow state from outside and acts only when it differs from the current field;
     * the new count is based on the data object's follower count, so 10 becomes 11 on follow or 9
     * on unfollow.
     */
    public void updateFollow(boolean is) {
        if (is && !isFollowing.get()) {
            followerCount.set((videoShow.getFollowers() + 1) + "");
            isFollowing.set(true);
            cacheUpdate();
        }else if (!is && isFollowing.get()) {
            followerCount.set((videoShow.getFollowers() - 1) + "");
            isFollowing.set(false);
            cacheUpdate();
        }
    }

    /**
     * Writes the follow, like, follower-count and lock fields back into the shared VideoShowData,
     * then hands it to the listener.
     */
    private void cacheUpdate() {
        videoShow.setFollowed(isFollowing.get());
        videoShow.setLiked(isLiking.get());
        videoShow.setFollowers(Integer.parseInt(followerCount.get()));
        videoShow.setLocked(isLocked.get());
        if (operation != null) operation.onDataUpdate(videoShow);
    }

    private void callHostSuccess() {
        if (operation != null) operation.onCallSuccess(this.anchor);
    }

    /**
     * Ends the loading state started by onCallClicked and passes the error code to the listener.
     */
    private void callHostFailed(short errCode) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (operation != null) operation.onCallFailed(errCode);
    }

    /**
     * Recomputes the lock from the data object and the current SVIP flag.
     */
    public void ensureLock() {
        isLocked.set(videoShow.isLocked() && !AccountConst.ISSVIP);
    }

    private void HULog(String msg) {
        LogUtil.log(IS_DEBUG, msg);
    }

    /**
     * Must be called before any request result arrives, or the subscribers here miss it; onStop
     * unregisters them.
     */
    public void onStart() {
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    public interface OnVideoShowOperation {
        void onAnchorDetail(int anchorId);
        void onCallStart();
        void onCallSuccess(Account.Anchor anchor);
        void onCallFailed(short retCode);
        void onUpgradeSVIP();
        void onUnlockVideoSuccess();
        void onUnlockVideoFailed(short retCode);
        void onDataUpdate(VideoShowData videoShow);
    }

}

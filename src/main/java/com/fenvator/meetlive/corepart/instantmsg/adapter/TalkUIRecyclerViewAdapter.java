/*
 * Renders a chat history of AVIMMessage items in a RecyclerView with Android data binding,
 * choosing a self or counterpart bubble layout per row from the message's sender string. Each bind
 * creates a fresh TalkObject and fills it in showInstantMsg with content, send-status icons,
 * avatar URL and a formatted time, then decides whether the time label shows. The static displayId
 * is taken from the view in the constructor and read by the static talkAvatarUrl binding adapter,
 * so the most recently constructed adapter decides avatar behaviour for all of them.
 * setInstantMsgVM must run before rows are created, because the view model is bound only when a
 * holder is created.
 */
package com.fenvator.meetlive.corepart.instantmsg.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.fenvator.meetlive.BR;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.instantmsg.pojo.TalkObject;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.fenvator.meetlive.databinding.InstantMsgSelfTalkItemLayoutBinding;
import com.fenvator.meetlive.databinding.InstantMsgSpeakToWhoTalkItemLayoutBinding;
import com.fenvator.meetlive.utils.TimeUtil;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.Date;

/**
 * 聊天ui的adapter
 */
public class TalkUIRecyclerViewAdapter extends BaseRecyclerViewAdapter<AVIMMessage, BaseRecyclerViewViewHolder<ViewDataBinding>> {
    /*当前用户的displayId*/
    private static String displayId;
    /**
     * Supplies the current user's display id, the context passed to TimeUtil and the instantV
     * layout variable; showInstantMsg dereferences it, so it must be non-null by the time rows are
     * bound.
     */
    private InstantMsgV instantMsgV;
    public InstantMsgVM instantMsgVM;

    public TalkUIRecyclerViewAdapter(Context context, InstantMsgV instantMsgV) {
        super(context);
        this.instantMsgV = instantMsgV;
        displayId = instantMsgV == null ? null : instantMsgV.getUserDisplayID();
    }

    public void setInstantMsgVM(InstantMsgVM instantMsgVM) {
        this.instantMsgVM = instantMsgVM;
    }


    /**
     * Layout choice follows getItemViewType: 0 inflates the self bubble and 1 the counterpart
     * bubble. The VM and view are bound once per holder, so a VM set later reaches only holders
     * created afterwards.
     */
    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding = null;
        if (viewType == 0) {//自己
            binding = DataBindingUtil.inflate(inflater, R.layout.instant_msg_self_talk_item_layout, parent, false);
        } else if (1 == viewType) {//说话对象
            binding = DataBindingUtil.inflate(inflater, R.layout.instant_msg_speak_to_who_talk_item_layout, parent, false);
        }
        /*设置binding的vm*/
        binding.setVariable(BR.instantVM, this.instantMsgVM);
        binding.setVariable(BR.instantV, this.instantMsgV);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    /**
     * A new TalkObject per bind keeps a recycled holder from carrying the previous row's flags,
     * and executePendingBindings applies them at once so the reused view does not show stale
     * content for a frame.
     */
    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getLayoutBinding();
        AVIMMessage message = getData().get(position);
        TalkObject talkO = new TalkObject();
        /*实体与layout绑定*/
        binding.setVariable(BR.talkObject, talkO);
        showInstantMsg(talkO, message, position, getItemViewType(position), binding);
        holder.getLayoutBinding().executePendingBindings();
    }


    /**
     * Maps the sender string to a layout: "1" gives the counterpart layout 1, while "0" and every
     * other value, including null, give 0, so onCreateVH only ever sees 0 or 1.
     */
    @Override
    public int getItemViewType(int position) {
        String from = getData().get(position).getFrom();
        if ("0".equals(from)) {
            return 0;
        } else if ("1".equals(from)) {
            return 1;
        }
        return 0;
    }

    public void destory() {

    }

    /**
     * Binding adapter for the url attribute, loading the image with default_img as its placeholder
     * drawable.
     */
    @BindingAdapter("url")
    public static void setUrl(GlideImageView glideImageView, String url) {
        glideImageView.loadImage(url, R.drawable.default_img);
    }

    /**
     * A url equal to AccountConst.USERAVATARURL is loaded as given; otherwise, when the static
     * displayId equals AccountConst.CUSTOMERDISPLAYID, the bundled avatarcustomer drawable is
     * shown instead of the url, else the url is loaded. A null url skips the first branch.
     */
    @BindingAdapter("talkAvatarUrl")
    public static void setAvatarUrl(GlideImageView glideImageView, String url) {
        if (url != null && url.equals(AccountConst.USERAVATARURL)) {
            glideImageView.loadImage(url, R.drawable.default_head);
        } else {
            if (TextUtils.equals(displayId, AccountConst.CUSTOMERDISPLAYID)) {
                glideImageView.loadLocalImage(R.drawable.avatarcustomer, R.drawable.default_head);
            } else {
                glideImageView.loadImage(url, R.drawable.default_head);
            }
        }
    }


    /**
     * 实体与layout进行绑定
     */
    private void showInstantMsg(TalkObject talkO, AVIMMessage message, int position, int viewType, ViewDataBinding binding) {
        talkO.setPosition(position);
        if (message instanceof AVIMImageMessage) {//图片
            talkO.setTalkImgVisible(true);
            talkO.setTalkTextVisible(false);
            talkO.setMsgErrorImgVisible(false);
            talkO.setMsgProgrssImgVisible(false);

            // A status other than sending, sent or failed keeps both icons hidden from the resets
            // above.
            if (message.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {//发送中.
                talkO.setMsgProgrssImgVisible(true);
                talkO.setMsgErrorImgVisible(false);
            } else if (message.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {//发送成功.
                talkO.setMsgProgrssImgVisible(false);
                talkO.setMsgErrorImgVisible(false);
            } else if (message.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {//发送失败.
                talkO.setMsgProgrssImgVisible(false);
                talkO.setMsgErrorImgVisible(true);
            }

            AVIMImageMessage imageMsg = (AVIMImageMessage) message;

            // Prefers the local file path, then the remote file URL, then the message text; when
            // both a local path and a URL are set, the local path wins.
            talkO.setContent(imageMsg.getLocalFilePath() == null ? (imageMsg.getFileUrl() == null ? imageMsg.getText() : imageMsg.getFileUrl()) : imageMsg.getLocalFilePath());
            // The avatar URL comes from the message's headUrl attribute and reaches setAvatarUrl
            // through the talkAvatarUrl binding.
            binding.setVariable(BR.talkAvatarUrl, imageMsg.getAttrs().get("headUrl"));
        } else if (message instanceof AVIMTextMessage) {//文本
            talkO.setTalkImgVisible(false);
            talkO.setTalkTextVisible(true);
            talkO.setTextProgrssImgVisible(false);
            talkO.setTextErrorImgVisible(false);

            if (message.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {//发送中.
                talkO.setTextProgrssImgVisible(true);
                talkO.setTextErrorImgVisible(false);
            } else if (message.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {//发送成功.
                talkO.setTextProgrssImgVisible(false);
                talkO.setTextErrorImgVisible(false);
            } else if (message.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {//发送失败.
                talkO.setTextProgrssImgVisible(false);
                talkO.setTextErrorImgVisible(true);
            }

            AVIMTextMessage imText = (AVIMTextMessage) message;
            String content = imText.getText();
            // Null or empty text is shown as four spaces rather than as an empty bubble.
            talkO.setContent(("".equals(content) || content == null) ? "    " : content);
            binding.setVariable(BR.talkAvatarUrl, imText.getAttrs().get("headUrl"));
        }
        // Messages that are neither image nor text still reach here, with only position and time
        // set and every visibility flag left false.
        talkO.setTime(TimeUtil.DateformatTime(new Date(message.getTimestamp()), instantMsgV.getC()));

        // Whole minutes since sending, truncated: sent 179 seconds ago gives 179000 / 1000 / 60 =
        // 2, so recentSendTime is true; at 180 seconds it gives 3 and is false.
        long result = (System.currentTimeMillis() - message.getTimestamp()) / 1000 / 60;
        boolean recentSendTime = result < 3;

        boolean noShowTime = false;
        // Row 0 has no predecessor, so its time is hidden only when recent; later rows also hide
        // it when their formatted time string equals the previous row's, so messages within the
        // same displayed time share one label.
        if (position != 0) {
            String curTime = TimeUtil.DateformatTime(new Date(getData().get(position).getTimestamp()), instantMsgV.getC());
            String lastTime = TimeUtil.DateformatTime(new Date(getData().get(position - 1).getTimestamp()), instantMsgV.getC());
            noShowTime = curTime.equals(lastTime);
        }

        // Casts to the generated binding for the view type to reach talkTimeTv; the label shows
        // only for messages at least three minutes old whose formatted time differs from the row
        // above.
        if (!recentSendTime && !noShowTime) {
            if (viewType == 0) {//自己
                ((InstantMsgSelfTalkItemLayoutBinding) binding).talkTimeTv.setVisibility(View.VISIBLE);
            } else if (viewType == 1) {//说话对象
                ((InstantMsgSpeakToWhoTalkItemLayoutBinding) binding).talkTimeTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewType == 0) {//自己
                ((InstantMsgSelfTalkItemLayoutBinding) binding).talkTimeTv.setVisibility(View.GONE);
            } else if (viewType == 1) {//说话对象
                ((InstantMsgSpeakToWhoTalkItemLayoutBinding) binding).talkTimeTv.setVisibility(View.GONE);
            }
        }
    }
}

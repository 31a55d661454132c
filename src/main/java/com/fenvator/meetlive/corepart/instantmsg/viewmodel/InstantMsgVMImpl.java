/*
 * Runs one side of a one-to-one chat screen: it keeps the adapter's message list, sends text and
 * image messages, reloads stored history and charges coins per message. A send first checks price,
 * balance, VIP flag and block state. It then appends a placeholder row marked as sending, creates
 * a unique conversation with the peer, sends, and flips that row to sent or failed by its list
 * index. After a successful send the row is written to the local database through the handler, the
 * coin balance is reduced and a chat-consume request goes out. ChatConsumeEvent replies update the
 * shared isBlocked flag, and broadcasts for the talk action append incoming messages.
 */
package com.fenvator.meetlive.corepart.instantmsg.viewmodel;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.instantmsg.model.InstantMsgM;
import com.fenvator.meetlive.corepart.instantmsg.model.InstantMsgMImpl;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.dbutils.DBUtils;
import com.fenvator.meetlive.dbutils.TolkMessageBean;
import com.fenvator.meetlive.network.GlobalConfig;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.ChatConsumeEvent;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.DialogUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.NotificationUtil;
import com.fenvator.meetlive.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstantMsgVMImpl implements InstantMsgVM {
    private InstantMsgV     instantMsgV;
    private InstantMsgM     instantMsgM;
    private AVIMClient      talkClient;
    private TalkUIRecyclerViewAdapter adapter;
    private Context         context;
    /**
     * Created and registered in the constructor; onDestory unregisters it through the context.
     */
    private TalkReceiver    talkReceiver;
    /**
     * Read by both send methods; set by setIsBlocked and by onChatConsumeEvent.
     */
    private boolean isBlocked;
    /**
     * Kept in a field so that the dialog's own click listener can cancel it.
     */
    private Dialog coinsNotEnoughDialog;

    /**
     * Runs on the looper of the thread that builds this object and stores each sent message row
     * passed by TalkCallBack. A database error is only logged, so the on-screen list and the
     * database can differ.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            TolkMessageBean messageBean= (TolkMessageBean) msg.obj;
            Log.i("messageTostirng", messageBean.toString());
            try {
                DBUtils.addTolk(messageBean);
            } catch (Exception e) {
                LogUtil.log(true, "qiuqiudb" + e.toString());
            }
            return false;
        }
    });

    /**
     * The receiver is registered before history loading starts, so a message that arrives during
     * the load is appended at once; the loaded history is appended after it on the UI thread.
     */
    public InstantMsgVMImpl(InstantMsgV instantMsgV, TalkUIRecyclerViewAdapter adapter,
                            Context context){
        this.instantMsgV    = instantMsgV;
        this.adapter        = adapter;
        this.context        = context;
        instantMsgM         = new InstantMsgMImpl(this, context);
        registReceiveMsgReceiver();

        // The database read runs off the main thread; getLocalTalkHistory itself moves the adapter
        // update back onto the UI thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                getLocalTalkHistory(instantMsgV);
            }
        }.start();
        // Non-VIP users see the warning layout until their first successful send hides it in
        // TalkCallBack.
        if (!AccountConst.ISSVIP){
            instantMsgV.showChatWarningLayout();
        }
    }

    @Override
    public void initialLeanCloud(){
        // With no display ID the toast is shown and talkClient keeps its old value, which may be
        // null. createConversition then fails every send at once.
        if (!TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            talkClient = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
        } else {
            ToastUtil.showMessage(instantMsgV.getA().getString(R.string.NoClient));
        }
        // The peer's notification tag is added whether or not a client was obtained.
        NotificationUtil.addTag(instantMsgV.getUserDisplayID());
    }

    @Override
    public void getTalkAllHistory(){

    }

    @Override
    public void getTalkAllHistorySuccess(List<AVIMConversation> convList){

    }

    @Override
    public  void getTalkAllHistoryFailed(){

    }

    @Override
    public void showTalkToWho(String userID){

    }

    @Override
    public void registReceiveMsgReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("22M_TALK");
        talkReceiver = new TalkReceiver();
        // The action string here is also the extra key that TalkReceiver reads the parcelable
        // message from.
        MyUtils.registerAppReceiver(context, talkReceiver, intentFilter);
    }

    @Override
    public void connectServerFailed() {
        // A failed connection simply requests the client again; there is no retry limit here.
        initialLeanCloud();
    }

    @Override
    public void connectServerSuccess() {

    }

    @Override
    public void sendTextMsg(String msg) {
        instantMsgV.closeInput();
        // Customer-service chats cost nothing. With price 0 the balance check always passes when
        // USERCOINS is zero or more, so only block state can stop the send.
        int price = GlobalConfig.GetInstance().getChatPriceUser();
        LogUtil.log(true, "聊天的价格：" + price);
        //判断金币是否足够
        boolean isHaveEnoughCoins;
        //判断聊天对象是否是客服，如果是客服，那么就不扣除导币，反之，则扣取金币
        boolean isGuanfang = instantMsgV.getUserDisplayID().equals(AccountConst.CUSTOMERDISPLAYID);
        if (isGuanfang){
            //如果是客服

            price = 0;
        }
        if (AccountConst.USERCOINS >= price){
            isHaveEnoughCoins = true;
        }else {
            isHaveEnoughCoins = false;
        }
        // A send is refused if the balance is short and the user is not VIP, or if the peer has
        // blocked the user. A VIP with 5 coins and a price of 10 still sends. When the user is
        // short of coins, not VIP and also blocked, the coins dialog is shown instead of the block
        // toast.
        if ((!isHaveEnoughCoins && !AccountConst.ISSVIP) || isBlocked){
            if (!isHaveEnoughCoins){
                // Cancel only closes the dialog; OK opens the recharge screen and then closes it.
                coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog2(instantMsgV.getA(), R.style.loading_dialog_have_background, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.cancel_tv:
                                coinsNotEnoughDialog.cancel();
                                break;
                            case R.id.ok_tv:
                                Intent intent = new Intent(instantMsgV.getA(), RechargeActivity.class);
                                instantMsgV.getA().startActivity(intent);
                                coinsNotEnoughDialog.cancel();
                                break;
                        }
                    }
                });
                coinsNotEnoughDialog.show();
            }else if (isBlocked){
                Toast.makeText(instantMsgV.getA(), R.string.host_blocked, Toast.LENGTH_LONG).show();
            }

        }else {
            // The outgoing message carries both sender and target attributes. The row shown on
            // screen is a separate object built by refreshSelfData with sender attributes only.
            final AVIMTextMessage message = new AVIMTextMessage();
            Map<String,Object> map = new HashMap<>();
            map.put("headUrl",AccountConst.USERAVATARURL);
            map.put("nickName",AccountConst.USERNICKNAME);
            map.put("userId",AccountConst.USERDISPLAYID);
            map.put("accountId", AccountConst.USERACCOUTID);
            map.put("targetAvatar", instantMsgV.getAvatarUrl());
            map.put("targetAccountId", instantMsgV.getUserAccountID());
            map.put("targetNickName", instantMsgV.getNickName());
            map.put("targetUserId", instantMsgV.getUserDisplayID());
            message.setAttrs(map);
            // An empty string is replaced by a single space before sending.
            if (msg.equals("")){
                msg = " ";
            }
            message.setText(msg);

            // refreshSelfData must run before the index is taken: it appends the placeholder, so
            // size() - 1 is that new row. With 4 rows shown, the placeholder becomes index 4.
            refreshSelfData(msg, true);

            LogUtil.log("sendMSG", "" + map.toString());
            createConversition(message, adapter.getData().size() - 1, true);
        }

    }

    @Override
    public void sendPicMsg(String pathImage){
        // Unlike sendTextMsg, the price is never waived for the customer-service display ID here.
        instantMsgV.closeInput();

        int price = GlobalConfig.GetInstance().getChatPriceUser();
        LogUtil.log(true, "聊天的价格：" + price);
        boolean isHaveEnoughCoins;
        if (AccountConst.USERCOINS >= price){
            isHaveEnoughCoins = true;
        }else {
            isHaveEnoughCoins = false;
        }
        if ((!isHaveEnoughCoins && !AccountConst.ISSVIP) || isBlocked){
            if (!isHaveEnoughCoins){
                coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog2(instantMsgV.getA(), R.style.loading_dialog_have_background, view -> {
                    switch (view.getId()) {
                        case R.id.cancel_tv:
                            coinsNotEnoughDialog.cancel();
                            break;
                        case R.id.ok_tv:
                            Intent intent = new Intent(instantMsgV.getA(), RechargeActivity.class);
                            instantMsgV.getA().startActivity(intent);
                            coinsNotEnoughDialog.cancel();
                            break;
                    }
                });
                coinsNotEnoughDialog.show();
            }else if (isBlocked){
                Toast.makeText(instantMsgV.getA(), R.string.host_blocked, Toast.LENGTH_LONG).show();
            }

        }else {
            try {
                // The constructor reads the local file and throws IOException if it fails; then no
                // placeholder is shown and nothing is sent.
                AVIMImageMessage message = new AVIMImageMessage(pathImage);
                Map<String,Object> map = new HashMap<>();
                map.put("headUrl",AccountConst.USERAVATARURL);
                map.put("nickName",AccountConst.USERNICKNAME);
                map.put("userId",AccountConst.USERDISPLAYID);
                map.put("accountId",AccountConst.USERACCOUTID);
                map.put("targetAvatar", instantMsgV.getAvatarUrl());
                map.put("targetAccountId", instantMsgV.getUserAccountID());
                map.put("targetNickName", instantMsgV.getNickName());
                map.put("targetUserId", instantMsgV.getUserDisplayID());
                message.setAttrs(map);
                refreshSelfData(pathImage,false);
                createConversition(message, adapter.getData().size() - 1, false);
            } catch (IOException e) {
                LogUtil.log(true, "sendPicMsg IOException: " + e.toString());
            }
        }
    }

    @Override
    public void sendMsgFailed(int msgIndex){
        ((AVIMMessage)adapter.getData().get(msgIndex)).setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendMsgSuccess(int msgIndex){
        ((AVIMMessage)adapter.getData().get(msgIndex)).setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSelfData(final String textMsg, boolean isText){
        try {
            if (isText){
                AVIMTextMessage message = new AVIMTextMessage();
                Map<String,Object>map = new HashMap<>();
                map.put("headUrl",AccountConst.USERAVATARURL);
                map.put("nickName",AccountConst.USERNICKNAME);
                map.put("userId",AccountConst.USERDISPLAYID);
                map.put("accountId",AccountConst.USERACCOUTID);
                message.setAttrs(map);
                message.setText(textMsg);
                message.setFrom("0");
                message.setTimestamp(System.currentTimeMillis());
                message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                // Only the text path resets the input through refreshEdTv.
                instantMsgV.refreshEdTv();
                adapter.getData().add(message);
            }else {
                // For images, textMsg is the local file path, which this constructor may fail to
                // read; the catch below then skips the append, the redraw and the scroll.
                AVIMImageMessage message = new AVIMImageMessage(textMsg);
                Map<String,Object>map = new HashMap<>();
                map.put("headUrl",AccountConst.USERAVATARURL);
                map.put("nickName",AccountConst.USERNICKNAME);
                map.put("userId",AccountConst.USERDISPLAYID);
                map.put("accountId",AccountConst.USERACCOUTID);
                message.setAttrs(map);
                message.setFrom("0");
                message.setTimestamp(System.currentTimeMillis());
                message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                adapter.getData().add(message);
            }

            adapter.notifyDataSetChanged();
            instantMsgV.talkLayoutScollToEnd();
        } catch (IOException e) {
            LogUtil.log(true, "refreshSelfData IOException: " + e.toString());
        }
    }

    private void createConversition(AVIMMessage message, int msgIndex, boolean isTextMsg){
        // The conversation call passes null attributes, so this map does not reach the server.
        Map<String,Object> attr = new HashMap<>();
        attr.put("version", 1);
        if (talkClient != null){
            // The peer's display ID is the only member passed. The final two flags ask for a
            // non-transient, unique conversation, so repeated sends to the same peer reuse one
            // conversation. The rest of the send happens in TalkCreateCallBack.
            talkClient.createConversation(Collections.singletonList(instantMsgV.getUserDisplayID()), "XXX01",
                    null, false, true, new TalkCreateCallBack(message, msgIndex, isTextMsg));
        } else {
            // With no client the row is marked failed at once and no callback follows.
            sendMsgFailed(msgIndex);
        }
    }

    @Override
    public String getPhonePicPath(int requestCode, Intent data){
        return instantMsgM.getPhonePicPath(requestCode, data);
    }

    @Override
    public void sendMsgAgain(int msgIndex, boolean isTextMsg) {
        // A resend reuses the row already in the list, so its index does not change. The timestamp
        // is renewed before sending, and TalkCallBack later stores it as the row's talk time.
        AVIMMessage message = (AVIMMessage)adapter.getData().get(msgIndex);
        message.setTimestamp(System.currentTimeMillis());
        message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);//刷新发送中的提示
        createConversition(message, msgIndex, isTextMsg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Notification tags are keyed by the peer's display ID and removed whenever the screen is
        // not in the foreground.
        NotificationUtil.removeTag(instantMsgV.getUserDisplayID());
    }

    @Override
    public void onResume() {
        // The tag is restored on resume only when a peer ID is present.
        if (!"".equals(instantMsgV.getUserDisplayID())) {
            NotificationUtil.addTag(instantMsgV.getUserDisplayID());
        }
    }

    @Override
    public void onStart() {
        // ChatConsumeEvent is received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestory() {
        NotificationUtil.removeTag(instantMsgV.getUserDisplayID());
        context.unregisterReceiver(talkReceiver);
        if (adapter != null) {
            adapter.destory();
        }
    }

    @Override
    public void getSingleTalkHistorySuccess(List<AVIMMessage> convList){

    }

    @Override
    public void getSingleTalkHistoryFailed(){

    }

    @Override
    public void getLocalTalkHistory(InstantMsgV v){
        try {
            v.otherOperators();
            // The conversation key joins the user's own display ID and the peer's with the
            // platform file separator; IDs 100 and 200 give "100/200" on Android.
            List<TolkMessageBean> list = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + v.getUserDisplayID()).getTalkMessageList();
            List<AVIMMessage> loaded = new ArrayList<>();
            for (int m = 0; m < list.size(); m++) {
                AVIMMessage message;
                TolkMessageBean messageBean = list.get(m);

                // Stored rows keep only the avatar attribute; the name and ID attributes of live
                // messages are not restored.
                Map<String, Object> attr = new HashMap<>();
                attr.put("headUrl", messageBean.getAvatar());
                // msgType -1: text, -2: image
                if (messageBean.getMsgType() == -1) {
                    message = new AVIMTextMessage();
                    ((AVIMTextMessage) message).setText(messageBean.getTalkContent());
                    // A talkTime that is not a number throws here, and the outer catch then drops
                    // the whole history: none of the collected rows is shown.
                    message.setTimestamp(Long.parseLong(messageBean.getTalkTime()));
                    message.setFrom("" + messageBean.getFromtype());
                    message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
                    message.setAttrs(attr);
                    loaded.add(message);
                } else if (messageBean.getMsgType() == -2) {
                    // Image rows use the text field for the stored path or URL, which TalkCallBack
                    // chose when it saved the row. Rows of any other type are skipped.
                    message = new AVIMImageMessage();
                    message.setTimestamp(Long.parseLong(messageBean.getTalkTime()));
                    message.setFrom("" + messageBean.getFromtype());
                    ((AVIMImageMessage) message).setText(messageBean.getMessageImgURl());
                    message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
                    message.setAttrs(attr);
                    loaded.add(message);
                }
            }
            // With a null adapter the loaded rows are dropped, and no focus or scroll change
            // happens.
            if (adapter != null) {
                v.getA().runOnUiThread(() -> {
                    adapter.getData().addAll(loaded);
                    adapter.notifyDataSetChanged();
                    v.talkLayoutScollToEnd();
                    v.getFocus();
                });
            }
        } catch (Exception e) {
            LogUtil.log(true, "getLocalTalkHistory Exception: " + e.toString());
        }
    }

    @Override
    public void photoView(String url) {
        // Opening a full-size picture is handed straight to the view.
        instantMsgV.photoView(url);
    }

    @Override
    public void setIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatConsumeEvent(ChatConsumeEvent event) {
        // A return code of 0 refreshes the block state: a blacklist status of 1 means not blocked,
        // and any other value means blocked.
        if (event.getRetCode() == 0) {
            if (event.getChatRsp().getBlacklistStatus() == 1) {
                isBlocked = false;
            } else {
                isBlocked = true;
            }
            LogUtil.log(true, "此时此刻 有没被她拉黑：" + isBlocked);
        } else {


            // Any non-zero code calls addChatConsume again with the peer's account ID. parseInt
            // throws NumberFormatException if that ID is not numeric.
            NetManager.getInstance().addChatConsume(Integer.parseInt(instantMsgV.getUserAccountID()));
            LogUtil.log(true, "消耗金币失败，重新消耗金币");
        }

    }


    /**
     * Sends a conversation query result to the all-history success or failure method, logging the
     * error on failure.
     */
    private class TalkAllHistoryCallBack extends AVIMConversationQueryCallback{
        @Override
        public void done(List<AVIMConversation> list, AVIMException e) {
            if (e == null){
                getTalkAllHistorySuccess(list);
            }else {
                getTalkAllHistoryFailed();
                LogUtil.log(true, "AVIMConversationQuery failed  " + e.toString());
            }
        }
    }

    /**
     * Does the same for a single conversation's message query, sending it to the single-history
     * methods.
     */
    private class TalkSingleHistoryCallBack extends AVIMMessagesQueryCallback{
        @Override
        public void done(List<AVIMMessage> list, AVIMException e) {
            if (e == null){
                getSingleTalkHistorySuccess(list);
            }else {
                getSingleTalkHistoryFailed();
                LogUtil.log(true, "AVIMMessagesQuery failed  " + e.toString());
            }
        }
    }

    /**
     * Carries the message and its list index across the conversation-creation step so the send and
     * the status update that follow can find the row.
     */
    private class TalkCreateCallBack extends AVIMConversationCreatedCallback{
        private AVIMMessage msg;
        private int msgIndex;
        private boolean isTextMsg;
        public TalkCreateCallBack(AVIMMessage msg, int msgIndex, boolean isTextMsg){
            this.msg        = msg;
            this.msgIndex   = msgIndex;
            this.isTextMsg  = isTextMsg;
        }

        @Override
        public void done(AVIMConversation avimConversation, AVIMException e) {
            if (e == null){
                // The index and message move on into TalkCallBack, which finishes the send.
                avimConversation.sendMessage(msg, new TalkCallBack(msgIndex, isTextMsg, msg));
            }else {
                sendMsgFailed(msgIndex);
                LogUtil.log(true, "AVIMConversationCreated failed  " + e.toString());
            }
        }
    }

    private class TalkCallBack extends AVIMConversationCallback {
        private int msgIndex;
        private boolean isTextMsg;
        private AVIMMessage avimMessage;
        public TalkCallBack(int msgIndex, boolean isTextMsg, AVIMMessage msg){
            this.msgIndex   = msgIndex;
            this.isTextMsg  = isTextMsg;
            this.avimMessage = msg;
        }
        @Override
        public void done(AVIMException e) {
            // On success this callback updates the row, stores it through the handler, sends the
            // refresh broadcast and, for non-VIP users, charges coins.
            if (e == null){
                instantMsgV.hideChatWarningLayout();
                sendMsgSuccess(msgIndex);
                String messageImgURl = "";
                String talkContent = "";
                String DisPlayID = instantMsgV.getUserDisplayID();
                String name = instantMsgV.getNickName();
                String avatar = instantMsgV.getAvatarUrl();
                String AccountID = instantMsgV.getUserAccountID();
                // Kept as a decimal string; getLocalTalkHistory turns it back into a timestamp
                // with Long.parseLong.
                String talkTime = avimMessage.getTimestamp() + "";

                // type stays 1 only if the message is neither image nor text. The values -2 and -1
                // match what getLocalTalkHistory reads back.
                int type = 1;
                if (avimMessage instanceof AVIMImageMessage){
                    type = -2;
                    talkContent = "[Picture]";
                    // The stored image reference falls back in order: the local file path, then
                    // the remote file URL, then the message text.
                    messageImgURl = ((AVIMImageMessage)avimMessage).getLocalFilePath();
                    if (messageImgURl == null){
                        if (((AVIMImageMessage)avimMessage).getFileUrl() == null){
                            messageImgURl = ((AVIMImageMessage)avimMessage).getText();
                        }else {
                            messageImgURl = ((AVIMImageMessage)avimMessage).getFileUrl();
                        }
                    }
                } else if (avimMessage instanceof AVIMTextMessage){
                    type = -1;
                    talkContent = ((AVIMTextMessage)avimMessage).getText();
                }
                TolkMessageBean messageBean = new TolkMessageBean();
                // fromtype 0 marks the row as the user's own when it is reloaded, matching the "0"
                // set in refreshSelfData.
                messageBean.setFromtype(0);
                messageBean.setMsgType(type);
                messageBean.setMessageImgURl(messageImgURl);
                messageBean.setTalkTime(talkTime);
                messageBean.setName(name);
                messageBean.setDisPlayID(DisPlayID);
                messageBean.setAccountID(AccountID);
                messageBean.setAvatar(avatar);
                messageBean.setTalkContent(talkContent);
                Message message= Message.obtain();
                message.obj = messageBean;
                // Sent through the handler so the database write happens on its looper thread
                // instead of in this callback.
                handler.sendMessage(message);
                LogUtil.log(true, "qiuqiudb" + messageImgURl + "::" + talkContent + ";;" + type + ";;" + avatar + ";;" + DisPlayID + ";;" + AccountID + ";;" + name + ";;" + talkTime);
                instantMsgV.getA().sendBroadcast(new Intent("refreshTalkMessage"));
                if (!AccountConst.ISSVIP){
                    Log.i("??????????????", instantMsgV.getUserDisplayID() + ";;;" + AccountConst.CUSTOMERDISPLAYID);
                    if (!instantMsgV.getUserDisplayID().equals(AccountConst.CUSTOMERDISPLAYID)){
                        //发送消息后删币
                        if (AccountConst.USERCOINS != 0 && AccountConst.USERCOINS >= 0) {
                            AccountConst.USERCOINS -= GlobalConfig.GetInstance().getChatPriceUser();
                        } else {
                            AccountConst.USERCOINS =   0;
                        }
                        instantMsgV.getA().sendBroadcast(new Intent("coins"));

                    }
                    Log.i("??????????????", instantMsgV.getUserAccountID());

                    // Non-VIP sends always post a chat-consume request, customer-service chats
                    // included. Its ChatConsumeEvent reply sets isBlocked for the next send.
                    NetManager.getInstance().addChatConsume(Integer.parseInt(instantMsgV.getUserAccountID()));
                    LogUtil.log(true, "AVIMConversation send  success  ");
                }
            }else {
                sendMsgFailed(msgIndex);
                LogUtil.log(true, "AVIMConversation send  failed  " + e.toString());
            }
        }
    }

    private class TalkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a parcelable message under the action key is logged and ignored.
            AVIMMessage msg = intent.getParcelableExtra("22M_TALK");
            if (msg == null){
                LogUtil.log(true, "TalkReceiver msg null");
                return;
            }
            Vibrator v = (Vibrator) InstantMsgVMImpl.this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 350 ms on each incoming message.
            v.vibrate(350);
            // Marking the message "1" makes the adapter treat it as the peer's; it is only
            // appended to the list here, not written to the database.
            msg.setFrom("1");
            InstantMsgVMImpl.this.adapter.getData().add(msg);
            InstantMsgVMImpl.this.adapter.notifyDataSetChanged();
            instantMsgV.talkLayoutScollToEnd();
        }
    }
}

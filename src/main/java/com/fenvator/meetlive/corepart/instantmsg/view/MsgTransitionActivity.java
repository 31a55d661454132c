/*
 * A short loading screen that works out which user to chat with, then opens InstantMsgActivity and
 * finishes itself. onCreate reads either a full Anchor or only a display id from the intent. With
 * an Anchor it forwards at once. With a display id it uses a stored conversation if one exists,
 * and otherwise asks NetManager to search for the user. The search answer arrives as an EventBus
 * MessageEvent, which is parsed from protobuf bytes and matched by display id before forwarding.
 * EventBus registration happens in initMessage and is undone in onDestroy, and the loading
 * animation runs only between onResume and onPause.
 */
package com.fenvator.meetlive.corepart.instantmsg.view;

import Protoco.Account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.bean.TolkUserbean;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.dbutils.ConversationBean;
import com.fenvator.meetlive.dbutils.DBUtils;
import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 该类通过广播收到用户消息时候先进入该页面进行过度,另外该页面，也是数据库数据不存在的时候获取数据时候用的，成功之后再跳转
 */
public class MsgTransitionActivity extends AppCompatActivity {

    /**
     * 广播中携带的tolkuser
     */
    public static final  String EXTRA_TolkUser="tolkUser";

    /**
     * 对方的DispalyID
     */
    public static final  String EXTRA_OtherDisplay_ID="otherDisplayid";

    /**
     * Display id of the other party from the intent. It is used for the database lookup and to
     * pick the matching user from search results.
     */
    private String otherDidplayID;

    /**
     * When present, this takes precedence over the display id in initMessage.
     */
    private Account.Anchor anchor;

    private LoadingUtil2 loadingUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);

        // Clears any result callback on the shared NetManager before this screen sends its own
        // search.
        NetManager.getInstance().setNetResultCallBack(null);
        otherDidplayID = getIntent().getStringExtra(EXTRA_OtherDisplay_ID);
        anchor= (Account.Anchor) getIntent().getSerializableExtra(EXTRA_TolkUser);
        LogUtil.log(true,"+++++++++++++++++++收到广播跳转"+otherDidplayID);
        loadingUtil=LoadingUtil2.newInstance(findViewById(R.id.loading_iv));
        initMessage();
    }

    private void initMessage() {
        // Registration comes before searchAnchor is called, so the reply event cannot be posted
        // before this activity subscribes.
        EventBus.getDefault().register(this);
        TolkUserbean tolkUserbean=new TolkUserbean();
        // If the intent carries neither an Anchor nor a display id, nothing is forwarded and the
        // loading screen stays up.
        if(anchor!=null){
            // The Anchor account id is numeric and is turned into a String for TolkUserbean.
            tolkUserbean.setAccountId(String.valueOf(anchor.getAccountId()));
            tolkUserbean.setDisplayAccountId(anchor.getDisplayAccountId());
            tolkUserbean.setAvatar(anchor.getAvatar());
            tolkUserbean.setNickName(anchor.getNickName());
            startToMessage(tolkUserbean);
        }else if(otherDidplayID!=null){
            ConversationBean currentBean=DBUtils.getConversationBeanByDisplayId(otherDidplayID);
            if(currentBean==null){
                //本地没有该用户的会话记录，需要先请求该用户的信息，拿到之后再进入聊天页面
                NetManager.getInstance().searchAnchor(otherDidplayID);

            }else {
                //依赖本地当前记录生成跳转聊天页面的数据
                tolkUserbean.setAccountId(currentBean.getUserId());
                tolkUserbean.setDisplayAccountId(currentBean.getDisplayId());
                tolkUserbean.setAvatar(currentBean.getAvatar());
                tolkUserbean.setNickName(currentBean.getNickName());
                startToMessage(tolkUserbean);
            }
        }
    }

    /**
     * 跳转聊天界面
     * @param tolkUserBean 跳转页面所携带的数据
     */
    private void startToMessage( TolkUserbean tolkUserBean){
        // The chat screen is started first, then a fade transition is applied and this screen
        // finishes, so Back does not return here.
        Intent intent = new Intent(this, InstantMsgActivity.class);
        //若聊天页面已在栈中，则将其移到栈顶展示
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("anchorInfo", tolkUserBean);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        //根据命令号处理返回的数据
        switch (event.what) {
            //搜索用户信息的返回
            case EventConstant.EVENT_SEARCHANCHORINFO:
                //获取到网络请求返回的字节数据
                LogUtil.log("onresume","获取到用户信息++M");
                // For this event code, the event object carries the raw protobuf bytes of the
                // search reply.
                NetBaseBean objectBean = (NetBaseBean) event.object;
                //下载用户信息的时候用到
                Account.AnchorList anchorList = null;
                try {
                    anchorList = Account.AnchorList.parseFrom(objectBean.getData());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // A parse failure leaves anchorList null; the event is logged and the screen keeps
                // waiting.
                if (anchorList == null) {
                    LogUtil.log("获取到用户信息++M","null");
                    return;
                }
                // An empty result shows the shielded message and closes this screen without
                // opening the chat.
                if(anchorList.getAnchorCount()==0){
                    //这时候说明对方的屏蔽你，通过DisplayID获取不到任何数据
                    LogUtil.log("qiuTest","获取到用户信息++M"+"+C+:::"+anchorList.getAnchorCount());
                    ToastUtil.showMessage(getString(R.string.Anchorshield));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                    return;
                }

                Account.Anchor currentAnchor = null;
                // Takes the first entry whose display id equals otherDidplayID. For example, with
                // the list [A, B] and B matching, currentAnchor becomes B.
                for (int i=0;i <anchorList.getAnchorCount();i++) {
                    LogUtil.log("qiuTest","获取到用户信息++M"+"+C+:::"+otherDidplayID+";;;;"+anchorList.getAnchor(i).getDisplayAccountId());
                    if(otherDidplayID.equals(anchorList.getAnchor(i).getDisplayAccountId())){
                        currentAnchor=anchorList.getAnchor(i);
                        break;
                    }
                }
                // With no match, the method returns and the screen waits for a later event
                // carrying the same code.
                if(currentAnchor==null){
                    //则说明没有找到相关的用户，这时候不需要执行下面的代码逻辑，要等待
                    return;
                }
                // A match whose account id is the local user's own account is ignored.
                if(currentAnchor.getAccountId()==AccountConst.USERACCOUTID){
                    //这时候说明是我返回的
                    return;
                }

                //用获取到的用户信息跳转聊天页面
                TolkUserbean tolkUserbean=new TolkUserbean();
                tolkUserbean.setAccountId(String.valueOf(currentAnchor.getAccountId()));
                tolkUserbean.setDisplayAccountId(currentAnchor.getDisplayAccountId());
                tolkUserbean.setAvatar(currentAnchor.getAvatar());
                tolkUserbean.setNickName(currentAnchor.getNickName());
                startToMessage(tolkUserbean);

                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading animation runs only while the screen is visible.
        loadingUtil.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loadingUtil.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initMessage, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Talks to the server for the blacklist screen and turns its replies into view-model callbacks.
 * Requests go out through NetManager, and replies come back as EventBus MessageEvents handled on
 * the main thread. The instance registers itself in the constructor and must be released with
 * destroy. A list reply is decoded from protobuf into BlackListPojo rows. A removal reply is
 * matched against the adapter's current rows by the account id saved when the request was sent,
 * and only one removal may be pending at a time, tracked by deletPositon.
 */
package com.fenvator.meetlive.corepart.blacklist.model;

import Protoco.Account;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.blacklist.adapter.BlackListRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.blacklist.pojo.BlackListPojo;
import com.fenvator.meetlive.corepart.blacklist.viewmodel.BlackListVM;
import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackListMImpl implements BlackListM {

    private BlackListVM blackListVM;
    private BlackListRecyclerViewAdapter adapter;
    /**
     * -1 means no removal is pending; any other value blocks further removals until the server
     * replies.
     */
    private int deletPositon = -1;
    /**
     * Account id of the pending removal; the reply is matched by this id rather than by position.
     */
    private int deletAccountId;
    public BlackListMImpl(BlackListVM blackListVM,BlackListRecyclerViewAdapter adapter) {
        this.blackListVM = blackListVM;
        this.adapter = adapter;
        EventBus.getDefault().register(this);
    }

    @Override
    public void getData() {
        Log.i("qiuqiu","?????1");
        NetManager.getInstance().getBlacklist();
    }

    @Override
    public void refreshData() {
        getData();
    }

    @Override
    public void loadMoreData() {
        // There is no paging, so asking for more reports failure at once, which makes the view
        // stop its load-more indicator.
        blackListVM.getDataFailed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 119: black list response, 120: cancel black list response
        if(event.what== EventConstant.EVENT_BlackList){
            NetBaseBean netBaseBean = (NetBaseBean)event.object;
            // Any non-zero code is reported to the view model as a failed fetch.
            if(netBaseBean.getCode()==0){
                try {
                    // The payload is a serialized Account.BlackList; each BlackInfo becomes one
                    // row holding name, avatar and account id, kept in server order.
                    Account.BlackList blackList = Account.BlackList.parseFrom(netBaseBean.getData());
                    List<BlackListPojo> pojoList = new ArrayList<>();
                    for(int i=0;i<blackList.getBlackInfoCount();i++){
                        Account.BlackInfo blackInfo = blackList.getBlackInfo(i);
                        BlackListPojo blackListPojo = new BlackListPojo(blackInfo.getObjName(),blackInfo.getObjAvatar(),blackInfo.getObjAccountId());
                        pojoList.add(blackListPojo);
                    }
                    // The complete list is handed over in a single call, not row by row.
                    blackListVM.getDataSuccess(pojoList);
                    Log.i("qiuqiu","?????2"+pojoList.size());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }else{
                blackListVM.getDataFailed();
            }
        }else{
            if(event.what== EventConstant.EVENT_CancleBlack){
                NetBaseBean netBaseBean = (NetBaseBean)event.object;
                if(netBaseBean.getCode()==0){
                    // The row of the account stored at request time is looked up in the current data and removed.
                    for(int i=0;i<adapter.getData().size();i++){
                        if(adapter.getData().get(i).getAccoutId()==deletAccountId){
                            blackListVM.deleteBlackListSuccess(i);
                            break;
                        }
                    }
                }else{
                    blackListVM.deleteBlackListFailed();
                }

                // Cleared after success and failure alike, so the next removal request is
                // accepted.
                deletPositon=-1;
            }
        }
    }

    @Override
    public void deleteBlackList(int deletePosition) {
        if(deletPositon!=-1){
            ToastUtil.showMessage(InitialApplication.context.getString(R.string.wait));
            return;
        }
        // Set before the bounds check so that the check can clear it on bad input; for example,
        // with 5 rows, position 5 fails the check and leaves the model idle with no request sent.
        deletPositon = deletePosition;
        if(adapter==null||adapter.getData()==null||deletePosition>=adapter.getData().size()){
            deletPositon=-1;
            return;
        }
        // The id is read now because rows may move before the reply arrives, and the reply is
        // matched by this id.
        int deleteAccountID = adapter.getData().get(deletePosition).getAccoutId();
        deletAccountId = deleteAccountID;
        NetManager.getInstance().cancelBlacklist(deleteAccountID);
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}

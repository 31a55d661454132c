/*
 * Loads the user's cost records from the network and turns each one into a CusumeHistoryPojo row
 * for the view model. getData first registers a result callback on the NetManager singleton. It
 * then starts the loading animation, sends the request, and at once hands the view model the
 * still-empty list. When the reply arrives, the callback fills that same list and hands it over
 * again. Load-more only reports failure, and refresh does nothing.
 */
package com.fenvator.meetlive.corepart.consumehistory.model;

import Protoco.Account;

import android.widget.Toast;

import com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.fenvator.meetlive.corepart.consumehistory.viewmodel.ConsumeHistoryVM;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 消费记录界面M的实现类
 */

public class ConsumeHistoryMImpl implements ConsumeHistoryM {

    /**
     * Receives the loading, result and empty-state calls, and supplies the activity used for the
     * UI thread, toasts and time formatting.
     */
    private ConsumeHistoryVM consumeHistoryVM;

    public ConsumeHistoryMImpl(ConsumeHistoryVM consumeHistoryVM) {
        this.consumeHistoryVM = consumeHistoryVM;
    }

    @Override
    public void getData() {

        List<CusumeHistoryPojo> list = new ArrayList<>();
        // The callback is set before the request is sent, so it is in place when the reply comes.
        NetManager.getInstance().setNetResultCallBack((errorCode, arg1, response) -> {
            // Loading stops on every reply, whether it succeeded or failed.
            consumeHistoryVM.stopLoading();
            if (errorCode == 0) {
                if (response instanceof Account.CostRecordList) {

                    List<Account.CostRecord> costRecordList = ((Account.CostRecordList) response).getCostRecordList();

                    // A non-empty result hides the empty-state image; the call is posted to the UI
                    // thread through the activity.
                    if (costRecordList.size() > 0) {
                        consumeHistoryVM.getA().runOnUiThread(() -> consumeHistoryVM.noRecord());
                    }

                    LogUtil.log(true, "获取消费记录的size  : " + costRecordList.size());
                    for (int i = 0; i < costRecordList.size(); i++) {

                        String callTime = TimeUtil.getData(costRecordList.get(i).getCostTime());
                        String calledName = costRecordList.get(i).getObjName();
                        String avatarUrl = costRecordList.get(i).getObjAvatar();

                        // The inner parentheses combine the two costs before the minus sign is
                        // added; with numeric costs 30 and 20 the text is -50, not -3020.
                        String totalCoins = ("-" + (costRecordList.get(i).getCallCost() + costRecordList.get(i).getGiftCost()));
                        String callTimeLong = TimeUtil.getTime(costRecordList.get(i).getCallDuration(),consumeHistoryVM.getA());
                        String giftCoins = "-" + costRecordList.get(i).getGiftCost();
                        String callCoins = "-" + costRecordList.get(i).getCallCost();

                        //添加数据
                        CusumeHistoryPojo cusumeHistoryPojo = new CusumeHistoryPojo(callTime, calledName, avatarUrl, totalCoins, callTimeLong, giftCoins, callCoins);

                        // Type 1 leaves chatCost null, type 2 fills it with the chat cost, and
                        // type 3 with the video-unlock cost, so one field serves both; any other
                        // type leaves type at 0.
                        if (costRecordList.get(i).getCostType() == 1){
                            cusumeHistoryPojo.setType(1);
                        }else if (costRecordList.get(i).getCostType() == 2){
                            cusumeHistoryPojo.setChatCost("-" + costRecordList.get(i).getChatCost());
                            cusumeHistoryPojo.setType(2);
                        }else if (costRecordList.get(i).getCostType() == 3){
                            cusumeHistoryPojo.setChatCost("-" + costRecordList.get(i).getUnlockVideoCost());
                            cusumeHistoryPojo.setType(3);
                        }

                        list.add(cusumeHistoryPojo);
                    }

                    // This is the same list instance that getData already passed out before the
                    // reply arrived.
                    consumeHistoryVM.getDataSuccess(list);
                }
            } else {
                Toast.makeText(consumeHistoryVM.getA(), "Get Data Failed", Toast.LENGTH_SHORT).show();
            }
        });

        consumeHistoryVM.startLoading();
        LogUtil.log(true, "获取消费记录中");
        NetManager.getInstance().getCostRecord();

        // Runs before any reply, so the view model first receives the empty list that the callback
        // fills later.
        consumeHistoryVM.getDataSuccess(list);
    }

    @Override
    public void loadMoreData() {
        // Always reports failure, which lets the view end its load-more indicator.
        consumeHistoryVM.getDataFailed();
    }

    @Override
    public void refreshData() {
    }
}

/*
 * Model behind the video-talk view model, which reports every result back through callbacks
 * instead of return values. Only tips goes to the network. It maps the tapped gift view to a gift
 * id from the view model's list, installs a result callback on the shared NetManager, then sends
 * the gift. recharge and castCoins report failure straight away.
 */
package com.fenvator.meetlive.corepart.videotalk.model;

import Protoco.Account;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.videotalk.viewmodel.VideoTalkVM;
import com.fenvator.meetlive.network.NetManager;

public class VideoTalkMImpl implements VideoTalkM {

    /**
     * Receives every result, so it must not be null.
     */
    private VideoTalkVM videoTalkVM;

    public VideoTalkMImpl(VideoTalkVM videoTalkVM) {
        this.videoTalkVM = videoTalkVM;
    }

    @Override
    public void recharge(String packageName) {
        videoTalkVM.rechargeFailed(packageName);
    }

    @Override
    public void tips(final int viewID,int AcountID,int RoomID) {

        // Stays -1 for a view id the switch does not list, and that -1 is still sent.
        int GiftId = -1;
        switch (viewID) {

            // Slot gift_0N reads list index N-1, e.g. gift_03_layout reads element 2; the list
            // must hold at least that many entries, or get throws IndexOutOfBoundsException.
            case R.id.gift_01_layout:
                GiftId =   videoTalkVM.getGiftList().get(0).getGiftId();

                break;
            case R.id.gift_02_layout:
                GiftId =   videoTalkVM.getGiftList().get(1).getGiftId();
                break;
            case R.id.gift_03_layout:
                GiftId =   videoTalkVM.getGiftList().get(2).getGiftId();
                break;
            case R.id.gift_04_layout:
                GiftId =   videoTalkVM.getGiftList().get(3).getGiftId();
                break;
            case R.id.gift_05_layout:
                GiftId =   videoTalkVM.getGiftList().get(4).getGiftId();
                break;
            case R.id.gift_06_layout:
                GiftId =   videoTalkVM.getGiftList().get(5).getGiftId();
                break;
            case R.id.gift_07_layout:
                GiftId =   videoTalkVM.getGiftList().get(6).getGiftId();
                break;
            case R.id.gift_08_layout:
                GiftId =   videoTalkVM.getGiftList().get(7).getGiftId();
                break;
        }


        // Installed before sendGift, so the handler is already in place when the reply arrives.
        NetManager.getInstance().setNetResultCallBack((retCode, bytes, data) -> {
            if (retCode == 0) {
                // A successful reply of another type is ignored, so neither tipsSuccess nor
                // tipsFailed is called.
                if (!(data instanceof Account.SendGiftRsp)) {
                    return;
                }
                Account.SendGiftRsp sendGiftRsp = (Account.SendGiftRsp)data;
                // The tapped view id is passed back so the view knows which gift slot was sent,
                // together with the remaining diamond balance.
                videoTalkVM.tipsSuccess(viewID,sendGiftRsp.getLeftDiamond());
            } else {
                videoTalkVM.tipsFailed();
            }

        });
        // The arguments go in room, account, gift order, which differs from this method's
        // parameter order.
        NetManager.getInstance().sendGift(RoomID,AcountID,GiftId);

    }


    @Override
    public void castCoins() {
        videoTalkVM.castCoinsFailed();
    }


}

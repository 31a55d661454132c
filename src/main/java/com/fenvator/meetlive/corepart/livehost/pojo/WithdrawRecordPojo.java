/*
 * Read-only withdrawal record for binding. The three-argument constructor leaves paypalID null;
 * the four-argument one chains to it and then adds the account.
 */
package com.fenvator.meetlive.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 提现记录：金额、时间、审核结果 type（null=审核中，"1"=拒绝，"2"=成功）和成功时的 PayPal 账号。
 */
public class WithdrawRecordPojo extends BaseObservable {

    private String cash;
    private String time;
    private String type;
    private String paypalID;

    public WithdrawRecordPojo(String cash, String time, String type) {
        this.cash = cash;
        this.time = time;
        this.type = type;
    }

    public WithdrawRecordPojo(String cash, String time, String type, String paypalID) {
        // Chaining keeps the three shared fields assigned in one place.
        this(cash, time, type);
        this.paypalID = paypalID;
    }

    @Bindable
    public String getCash() {
        return cash;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public String getType() {
        return type;
    }

    /**
     * Null unless the four-argument constructor built this record.
     */
    @Bindable
    public String getPaypalID() {
        return paypalID;
    }
}

package com.fenvator.meetlive.corepart.recharge.pojo;

/**
 * Gson model of the pay server's answer; data is the payment page URL.
 */
public class PaypalCallBackPojo {

    private String data;

    public String getData() {
        return data;
    }
}

/*
 * Holds the account, product and channel ids that the recharge fragments turn into the JSON body
 * of a pay request with Gson.
 */
package com.fenvator.meetlive.corepart.recharge.pojo;

public class PaypalRequestParamPojo {

    /**
     * Gson writes fields under their declared names by default, so the JSON keys are AccountId,
     * ProductId and ChannelId, and renaming a field changes the request body.
     */
    private int AccountId;
    private String ProductId;
    private int ChannelId;

    public PaypalRequestParamPojo(int accountId, String productId, int channelId) {
        AccountId = accountId;
        ProductId = productId;
        ChannelId = channelId;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int AccountId) {
        this.AccountId = AccountId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int ChannelId) {
        this.ChannelId = ChannelId;
    }
}

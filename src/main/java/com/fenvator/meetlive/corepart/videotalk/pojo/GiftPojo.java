/*
 * Holds one gift as a list shows it: price text, name, an int resource, an id and how many to
 * show. The constructor sets every field, and each can be changed later through its setter.
 */
package com.fenvator.meetlive.corepart.videotalk.pojo;

public class GiftPojo {

    /**
     * The price is kept as text, so a caller must parse it before doing arithmetic.
     */
    private String coins;
    private String giftName;
    private int giftResource;
    private int uuid; // 礼物id

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    private int showNum; // 该礼物显示的个数

    /**
     * The id comes before the display count.
     */
    public GiftPojo(String coins, String giftName, int giftResource,int uuid,int showNum) {
        this.coins = coins;
        this.giftName = giftName;
        this.giftResource = giftResource;
        this.uuid = uuid;
        this.showNum = showNum;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftResource() {
        return giftResource;
    }

    public void setGiftResource(int giftResource) {
        this.giftResource = giftResource;
    }
}

/*
 * Observable price, coins and extra-coins text for one recharge item; getters are marked Bindable
 * so BR ids exist, and each setter calls notifyPropertyChanged with the matching id so bound views
 * redraw.
 */
package com.fenvator.meetlive.corepart.recharge.pojo;

import com.fenvator.meetlive.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RechargePojo extends BaseObservable {
    private String price;
    private String coins;
    private String extra;

    /**
     * Takes price, extra, then coins, an order unlike the field order; the constructor sends no
     * change notification.
     */
    public RechargePojo(String price, String extra, String coins) {
        this.price = price;
        this.extra = extra;
        this.coins = coins;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        notifyPropertyChanged(BR.extra);
    }

    @Bindable
    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
        notifyPropertyChanged(BR.coins);
    }

}

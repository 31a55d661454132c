/*
 * Holds the bindable data for one coin package of a payment channel, copying its base and extra
 * coin counts from the matching Account config. Selection is kept per channel in the static
 * selectedIndexs array, indexed by rechargeType, so each channel remembers its own chosen package;
 * a click updates that slot and notifies a weakly held listener.
 */
package com.fenvator.meetlive.corepart.recharge.viewmodel;

import Protoco.Account;

import android.databinding.ObservableInt;

import com.fenvator.meetlive.utils.LogUtil;

import java.lang.ref.WeakReference;

public class RechargeProductViewModel {

    public final ObservableInt extraCoins = new ObservableInt();

    public final ObservableInt baseCoins = new ObservableInt();

    public final ObservableInt index = new ObservableInt();

    public final int rechargeType;

    /**
     * One slot per channel, indexed by the TYPE_ values 0 to 3; every slot starts at 0, so each
     * channel's first package counts as selected until a click.
     */
    public static ObservableInt[] selectedIndexs = new ObservableInt[]{new ObservableInt(0),
            new ObservableInt(0), new ObservableInt(0), new ObservableInt(0)};

    /**
     * These values are indexes into selectedIndexs and differ from the TYPE_ values in
     * PaymentTermsItemViewModel, which run from 1 to 4.
     */
    public static final int TYPE_PAYPAL = 0;
    public static final int TYPE_GOOGLE_PAY = 1;
    public static final int TYPE_CREDIT_CARD = 2;
    public static final int TYPE_CASHU = 3;

    private WeakReference<OnItemSelectedListener> listenerRef;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }


    public RechargeProductViewModel(Account.PaypalConfig paypalConfig, int index) {
        this.index.set(index);
        baseCoins.set(paypalConfig.getBaseCount());
        extraCoins.set(paypalConfig.getExtraCount());
        rechargeType = TYPE_PAYPAL;
    }

    public RechargeProductViewModel(Account.GooglePlayConfig googlePlayConfig, int index) {
        this.index.set(index);
        baseCoins.set(googlePlayConfig.getBaseCount());
        extraCoins.set(googlePlayConfig.getExtraCount());
        rechargeType = TYPE_GOOGLE_PAY;
    }

    public RechargeProductViewModel(Account.CreditCardConfig creditCardConfig, int index) {
        this.index.set(index);
        baseCoins.set(creditCardConfig.getBaseCount());
        extraCoins.set(creditCardConfig.getExtraCount());
        rechargeType = TYPE_CREDIT_CARD;
    }

    public RechargeProductViewModel(Account.CashuConfig cashuConfig, int index) {
        this.index.set(index);
        baseCoins.set(cashuConfig.getBaseCount());
        extraCoins.set(cashuConfig.getExtraCount());
        rechargeType = TYPE_CASHU;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Reads the slot for the given channel; a value outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getSelectedIndex(int rechargeType) {
        LogUtil.log("TestType", "" + selectedIndexs[rechargeType].get());
        return selectedIndexs[rechargeType].get();
    }

    /**
     * Only the slot of this package's channel changes, so choosing a Google Play package leaves
     * the PayPal selection as it was; clicking the package already selected fires no callback.
     */
    public void onItemClicked() {
        LogUtil.log("Test", index.get() + ";" + selectedIndexs[rechargeType].get());
        if(index.get() != selectedIndexs[rechargeType].get()) {
            LogUtil.log("Test", "+1");
            selectedIndexs[rechargeType].set(index.get());
            if(listenerRef != null) {
                OnItemSelectedListener listener = listenerRef.get();
                if(listener != null) {
                    LogUtil.log("Test", "+2");
                    listener.onItemSelected(index.get());
                }
            }
        }
    }
}

/*
 * Builds the bindable row for one payment method in the recharge screen's list. Each constructor
 * takes that method's config list from the Account messages, sets the type constant, the name
 * resource and the row position, and sets isSaled when the list holds a bonus offer. A click
 * compares the row position with the static selectedIndex shared by all rows, moves the selection
 * there and notifies a weakly held listener, so there is one selection across every method.
 */
package com.fenvator.meetlive.corepart.recharge.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.network.CodeDefines;

import java.lang.ref.WeakReference;
import java.util.List;

public class PaymentTermsItemViewModel {

    /**
     * True when at least one NORMAL product in the method's config list has a positive extra
     * count; stays false otherwise, including for an empty list.
     */
    public final ObservableBoolean isSaled = new ObservableBoolean();

    public final ObservableInt type = new ObservableInt();

    public static final int TYPE_PAYPAL = 1;
    public static final int TYPE_GOOGLE_PAY = 2;
    public static final int TYPE_CREDIT_CARD = 3;
    public static final int TYPE_CASHU = 4;

    public final ObservableInt typeName = new ObservableInt();

    public final ObservableInt index = new ObservableInt();

    /**
     * Static, so one value covers every row and outlives any single screen; it starts at 0, so the
     * row at position 0 counts as selected before any click.
     */
    public static ObservableInt selectedIndex = new ObservableInt(0);

    /**
     * Held weakly so this view model does not keep the listener alive; once it is collected,
     * clicks still move the selection but no callback runs.
     */
    private WeakReference<OnItemSelectedListener> listenerRef;
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public PaymentTermsItemViewModel(Account.CashuConfigList cashuConfigList ,int index) {
        type.set(TYPE_CASHU);
        this.index.set(index);
        typeName.set(R.string.cashu);
        for(Account.CashuConfig cashuConfig : cashuConfigList.getCashuConfigList()) {
            if(cashuConfig.getProductType() == CodeDefines.ProductType.NORMAL && cashuConfig.getExtraCount() > 0) {
                isSaled.set(true);
                break;
            }
        }
    }

    public PaymentTermsItemViewModel(Account.CreditCardConfigList creditCardConfigList ,int index) {
        type.set(TYPE_CREDIT_CARD);
        this.index.set(index);
        typeName.set(R.string.credit_card);
        for(Account.CreditCardConfig creditCardConfig : creditCardConfigList.getCreditCardConfigList()) {
            if(creditCardConfig.getProductType() == CodeDefines.ProductType.NORMAL && creditCardConfig.getExtraCount() > 0) {
                isSaled.set(true);
                break;
            }
        }
    }

    public PaymentTermsItemViewModel(Account.GooglePlayConfigList googlePlayConfigList ,int index) {
        type.set(TYPE_GOOGLE_PAY);
        typeName.set(R.string.google);
        this.index.set(index);
        // A null list or a null inner list leaves isSaled false instead of failing.
        if(googlePlayConfigList == null) {
            return;
        }
        List<Account.GooglePlayConfig> googlePlayConfigs = googlePlayConfigList.getGooglePlayConfigList();
        if(googlePlayConfigs == null) {
            return;
        }
        for(Account.GooglePlayConfig googlePlayConfig : googlePlayConfigs) {
            if(googlePlayConfig.getProductType() == CodeDefines.ProductType.NORMAL && googlePlayConfig.getExtraCount() > 0) {
                isSaled.set(true);
                break;
            }
        }
    }

    public PaymentTermsItemViewModel(Account.PaypalConfigList paypalConfigList, int index) {
        type.set(TYPE_PAYPAL);
        this.index.set(index);
        typeName.set(R.string.paypal);
        for(Account.PaypalConfig paypalConfig : paypalConfigList.getPaypalConfigList()) {
            if(paypalConfig.getProductType() == CodeDefines.ProductType.NORMAL && paypalConfig.getExtraCount() > 0) {
                isSaled.set(true);
                break;
            }
        }
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Does nothing when this row is already selected. Example: selectedIndex is 0 and row 2 is
     * clicked, so selectedIndex becomes 2 and the listener gets 2; a second click on row 2 changes
     * nothing.
     */
    public void onItemClicked() {
        if(selectedIndex.get() != index.get()) {
            selectedIndex.set(index.get());
            if(listenerRef != null) {
                OnItemSelectedListener listener = listenerRef.get();
                if(listener != null) {
                    listener.onItemSelected(index.get());
                }
            }
        }
    }

}

/*
 * Talks to the Play Store billing service through its bound interface. startSetup binds the
 * service and sets mSetupDone once billing v3 is confirmed. launchPurchaseFlow fetches a buy
 * intent, stores the pending request code, item type and listener, then opens the payment sheet.
 * handleActivityResult matches the answer against that pending state and builds a Purchase.
 * consumeAsync consumes a bought item. dispose unbinds and sets mDisposed, which makes every
 * result posted through post be dropped. Only one purchase can be pending, because a new launch
 * overwrites the stored listener.
 */
package com.fenvator.meetlive.utils.google_pay_util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.fenvator.meetlive.utils.LogUtil;

import org.json.JSONException;

/**
 * Provides convenience methods for in-app billing (API 3): setup, purchase flow and consumption,
 * through the Play Store's billing service (IInAppBillingService). Every listener is called on the
 * UI thread, after the call that starts the operation has returned. The purchase result is the
 * payment sheet's answer, which the buying activity's onActivityResult hands to
 * {@link #handleActivityResult}.
 */
public class IabHelper {
    // Billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    /**
     * Codes returned by the billing service, all zero or positive.
     */
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    // IAB Helper error codes
    public static final int IABHELPER_ERROR_BASE = -1000;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;
    public static final int IABHELPER_NOT_SET_UP = -1010;

    // Item types
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    // Keys of the billing service's bundles and of the payment sheet's result
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";

    private final Context mContext;
    /**
     * Every posted listener runs on the main thread through this handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True only after isBillingSupported answered OK. dispose resets it, and purchases and
     * consumes check it.
     */
    private boolean mSetupDone;
    /**
     * Once true it stays true, so a disposed helper cannot be reused and a new one must be
     * created.
     */
    private boolean mDisposed;
    /**
     * Null until the service connects, and null again after a disconnect or dispose.
     */
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;

    // Pending purchase, answered in handleActivityResult
    private int mRequestCode;
    /**
     * Passed into the Purchase built from the sheet's answer.
     */
    private String mPurchasingItemType;
    /**
     * Non-null marks a pending purchase. It is cleared when answered, when sending the sheet's
     * intent fails, or on dispose.
     */
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context ctx) {
        // The application context is held, so keeping the helper does not keep an activity alive.
        mContext = ctx.getApplicationContext();
    }

    /**
     * Binds the Play Store's billing service and checks that it supports billing v3; the listener
     * gets the result once the service has answered.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A connection that arrives after dispose sets no state and calls no listener.
                if (mDisposed) return;
                mService = IInAppBillingService.Stub.asInterface(service);
                IabResult result;
                try {
                    // Only in-app billing support is checked. A null interface counts as billing
                    // unavailable (3), and any non-OK answer leaves mSetupDone false.
                    int response = mService == null ? BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE
                            : mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    if (response == BILLING_RESPONSE_RESULT_OK) {
                        mSetupDone = true;
                        result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
                    } else {
                        result = new IabResult(response, "Error checking for billing v3 support.");
                    }
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
                }
                // Called directly from the connection callback rather than through post.
                listener.onIabSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the interface is dropped; mSetupDone keeps its value.
                mService = null;
            }
        };
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // The explicit Play Store package makes the bind intent explicit, which service binding
        // requires on newer Android versions.
        serviceIntent.setPackage("com.android.vending");
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            // Nothing was bound, so the connection is cleared and dispose will not try to unbind
            // it.
            mServiceConn = null;
            post(() -> listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device.")));
        }
    }

    /**
     * Starts the purchase of sku; the listener gets the purchase, or the failure, once the payment
     * sheet has answered.
     */
    public void launchPurchaseFlow(Activity act, String sku, String itemType, final int requestCode,
                                   final OnIabPurchaseFinishedListener listener, String extraData) {
        if (!mSetupDone || mDisposed) {
            final IabResult result = new IabResult(IABHELPER_NOT_SET_UP, "Billing is not set up.");
            // The failure is posted, so the listener runs on the main thread after this method
            // returns.
            post(() -> listener.onIabPurchaseFinished(result, null));
            return;
        }
        IabResult failure;
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, itemType, extraData);
            // A bundle without a response code is treated as OK.
            int response = buyIntentBundle.getInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
            if (response == BILLING_RESPONSE_RESULT_OK) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
                // The pending state is stored before the sheet opens, so handleActivityResult can
                // match the answer. A purchase already pending loses its listener at this point.
                mRequestCode = requestCode;
                mPurchasingItemType = itemType;
                mPurchaseListener = listener;
                act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                return;
            }
            // A non-OK code is passed through. For example, code 7 means the item is already
            // owned.
            failure = new IabResult(response, "Unable to buy item");
        } catch (IntentSender.SendIntentException e) {
            // The sheet never opened, so the listener just stored is cleared and the failure below
            // reports the outcome.
            mPurchaseListener = null;
            failure = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
        } catch (RemoteException e) {
            failure = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
        }
        final IabResult result = failure;
        post(() -> listener.onIabPurchaseFinished(result, null));
    }

    /**
     * Handles the answer of a purchase started with launchPurchaseFlow. Returns false when the
     * request code is not the one of a pending purchase (the result is someone else's).
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for another request, or one arriving with no purchase pending, is left to the
        // caller.
        if (mPurchaseListener == null || requestCode != mRequestCode) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before any callback, so the same answer cannot be delivered twice, and a
        // listener that starts a new purchase keeps its own pending state.
        mPurchaseListener = null;
        // This is checked before the result code, so a sheet that closes with null data reports
        // IABHELPER_BAD_RESPONSE rather than a user cancel.
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing response code in the sheet's answer counts as OK.
        int responseCode = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
        // Success needs both the activity result RESULT_OK and service code 0, and then both the
        // purchase data and the signature must be present.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            try {
                Purchase purchase = new Purchase(mPurchasingItemType, purchaseData, dataSignature);
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                // Purchase data that fails to parse as JSON becomes IABHELPER_BAD_RESPONSE with no
                // purchase.
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The sheet finished but the service refused, so its code is passed on; for example, 1
            // means the user cancelled in the sheet.
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchashing item."), null);
        } else {
            // Any non-OK activity result, such as backing out of the sheet, becomes
            // IABHELPER_USER_CANCELLED.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        }
        return true;
    }

    /**
     * Consumes a bought in-app item, so that it can be bought again.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        IabResult result;
        try {
            // The service call runs on the calling thread, and only the listener is posted. A
            // helper that is not set up answers -1010 without touching the service.
            int response = !mSetupDone ? IABHELPER_NOT_SET_UP
                    : mService.consumePurchase(3, mContext.getPackageName(), purchase.getToken());
            result = response == BILLING_RESPONSE_RESULT_OK
                    ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku())
                    : new IabResult(response, "Error consuming sku " + purchase.getSku());
        } catch (RemoteException e) {
            result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + purchase);
        }
        final IabResult finalResult = result;
        post(() -> listener.onConsumeFinished(purchase, finalResult));
    }

    public void dispose() {
        // The flag is set first, so a late service connection and any runnable still executing see
        // the helper as disposed.
        mDisposed = true;
        mSetupDone = false;
        mPurchaseListener = null;
        // Drops queued listener calls. Calls posted later are still filtered by the flag check in
        // post.
        mHandler.removeCallbacksAndMessages(null);
        // Unbinds only when a bind succeeded. A second dispose finds the connection null and skips
        // the unbind.
        if (mServiceConn != null) {
            mContext.unbindService(mServiceConn);
            mServiceConn = null;
        }
        mService = null;
    }

    public static String getResponseDesc(int code) {
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK: return "0:OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED: return "1:User Canceled";
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: return "3:Billing Unavailable";
            case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED: return "7:Item Already Owned";
            case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED: return "8:Item not owned";
            case IABHELPER_REMOTE_EXCEPTION: return "-1001:Remote exception during initialization";
            case IABHELPER_BAD_RESPONSE: return "-1002:Bad response received";
            case IABHELPER_SEND_INTENT_FAILED: return "-1004:Send intent failed";
            case IABHELPER_USER_CANCELLED: return "-1005:User cancelled";
            case IABHELPER_NOT_SET_UP: return "-1010:Billing is not set up";
            // Codes not listed fall through to code:Unknown. For example, IABHELPER_UNKNOWN_ERROR
            // gives -1008:Unknown and code 2 gives 2:Unknown.
            default: return code + ":Unknown";
        }
    }

    private void post(Runnable r) {
        mHandler.post(() -> {
            // Checked when the runnable runs, not when it is posted, so a dispose in between still
            // drops the result.
            if (!mDisposed) {
                r.run();
            } else {
                LogUtil.log(false, "IabHelper disposed, result dropped");
            }
        });
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        /**
         * info is non-null only on the success path. Every failure reports null.
         */
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }
}

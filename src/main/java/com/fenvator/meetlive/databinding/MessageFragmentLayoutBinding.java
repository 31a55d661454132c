/*
 * Drives the header of the message screen, where two text buttons switch between a messages view
 * and a calls view through a MessageV. The constructor maps the views, creates two click callbacks
 * tagged with source ids 1 and 2, and requests a first rebind that attaches them to the buttons.
 * Each click lands in _internalCallbackOnClick, which reads the current MessageV at that moment
 * and calls showMessagesFragment or showCallsFragment on it. setMessageV only stores the reference
 * and sets a dirty bit, because no view shows data from it.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.MessageV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageFragmentLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 hold the views with ids. Slot 0, the root, and slots 1 and 2, the two
        // buttons, are found through binding tags.
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.message_item_replace_layout, 5);
    }
    @NonNull
    public final TextView callsBt;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    public final TextView messageBt;
    @NonNull
    public final AutoFrameLayout messageItemReplaceLayout;
    @NonNull
    public final AutoLinearLayout titleLayout;
    @NonNull
    public final TextView titleTv;
    @Nullable
    private MessageV mMessageV;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public MessageFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.callsBt = (TextView) bindings[2];
        this.callsBt.setTag(null);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBt = (TextView) bindings[1];
        this.messageBt.setTag(null);
        this.messageItemReplaceLayout = (AutoFrameLayout) bindings[5];
        this.titleLayout = (AutoLinearLayout) bindings[4];
        this.titleTv = (TextView) bindings[3];
        setRootTag(root);
        // Each wrapper forwards its clicks to this object with its own source id. They are built
        // before invalidateAll so they exist when the first pass attaches them.
        mCallback168 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback167 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept, and that is the bit that attaches the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted; any other id returns false and leaves mMessageV unchanged.
        if (56 == variableId) {
            setMessageV((MessageV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageV(@Nullable MessageV MessageV) {
        // There is no updateRegistration here, so nothing inside MessageV is observed; the value
        // is read fresh on each click instead.
        this.mMessageV = MessageV;
        synchronized(this) {
            // Bit 0x1 has no effect in executeBindings. Swapping the MessageV needs no view
            // update, because clicks look it up when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public MessageV getMessageV() {
        return mMessageV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only on a pass after invalidateAll. Since the listeners are final, a later pass
        // with only 0x1 set skips attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.callsBt.setOnClickListener(mCallback168);
            this.messageBt.setOnClickListener(mCallback167);
        }
    }
    // Dispatches clicks: source 1 is the messages button, source 2 the calls button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on callsBt carries source id 2 and calls showCallsFragment; if no
        // MessageV is set, the tap is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // messageV != null
                boolean messageVJavaLangObjectNull = false;
                // Reading the field once means the null check and the call use the same object,
                // even if setMessageV runs in between.
                MessageV messageV = mMessageV;



                messageVJavaLangObjectNull = (messageV) != (null);
                if (messageVJavaLangObjectNull) {




                    messageV.showCallsFragment();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // messageV != null
                boolean messageVJavaLangObjectNull1 = false;
                MessageV messageV1 = mMessageV;



                messageVJavaLangObjectNull1 = (messageV1) != (null);
                if (messageVJavaLangObjectNull1) {




                    messageV1.showMessagesFragment();
                }
                break;
            }
        }
    }
    // bit 0x1: mMessageV changed; bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragmentLayoutBinding)DataBindingUtil.<MessageFragmentLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.message_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.message_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageFragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the header layout carries this tag; any other view is rejected with a
        // RuntimeException instead of being cast to the wrong type.
        if (!"layout/message_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentLayoutBinding(bindingComponent, view);
    }
}

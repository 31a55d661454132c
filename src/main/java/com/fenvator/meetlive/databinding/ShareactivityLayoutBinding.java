/*
 * Wires the share screen's layout to a ShareV object so that four clickable views call its back,
 * doubt, share and turnOut methods. The constructor uses mapBindings to pull the views out of the
 * inflated tree, keeps them in fields, and creates one click listener per button, each carrying
 * its own source id. invalidateAll sets flag 0x2, so the next executeBindings attaches those
 * listeners. setShareV only stores the object. Every click goes through _internalCallbackOnClick,
 * which reads mShareV at that moment and does nothing while it is null. The static inflate and
 * bind methods create instances, and bind first checks the root view's tag.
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
import android.widget.ImageButton;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.share.view.ShareV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShareactivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps share_coins_layout to slot 5 of the bindings array, which is where the constructor
        // reads shareCoinsLayout from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_coins_layout, 5);
    }
    // views
    @NonNull
    public final AutoLinearLayout shareCoinsLayout;
    /**
     * Each listener wraps this binding with a fixed source id, and _internalCallbackOnClick uses
     * that id to choose which ShareV method to run.
     */
    private final View.OnClickListener mBackListener;
    private final View.OnClickListener mTurnOutListener;
    private final View.OnClickListener mDoubtListener;
    private final View.OnClickListener mShareListener;
    // variables
    @Nullable
    private ShareV mShareV;

    public ShareactivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, slots 1 to 4 are the four clickable views, and slot 5 is
        // the coins layout found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Clears the tag once the view is held in its field; shareCoinsLayout is found by id and
        // keeps its tag.
        this.rootLayout.setTag(null);
        this.shareBtn = (AutoFrameLayout) bindings[3];
        this.shareBtn.setTag(null);
        this.shareCoinsLayout = (AutoLinearLayout) bindings[5];
        this.turnOutBtn = (AutoFrameLayout) bindings[4];
        this.turnOutBtn.setTag(null);
        this.backBtn = (ImageButton) bindings[1];
        this.backBtn.setTag(null);
        this.doubtBtn = (ImageButton) bindings[2];
        this.doubtBtn.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mBackListener = new OnClickListener(this, 1);
        mTurnOutListener = new OnClickListener(this, 4);
        mDoubtListener = new OnClickListener(this, 2);
        mShareListener = new OnClickListener(this, 3);
        // Runs last, after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x2, the only bit executeBindings acts on, then schedules a rebind
     * that reattaches all four listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run and executeBindings has not yet
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 87 is cast to ShareV and passed to setShareV, so a value of another type throws
     * ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setShareV((ShareV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 87. Clicks read mShareV when they happen, so a new value
     * takes effect at once, even before the rebind runs.
     */
    public void setShareV(@Nullable ShareV ShareV) {
        this.mShareV = ShareV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public ShareV getShareV() {
        return mShareV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareV shareV = mShareV;
        // After construction the flags are 0x2 and the listeners are attached; after only
        // setShareV the flags are 0x1, this test fails and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mBackListener);
            this.doubtBtn.setOnClickListener(mDoubtListener);
            this.shareBtn.setOnClickListener(mShareListener);
            this.turnOutBtn.setOnClickListener(mTurnOutListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ShareV shareV = mShareV;
        // shareV != null
        boolean shareVJavaLangObjectNull = false;

        // A source id without a case falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // shareV != null
                shareVJavaLangObjectNull = (shareV) != (null);
                // A click that arrives before setShareV, or after it was given null, is ignored.
                if (shareVJavaLangObjectNull) {



                    shareV.back();
                }
                break;
            }
            case 2: {
                // shareV != null
                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {



                    shareV.doubt();
                }
                break;
            }
            case 3: {
                // shareV != null
                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {



                    shareV.share();
                }
                break;
            }
            case 4: {
                // shareV != null
                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {



                    shareV.turnOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareV
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final AutoRelativeLayout rootLayout;
    /**
     * The four buttons and the root are private, so callers can reach only shareCoinsLayout
     * directly.
     */
    @NonNull
    private final AutoFrameLayout shareBtn;
    @NonNull
    private final AutoFrameLayout turnOutBtn;
    @NonNull
    private final ImageButton backBtn;
    @NonNull
    private final ImageButton doubtBtn;
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates shareactivity_layout into root and returns its binding; the
        // cast assumes that layout maps to this class.
        return (ShareactivityLayoutBinding)DataBindingUtil
            .<ShareactivityLayoutBinding>inflate(inflater, R.layout.shareactivity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.shareactivity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ShareactivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareactivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/shareactivity_layout_0". Any other tag, including
        // null, throws a RuntimeException that reports the tag it found.
        if (!"layout/shareactivity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareactivityLayoutBinding(bindingComponent, view);
    }

    /**
     * The constructor passed 0 observed fields to super, so there is nothing to react to and this
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

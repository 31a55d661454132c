/*
 * Binds one consume-history list row to a CusumeHistoryPojo, a ConsumeHistoryV and three View
 * variables. The pojo setter registers the pojo as an observed field, so its later property
 * changes arrive in onChangeCusumeHistoryPojo, which maps each property id to its own dirty bit;
 * setters and invalidateAll set the remaining bits, all in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, calls only the pojo getters whose bits are set, and
 * writes texts, the avatar, visibilities and a tag to the row views. Clicking the row's
 * RelativeLayout passes the three View variables, read at click time, to
 * ConsumeHistoryV.foldOrExpand.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV;

public class ConsumeHistoryRecyclerviewItem1Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, each of the 12 slots mapBindings fills is located by its binding tag,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView callTimeCastCoinsTv;
    @NonNull
    public final TextView callTimeTv;
    @NonNull
    public final ImageButton downIvbt;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout foldExpandLayout;
    @NonNull
    public final TextView giftCastCoinsTv;
    @NonNull
    public final TextView livehostNameTv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView thirdFavoriteIv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ImageButton upIvbt;
    // variables
    @Nullable
    private View mFoldExpandView;
    @Nullable
    private CusumeHistoryPojo mCusumeHistoryPojo;
    @Nullable
    private View mFoldView;
    @Nullable
    private View mExpandView;
    @Nullable
    private ConsumeHistoryV mConsumeHistoryV;

    /**
     * Listener with source id 1, attached to mboundView1 on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    /**
     * Bit layout: 0x1 means the pojo was replaced or changed as a whole; 0x2, 0x4, 0x8 and 0x10
     * mean foldExpandView, foldView, expandView and consumeHistoryV. 0x20 through 0x1000 are one
     * bit per pojo property (totalCoins, callTime, expand, avatarUrl, calledName, callTimeLong,
     * callCoins, giftCoins), and 0x2000 is full rebind. All ones until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConsumeHistoryRecyclerviewItem1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which the pojo uses as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.callTimeCastCoinsTv = (TextView) bindings[10];
        // Clears the tag mapBindings used to find this view; the same is done for every bound
        // view, which leaves foldExpandLayout's tag free to hold the pojo later.
        this.callTimeCastCoinsTv.setTag(null);
        this.callTimeTv = (TextView) bindings[9];
        this.callTimeTv.setTag(null);
        this.downIvbt = (ImageButton) bindings[5];
        this.downIvbt.setTag(null);
        this.foldExpandLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.foldExpandLayout.setTag(null);
        this.giftCastCoinsTv = (TextView) bindings[11];
        this.giftCastCoinsTv.setTag(null);
        this.livehostNameTv = (TextView) bindings[8];
        this.livehostNameTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.thirdFavoriteIv = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[7];
        this.thirdFavoriteIv.setTag(null);
        this.timeTv = (TextView) bindings[3];
        this.timeTv.setTag(null);
        this.upIvbt = (ImageButton) bindings[4];
        this.upIvbt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x2000, so this first pass fills all
                // views and attaches the click listener.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x2 to 0x10 make this report true even though executeBindings updates no view
            // for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (37 == variableId) {
            setFoldExpandView((View) variable);
        }
        else if (27 == variableId) {
            setCusumeHistoryPojo((CusumeHistoryPojo) variable);
        }
        else if (38 == variableId) {
            setFoldView((View) variable);
        }
        else if (30 == variableId) {
            setExpandView((View) variable);
        }
        else if (23 == variableId) {
            setConsumeHistoryV((ConsumeHistoryV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoldExpandView(@Nullable View FoldExpandView) {
        this.mFoldExpandView = FoldExpandView;
        synchronized(this) {
            // No executeBindings mask contains 0x2, so this rebind touches no view; the new value
            // is used at the next click. The same holds for bits 0x4, 0x8 and 0x10 below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public View getFoldExpandView() {
        return mFoldExpandView;
    }
    public void setCusumeHistoryPojo(@Nullable CusumeHistoryPojo CusumeHistoryPojo) {
        // Moves the observer from the previous pojo to this one under local id 0 before storing
        // it, so property changes of the current pojo reach onFieldChange.
        updateRegistration(0, CusumeHistoryPojo);
        this.mCusumeHistoryPojo = CusumeHistoryPojo;
        synchronized(this) {
            // Every pojo-driven mask contains 0x1, so replacing the pojo refreshes all texts, the
            // avatar, the visibilities and the tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public CusumeHistoryPojo getCusumeHistoryPojo() {
        return mCusumeHistoryPojo;
    }
    public void setFoldView(@Nullable View FoldView) {
        this.mFoldView = FoldView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public View getFoldView() {
        return mFoldView;
    }
    public void setExpandView(@Nullable View ExpandView) {
        this.mExpandView = ExpandView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public View getExpandView() {
        return mExpandView;
    }
    public void setConsumeHistoryV(@Nullable ConsumeHistoryV ConsumeHistoryV) {
        this.mConsumeHistoryV = ConsumeHistoryV;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ConsumeHistoryV getConsumeHistoryV() {
        return mConsumeHistoryV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the pojo, is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCusumeHistoryPojo((CusumeHistoryPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCusumeHistoryPojo(CusumeHistoryPojo CusumeHistoryPojo, int fieldId) {
        // fieldId 0 means the whole object changed, so it is treated like a new pojo (bit 0x1).
        // Each other id maps one property to one bit, and returning true lets the base class
        // schedule a rebind; an unlisted id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; the null, false and 0 defaults are what the views
        // receive when the pojo is null.
        android.view.View foldExpandView = mFoldExpandView;
        java.lang.String cusumeHistoryPojoCallCoins = null;
        android.view.View foldView = mFoldView;
        java.lang.String cusumeHistoryPojoCallTime = null;
        android.view.View expandView = mExpandView;
        int cusumeHistoryPojoExpandViewGONEViewVISIBLE = 0;
        com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo cusumeHistoryPojo = mCusumeHistoryPojo;
        java.lang.String cusumeHistoryPojoCallTimeLong = null;
        java.lang.String resourcesGetStringContextMTvGetContextGetStringRCallTimeCusumeHistoryPojoCallTimeLong = null;
        boolean cusumeHistoryPojoExpand = false;
        int cusumeHistoryPojoExpandViewVISIBLEViewGONE = 0;
        java.lang.String cusumeHistoryPojoCalledName = null;
        com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV consumeHistoryV = mConsumeHistoryV;
        java.lang.String cusumeHistoryPojoTotalCoins = null;
        java.lang.String cusumeHistoryPojoGiftCoins = null;
        java.lang.String cusumeHistoryPojoAvatarUrl = null;

        // 0x3fe1 is the union of all pojo-driven masks; when none of its bits are set all getters
        // are skipped, while the listener check further down still runs.
        if ((dirtyFlags & 0x3fe1L) != 0) {
                if ((dirtyFlags & 0x2101L) != 0) {
                        // A null pojo leaves each value at its default, so texts are set to null
                        // and the avatar adapter receives a null URL.
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.avatarUrl
                            cusumeHistoryPojoAvatarUrl = cusumeHistoryPojo.getAvatarUrl();
                        }
                }
                // The formatted string is built even when the pojo is null, in which case
                // R.string.call_time is formatted with a null argument.
                if ((dirtyFlags & 0x2401L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.callTimeLong
                            cusumeHistoryPojoCallTimeLong = cusumeHistoryPojo.getCallTimeLong();
                        }


                        // read callTimeTv.getResources().getString(R.string.call_time, cusumeHistoryPojo.callTimeLong)
                        resourcesGetStringContextMTvGetContextGetStringRCallTimeCusumeHistoryPojoCallTimeLong = callTimeTv.getResources().getString(R.string.call_time, cusumeHistoryPojoCallTimeLong);
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.callTime
                            cusumeHistoryPojoCallTime = cusumeHistoryPojo.getCallTime();
                        }
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.callCoins
                            cusumeHistoryPojoCallCoins = cusumeHistoryPojo.getCallCoins();
                        }
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.calledName
                            cusumeHistoryPojoCalledName = cusumeHistoryPojo.getCalledName();
                        }
                }
                // expand selects two opposite visibilities: when expanded, the fold layout and up
                // button are shown and the down button is hidden; when collapsed, which is also
                // the null-pojo default, it is the reverse.
                if ((dirtyFlags & 0x2081L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.expand
                            cusumeHistoryPojoExpand = cusumeHistoryPojo.isExpand();
                        }
                    if((dirtyFlags & 0x2081L) != 0) {
                        if(cusumeHistoryPojoExpand) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read cusumeHistoryPojo.expand ? View.VISIBLE : View.GONE
                        cusumeHistoryPojoExpandViewVISIBLEViewGONE = ((cusumeHistoryPojoExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read cusumeHistoryPojo.expand ? View.GONE : View.VISIBLE
                        cusumeHistoryPojoExpandViewGONEViewVISIBLE = ((cusumeHistoryPojoExpand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x2021L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.totalCoins
                            cusumeHistoryPojoTotalCoins = cusumeHistoryPojo.getTotalCoins();
                        }
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                        if (cusumeHistoryPojo != null) {
                            // read cusumeHistoryPojo.giftCoins
                            cusumeHistoryPojoGiftCoins = cusumeHistoryPojo.getGiftCoins();
                        }
                }
        }
        // Each write below uses the same mask as the matching read above, so a view is touched
        // only when its property, the whole pojo or a full rebind is dirty.
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.callTimeCastCoinsTv, cusumeHistoryPojoCallCoins);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.callTimeTv, resourcesGetStringContextMTvGetContextGetStringRCallTimeCusumeHistoryPojoCallTimeLong);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.downIvbt.setVisibility(cusumeHistoryPojoExpandViewGONEViewVISIBLE);
            this.foldExpandLayout.setVisibility(cusumeHistoryPojoExpandViewVISIBLEViewGONE);
            this.upIvbt.setVisibility(cusumeHistoryPojoExpandViewVISIBLEViewGONE);
        }
        // The tag holds the pojo object itself, so only replacing the pojo or a full rebind
        // updates it; property changes leave it unchanged.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.foldExpandLayout.setTag(cusumeHistoryPojo);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftCastCoinsTv, cusumeHistoryPojoGiftCoins);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.livehostNameTv, cusumeHistoryPojoCalledName);
        }
        // The listener is attached on each full rebind and never removed in this method.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cusumeHistoryPojoTotalCoins);
        }
        // Avatar loading is delegated to the static ConsumeHistoryAdapter.setAvatarUrl with the
        // current URL, possibly null.
        if ((dirtyFlags & 0x2101L) != 0) {

            com.fenvator.meetlive.corepart.consumehistory.adapter.ConsumeHistoryAdapter.setAvatarUrl(this.thirdFavoriteIv, cusumeHistoryPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, cusumeHistoryPojoCallTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV consumeHistoryV = mConsumeHistoryV;
        // All variables are read at click time, so values given to the setters take effect on the
        // next click without waiting for a rebind.
        android.view.View expandView = mExpandView;
        android.view.View foldView = mFoldView;
        // consumeHistoryV != null
        boolean consumeHistoryVJavaLangObjectNull = false;
        android.view.View foldExpandView = mFoldExpandView;



        // With no ConsumeHistoryV the click is ignored; otherwise the three views are passed as
        // they are, null or not.
        consumeHistoryVJavaLangObjectNull = (consumeHistoryV) != (null);
        if (consumeHistoryVJavaLangObjectNull) {




            consumeHistoryV.foldOrExpand(foldView, expandView, foldExpandView);
        }
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ConsumeHistoryRecyclerviewItem1Binding>inflate(inflater, R.layout.consume_history_recyclerview_item1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.consume_history_recyclerview_item1, null, false), bindingComponent);
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing a RuntimeException that
        // includes the tag found.
        if (!"layout/consume_history_recyclerview_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumeHistoryRecyclerviewItem1Binding(bindingComponent, view);
    }
}

/*
 * Keeps one list row in step with an observable CusumeHistoryPojo. setCusumeHistoryPojo, or
 * setVariable with id 27, registers this binding as a listener on the pojo as local field 0. Later
 * property changes then arrive in onFieldChange, which turns each known field id into its own
 * dirty bit. executeBindings snapshots the bits and rereads only the getters whose own bit, the
 * whole-pojo bit 0x1 or the full bit 0x20 is set, then writes just those views. tvTitle is found
 * by id and never written here.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds a message (type 2) or private-video unlock (type 3) consume-history row to a
 * CusumeHistoryPojo: avatar, name, time and the chatCost amount. The adapter sets tvTitle itself.
 * Dirty bits: 0x1 cusumeHistoryPojo, 0x2 cusumeHistoryPojo.avatarUrl, 0x4
 * cusumeHistoryPojo.calledName, 0x8 cusumeHistoryPojo.callTime, 0x10 cusumeHistoryPojo.chatCost,
 * 0x20 full rebind (invalidateAll).
 */
public class ConsumeHistoryRecyclerviewItem2Binding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 4; the views below are found by id only.
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    // views
    @NonNull
    public final android.widget.TextView chatCostTv;
    @NonNull
    public final android.widget.TextView livehostNameTv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView thirdFavoriteIv;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo mCusumeHistoryPojo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ConsumeHistoryRecyclerviewItem2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed objects by local field id: 0 cusumeHistoryPojo.
        super(bindingComponent, root, 1);
        // 6 slots: the root is 0, tagged views are 1 to 4, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Tagged slots: 1 is thirdFavoriteIv, 2 is livehostNameTv, 3 is timeTv and 4 is
        // chatCostTv. Slot 5 is tvTitle, found by id.
        this.chatCostTv = (android.widget.TextView) bindings[4];
        this.chatCostTv.setTag(null);
        this.livehostNameTv = (android.widget.TextView) bindings[2];
        this.livehostNameTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdFavoriteIv = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        this.thirdFavoriteIv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[3];
        this.timeTv.setTag(null);
        // tvTitle keeps its tag, since it was found by id rather than by binding tag.
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks a full rebind so the first pass writes every bound view, even with no pojo set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough, because every mask in executeBindings (0x23, 0x25, 0x29 and
            // 0x31) contains it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the id the setter passes to notifyPropertyChanged. A value that is not a
        // CusumeHistoryPojo throws ClassCastException at the cast.
        if (27 == variableId) {
            setCusumeHistoryPojo((com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCusumeHistoryPojo(@Nullable com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo CusumeHistoryPojo) {
        // Moves the change listener from the previous object to this one.
        updateRegistration(0, CusumeHistoryPojo);
        // Null is accepted: no object is then watched, and the next pass passes null to all four
        // view writes.
        this.mCusumeHistoryPojo = CusumeHistoryPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo getCusumeHistoryPojo() {
        return mCusumeHistoryPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is registered; any other id returns false.
            case 0 :
                return onChangeCusumeHistoryPojo((com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCusumeHistoryPojo(com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo CusumeHistoryPojo, int fieldId) {
        // Field id 0 means the whole object changed, as from notifyChange, so bit 0x1 makes every
        // getter be reread.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Field 7 sets 0x2, which only the avatar mask 0x23 tests.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Field 18 sets 0x4, which only the name mask 0x25 tests.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // Field 16 sets 0x8, which only the time mask 0x29 tests.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Field 20 sets 0x10, which only the cost mask 0x31 tests.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false tells ViewDataBinding that no rebind is needed for this change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear share one lock, so a change event that arrives mid-pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter in this pass is called on the same object.
        com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo cusumeHistoryPojo = mCusumeHistoryPojo;
        java.lang.String cusumeHistoryPojoAvatarUrl = null;
        java.lang.String cusumeHistoryPojoCalledName = null;
        java.lang.String cusumeHistoryPojoCallTime = null;
        java.lang.String cusumeHistoryPojoChatCost = null;

        // 0x3f covers all six bits, so this test only skips a pass with nothing dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a property change for field 16 leaves 0x8. Only 0x29 matches, so only
            // callTime is read and only timeTv is written.
            if ((dirtyFlags & 0x23L) != 0) {
                if (cusumeHistoryPojo != null) {
                    // read cusumeHistoryPojo.avatarUrl
                    cusumeHistoryPojoAvatarUrl = cusumeHistoryPojo.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (cusumeHistoryPojo != null) {
                    // read cusumeHistoryPojo.calledName
                    cusumeHistoryPojoCalledName = cusumeHistoryPojo.getCalledName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (cusumeHistoryPojo != null) {
                    // read cusumeHistoryPojo.callTime
                    cusumeHistoryPojoCallTime = cusumeHistoryPojo.getCallTime();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (cusumeHistoryPojo != null) {
                    // read cusumeHistoryPojo.chatCost
                    cusumeHistoryPojoChatCost = cusumeHistoryPojo.getChatCost();
                }
            }
        }
        // Each write uses the same mask as its read, so a local left null because its read was
        // skipped is never pushed to a view.
        if ((dirtyFlags & 0x23L) != 0) {
            // The avatar goes through the adapter's static binding method, which receives null
            // when the pojo or its url is null.
            com.fenvator.meetlive.corepart.consumehistory.adapter.ConsumeHistoryAdapter.setAvatarUrl(this.thirdFavoriteIv, cusumeHistoryPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.livehostNameTv, cusumeHistoryPojoCalledName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, cusumeHistoryPojoCallTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chatCostTv, cusumeHistoryPojoChatCost);
        }
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the row.
        return android.databinding.DataBindingUtil.<ConsumeHistoryRecyclerviewItem2Binding>inflate(inflater, R.layout.consume_history_recyclerview_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.consume_history_recyclerview_item2, null, false), bindingComponent);
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this item layout carries this root tag; any other view throws.
        if (!"layout/consume_history_recyclerview_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumeHistoryRecyclerviewItem2Binding(bindingComponent, view);
    }
}

/*
 * Binds the chat screen layout: it wires three click areas to a view-interface handler and holds a
 * nested binding for an included input bar. Only a full refresh (bit 0x8) writes anything here,
 * attaching the three listeners. executeBindingsOn then lets the nested binding run its own
 * pending work. Invalidation, pending checks and the lifecycle owner are passed down to the nested
 * binding so both stay in step. The handler is read only inside _internalCallbackOnClick, so
 * replacing it changes who gets later clicks without touching any view.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.fenvator.meetlive.R;

public class InstantMsgActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The included input layout sits inside slot 1, the linear layout, and its
        // binding lands in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"instant_msg_talk_input_layout"},
            new int[] {5},
            new int[] {R.layout.instant_msg_talk_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 15 hold views with ids but no bound expressions. They are found by id and
        // exposed as public fields for direct use.
        sViewsWithIds.put(R.id.title_relativelayout, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.warning_layout, 8);
        sViewsWithIds.put(R.id.warning_iv, 9);
        sViewsWithIds.put(R.id.warning_tv, 10);
        sViewsWithIds.put(R.id.talk_ui_refreshlayout, 11);
        sViewsWithIds.put(R.id.talk_ui_recycleview, 12);
        sViewsWithIds.put(R.id.photo_view, 13);
        sViewsWithIds.put(R.id.bg_view, 14);
        sViewsWithIds.put(R.id.loading_iv, 15);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout backBt;
    @NonNull
    public final View bgView;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout callFrameLayout;
    @Nullable
    public final com.fenvator.meetlive.databinding.InstantMsgTalkInputLayoutBinding inputLayout;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final com.bm.library.PhotoView photoView;
    @NonNull
    public final android.support.v7.widget.RecyclerView talkUiRecycleview;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout talkUiRefreshlayout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout titleRelativelayout;
    @NonNull
    public final ImageView warningIv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout warningLayout;
    @NonNull
    public final android.widget.TextView warningTv;
    // variables
    @Nullable
    private String mOtherName;
    @Nullable
    private com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV mInstantV;
    /**
     * Bit map: 0x1 nested input binding changed, 0x4 handler replaced, 0x8 full refresh. It starts
     * as all ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The three listeners carry source ids 1, 2 and 3, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public InstantMsgActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which onFieldChange maps to the nested input binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backBt = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.backBt.setTag(null);
        this.bgView = (View) bindings[14];
        this.callFrameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.callFrameLayout.setTag(null);
        this.inputLayout = (com.fenvator.meetlive.databinding.InstantMsgTalkInputLayoutBinding) bindings[5];
        // Marks inputLayout as contained in this binding. Its rebinding then runs from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.inputLayout);
        this.loadingIv = (ImageView) bindings[15];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[7];
        this.photoView = (com.bm.library.PhotoView) bindings[13];
        this.talkUiRecycleview = (android.support.v7.widget.RecyclerView) bindings[12];
        this.talkUiRefreshlayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[11];
        this.titleRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.warningIv = (ImageView) bindings[9];
        this.warningLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[8];
        this.warningTv = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs both this binding and the nested one through a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone, replacing any earlier bits. The nested binding is invalidated on
                // its own on the next line.
                mDirtyFlags = 0x8L;
        }
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the nested input bar has its own,
        // since one executeBindings pass writes both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only this layout's two variables. Any other id returns false and is not passed
        // on to the nested binding.
        boolean variableSet = true;
        // 65: otherName
        if (65 == variableId) {
            setOtherName((String) variable);
        }
        // 50: instantV
        else if (50 == variableId) {
            setInstantV((com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherName(@Nullable String OtherName) {
        // Only stores the name. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mOtherName = OtherName;
    }
    @Nullable
    public String getOtherName() {
        return mOtherName;
    }

    public void setInstantV(@Nullable com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV InstantV) {
        // Sets bit 0x4 and requests a rebind, though executeBindings writes nothing for it. The
        // new handler takes effect on the next click.
        this.mInstantV = InstantV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV getInstantV() {
        return mInstantV;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested binding observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((com.fenvator.meetlive.databinding.InstantMsgTalkInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(com.fenvator.meetlive.databinding.InstantMsgTalkInputLayoutBinding InputLayout, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // A change to the nested binding as a whole sets 0x1 so a rebind pass runs, and that
            // pass reaches it through executeBindingsOn.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps the bits a concurrent setter sets for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local but not used by any write below; clicks read the handler again
        // themselves.
        com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;

        // Only a full refresh attaches the listeners: the back button gets id 1, the image in slot
        // 3 gets id 2 and the call area gets id 3.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backBt.setOnClickListener(mCallback125);
            this.callFrameLayout.setOnClickListener(mCallback127);
            this.mboundView3.setOnClickListener(mCallback126);
        }
        // Runs after this layout's own writes, so the nested input bar is brought up to date in
        // the same pass.
        executeBindingsOn(inputLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2, the back button and the image in slot 3, both call back(), and id 3, the
        // call area, calls callToHost(). Each case reads the handler at click time and ignores the
        // click while it is null.
        switch(sourceId) {
            case 1: {
                com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;
                // instantV != null
                boolean instantVJavaLangObjectNull = false;



                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.back();
                }
                break;
            }
            case 2: {
                com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;
                // instantV != null
                boolean instantVJavaLangObjectNull = false;



                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.back();
                }
                break;
            }
            case 3: {
                com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;
                // instantV != null
                boolean instantVJavaLangObjectNull = false;



                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.callToHost();
                }
                break;
            }
        }
    }
    @NonNull
    public static com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When a parent is given, attachToRoot decides whether
        // the layout is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the chat layout and build this binding with the given
        // component.
        return android.databinding.DataBindingUtil.<InstantMsgActivityLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.instant_msg_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag-checked bind below.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.instant_msg_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component for an already inflated view.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // tag: layout/instant_msg_activity_layout_0
        if (!"layout/instant_msg_activity_layout_0".equals(view.getTag())) {
            // Rejects a view whose root tag names another layout with a RuntimeException before
            // any slot is cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgActivityLayoutBinding(bindingComponent, view);
    }
}

/*
 * Binds one message-list row to a MessagesRecordBean and a MessagesV. Setters and field-change
 * events from the observed bean set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * reads and clears those bits and updates only the views whose data changed: the unread badge and
 * its count, the message text and the time. The row and the avatar each get a click listener that
 * passes the current bean to MessagesV.itemClick. The constructor marks everything dirty, so the
 * first pass always attaches the listeners.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

public class MessageMessagesRecordholderItemLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views whose indices come from their layout ids rather than from binding tags: layout_avatar
     * goes in slot 7 and name_tv in slot 8 of the mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_avatar, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
    }
    // views
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.CircleImageView avatarIv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout layoutAvatar;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView msgTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout vtrecordRelativelayout;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.messageitem.view.MessagesV mMessagesV;
    @Nullable
    private com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean mMessagesPojo;
    /**
     * Bit 0x1 means the bean was replaced or fully changed, 0x2 that MessagesV was set, and 0x4,
     * 0x8 and 0x10 that bean fields 100, 90 and 94 changed. Bit 0x20 means invalidate everything.
     * The constructor overwrites the starting value of -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback159;

    /**
     * The 1 passed to super is the number of observed local fields; slot 0 is the bean.
     * mapBindings fills 9 view slots.
     */
    public MessageMessagesRecordholderItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarIv = (com.fenvator.meetlive.selfdefine.view.CircleImageView) bindings[2];
        // Tags are cleared on the views that were located by their binding tag, so that the tag no
        // longer marks them.
        this.avatarIv.setTag(null);
        this.layoutAvatar = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.msgTv = (android.widget.TextView) bindings[5];
        this.msgTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[8];
        this.timeTv = (android.widget.TextView) bindings[6];
        this.timeTv.setTag(null);
        this.vtrecordRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.vtrecordRelativelayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback158 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback159 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 alone. Every mask that executeBindings tests
                // includes 0x20, so the next pass rewrites every view and reattaches both click
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setMessagesV((com.fenvator.meetlive.corepart.messageitem.view.MessagesV) variable);
        }
        else if (57 == variableId) {
            setMessagesPojo((com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessagesV(@Nullable com.fenvator.meetlive.corepart.messageitem.view.MessagesV MessagesV) {
        this.mMessagesV = MessagesV;
        synchronized(this) {
            // The 0x2 bit is outside every view mask in executeBindings. Setting MessagesV alone
            // therefore changes no view, and the click handlers pick up the new value when they
            // run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.messageitem.view.MessagesV getMessagesV() {
        return mMessagesV;
    }

    public void setMessagesPojo(@Nullable com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean MessagesPojo) {
        // Moves observation in slot 0 to the new bean, so later field changes on it arrive through
        // onFieldChange.
        updateRegistration(0, MessagesPojo);
        this.mMessagesPojo = MessagesPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean getMessagesPojo() {
        return mMessagesPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessagesPojo((com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field ids it tracks, and marks the matching dirty bit. For example,
     * field 100 sets 0x4, which matches only the 0x25 mask, so only the unread badge is refreshed.
     * An unknown field id returns false and schedules nothing.
     */
    private boolean onChangeMessagesPojo(com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean MessagesPojo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one synchronized step. A setter that runs during this
        // pass therefore leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.messageitem.view.MessagesV messagesV = mMessagesV;
        com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean messagesPojo = mMessagesPojo;
        boolean messagesPojoUnReadTalkCount0 = false;
        java.lang.String messagesPojoUnReadTalkCount = null;
        java.lang.String messagesPojoTalkTime = null;
        java.lang.String messagesPojoTalkContent = null;
        int messagesPojoUnReadTalkCountMessagesPojoUnReadTalkCount0ViewGONEViewVISIBLE = 0;

        // The 0x3d mask covers every bit except 0x2, so a MessagesV change alone skips all bean
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {
                    if (messagesPojo != null) {
                        // read messagesPojo.talkContent
                        messagesPojoTalkContent = messagesPojo.getTalkContent();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (messagesPojo != null) {
                        // read messagesPojo.talkTime
                        messagesPojoTalkTime = messagesPojo.getTalkTime();
                    }
            }
            // With a null bean or a null count, equals is never called and the boolean stays
            // false. The badge then becomes VISIBLE with a null text. A count of "5" gives
            // VISIBLE, and a count of "0" gives GONE.
            if (((dirtyFlags & 0x25L) != 0)) {
                if (messagesPojo != null) {
                    // read messagesPojo.unReadTalkCount
                    messagesPojoUnReadTalkCount = messagesPojo.getUnReadTalkCount();
                }
                if (messagesPojoUnReadTalkCount != null) {
                    // read messagesPojo.unReadTalkCount.equals("0")
                    messagesPojoUnReadTalkCount0 = messagesPojoUnReadTalkCount.equals("0");
                }
                // Bits 0x80 and 0x40 record in the local copy only which branch of the equals test
                // was taken.
                if((dirtyFlags & 0x25L) != 0) {
                    if(messagesPojoUnReadTalkCount0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read messagesPojo.unReadTalkCount.equals("0") ? View.GONE : View.VISIBLE
                    messagesPojoUnReadTalkCountMessagesPojoUnReadTalkCount0ViewGONEViewVISIBLE = ((messagesPojoUnReadTalkCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listeners are attached only on a full invalidation. They are not reattached when the
        // bean or MessagesV changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatarIv.setOnClickListener(mCallback159);
            this.vtrecordRelativelayout.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setVisibility(messagesPojoUnReadTalkCountMessagesPojoUnReadTalkCount0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messagesPojoUnReadTalkCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgTv, messagesPojoTalkContent);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, messagesPojoTalkTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // This is the row click. A null MessagesV makes the click do nothing, while a null
            // bean is still passed to itemClick.
            case 1: {
                // messagesV.itemClick(messagesPojo)
                com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean messagesPojo = mMessagesPojo;
                // messagesV
                com.fenvator.meetlive.corepart.messageitem.view.MessagesV messagesV = mMessagesV;
                // messagesV != null
                boolean messagesVJavaLangObjectNull = false;
                // messagesV.itemClick(messagesPojo)
                boolean messagesVItemClickMessagesPojo = false;

                messagesVJavaLangObjectNull = (messagesV) != (null);
                if (messagesVJavaLangObjectNull) {

                    messagesVItemClickMessagesPojo = true;
                }
                if (messagesVItemClickMessagesPojo) {
                    messagesV.itemClick(messagesPojo);
                }
                break;
            }
            // This is the avatar click. It does the same as the row click and sends the same bean
            // to itemClick.
            case 2: {
                // messagesV.itemClick(messagesPojo)
                com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean messagesPojo = mMessagesPojo;
                // messagesV
                com.fenvator.meetlive.corepart.messageitem.view.MessagesV messagesV = mMessagesV;
                // messagesV != null
                boolean messagesVJavaLangObjectNull = false;
                // messagesV.itemClick(messagesPojo)
                boolean messagesVItemClickMessagesPojo = false;

                messagesVJavaLangObjectNull = (messagesV) != (null);
                if (messagesVJavaLangObjectNull) {

                    messagesVItemClickMessagesPojo = true;
                }
                if (messagesVItemClickMessagesPojo) {
                    messagesV.itemClick(messagesPojo);
                }
                break;
            }
        }
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return bind(inflater.inflate(R.layout.message_messages_recordholder_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessageMessagesRecordholderItemLayoutBinding>inflate(inflater, R.layout.message_messages_recordholder_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted; any other view, including
        // an untagged one, causes a RuntimeException.
        if (!"layout/message_messages_recordholder_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageMessagesRecordholderItemLayoutBinding(bindingComponent, view);
    }
}

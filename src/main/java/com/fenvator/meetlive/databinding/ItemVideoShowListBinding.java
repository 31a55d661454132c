/*
 * Binds one row of a video list to a VideoShowItemViewModel. A thumbnail is loaded using the view
 * model's crop and lock flags, an avatar, a name, a like count and a mood fill the other views,
 * and a lock icon is shown or hidden. A click on the thumbnail calls onClicked. Seven observable
 * fields each own one bit in mDirtyFlags, with two more bits for a new view model and for full
 * invalidation. setViewModel, the field-change callbacks and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them and refreshes only the affected views. Static
 * inflate and bind methods create instances after checking the layout tag.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters;
import com.fenvator.meetlive.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Dirty bits: 1 isCrop, 2 thumbnail, 4 isLocked, 8 name, 16 likeCount, 32 avatar, 64 mood, 128
 * view model replaced, 256 full invalidation.
 */
public class ItemVideoShowListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression; here that is only like_img, at slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MyShapeImageView avatarImg;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final GlideImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    public final TextView nameTv;
    @Nullable
    private VideoShowItemViewModel mViewModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * -1L marks everything pending until the constructor's invalidateAll sets 256.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.like_img, 7);
    }
    public ItemVideoShowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // Fills 8 slots. Slots 0 to 6 hold the bound views, and slot 7 holds like_img, whose tag
        // is left untouched because it is not bound.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImg = (MyShapeImageView) bindings[2];
        this.avatarImg.setTag(null);
        this.likeImg = (ImageView) bindings[7];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.nameTv.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks to _internalCallbackOnClick; the listener is attached to the
        // thumbnail view, not to the root.
        this.mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so it alone refreshes every view
            // and reattaches the click listener.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 104 is accepted; a value of another type throws ClassCastException.
        if (104 == variableId) {
            setViewModel((VideoShowItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VideoShowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 128 is in every field mask (391, 392, 400, 416, 448), so a new view model re-reads
            // and re-registers all seven fields.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public VideoShowItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The case numbers are the slots passed to updateRegistration in executeBindings; a true
     * return lets the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCrop((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelThumbnail((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsLocked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelLikeCount((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelAvatar((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelMood((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsCrop(ObservableBoolean ViewModelIsCrop, int fieldId) {
        // Only field id 0, the whole-value change, counts. Bit 1 is part of mask 391, so a crop
        // change reloads the thumbnail.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelThumbnail(ObservableField<String> ViewModelThumbnail, int fieldId) {
        // Bit 2 also falls under mask 391, so the thumbnail is reloaded with the current crop and
        // lock flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsLocked(ObservableBoolean ViewModelIsLocked, int fieldId) {
        // Bit 4 is in both 391 and 388, so a lock change reloads the thumbnail and also updates
        // the lock icon's visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Bit 8 is in mask 392 only, which updates nameTv.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLikeCount(ObservableField<String> ViewModelLikeCount, int fieldId) {
        // Bit 16 is in mask 400 only, which updates the like-count text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        // Bit 32 is in mask 416 only, which reloads the avatar.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelMood(ObservableField<String> ViewModelMood, int fieldId) {
        // Bit 64 is in mask 448 only, which updates the mood text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean viewModelIsCrop;
        String viewModelMoodGet;
        ObservableBoolean viewModelIsLocked;
        String viewModelLikeCountGet;
        String viewModelAvatarGet;
        int dirtyFlagsIsLockedGetMboundView6VISIBLEMboundView6GONEJavaLangObjectNull = 0;
        // Flags are taken and cleared under the lock, so changes made during this pass set new
        // bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoShowItemViewModel viewModel = this.mViewModel;
        boolean viewModelIsCropGet = false;
        String viewModelThumbnailGet = null;
        boolean viewModelIsLockedGet = false;
        String viewModelNameGet = null;
        // 511 covers all nine bits, 1 through 256.
        if ((dirtyFlags & 511) != 0) {
            ObservableField<String> viewModelThumbnail;
            ObservableField<String> viewModelName;
            // 391 is 256|128|4|2|1. The thumbnail needs all three fields, so changing any one of
            // them re-reads all three. For example, a crop-only change (bit 1) still reads the
            // thumbnail and lock values before reloading the image.
            if ((dirtyFlags & 391) != 0) {
                if (viewModel != null) {
                    viewModelIsCrop = viewModel.isCrop;
                } else {
                    viewModelIsCrop = null;
                }
                if (viewModel != null) {
                    viewModelThumbnail = viewModel.thumbnail;
                } else {
                    viewModelThumbnail = null;
                }
                if (viewModel != null) {
                    viewModelIsLocked = viewModel.isLocked;
                } else {
                    viewModelIsLocked = null;
                }
                // Re-registers slots 0 to 2, or clears them when the view model is null, so a
                // replaced view model's fields stop triggering rebinds.
                updateRegistration(0, viewModelIsCrop);
                updateRegistration(1, viewModelThumbnail);
                updateRegistration(2, viewModelIsLocked);
                if (viewModelIsCrop != null) {
                    viewModelIsCropGet = viewModelIsCrop.get();
                }
                if (viewModelThumbnail != null) {
                    viewModelThumbnailGet = (String) viewModelThumbnail.get();
                }
                if (viewModelIsLocked != null) {
                    viewModelIsLockedGet = viewModelIsLocked.get();
                }
                // 388 is 256|128|4, the cases in which the lock icon's visibility is recomputed.
                if ((dirtyFlags & 388) != 0) {
                    if (viewModelIsLockedGet) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if ((dirtyFlags & 388) != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE. A locked item shows the icon, while an
                    // unlocked item, or a null view model (lock read as false), hides it.
                    if (viewModelIsLockedGet) {
                        dirtyFlagsIsLockedGetMboundView6VISIBLEMboundView6GONEJavaLangObjectNull = 0;
                    } else {
                        dirtyFlagsIsLockedGetMboundView6VISIBLEMboundView6GONEJavaLangObjectNull = 8;
                    }
                }
            }
            // 392 is 256|128|8.
            if ((dirtyFlags & 392) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.get();
                }
            }
            // 400 is 256|128|16. The viewModelName local is reused here and below to hold other
            // String fields.
            if ((dirtyFlags & 400) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.likeCount;
                } else {
                    viewModelName = null;
                }
                updateRegistration(4, viewModelName);
                if (viewModelName != null) {
                    viewModelLikeCountGet = (String) viewModelName.get();
                } else {
                    viewModelLikeCountGet = null;
                }
            } else {
                viewModelLikeCountGet = null;
            }
            // 416 is 256|128|32.
            if ((dirtyFlags & 416) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.avatar;
                } else {
                    viewModelName = null;
                }
                updateRegistration(5, viewModelName);
                if (viewModelName != null) {
                    viewModelAvatarGet = (String) viewModelName.get();
                } else {
                    viewModelAvatarGet = null;
                }
            } else {
                viewModelAvatarGet = null;
            }
            // 448 is 256|128|64.
            if ((dirtyFlags & 448) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.mood;
                } else {
                    viewModelName = null;
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    viewModelMoodGet = (String) viewModelName.get();
                } else {
                    viewModelMoodGet = null;
                }
            } else {
                viewModelMoodGet = null;
            }
        } else {
            viewModelMoodGet = null;
            viewModelAvatarGet = null;
            viewModelLikeCountGet = null;
        }
        if ((dirtyFlags & 416) != 0) {
            ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, false, false);
        }
        if ((dirtyFlags & 256) != 0) {
            // Attached only on full invalidation, because the listener object never changes.
            this.mboundView1.setOnClickListener(this.mCallback91);
        }
        if ((dirtyFlags & 391) != 0) {
            // Without a view model this passes a null URL with crop and lock both false.
            ImageBindingAdapters.loadImageUrl(this.mboundView1, viewModelThumbnailGet, viewModelIsCropGet, viewModelIsLockedGet);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMoodGet);
        }
        if ((388 & dirtyFlags) != 0) {
            // Skipped when bit 4 changed neither alone nor through bits 128 or 256, so the icon
            // keeps its last visibility.
            this.mboundView6.setVisibility(dirtyFlagsIsLockedGetMboundView6VISIBLEMboundView6GONEJavaLangObjectNull);
        }
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, viewModelNameGet);
        }
    }

    /**
     * sourceId is not checked because only source id 1 exists. Clicks made before a view model is
     * set do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VideoShowItemViewModel viewModel1 = this.mViewModel;
        if (viewModel1 != null) {
            viewModel1.onClicked();
        }
    }

    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoShowListBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_show_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.item_video_show_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoShowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShowListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if ("layout/item_video_show_list_0".equals(view.getTag())) {
            return new ItemVideoShowListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

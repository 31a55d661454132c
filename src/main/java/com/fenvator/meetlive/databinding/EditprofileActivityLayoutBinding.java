/*
 * Binds the profile-edit screen to an EditProfileViewModel in both directions. The view model's
 * age, nickName and mood observables flow into tvAge, editName and editText. Text typed into the
 * two EditTexts flows back into nickName and mood. The OK button calls uploadProfile and is
 * enabled only while both nickname and mood are non-empty. Changes arrive through setViewModel
 * (bit 0x8) or through onFieldChange (bits 0x1, 0x2 and 0x4 for age, nickName and mood), and each
 * sets a bit in mDirtyFlags. executeBindings then recomputes only the views whose masks meet those
 * bits. Bit 0x10, set by invalidateAll, is part of every mask and alone attaches the click
 * listener and text watchers.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileViewModel;

public class EditprofileActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only views without bound expressions are listed; the bound ones (editName 1, tvAge 2,
    // editText 3, btnOk 4) reach their slots through tags cleared in the constructor.
    sViewsWithIds.put(R.id.title_bg, 5);
    sViewsWithIds.put(R.id.btn_back, 6);
    sViewsWithIds.put(R.id.loading_iv, 7);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback21;

  @Nullable
  private EditProfileViewModel mViewModel;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvAge;

  public EditprofileActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three is the number of observables watched, matching local field ids 0 to 2 passed to
    // updateRegistration and handled in onFieldChange.
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnBack = (ImageView) bindings[6];
    this.btnOk = (Button) bindings[4];
    this.btnOk.setTag(null);
    this.editName = (EditText) bindings[1];
    this.editName.setTag(null);
    this.editText = (EditText) bindings[3];
    this.editText.setTag(null);
    this.loadingIv = (ImageView) bindings[7];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleBg = (View) bindings[5];
    this.tvAge = (TextView) bindings[2];
    this.tvAge.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Runs last so the first executeBindings pass sees the callback and both inverse listeners
    // already created.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 appears in every mask in executeBindings, so this forces every view to refresh
        // and the listeners to be attached.
        mDirtyFlags = 0x10L;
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
    // 104 is the id of the viewModel variable; setViewModel notifies with the same id.
    if (104 == variableId) {
      setViewModel((EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in every mask except the listener-only 0x10 block, so a new view model
        // refreshes all three texts and the button without reattaching watchers.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls in executeBindings: 0 age, 1 nickName, 2 mood.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAge((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelMood((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAge(ObservableInt ViewModelAge, int fieldId) {
    // Only fieldId 0, a change of the whole observable value, marks the age bit; any other id is
    // ignored and reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMood(ObservableField<String> ViewModelMood, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    boolean androidTextViewModelNickNameAndroidStringEmpty = false;
    java.lang.String viewModelMoodGet = null;
    boolean viewModelNickNameIsEmpty = false;
    int viewModelAgeJavaLangObjectNull = 0;
    boolean viewModelMoodIsEmpty = false;
    com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;
    android.databinding.ObservableInt viewModelAge = null;
    java.lang.String viewModelAgeJavaLangString = null;
    java.lang.String viewModelNickNameGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelMood = null;
    android.databinding.ObservableField<java.lang.String> viewModelNickName = null;

    // 0x1f covers all five incoming bits (age, nickName, mood, viewModel, invalidateAll); if none
    // are set, the reads below are skipped.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is age, viewModel or invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                }
                // Registers a listener on the current age observable, or drops the old one when it
                // is null, so later age changes reach onFieldChange case 0.
                updateRegistration(0, viewModelAge);


                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeJavaLangObjectNull = viewModelAge.get();
                }

            // With a null view model or age, the int stays 0 and the text becomes "0"; an age of
            // 25 becomes "25".
            viewModelAgeJavaLangString = (viewModelAgeJavaLangObjectNull) + "";
        }
        // 0x1e is nickName, mood, viewModel or invalidateAll, the inputs of the button's enabled
        // state.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }


                // read android.text.TextUtils.isEmpty(viewModel.nickName.get())
                viewModelNickNameIsEmpty = android.text.TextUtils.isEmpty(viewModelNickNameGet);
            // The local bit records which branch of the enable expression applies: 0x40 for an
            // empty nickname (button off, mood not needed), 0x20 otherwise (mood emptiness must be
            // read).
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelNickNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x1c is mood, viewModel or invalidateAll, for editText's content.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mood
                    viewModelMood = viewModel.mood;
                }
                updateRegistration(2, viewModelMood);


                if (viewModelMood != null) {
                    // read viewModel.mood.get()
                    viewModelMoodGet = viewModelMood.get();
                }
        }
    }

    // Reached only for a non-empty nickname; mood is read again here so its emptiness is known
    // even when the 0x1c block was skipped.
    if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mood
                    viewModelMood = viewModel.mood;
                }
                updateRegistration(2, viewModelMood);


                if (viewModelMood != null) {
                    // read viewModel.mood.get()
                    viewModelMoodGet = viewModelMood.get();
                }


                // read android.text.TextUtils.isEmpty(viewModel.mood.get())
                viewModelMoodIsEmpty = android.text.TextUtils.isEmpty(viewModelMoodGet);
    }

    if ((dirtyFlags & 0x1eL) != 0) {

                // read (android.text.TextUtils.isEmpty(viewModel.nickName.get())) ? (false) : (!android.text.TextUtils.isEmpty(viewModel.mood.get()))
                androidTextViewModelNickNameAndroidStringEmpty = viewModelNickNameIsEmpty ? false : !viewModelMoodIsEmpty;
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.btnOk.setOnClickListener(mCallback21);
        // Attaches a watcher whose InverseBindingListener pushes each edit of editName back into
        // viewModel.nickName; editText gets the same for mood just below.
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            (android.databinding.InverseBindingListener)editNameandroidTextAttrChanged);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            (android.databinding.InverseBindingListener)editTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Enabled only when both nickname and mood hold text.
        this.btnOk.setEnabled(androidTextViewModelNickNameAndroidStringEmpty);
    }
    // 0x1a is nickName, viewModel or invalidateAll.
    if ((dirtyFlags & 0x1aL) != 0) {

        // The adapter leaves the text alone when it already matches, so a value the watcher just
        // wrote back does not reset the cursor or loop.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelNickNameGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelMoodGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeJavaLangString);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Only one callback (id 1, the OK button) exists, so sourceId is not checked; with no view
    // model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.uploadProfile();
    }
  }
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener editNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.nickName.get()
          //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
          // viewModel.nickName != null
          boolean viewModelNickNameJavaLangObjectNull = false;
          // viewModel
          com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;
          // viewModel.nickName
          android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          // Edits made before a view model is set are not stored anywhere; they stay only in the
          // EditText.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              // read viewModel.nickName
              viewModelNickName = viewModel.nickName;

              viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
              if (viewModelNickNameJavaLangObjectNull) {




                  // Setting the observable calls back through onFieldChange case 1, which marks
                  // bit 0x2 and leads to a rebind that writes the same text into editName.
                  viewModelNickName.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
    };
  private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.mood.get()
          //         is viewModel.mood.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
          // viewModel.mood != null
          boolean viewModelMoodJavaLangObjectNull = false;
          // viewModel
          com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;
          // viewModel.mood
          android.databinding.ObservableField<java.lang.String> viewModelMood = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              // read viewModel.mood
              viewModelMood = viewModel.mood;

              // With a null mood observable the typed text is dropped without error.
              viewModelMoodJavaLangObjectNull = (viewModelMood) != (null);
              if (viewModelMoodJavaLangObjectNull) {




                  // Triggers onFieldChange case 2 (bit 0x4), which refreshes editText and, through
                  // mask 0x1e, the OK button's enabled state.
                  viewModelMood.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
    };
  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EditprofileActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.editprofile_activity_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then passes the result to bind so the layout tag is checked before
    // construction.
    return bind(inflater.inflate(R.layout.editprofile_activity_layout, null, false), bindingComponent);
  }

  @NonNull
  public static EditprofileActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditprofileActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view from any other layout, or one whose tag was changed, fails here instead of being
    // miscast in the constructor.
    if (!"layout/editprofile_activity_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EditprofileActivityLayoutBinding(bindingComponent, view);
  }
}

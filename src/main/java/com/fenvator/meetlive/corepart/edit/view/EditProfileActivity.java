/*
 * Hosts the profile edit screen. It builds an EditProfileViewModel from the Account.User passed in
 * the intent, binds it to the layout, and ties the view model's EventBus registration to onStart
 * and onStop. The view model calls back onUploadProfile and onUploadFinished, which swap a loading
 * animation for the OK button and, on a zero return code, report success and finish with
 * RESULT_OK. Age is picked from a wheel popup: chooseAge seeds the pending age with "18",
 * endSelect overwrites it, and the done button writes it into the view model.
 */
package com.fenvator.meetlive.corepart.edit.view;

import Protoco.Account;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.edit.viewmodel.EditProfileViewModel;
import com.fenvator.meetlive.databinding.EditprofileActivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.selfdefine.view.WheelView;
import com.fenvator.meetlive.utils.AgeChooseUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.SoftInputUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, WheelView.OnSelectListener, EditProfileViewModel.ViewModelListener {

    public static final String EXTRA_USER = "user";
    private EditprofileActivityLayoutBinding binding;

    private EditProfileViewModel viewModel;
    private PopupWindow popupWindow;
    private String age;
    private LoadingUtil2 loadingUtil;

    @Override
    protected int setLayoutID() {
        return R.layout.editprofile_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (EditprofileActivityLayoutBinding) binding;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void initial() {
        NetManager.getInstance().setNetResultCallBack(null);
        // If the extra is absent, the view model gets null and leaves its fields unset.
        viewModel = new EditProfileViewModel((Account.User) getIntent().getSerializableExtra(EXTRA_USER));
        loadingUtil = LoadingUtil2.newInstance(binding .loadingIv);
        viewModel.setListener(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so an upload result that arrives while
        // the screen is stopped is not delivered here.
        viewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Override
    public void onUploadProfile() {
        showLoading();
    }

    @Override
    public void onUploadFinished(short retCode) {
        hideLoading();
        // A zero return code means success; any other value goes to ToastUtil for an error
        // message.
        if (retCode == 0) {
            Toast.makeText(this, R.string.edit_profile_success, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } else  {
            ToastUtil.showErrorInfo(this, retCode);
        }
    }

    private void showLoading() {
        loadingUtil.start();
        // The OK button is hidden while loading so it cannot be pressed again mid-upload;
        // INVISIBLE keeps its space in the layout.
        binding.btnOk.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        loadingUtil.stop();
        binding.btnOk.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Every click first dismisses an open age popup, including the click on the popup's own
        // done button.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_age:
                chooseAge();
                break;
            case R.id.done_tv:
                // age holds the last wheel selection that ended, or "18" if none ended since
                // chooseAge.
                viewModel.setAge(Integer.parseInt(age));
                break;
        }
    }

    public void chooseAge() {
        MobclickAgent.onEvent(this, "_input_age");
        popupWindow = AgeChooseUtil.showPopupWindow(this, this, this);
        // This default is used when done is pressed before any wheel selection ends.
        age = "18";
        SoftInputUtil.hideSoftInput(this, binding.editName);
    }


    @Override
    public void selecting(int id, String text) {

    }

    @Override
    public void endSelect(int id, String text) {
        // Only the final selection is kept; selecting ignores intermediate positions.
        age = text;
    }
}

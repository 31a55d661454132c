/*
 * A screen for choosing languages. initial() depends on binding having already been set through
 * getViewDataBinding. The view model listens for results only between onStart and onStop. It calls
 * onLanguageSetting when the request goes out and onLanguageSetFinished with the server's code
 * when the answer arrives. On code 0 this screen passes its own incoming intent on to
 * AvatarUploadActivity.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel;
import com.fenvator.meetlive.databinding.ActivityLanguageChooseBinding;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.ToastUtil;

public class LanguageChooseActivity extends BaseActivity implements LanguageChooseViewModel.ViewModelListener, View.OnClickListener {
    private ActivityLanguageChooseBinding binding;
    private LanguageChooseViewModel viewModel;
    private LoadingUtil2 loadingUtil;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding= (ActivityLanguageChooseBinding) viewDataBinding;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_language_choose;
    }

    @Override
    protected void initial() {
        loadingUtil=LoadingUtil2.newInstance(binding.loadingImg);
        viewModel=new LanguageChooseViewModel();
        // The view model keeps this listener only through a weak reference, so the activity's own
        // field is what keeps the view model alive.
        viewModel.setListener(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A result that arrives while the screen is stopped is not delivered, because the view
        // model has been unregistered.
        viewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stop();
    }

    private void showLoading(){
        binding.btnNext.setVisibility(View.INVISIBLE);
        loadingUtil.start();
    }

    private void hideLoading(){
        binding.btnNext.setVisibility(View.VISIBLE);
        loadingUtil.stop();
    }
    @Override
    public void onLanguageSetting() {
        showLoading();
    }

    @Override
    public void onLanguageSetFinished(short retCode) {
        hideLoading();
        if (retCode==0){
            // Reusing the intent that started this screen carries its extras on to the avatar
            // step, and this activity stays on the back stack.
            Intent intent=getIntent();
            intent.setClass(this,AvatarUploadActivity.class);
            startActivity(intent);
        }else{
            ToastUtil.showErrorInfo(this,retCode);
        }
    }

    @Override
    public void onClick(View v) {
        // Closes the screen whichever view was clicked.
        finish();
    }
}

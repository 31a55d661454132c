/*
 * Shows a user's profile and cover photos and opens editors for them. initial builds one coverData
 * list shared by a thumbnail pager and a full-screen pager, plus a view model for the account id
 * taken from the Intent. otherOperate attaches the adapters and asks for user info, which arrives
 * through the ViewModelListener callbacks. Tapping a thumbnail opens the full-screen pager at that
 * page, and either a tap there or Back closes it. Any OK result from the profile or cover editor
 * reloads the user info.
 */
package com.fenvator.meetlive.corepart.edit.view;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.edit.adapter.UserCoverLookVPadapter;
import com.fenvator.meetlive.corepart.edit.adapter.UserCoverVPadapter;
import com.fenvator.meetlive.corepart.edit.viewmodel.EditViewModel;
import com.fenvator.meetlive.corepart.personaldetails.view.ProfileFragment;
import com.fenvator.meetlive.databinding.EditActivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.ToastUtil;

import java.util.ArrayList;

public class EditActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener,EditViewModel.ViewModelListener
{
    public final static String EXTRA_ACCOUNT_ID = "accountId";
    private EditViewModel viewModel;
    private static final int REQUEST_PROFILE = 1001;
    private static final int REQUEST_COVER = 1002;
    private EditActivityLayoutBinding binding;
    private ProfileFragment profileFragment;
    private LoadingUtil2 loadingUtil;
    private UserCoverVPadapter userCoverVPadapter;
    private UserCoverLookVPadapter userCoverLookVPadapter;
    /**
     * Both pager adapters hold this same list, so it is refilled in place and both adapters are
     * notified.
     */
    private ArrayList<String> coverData;
    @Override
    protected int setLayoutID() {
        return R.layout.edit_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (EditActivityLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial()
    {      NetManager.getInstance().setNetResultCallBack(null);
            coverData = new ArrayList<>();
            userCoverVPadapter = new UserCoverVPadapter(coverData,this,new CoverClickListener());
            userCoverLookVPadapter = new UserCoverLookVPadapter(coverData,this,new CoverDetaisClickListener());
            // Falls back to AccountConst.USERACCOUTID when the Intent carries no account id.
            viewModel = new EditViewModel(getIntent().getIntExtra(EXTRA_ACCOUNT_ID, AccountConst.USERACCOUTID));
            loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);
            viewModel.setListener(this);

    }

    @Override
    protected void otherOperate()
    {
        binding.userCoverVp.setAdapter(userCoverVPadapter);
        binding.coverLookVp.setAdapter(userCoverLookVPadapter);
        // The indicator follows the thumbnail pager, while the page counter follows the
        // full-screen pager through onPageSelected.
        binding.indicator.setViewPager(binding.userCoverVp);
        binding.coverLookVp.addOnPageChangeListener(this);
        viewModel.getUserInfo();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
       // The view model is started and stopped with the activity's visible lifetime.
       viewModel.start();

    }

    @Override
    protected void onStop()
    {
        super.onStop();
        viewModel.stop();
    }

    public void edit()
    {
        Intent intent = new Intent(this,EditProfileActivity.class);
        // The current user is passed to the editor under the key "user".
        intent.putExtra("user",viewModel.getUser());
        startActivityForResult(intent,REQUEST_PROFILE);
    }

    public void editCover()
    {
        Intent intent = new Intent(this, EditCoverActivity.class);
        intent.putExtra("user",viewModel.getUser());
        startActivityForResult(intent,REQUEST_COVER);
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes the full-screen viewer and restores the edit button; the activity
        // closes only when the viewer is hidden.
        if (binding.coverLookVp.getVisibility()==View.VISIBLE) {
            binding.coverLookVp.setVisibility(View.GONE);
            binding.photoSelectedNumberTv.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.VISIBLE);
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Neither request code is checked, so an OK result from either editor reloads the user
        // info.
        if (resultCode == Activity.RESULT_OK)
            viewModel.getUserInfo();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1)
    {

    }

    @Override
    public void onPageSelected(int i)
    {
        // Positions are zero-based, and the sum is numeric before the string join, so page 2 of 5
        // shows "3/5".
        binding.photoSelectedNumberTv.setText(i+1+"/"+userCoverVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.btn_back)
            finish();
        else if (id == R.id.btn_cover) {
            editCover();
        }
        else if (id == R.id.btn_edit)
            edit();
    }

    private class CoverClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View view) {
            // The id is the page position set by UserCoverVPadapter, so it selects the same page
            // in the full-screen pager.
            int id = view.getId();
            binding.coverLookVp.setCurrentItem(id);
            binding.coverLookVp.setVisibility(View.VISIBLE);
            binding.photoSelectedNumberTv.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout while the viewer is open.
            binding.btnEdit.setVisibility(View.INVISIBLE);
            binding.photoSelectedNumberTv.setText(id+1+"/"+userCoverVPadapter.getDataSize());
        }
    }
    private class CoverDetaisClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View view)
        {
           binding.coverLookVp.setVisibility(View.GONE);
           binding.photoSelectedNumberTv.setVisibility(View.GONE);
           binding.btnEdit.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void startGetUserInfo()
    {
        loadingUtil.start();
    }

    @Override
    public void getUserInfoSuccess(Account.User user) {
        loadingUtil.stop();
        // The fragment is added once, on the first success; later loads only pass it the new user.
        if (profileFragment == null)
        {
            profileFragment = ProfileFragment.newInstance(user);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.info_content,profileFragment)
                    .commit();
        }else {
            profileFragment.setData(user);
        }

        // The cover, when not empty, goes first, so pictures a and b with cover c give the order
        // c, a, b.
        coverData.clear();
        coverData.addAll(user.getPicturesOrBuilder().getPictureList());
        String corver = user.getCorver();
        if (!TextUtils.isEmpty(corver))
            coverData.add(0,corver);
        // Both adapters rebuild all their pages here because they report POSITION_NONE.
        userCoverVPadapter.notifyDataSetChanged();
        userCoverLookVPadapter.notifyDataSetChanged();
    }

    @Override
    public void getUserInfoFailed(short code)
    {
        loadingUtil.stop();
        // Hides the loading indicator and shows the error for the returned code.
        ToastUtil.showErrorInfo(this,code);
    }
}

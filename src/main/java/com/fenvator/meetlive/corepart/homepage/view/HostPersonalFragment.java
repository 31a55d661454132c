/*
 * Runs the host's personal page: its handlers open other screens, and an avatar flow picks or
 * takes a photo, crops it and shows it. A click goes from the modifyAvatar popup to onClick, then
 * through a permission check in HostPersonalFragmentPermissionsDispatcher. It then reaches
 * goToPhotoAlbum or goToCameraTakePhoto, and the result comes back through onActivityResult into
 * crop and then afterCrop. The dialog methods at the end are the rationale, denied and
 * never-ask-again callbacks that the dispatcher chooses between. onAttach stores context and
 * initial stores activity, and most handlers use one of them, so both must have run before any
 * click.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.corepart.blacklist.view.BlackListActivity;
import com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryActivity;
import com.fenvator.meetlive.corepart.edit.view.EditActivity;
import com.fenvator.meetlive.corepart.follow.view.FollowActivity;
import com.fenvator.meetlive.corepart.homepage.viewmodel.HostPersonalVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.HostPersonalVMImpl;
import com.fenvator.meetlive.corepart.livehost.view.MyBigFansActivity;
import com.fenvator.meetlive.corepart.livehost.view.WithdrawActivity;
import com.fenvator.meetlive.corepart.setting.view.SettingActivity;
import com.fenvator.meetlive.corepart.share.view.ShareActivity;
import com.fenvator.meetlive.databinding.HomepageHostPersonalfragmentLayoutBinding;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HostPersonalFragment extends BaseFragment implements HostPersonalV {
    /**
     * Set by getViewDatabinding; initial and afterCrop both write through it, so it must be set
     * before either runs.
     */
    private HomepageHostPersonalfragmentLayoutBinding layout;
    private HostPersonalVM hostPersonalVM;
    /**
     * Kept by modifyAvatar only so that onClick can close the popup after a choice is made.
     */
    private PopupWindow popupWindow;
    private Activity activity;
    /**
     * Taken from onAttach; initial hands it to the view model, so onAttach must come first.
     */
    private Context context;



    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        // The cast holds only while setLayoutID returns the layout that this binding class belongs
        // to.
        layout = (HomepageHostPersonalfragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        activity = getActivity();
        hostPersonalVM = new HostPersonalVMImpl(this, context);
        // Gives the layout this fragment as its HostPersonalV variable, the interface whose
        // actions the methods below implement.
        layout.setHostPersonalV(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void modifyAvatar() {
        // Passes this fragment, a View.OnClickListener through HostPersonalV, to the popup, and
        // keeps the window so onClick can dismiss it.
        popupWindow = PhotoChooseUtil.showPopupWindow((AppCompatActivity) activity, this);
    }

    @Override
    public void edit() {
        startActivity(new Intent(activity, EditActivity.class));
    }

    @Override
    public void setting() {
        startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public void shareToGetMoney() {
        startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    public void blackList() {
        startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public void lookConsumeHistory() {
        startActivity(new Intent(context, ConsumeHistoryActivity.class));
    }

    @Override
    public void withDraw() {
        startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    public void upLoadVideo() {
        // Only shows a short toast; no screen is opened.
        Toast.makeText(context,"Coming soon!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bigFans() {
        startActivity(new Intent(context,MyBigFansActivity.class));
    }

    @Override
    public void showFollowers() {
        // Both follow methods open the same FollowActivity; they differ only in the isFollower
        // extra, true here and false in showFollowings.
        Intent intent = new Intent(getActivity(),FollowActivity.class);
        intent.putExtra("isFollower",true);
        startActivity(intent);
    }

    @Override
    public void showFollowings() {
        Intent intent = new Intent(getActivity(),FollowActivity.class);
        intent.putExtra("isFollower",false);
        startActivity(intent);
    }

    @Override
    protected void otherOperate() {
    }

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_host_personalfragment_layout;
    }

    @Override
    public void onClick(View v) {
        // Both popup buttons go through the dispatcher rather than straight to goToPhotoAlbum or
        // goToCameraTakePhoto, so the permission check always runs first.
        switch (v.getId()) {
            case R.id.btn_pop_album:
                // 从相册中找寻
                HostPersonalFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;
            case R.id.btn_pop_camera:
                HostPersonalFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;
        }
        // Runs for any id, matched or not, and uses the window stored by modifyAvatar.
        popupWindow.dismiss();
    }

    /**
     * Called from onActivityResult only after a successful pick (1994) or camera shot (1020); the
     * view model turns requestCode and data into the source Uri. Starting the cropper with this
     * fragment sends its result back to onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void crop(int requestCode, int resultCode, Intent data) {
        Uri sourceUri = hostPersonalVM.getPhonePicUri(requestCode, data);
        CropImage.activity(sourceUri)
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(context, this);
    }

    /**
     * On RESULT_OK the cropped image's Uri is loaded into the avatar view, with
     * R.drawable.default_img passed alongside. On the cropper's error code only a log line is
     * written, and any other result leaves the avatar unchanged.
     */
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            layout.avatarIv.loadImage(resultUri.toString(), R.drawable.default_img);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + result.getError().toString());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the album returns RESULT_OK with 1994, so crop runs; the cropper later returns
        // under its own code and reaches afterCrop whatever its resultCode is. A cancelled pick,
        // with code 1994 but without RESULT_OK, matches neither branch and is dropped.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forward turns the system's grant result into goToPhotoAlbum, goToCameraTakePhoto or
        // a denial dialog; without it a first-time request never continues.
        HostPersonalFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached through the dispatcher once every listed permission is held. Starts the system image
     * picker with 1994, the code that onActivityResult matches. If no app can take the intent, the
     * exception is caught and a not-supported message is shown.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    /**
     * Hands this fragment and 1020 to PhotoChooseUtil.takeCamera; 1020 is the code
     * onActivityResult accepts for a camera result.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        PhotoChooseUtil.takeCamera(null,this,1020);
    }


    /**
     * Shown when a storage rationale is due: Yes calls proceed, which asks the system again, and
     * No calls cancel, which lands in readWriteExternalStoragePermissionDenied. Backing out of the
     * dialog only shows a toast, so the request neither continues nor reports a denial.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(context)
                .setPositiveButton("Yes", (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    request.cancel();
                })
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予读内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Reached after a storage refusal where a rationale could still be shown, or from cancelling
     * the rationale. Note the swapped roles: the positive button only toasts, and the negative one
     * opens settings through PermissionUtil.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(context)
                .setPositiveButton("No", (dialog, which) -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Reached when a refusal leaves no rationale to show, which the dispatcher treats as
     * never-ask-again, so the only way forward offered is the settings screen.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(context)
                .setPositiveButton("Not go", (dialog, which) -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Same shape as the storage rationale, but covers the camera as well; cancel leads to
     * openCameraPermissionDenied.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(context)
                .setPositiveButton("Yes", (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    request.cancel();
                })
                .setOnCancelListener(dialog -> Toast.makeText(context, "此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予相机和读写内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Camera counterpart of the storage denied dialog, reached from a refusal or from cancelling
     * the camera rationale, with the same swapped button roles.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(context)
                .setPositiveButton("No", (dialog, which) -> Toast.makeText(context, "你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Camera counterpart of the storage never-ask-again dialog; only the settings button offers a
     * way forward.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(context)
                .setPositiveButton("Not go", (dialog, which) -> Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }

}

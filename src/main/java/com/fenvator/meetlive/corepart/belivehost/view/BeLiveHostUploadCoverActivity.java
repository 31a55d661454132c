/*
 * Screen where the host picks a cover picture, crops it and uploads it. pickCover opens an album
 * or camera chooser. onClick routes the choice through the permission dispatcher to goToPhotoAlbum
 * or goToCameraTakePhoto. onActivityResult sends album or camera results to crop and the crop
 * result to afterCrop. afterCrop stores the cropped Uri in coverPath and starts the upload, and
 * upLoadSuccess then shows the picture and enables Continue, which leads to the e-mail screen.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVM;
import com.fenvator.meetlive.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVMImpl;
import com.fenvator.meetlive.databinding.BelivehostActivityLayoutBinding;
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
public class BeLiveHostUploadCoverActivity extends BaseActivity implements BeLiveHostUploadCoverV {

    private BelivehostActivityLayoutBinding layout;

    private BeLiveHostUploadCoverVM beLiveHostUploadCoverVM;

    /**
     * Holds the chooser from pickCover until onClick dismisses it and sets it to null.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the cropped image's Uri string, written by afterCrop before the upload starts and read
     * by upLoadSuccess to show the picture.
     */
    private String coverPath;

    @Override
    protected int setLayoutID() {
        return R.layout.belivehost_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (BelivehostActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        beLiveHostUploadCoverVM = new BeLiveHostUploadCoverVMImpl(this,this);
        layout.setBeLiveHostUploadCoverV(this);
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void upLoadCover(String path) {
        // The outcome returns asynchronously or directly through upLoadSuccess or upLoadFailed on
        // this activity.
        beLiveHostUploadCoverVM.upLoadCover(path);
    }

    @Override
    public void pickCover() {
        // show the album / camera chooser
        popupWindow = PhotoChooseUtil.showPopupWindow(this, this);
    }

    @Override
    public void upLoadFailed() {
        Toast.makeText(this,"上传失败！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void upLoadSuccess() {
        // This depends on coverPath having been set by afterCrop; default_head is the image to
        // fall back on.
        layout.coverIv.loadImage(coverPath, R.drawable.default_head);
        // Continue is enabled only here, so nextStep cannot be reached before a cover upload
        // succeeds.
        layout.continueTv.setEnabled(true);
        layout.uploadIv.setVisibility(View.GONE);
        Toast.makeText(BeLiveHostUploadCoverActivity.this,"上传封面成功！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void nextStep() {
        Intent intent = new Intent(this, BeLiveHostUpEmailActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks on the chooser's buttons arrive here. Album and camera go through the dispatcher,
        // which either calls the action or shows the matching rationale, denied or never-ask
        // dialog.
        switch (v.getId()) {
            case R.id.btn_pop_album:
                BeLiveHostUploadCoverActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;
            case R.id.btn_pop_camera:
                BeLiveHostUploadCoverActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;
            default:
                break;
        }
        // popupWindow must be non-null here, which requires pickCover to have run. The chooser
        // closes on any click, even one with an unknown id.
        popupWindow.dismiss();
        popupWindow =null;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher call the pending @NeedsPermission method once permission
        // is granted, or the denied or never-ask handler otherwise. Without it a granted request
        // would never proceed.
        BeLiveHostUploadCoverActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void crop(int requestCode,int resultCode,Intent data) {
        // The Uri comes from the view model's getPhonePicUri, which reads the album intent or the
        // stored camera Uri. The cropper's result returns with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(beLiveHostUploadCoverVM.getPhonePicUri(requestCode,data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(this);
    }

    // handle the crop result: show and upload the cropped cover
    private void afterCrop(int requestCode,int resultCode,Intent data) {
        // The result is read before the code is checked because the error branch needs it too.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            layout.coverIv.setVisibility(View.VISIBLE);
            // The stored string is the cropped file's Uri, and upLoadSuccess later loads the
            // picture from it.
            coverPath = result.getUri().toString();
            upLoadCover(coverPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            LogUtil.log(true,"onActivityResult : 裁剪异常 ： " + result.getError().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1994: album, 1020: camera
        if (resultCode == RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, data);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        // The picker's result comes back with code 1994, which onActivityResult and getPhonePicUri
        // both expect.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            // If no app can handle the pick, startActivityForResult throws and a "not supported"
            // toast is shown instead.
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto(){
        // Code 1020 must match the camera checks in onActivityResult and getPhonePicUri.
        PhotoChooseUtil.takeCamera(this, null,1020);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("No", (dialogInterface, i) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予读内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * No only explains with a toast, and Go to setting opens the app's system settings, because
     * the request is not retried here.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialogInterface, i) -> Toast.makeText(this,"你已经拒绝了读内存权限请求，可能此功能无法使用",Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * After "never ask again" the system no longer shows a prompt, so the settings screen is the
     * only way to grant the permissions.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("Not go", (dialogInterface, i) -> Toast.makeText(this,"你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。",Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * This is the camera counterpart of the album rationale and covers all three camera
     * permissions. Proceed re-requests them, and cancel hands over to openCameraPermissionDenied.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("No", (dialogInterface, i) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, "此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予相机和读写内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * A denial of any one of the three permissions lands here, and the camera is not opened.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialogInterface, i) -> Toast.makeText(this,"你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用",Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Only the system settings can grant the permissions now, which is why Go opens them.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("Not go", (dialogInterface, i) -> Toast.makeText(this,"你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。",Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }
}

/*
 * Lets a user choose an avatar from the album or camera, crop it, compress it and upload it, then
 * submit a host application for the email passed in the intent. Tapping the avatar opens a popup,
 * and its album and camera buttons go through the permission dispatcher. The picked image returns
 * under request code 1994 or 1020 and is sent to the cropper. The crop result is compressed into a
 * fixed file, that file is uploaded, and the uploaded path is handed to the view model. The send
 * button calls applyAnchor, and its answer arrives in onEmailSend. avatarPath and the loading
 * state are shared across these asynchronous steps.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.behost.viewmodel.AvatarUploadViewModel;
import com.fenvator.meetlive.databinding.ActivityAvatarUploadBinding;
import com.fenvator.meetlive.utils.AWSUploadUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission callbacks below are keyed by these annotations and are invoked from
 * AvatarUploadActivityPermissionsDispatcher.
 */
@RuntimePermissions
public class AvatarUploadActivity extends BaseActivity implements View.OnClickListener, AvatarUploadViewModel.ViewModelListener {

    private ActivityAvatarUploadBinding binding;
    private AvatarUploadViewModel viewModel;
    /**
     * initial() finishes the activity when this extra is absent.
     */
    public static final String EXTRA_EMAIL = "email";
    /**
     * Assigned only in selectImg, so the popup buttons that dismiss it rely on the avatar having
     * been tapped first.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the cropped file path first, then the compressed file path once compression succeeds.
     */
    private String avatarPath;
    /**
     * Created only when the email extra is present, which is why onDestroy checks it for null.
     */
    private LoadingUtil2 loadingUtil;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_avatar_upload;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        this.binding = (ActivityAvatarUploadBinding) dataBinding;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
    }

    @Override
    protected void initial() {
        // Without the email, no view model, loading helper or binding variable is set up.
        if (getIntent().hasExtra(EXTRA_EMAIL)) {
            viewModel = new AvatarUploadViewModel(getIntent().getStringExtra(EXTRA_EMAIL));
            loadingUtil = LoadingUtil2.newInstance(binding.loadingImg);
            viewModel.setListener(this);
            binding.setViewModel(viewModel);
        }else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // The popup button ids are handled here alongside the screen's own buttons.
        switch (v.getId()){
            case R.id.back_btn:

                finish();
                break;
            case R.id.avatar_img:

                selectImg();
                break;
            case R.id.send_btn:
                // Loading stays on until onEmailSend hides it, whatever code comes back.
                viewModel.applyAnchor();
                showLoading();
                break;
            case R.id.btn_pop_album:

                //从相册中获取图片
                AvatarUploadActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                // The popup is closed whether the album opens at once or a rationale or system
                // dialog appears first.
                popupWindow.dismiss();
                break;
            case R.id.btn_pop_camera:

                //调用相机
                AvatarUploadActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                popupWindow.dismiss();
                break;
            case R.id.btn_pop_cancel:

                popupWindow.dismiss();
                break;
        }

    }

    //第一步 选择头像
    private void selectImg() {

        // The returned popup is kept so the album, camera and cancel buttons can close it.
        popupWindow = PhotoChooseUtil.showPopupWindow(this,this);
    }

    //显示 loading动画
    private void showLoading(){

        // Disabling the avatar and hiding send block a second pick or submit while compression,
        // upload or the application is in progress.
        loadingUtil.start();
        binding.avatarImg.setEnabled(false);
        binding.sendBtn.setVisibility(View.INVISIBLE);
    }

    //隐藏 loading动画
    private void hideLoading(){

        // Called on every terminal outcome: compression failure, upload success or failure, and
        // the application reply.
        loadingUtil.stop();
        binding.avatarImg.setEnabled(true);
        binding.sendBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // initial() may finish before this helper is created.
        if (loadingUtil != null) {
            loadingUtil.clear();
        }
    }

    @Override
    public void onEmailSend(short code) {

        hideLoading();

        // Code 0 opens the success page and closes this screen; any other code goes to
        // showErrorInfo for an error message.
        if (code==0){

            //跳转到申请邮箱展示的页面
            startActivity(new Intent(this, TobeHostEmailSuccessActivity.class));
            finish();
        }else {
            ToastUtil.showErrorInfo(this,code);
        }

    }
	
	    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1994 is the album code from goToPhotoAlbum and 1020 the camera code from
        // goToCameraTakePhoto. Only an OK result from either starts cropping, so a cancelled pick
        // does nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        }

        // The crop result is passed on whatever its result code, so afterCrop can tell success
        // from a crop error.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, data);
        }
    }

    /**
     * 裁剪图片
     */
    private void crop(int requestCode, int resultCode, Intent data) {

        Uri uri = getPhonePicUri(requestCode, data);

        // The cropper is started from this activity, so its result returns to onActivityResult
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri).setAllowRotation(true).setAutoZoomEnabled(true).setCropMenuCropButtonTitle("Crop").start(AvatarUploadActivity.this);

    }

    /**
     * 裁剪后返回的 数据
     */
    private void afterCrop(int requestCode, int resultCode, Intent data) {

        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // Only OK and the crop error code are handled; any other result code, such as a cancelled
        // crop, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            String path = SystemPhotoPathUtil.getPath(this, resultUri);
            //得到路径
            this.avatarPath = path;
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);

            compression(path);

        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // On a crop error the user is asked to try again, and loading was never started, so
            // there is nothing to hide.
            Exception error = result.getError();
            Toast.makeText(AvatarUploadActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    /**
     * 得到手机相册的path
     */
    private Uri getPhonePicUri(int requestCode, Intent data) {
        // Stays null for an album result without data or for any other request code.
        Uri uri = null;
        // 相册
        if (requestCode == 1994 && data != null) {
            uri = data.getData();
            // The resolved path is only logged; the URI itself is what gets cropped.
            String path = SystemPhotoPathUtil.getPath(this, uri);
            LogUtil.log(false, "  getPhonePicUri path : " + path);
        }
        // 相机需要裁剪，所以要发送未改变前的文件路径
        else if (requestCode == 1020) {
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    // 压缩图片
    private void compression(@NonNull String path){

        // Loading starts here, not when the pick returns, and stays on through upload.
        showLoading();

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        // If the directory is missing it is created. A failed mkdirs is only logged, and
        // compression is still attempted.
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);

        // Every compression writes to this same file name, so each new avatar overwrites the
        // previous compressed output.
        options.outfile = DataConst.COMPRESSIONIMAGEPATH+"/22m_compression.jpg";

        options.quality = 20;

        if (!file.exists()){
            if (!file.mkdirs()){
                LogUtil.log(true,"创建压缩文件夹失败 path: "+file.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;
        // Compression runs asynchronously, and its outcome arrives in CompressionCallBack.
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new CompressionCallBack());
    }

    //压缩图片的 监听类
    private class CompressionCallBack implements FileCallback {

        @Override
        public void callback(boolean isSuccess, String outfile) {

            // Once the activity is destroyed, the result is dropped without touching views.
            if (!isDestroyed()) {

                // On success the compressed path replaces the cropped one and upload starts with
                // loading still shown; on failure loading is hidden and the user is asked to
                // retry.
                if (isSuccess) {
                    avatarPath = outfile;
                    upLoadS3Avatar(avatarPath);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);

                } else {
                    hideLoading();
                    Toast.makeText(AvatarUploadActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");

                }
            }
        }
    }

    //权限结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets the dispatcher run the granted, denied or never-ask-again
        // handler.
        AvatarUploadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // 从相册获取照片
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void goToPhotoAlbum() {

        // The picked image comes back in onActivityResult under 1994, with its URI in the result
        // data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Any exception from starting the picker, such as no app handling the intent, shows a
        // not-supported message instead of crashing.
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }

    }

    //从照相机获取图片
    @NeedsPermission({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    public void goToCameraTakePhoto() {
        // 1020 must match the camera code checked in onActivityResult and getPhonePicUri, which
        // reads the image URI from PhotoChooseUtil.
        PhotoChooseUtil.takeCamera(this, null, 1020);
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void photoAlbumNeedPermission(final PermissionRequest request) {

        // Yes leads to the system request and no leads to the denied handler through
        // request.cancel(). Backing out of the dialog only shows a toast, and neither proceed nor
        // cancel runs.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed()).setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel()).setOnCancelListener(dialog -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.warning_read_request)).setTitle(getString(R.string.warning)).create().show();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void readWriteExternalStoragePermissionDenied() {

        // The positive button carries the no label and only shows a toast; the negative button
        // opens the app's permission settings.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_read_denied), Toast.LENGTH_LONG).show()).setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(this)).setOnCancelListener(dialog -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.warning_read_request_again)).setTitle(getString(R.string.warning)).create().show();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void readExternalStoragePermissionNeverAskAgain() {// 勾选了“不再提醒”并且拒绝 该权限，此时应该跳转设置界面，提示用户到设置中去手动授权。

        // Reached when a denial comes back with no rationale due. It has the same button layout as
        // the denied dialog, with the settings action under the go label.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show()).setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(this)).setOnCancelListener(dialog -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.warning_read_permission)).setTitle(getString(R.string.warning)).create().show();

    }


    //调用 相机 权限回调
    @OnShowRationale({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    void openCameraNeedPermission(final PermissionRequest request) {
        // Mirrors the album rationale, but cancel leads to openCameraPermissionDenied.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed()).setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel()).setOnCancelListener(dialog -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_camera_permission_info), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.warning_camera_request)).setTitle(getString(R.string.warning)).create().show();
    }

    @OnPermissionDenied({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    void openCameraPermissionDenied() {

        // Same layout as the storage denied dialog, using the camera warning texts.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show()).setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(this)).setOnCancelListener(dialog -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.warning_camera_request_again)).setTitle(getString(R.string.warning)).create().show();
    }

    @OnNeverAskAgain({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    void openCameraPermissionNeverAskAgain() {// 勾选了“不再提醒”并且拒绝 该权限，此时应该跳转设置界面，提示用户到设置中去手动授权。

        // Reached when a camera-flow denial comes back with no rationale due; the settings action
        // sits under the go label.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show()).setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(this)).setOnCancelListener(dialog -> Toast.makeText(AvatarUploadActivity.this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.warning_camera_permission)).setTitle(getString(R.string.warning)).create().show();

    }
	
	    /**
     * 上传服务器
     */
    public void upLoadS3Avatar(String path){

        // Both callbacks post to the UI thread before touching views or the view model, and each
        // one hides loading whatever happens.
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String path) {

                runOnUiThread(()->{
                    // The path returned by the upload goes to the view model only while the
                    // activity is alive; otherwise only a toast and a log follow.
                    if (!isDestroyed()){
                        viewModel.setAvatar(path);
                        LogUtil.log(true,"upload s3 success  path : "+path);
                    } else {
                        Toast.makeText(AvatarUploadActivity.this,getString(R.string.try_again),Toast.LENGTH_SHORT).show();
                        LogUtil.log(true,"这个activity已经被干掉了。。");
                    }
                    hideLoading();
                });
            }

            @Override
            public void failed(Exception e) {


                runOnUiThread(()->{
                    // When the activity is already destroyed, a failure is not reported, and only
                    // loading is hidden.
                    if (!isDestroyed()){
                        Toast.makeText(AvatarUploadActivity.this,getString(R.string.try_again),Toast.LENGTH_SHORT).show();
                        LogUtil.log(true,e.toString());
                    }
                    hideLoading();
                });
            }
        });
    }

	
}

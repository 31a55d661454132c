/*
 * Lets the user change a profile portrait and manage a grid of album photos, starting from an
 * Account.User passed in the launching intent. Taps on the portrait, a grid photo or the empty add
 * cell open popups whose buttons come back through onClick. A new image goes through a permission
 * check, the album or camera, the cropper, compression, an S3 upload and a NetManager call. Server
 * replies arrive as EventBus events that hide the loading overlay and update the portrait or grid.
 * The fields isCoverUpload, coverUrl, imgUrl and photoIndexToCover carry state between these
 * asynchronous steps, so each must be set before the step that reads it.
 */
package com.fenvator.meetlive.corepart.edit.view;

import Protoco.Account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.edit.adapter.AlbumItemAdapter;
import com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel;
import com.fenvator.meetlive.databinding.EditcoverActivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.DeletePhotoEvent;
import com.fenvator.meetlive.network.event.UploadCoverEvent;
import com.fenvator.meetlive.network.event.UploadPhotoEvent;
import com.fenvator.meetlive.utils.AWSUploadUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.SmallCoverOperateUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class EditCoverActivity extends BaseActivity implements ItemAlbumViewModel.OnItemClickedListener, View.OnClickListener {

    /**
     * Intent extra key for the Account.User that initial() reads; without it the grid and portrait
     * keep their defaults.
     */
    public static final String EXTRA_USER = "user";
    /**
     * initial() dereferences this, so it must be set by getViewDataBinding before initial() runs.
     */
    private EditcoverActivityLayoutBinding binding;

    private AlbumItemAdapter adapter;

    /**
     * Holds whichever popup was shown last, either the picker popup or the photo operation popup;
     * onClick dismisses it after handling any popup button.
     */
    private PopupWindow popupWindow;

    /**
     * S3 path of the last album upload, set in upLoadS3Avatar; onUploadPhotoEvent appends it to
     * the grid, so it must not change before that event arrives.
     */
    private String imgUrl;
    /**
     * Has two uses: the URL of the grid photo chosen in showPhotoOpWindow (the target for delete
     * or set as cover), or the S3 path of a newly uploaded portrait. uploadCover sends it and
     * onUploadCoverEvent displays it.
     */
    private String coverUrl;
    /**
     * Grid position recorded by showPhotoOpWindow; onDeletePhotoEvent removes this position once
     * the server confirms the delete.
     */
    private int photoIndexToCover;

    /**
     * Drives the spinner on binding.loadingIv; showLoading and hideLoading pair it with the
     * loadingBg overlay.
     */
    private LoadingUtil2 loadingUtil;

    /**
     * 如果是头像上传操作 设置为true
     */
    private boolean isCoverUpload = false;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (EditcoverActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Passes null as the NetManager result callback; this screen handles results in the
        // EventBus subscriber methods below.
        NetManager.getInstance().setNetResultCallBack(null);
        loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);
        adapter = new AlbumItemAdapter(this);
        Account.User serializableExtra = (Account.User) getIntent().getSerializableExtra(EXTRA_USER);
        adapter.setOnItemClickedListener(this);
        // Three photos per row.
        binding.rvPhotes.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotes.setAdapter(adapter);

        // With no user extra, the adapter gets no data and the portrait keeps the layout's default
        // image.
        if (null != serializableExtra) {
            adapter.refreshData(serializableExtra.getPicturesOrBuilder().getPictureList());
            binding.imgPortrait.loadImage(serializableExtra.getCorver(), R.drawable.default_head);
        }
    }

    @Override
    protected void otherOperate() {
    }

    @Override
    protected int setLayoutID() {
        return R.layout.editcover_activity_layout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered from the first onStart until onDestroy, so an upload, delete or cover result
        // posted while the screen is stopped still updates the loading overlay and grid.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClicked(String coverUrl, int index) {
        // coverUrl 为空时是加号点击
        if (null != coverUrl) showPhotoOpWindow(coverUrl, index);
        else {
            // Clearing the flag sends the image chosen from the add cell down the album path in
            // upLoadS3Avatar, not the portrait path.
            isCoverUpload = false;
            showPhotoTakeWindow();
        }
    }

    @Override
    public void onClick(View v) {
        // A single listener serves the back button, the buttons of both popups and the portrait
        // background; each popup button starts its action and then dismisses popupWindow.
        int resId = v.getId();
        if (resId == R.id.btn_back) {
            finish();
        } else if (resId == R.id.btn_pop_album) {
            // 选择照片
            EditCoverActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
            popupWindow.dismiss();
        } else if (resId == R.id.btn_pop_camera) {
            // 拍照
            EditCoverActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
            popupWindow.dismiss();
        } else if (resId == R.id.delete_bt) {
            // 删除相册中的图片
            deletePhoto();
            popupWindow.dismiss();
        } else if (resId == R.id.set_big_cover_bt) {
            // 设置大头像
            uploadCover();
            popupWindow.dismiss();
        } else if (resId == R.id.btn_pop_cancel || resId == R.id.cancel_bt) {
            popupWindow.dismiss();
        } else if (resId == R.id.view_portrait_bg) {
            // 上传头像
            isCoverUpload = true;
            showPhotoTakeWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful album (1994) or camera (1020) results go on to the cropper.
        if (resultCode == RESULT_OK) {
            // 当从本地相册选择完照片和 拍完照片后 跳往裁剪用户的头像
            if (requestCode == 1994 || requestCode == 1020)
                crop(requestCode, resultCode, data);
        }

        // 当裁剪完成后
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropper's result is checked whatever its resultCode, so afterCrop can report a
            // crop error as well as handle success.
            afterCrop(requestCode, resultCode, data);
        }
    }

    /**
     * 裁剪照片
     */
    private void crop(int requestCode, int resultCode, Intent result) {
        // Started for result on this activity, so the crop outcome comes back to onActivityResult
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE and goes to afterCrop.
        CropImage.activity(getPhonePicUri(requestCode, result))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")//设置裁剪界面确认按钮的title
                .start(this);
    }


    /**
     * 裁剪完成后的回调。裁剪成功后压缩并上传，loading 一直显示到上传到服务器的回调结果
     *
     * @param requestCode 请求的code
     * @param resultCode  返回码
     */
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        // Parsed before the resultCode check because both branches below read it.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            // The compressor takes a file path, so the cropped Uri is turned into one here.
            String filePath = SystemPhotoPathUtil.getPath(this, result.getUri());

            // compression shows the loading overlay, which stays up until a server event, an S3
            // failure or a compression failure hides it.
            compression(filePath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    /**
     * 获得拍照或者选择本地照片之后的uri
     *
     * @param requestCode 相册选择是 1994，拍照是 1020
     * @param result      相册选择返回的数据
     * @return 返回的uri
     */
    private Uri getPhonePicUri(int requestCode, Intent result) {
        // Stays null when the code is neither 1994 nor 1020, or when an album result carries no
        // intent.
        Uri uri = null;
        if (requestCode == 1994 && result != null) {
            uri = result.getData();
            LogUtil.log(false, "  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(this, uri));
        } else if (requestCode == 1020) {
            // The camera result intent is not read; the photo's Uri is the one PhotoChooseUtil
            // holds.
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    /**
     * 当 上传本地路径的文件成功后的回调结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPhotoEvent(UploadPhotoEvent event) {
        // The overlay is hidden before the retCode check, so it clears on both success and
        // failure.
        hideLoading();
        if (event.getRetCode() == 0) {// 成功
            // Appends imgUrl, the path saved when the S3 upload succeeded; RESULT_OK is set on
            // each successful change, so the caller sees an edit even if later steps fail.
            adapter.addData(imgUrl);
            setResult(RESULT_OK);
        } else {
            ToastUtil.showErrorInfo(this, event.getRetCode());
        }
    }

    /**
     * 当删除相册集中照片后，服务器的回调结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event) {
        hideLoading();
        if (event.getRetCode() == 0) {// 成功
            // Removes the position saved when the photo operation popup was opened.
            adapter.deleteData(photoIndexToCover);
            setResult(RESULT_OK);
        } else {
            ToastUtil.showErrorInfo(this, event.getRetCode());
        }
    }

    /**
     * 当上传头像后服务器回调的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadCoverEvent(UploadCoverEvent event) {
        hideLoading();
        if (event.getRetCode() == 0) {// 成功
            // Shows coverUrl, which is either a fresh S3 upload or the grid photo chosen with
            // set_big_cover_bt.
            binding.imgPortrait.loadImage(coverUrl, R.drawable.default_head);
            setResult(RESULT_OK);
        } else {
            ToastUtil.showErrorInfo(this, event.getRetCode());
        }
    }

    /**
     * 将图片上传到 s3，成功后再把地址上传到服务器
     *
     * @param path 图片路径
     */
    public void upLoadS3Avatar(String path) {
        // The same "avatar" argument is passed for both portrait and album uploads; isCoverUpload
        // alone decides where the resulting path goes.
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String imagePath) {
                // Hops to the UI thread before touching fields or views, since the listener gives
                // no thread guarantee here.
                runOnUiThread(() -> {
                    // If the screen is already destroyed, the next server step is skipped and only
                    // a toast and hideLoading run.
                    if (!isDestroyed()) {
                        if (isCoverUpload) {
                            coverUrl = imagePath;
                            uploadCover();
                        } else {
                            imgUrl = imagePath;
                            uploadPhoto(imgUrl);
                        }

                        LogUtil.log(true, "upload s3 success  path : " + imagePath);
                    } else {
                        Toast.makeText(EditCoverActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                        hideLoading();
                    }
                });
            }

            @Override
            public void failed(Exception e) {
                runOnUiThread(() -> {
                    // The toast and log need a live screen, but hideLoading runs in both cases so
                    // the overlay is cleared.
                    if (!isDestroyed()) {
                        Toast.makeText(EditCoverActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, e.toString());
                    }
                    hideLoading();
                });
            }
        });
    }

    /**
     * 将相册图片地址上传到服务器
     *
     * @param imgUrl 图片路径
     */
    private void uploadPhoto(String imgUrl) {
        // The outcome arrives as UploadPhotoEvent and is handled in onUploadPhotoEvent.
        NetManager.getInstance().uploadPhoto(imgUrl);
    }


    /**
     * 选择照片。
     * 选择照片后执行裁剪操作，裁剪界面确认后等待上传到AWS回调
     */
    public void showPhotoTakeWindow() {
        // This activity is passed as the click listener, so the popup's buttons are handled in
        // onClick, which also dismisses the popup stored here.
        popupWindow = PhotoChooseUtil.showPopupWindow(this, this);
    }

    /**
     * 显示相册图片的操作窗口（删除或者设为封面）
     */
    public void showPhotoOpWindow(String coverUrl, int index) {
        // Stored for deletePhoto or uploadCover, which the popup's buttons trigger later through
        // onClick.
        this.coverUrl = coverUrl;
        this.photoIndexToCover = index;
        popupWindow = SmallCoverOperateUtil.showPopupWindow(this, this);
    }

    /**
     * 显示上传中 loading
     */
    public void showLoading() {
        loadingUtil.start();
        binding.loadingBg.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏上传中 loading
     */
    public void hideLoading() {
        loadingUtil.stop();
        binding.loadingBg.setVisibility(View.GONE);
    }

    /**
     * 删除相册的照片
     */
    private void deletePhoto() {
        showLoading();
        // Only the server request is sent here; the grid item is removed in onDeletePhotoEvent
        // after a zero retCode.
        NetManager.getInstance().deletePhoto(coverUrl);
    }

    /**
     * 上传头像set为封面操作
     */
    private void uploadCover() {
        showLoading();
        // Sends coverUrl with two fixed numeric arguments; the portrait updates only when
        // UploadCoverEvent returns zero.
        NetManager.getInstance().uploadCorver(coverUrl, 697, 697);
    }

    /*-----------------------------------------压缩--------------------------------------------------------*/

    private void compression(String filePath) {
        // The overlay starts here and stays up through compression, the S3 upload and the server
        // call.
        showLoading();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File fileDir = new File(DataConst.COMPRESSIONIMAGEPATH);
        // A fixed file name, so each compression overwrites the previous output.
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";//压缩后的路径
        options.quality = 20;
        // A failure to create the folder is only logged; compression is still attempted.
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            LogUtil.log(true, "创建压缩文件夹失败 path: " + fileDir.getAbsolutePath());
        }
        options.isKeepSampling = false;

        // The outcome is delivered to CompressionCallBack.
        Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new CompressionCallBack());
    }

    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String filePath) {
            // When the screen is destroyed, neither branch runs and nothing further is started.
            if (!isDestroyed()) {
                if (isSuccess) {
                    // 压缩成功后上传
                    upLoadS3Avatar(filePath);
                    LogUtil.log(true, "CompressionCallBack: compression " + " success " + " path: " + filePath);
                } else {
                    hideLoading();
                    Toast.makeText(EditCoverActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "CompressionCallBack: compression not " + " success ");
                }
            }
        }

    }
    /*-------------------------------------------permission----------------------------------------------------*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The generated dispatcher maps the request code back to the action or to a denial dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to generated method
        EditCoverActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) // 打开照片集合
    public void goToPhotoAlbum() {
        // Request code 1994 is matched in onActivityResult and getPhonePicUri; if no app can
        // handle the pick intent, startActivityForResult throws and the catch shows a
        // not-supported message.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}) // 打开相机
    public void goToCameraTakePhoto() {
        // Request code 1020 routes the result to the cropper, which reads the image Uri from
        // PhotoChooseUtil.
        PhotoChooseUtil.takeCamera(this, null, 1020);
    }

    /**
     * 需要读写存储权限时，向用户说明原因并询问是否继续申请
     *
     * @param request 权限请求
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {

        // "Yes" proceeds to the system request and "no" cancels, which the dispatcher's request
        // object turns into readWriteExternalStoragePermissionDenied; dismissing the dialog
        // another way only shows a toast and leaves the request unanswered.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener((dialog) -> Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request))
                .setTitle(getString(R.string.warning)).create().show();
    }

    /**
     * 当读外部存储权限被拒绝时的回调结果。
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        // The positive button is labelled "no" and only shows a toast; the negative button opens
        // the app's permission settings.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) ->
                Toast.makeText(this, getString(R.string.warning_read_denied), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener((dialog) ->
                        Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request_again))
                .setTitle(getString(R.string.warning)).create().show();
    }

    /**
     * 当读写存储权限选择了 “不再提醒” 后，提示用户可前往设置打开权限
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {

        // Same button layout as the denied dialog, but shown once the system will no longer
        // prompt, so the settings button is the only way to grant.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) ->
                Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener((dialog) ->
                        Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_permission))
                .setTitle(getString(R.string.warning)).create().show();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        // Camera counterpart of the album rationale; "no" leads to openCameraPermissionDenied
        // through the dispatcher's request object.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener((dialog) ->
                        Toast.makeText(this, getString(R.string.warning_camera_permission_info), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request))
                .setTitle(getString(R.string.warning))
                .create().show();
    }

    /**
     * 当选择拍照权限被 拒绝时的系统回调结果
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        // The positive "no" button only shows a toast, and the negative button opens permission
        // settings.
        new AlertDialog.Builder(this).setPositiveButton(getString(R.string.no), (dialog, which) ->
                Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener((dialog) ->
                        Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request_again))
                .setTitle(getString(R.string.warning)).create().show();
    }

    /**
     * 当拍照权限选择了 “不再提醒” 后，提示用户可前往设置打开权限
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        // Shown when the camera permissions can no longer be requested; the negative button opens
        // permission settings.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.no), (dialog, which) ->
                        Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener((dialog) ->
                        Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_permission))
                .setTitle(getString(R.string.warning)).create().show();
    }
}

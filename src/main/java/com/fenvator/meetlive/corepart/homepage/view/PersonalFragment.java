/*
 * Drives the personal profile tab. It fills the header from serialized login data held by the host
 * HomePageActivity, opens the account-related screens, and runs the avatar change. An avatar
 * change goes from popup click, to a permission check in the generated
 * PersonalFragmentPermissionsDispatcher, to album or camera, crop, JPEG compression, file upload,
 * and finally a NetManager call that records the new URL. Each step is started from the previous
 * step's result callback. The loading indicator started before compression is stopped on the
 * failure branches, on the server reply and in onDestroy. Shared values in AccountConst (avatar
 * URL, coins, SVIP flag) are read here, and the avatar URL is written back after a successful
 * update.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import Protoco.Account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.behost.view.TobeHostActivity;
import com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverActivity;
import com.fenvator.meetlive.corepart.blacklist.view.BlackListActivity;
import com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryActivity;
import com.fenvator.meetlive.corepart.edit.view.EditActivity;
import com.fenvator.meetlive.corepart.follow.view.FollowActivity;
import com.fenvator.meetlive.corepart.homepage.viewmodel.PersonalVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.PersonalVMImpl;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterActivity;
import com.fenvator.meetlive.corepart.recharge.view.RechargeActivity;
import com.fenvator.meetlive.corepart.setting.view.SettingActivity;
import com.fenvator.meetlive.corepart.share.view.ShareActivity;
import com.fenvator.meetlive.corepart.svip.view.SVIPUpgradeActivity;
import com.fenvator.meetlive.databinding.HomepagePersonalFragmentLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AWSUploadUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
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
 * The RuntimePermissions annotation makes the PermissionsDispatcher processor generate
 * PersonalFragmentPermissionsDispatcher. Its WithPermissionCheck methods and its
 * onRequestPermissionsResult hook call the NeedsPermission, OnShowRationale, OnPermissionDenied
 * and OnNeverAskAgain methods below.
 */
@RuntimePermissions
public class PersonalFragment extends BaseFragment implements PersonalV {

    /**
     * Captured in onAttach and used for intents, dialogs, toasts and starting the crop screen.
     */
    private Context context;

    /**
     * Set in initial by casting getActivity, so the host must be a HomePageActivity. The host
     * supplies the account bytes, and its isDestroyed state gates the asynchronous avatar
     * callbacks.
     */
    private HomePageActivity activity;

    private PersonalVM personalVM;

    private HomepagePersonalFragmentLayoutBinding layout;

    /**
     * Last parsed login response, which beHost uses to check for a bound email. It stays null
     * until refreshUI has found account data.
     */
    private Account.LoginRsp loginAccount;

    /**
     * Holds the cropped file's path at first. Once compression succeeds, it is replaced by the
     * compressed file's path.
     */
    private String avatarPath;

    /**
     * Request code for the SVIP upgrade screen. When that screen returns, with any result code,
     * the header is rebuilt.
     */
    private static final int REQUEST_SVIP_UPGRADE = 10001;

    /**
     * Email from the last refreshUI, passed on to the settings screen. It stays empty until
     * account data has been parsed.
     */
    private String email = "";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layout = (HomepagePersonalFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {

        activity = (HomePageActivity) getActivity();
        personalVM = new PersonalVMImpl(this, context);
        personalVM = new PersonalVMImpl(this, context);
        // Registers this fragment as the layout's PersonalV so the layout's click bindings reach
        // the methods below. The binding must already be stored by getViewDatabinding.
        layout.setPersonalV(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {


    }

    @Override
    public void onResume() {
        super.onResume();

        // The header is rebuilt every time the tab resumes, so values changed on other screens,
        // such as coins or SVIP status, appear. A malformed account blob is only logged.
        try {
            refreshUI();
        } catch (InvalidProtocolBufferException e) {
            LogUtil.log(true, e.toString());
        }
    }

    private void refreshUI() throws InvalidProtocolBufferException {

        // With no account bytes nothing is updated, so the previous loginAccount and email stay in
        // place. Malformed bytes make parseFrom throw InvalidProtocolBufferException, which the
        // callers catch.
        byte[] accountData = activity.getAccountData();

        if (accountData != null) {
            //设置 头像 等必要信息
            loginAccount = Account.LoginRsp.parseFrom(accountData);

            if (loginAccount == null) {
                return;
            }

            Account.User user = loginAccount.getUser();

            user.getAvatar();


            String nickName = user.getNickName();

            String displayId = user.getDisplayAccountId();

            email = user.getEmail();

            // The avatar comes from the shared AccountConst.USERAVATARURL rather than the parsed
            // user, so a URL stored by upLoadAvatar shows up here. When that URL is empty, a fixed
            // guest image URL is loaded instead, with default_head as the placeholder.
            if (TextUtils.isEmpty(AccountConst.USERAVATARURL)) {
                layout.avatarIv.loadImage("http://images.example/uploads/guest.png",
                        R.drawable.default_head);
            } else {
                layout.avatarIv.loadImage(AccountConst.USERAVATARURL, R.drawable.default_head);
            }

            layout.idTv.setText("ID:" + displayId);

            // Coins come from AccountConst.USERCOINS, not from the parsed user. changeCoinsNumber
            // updates this same text on its own.
            layout.coinsTv.setText(AccountConst.USERCOINS + "");

            layout.nameTv.setText(nickName);

            layout.followerTv.setText(user.getFollowers() + "");

            layout.followingTv.setText(user.getFollowings() + "");

            // SVIP users get an enabled badge and no upgrade button. Other users get a disabled
            // badge and a visible upgrade button.
            layout.svipImg.setEnabled(AccountConst.ISSVIP);

            layout.upgradeBtn.setVisibility(AccountConst.ISSVIP ? View.GONE : View.VISIBLE);

            // The sign-in prompt shows only when the user has no email, the same test beHost uses.
            layout.signLayout.setVisibility(TextUtils.isEmpty(user.getEmail()) ? View.VISIBLE : View.GONE);

            LogUtil.log(true, "？？？？？？ " + AccountConst.USERCOINS);

        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_personal_fragment_layout;
    }


    @Override
    public void modifyAvatar() {

        // The popup is kept so onClick can dismiss it after a choice. This fragment is passed in,
        // and its onClick handles the album and camera buttons.
        popupWindow = PhotoChooseUtil.showPopupWindow(activity, this);
    }

    @Override
    public void edit() {
        startActivity(new Intent(activity, EditActivity.class));
    }

    @Override
    public void setting() {
        Intent intent = new Intent(activity, SettingActivity.class);
        // Settings receives the email from the last refreshUI under the key "email".
        intent.putExtra("email", email);
        startActivity(intent);
    }

    @Override
    public void shareToGetMoney() {
        startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    public void recharge() {

        startActivity(new Intent(context, RechargeActivity.class));
    }

    @Override
    public void blackList() {

        startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public void toBeLiveHost() {

        startActivity(new Intent(context, BeLiveHostUploadCoverActivity.class));
    }

    @Override
    public void showFollower() {
        // Both lists use FollowActivity. The isFollower extra picks followers (true) or followings
        // (false).
        Intent start = new Intent(getActivity(), FollowActivity.class);
        start.putExtra("isFollower", true);
        startActivity(start);
    }

    @Override
    public void showFollowing() {
        Intent start = new Intent(getActivity(), FollowActivity.class);
        start.putExtra("isFollower", false);
        startActivity(start);
    }

    @Override
    public void upgradeSVIP() {
        // Started for a result so onActivityResult can refresh the badge and upgrade button once
        // the upgrade screen closes.
        startActivityForResult(new Intent(getActivity(), SVIPUpgradeActivity.class), REQUEST_SVIP_UPGRADE);
    }

    @Override
    public void beHost() {
        // Becoming a host needs a bound email. With no parsed account or an empty email, a login
        // dialog is shown under the tag "login" instead of the host screen.
        if (loginAccount == null || loginAccount.getUser() == null || TextUtils.isEmpty(loginAccount.getUser().getEmail())) {
            BeAnchorLoginDialogFragment beAnchorLoginDialogFragment = new BeAnchorLoginDialogFragment();
            beAnchorLoginDialogFragment.show(getChildFragmentManager(), "login");
        } else {
            startActivity(new Intent(getContext(), TobeHostActivity.class));
        }
    }

    @Override
    public void bindEmail() {
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        intent.putExtra("registerNormal", false);
        startActivity(intent);
    }

    @Override
    public void signin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void lookConsumeHistory() {

        startActivity(new Intent(context, ConsumeHistoryActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so an album or camera result goes on to cropping only when a
        // photo was actually chosen or taken.
        if (resultCode == -1) {
            // 1994: photo album, 1020: camera
            if (requestCode == 1994 || requestCode == 1020) {

                crop(requestCode, resultCode, data);
            }
        }

        // The crop result is passed on whatever its result code, because afterCrop handles both
        // success and the crop error code itself.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            afterCrop(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_SVIP_UPGRADE) {
            try {
                refreshUI();
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

    private void crop(int requestCode, int resultCode, Intent data) {


        // getPhonePicUri turns the album or camera result, chosen by request code, into the source
        // URI. Starting the crop with this fragment brings its result back to onActivityResult
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(personalVM.getPhonePicUri(requestCode, data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(context, this);
    }

    private void afterCrop(int requestCode, int resultCode, Intent data) {

        CropImage.ActivityResult result = CropImage.getActivityResult(data);

        // Any result code other than success or the crop error code, such as a cancel, does
        // nothing here.
        if (resultCode == -1) {
            //得到 路径 上传 服务器
            Uri resultUri = result.getUri();

            // The cropped URI is turned into a file path because the compressor is given a path,
            // not a URI.
            avatarPath = SystemPhotoPathUtil.getPath(context, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            compression(avatarPath);

        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            Toast.makeText(activity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    private PopupWindow popupWindow;

    @Override
    public void onClick(View v) {

        // Each click, unknown ids included, dismisses the popup after the switch. The generated
        // WithPermissionCheck methods call goToPhotoAlbum or goToCameraTakePhoto only once their
        // permissions are granted, and otherwise route to the rationale, denied or never-ask-again
        // methods.
        switch (v.getId()) {
            case R.id.btn_pop_album:
                PersonalFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;

            case R.id.btn_pop_camera:
                PersonalFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;
            default:
                break;
        }
        popupWindow.dismiss();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The granted, denied or never-ask-again answer reaches the annotated methods only through
        // this forwarding to the generated dispatcher.
        PersonalFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Starting the picker fails when no app handles ACTION_PICK for images. In that case the
        // user gets a not-supported toast instead of a crash.
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // Request code 1020 brings the camera result back to onActivityResult on the camera
        // branch.
        PhotoChooseUtil.takeCamera(null, this, 1020);
    }

    @OnShowRationale(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Yes resumes the pending permission request and No cancels it. Dismissing the dialog only
        // shows a toast and does neither.
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(context, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request))
                .setTitle(getString(R.string.warning))
                .create()
                .show();

    }

    /**
     * The permission about Storage deny
     */
    @OnPermissionDenied(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // After a storage denial, the positive button only shows a toast, while the negative
        // button opens the permission settings through PermissionUtil.
        builder.setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(context, getString(R.string.warning_read_denied), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> {

                    PermissionUtil.goToPermissionSettings(activity);

                })
                .setOnCancelListener((dialog -> Toast.makeText(context, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show()))
                .setMessage(getString(R.string.warning_read_request_again))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    @OnNeverAskAgain(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Once never-ask-again is set, the system stops showing its permission prompt. Besides a
        // toast, this dialog therefore offers the settings screen as the route to granting storage
        // access.
        builder.setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(context, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> {

                    //// Go to the setting
                    PermissionUtil.goToPermissionSettings(activity);
                })
                .setOnCancelListener((dialog -> Toast.makeText(context, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show()))
                .setMessage(getString(R.string.warning_read_permission))
                .setTitle(getString(R.string.warning))
                .create()
                .show();

    }

    @OnShowRationale(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Same rationale flow as for the album, but it covers the camera's set of three
        // permissions.
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(context, getString(R.string.warning_camera_permission_info), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request))
                .setTitle(getString(R.string.warning))
                .create()
                .show();

    }

    /**
     * Whether the permissions of Storage and WRITE_EXTERNAL_STORAGE and CAMERA deny
     */
    @OnPermissionDenied(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Mirrors the storage denial dialog with camera texts: the positive button only shows a
        // toast, and the negative button opens the settings.
        builder.setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(context, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> {

                    // Go to the setting
                    PermissionUtil.goToPermissionSettings(activity);

                })
                .setOnCancelListener((dialog -> Toast.makeText(context, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show()))
                .setMessage(getString(R.string.warning_camera_request_again))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    /**
     * Whether the 'never ask' permissions of WRITE_EXTERNAL_STORAGE and CAMERA deny
     */
    @OnNeverAskAgain(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Camera never-ask-again case: the settings screen is again the only way offered to grant
        // access.
        builder.setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(context, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> {

                    PermissionUtil.goToPermissionSettings(activity);
                })
                .setOnCancelListener((dialog -> Toast.makeText(context, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show()))
                .setMessage(getString(R.string.warning_camera_permission))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    /**
     * Lets the host refresh just the coin count from AccountConst.USERCOINS without reparsing the
     * account data. The layout must already be bound.
     */
    public void changeCoinsNumber() {
        layout.coinsTv.setText(AccountConst.USERCOINS + "");
    }

    ////////////////////////////////////////////////// Compression

    private void compression(String path) {

        //Open the Loading UI
        LoadingUtil.initial(layout.loadingIv);
        // The indicator runs from here until the server reply or a failure. The stops are in
        // CompressionCallBack, upLoadS3Avatar, upLoadAvatar and onDestroy.
        LoadingUtil.start();

        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();


        File temp = new File(DataConst.COMPRESSIONIMAGEPATH);

        // Every compression writes the same file name inside COMPRESSIONIMAGEPATH, so each avatar
        // change reuses the previous output path.
        compressOptions.outfile = DataConst.COMPRESSIONIMAGEPATH + "/" + "22m_compression.jpg";

        // A low quality of 20 keeps the uploaded avatar file small.
        compressOptions.quality = 20;

        if (!temp.exists()) {

            // A failed mkdirs is only logged, and compression is still attempted.
            if (!temp.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + temp.getAbsolutePath());
            }
        }
        compressOptions.isKeepSampling = false;
        // The outcome comes back through CompressionCallBack rather than as a return value.
        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new CompressionCallBack());
    }

    private class CompressionCallBack implements FileCallback {

        @Override
        public void callback(boolean isSuccess, String outfile) {

            // Results that arrive after the host activity is destroyed are dropped, which leaves
            // the loading indicator to onDestroy.
            if (!activity.isDestroyed()) {

                if (isSuccess) {

                    // The compressed file replaces the cropped one as avatarPath and is handed to
                    // the upload.
                    avatarPath = outfile;

                    upLoadS3Avatar(avatarPath);

                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    LoadingUtil.stop();
                    Toast.makeText(activity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }

        }
    }

    ////////////////////////////////////////////Upload
    public void upLoadS3Avatar(String filePath) {

        // On success, the uploaded path goes to upLoadAvatar for the server update. If the
        // activity is already destroyed, loading stops and a retry toast appears instead.
        AWSUploadUtil.upLoadFile("avatar", filePath, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String uploadedPath) {


                //判断当前的 activity 是否有效
                if (!activity.isDestroyed()) {

                    upLoadAvatar(uploadedPath);
                    LogUtil.log(true, "upload s3 success  path : " + uploadedPath);
                } else {

                    LoadingUtil.stop();
                    Toast.makeText(activity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "这个activity已经被干掉了。。");
                }
            }

            @Override
            public void failed(Exception e) {

                if (!activity.isDestroyed()) {
                    // The failure handler moves its UI work onto the main thread with
                    // runOnUiThread.
                    activity.runOnUiThread(() -> {

                        LoadingUtil.stop();
                        Toast.makeText(activity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, e.toString());
                    });
                }
            }
        });
    }

    /**
     * Last step of the avatar change. It tells the server the new avatar path through NetManager
     * and updates the header from the reply.
     */
    private void upLoadAvatar(String avatarPath) {

        //设置监听
        NetManager.getInstance().setNetResultCallBack((code, data, obj) -> {

            // The reply ends the avatar change, so loading stops before either branch runs.
            LoadingUtil.stop();

            // Code 0 counts as success: the new image is shown and its URL stored. Any other code
            // is turned into a message by ToastUtil.showErrorInfo.
            if (code == 0) {

                //设置文件
                layout.avatarIv.loadImage(avatarPath, R.drawable.default_head);
                // Storing the shared URL makes later refreshUI calls show the new avatar.
                AccountConst.USERAVATARURL = avatarPath;
            } else {

                //失败 显示错误信息
                ToastUtil.showErrorInfo(context, code);
            }
        });

        // The callback above is registered before this request is sent, so the reply reaches it.
        NetManager.getInstance().uploadAvatar(avatarPath);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the loading indicator in case an upload is still pending when the
        // fragment is destroyed.
        LoadingUtil.stop();
        LoadingUtil.clear();
    }
}

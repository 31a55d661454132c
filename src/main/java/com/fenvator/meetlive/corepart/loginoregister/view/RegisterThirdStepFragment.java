/*
 * Runs the last step of sign-up: picking and uploading an avatar, submitting the registration or
 * account binding, logging in afterwards, and offering Facebook login. The avatar flows from the
 * popup choice through a permission check, the album or camera activity, the crop activity,
 * compression to a JPEG, and an S3 upload, whose returned path goes into the host activity's
 * register parameters. Pressing done sends that parameter map through NetManager. The "Register"
 * and "Login" broadcasts caught by the inner receiver drive the success and failure callbacks. A
 * successful registration saves the account and logs in with the same map, and a successful login
 * opens the home page and broadcasts finish requests to the login and register screens.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterThirdVM;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterThirdVMImpl;
import com.fenvator.meetlive.databinding.RegisterThirdFragmentLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AWSUploadUtil;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.PermissionUtil;
import com.fenvator.meetlive.utils.PhotoChooseUtil;
import com.fenvator.meetlive.utils.StoreUtil;
import com.fenvator.meetlive.utils.SystemPhotoPathUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.umeng.analytics.MobclickAgent;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation processor generates
 * RegisterThirdStepFragmentPermissionsDispatcher from this annotation; its WithPermissionCheck
 * methods and onRequestPermissionsResult call the methods annotated below.
 */
@RuntimePermissions
public class RegisterThirdStepFragment extends BaseFragment implements RegisterThirdV {

    /**
     * Set in getViewDatabinding; every view access in this class goes through it.
     */
    private RegisterThirdFragmentLayoutBinding layoutBinding;
    /**
     * Host activity, cast from getActivity() in initial, so this fragment only works inside a
     * RegisterActivity; it owns the shared parameter map read by register and saveAccountData and
     * written by upLoadAvatarSuccess.
     */
    private RegisterActivity registerV;
    private RegisterThirdVM registerThirdVM;
    private MyCountDownTimer countDownTimer;
    /**
     * Captured in onAttach and used for toasts, broadcasts, dialogs and analytics events.
     */
    private Context context;
    /**
     * Assigned by pickAvatar and dismissed in onClick, so onClick expects pickAvatar to have run
     * first.
     */
    private PopupWindow popupWindow;

    /**
     * Registered in initial and unregistered in onDestroy, so register and login results are only
     * handled while the fragment exists.
     */
    private MyBroadcastReceiver broadcastReceiver;

    /**
     * The same instance is handed to the host activity and used by the Facebook login button in
     * otherOperate.
     */
    private CallbackManager callbackManager;

    @Override
    protected int setLayoutID() {
        return R.layout.register_third_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RegisterThirdFragmentLayoutBinding) viewDataBinding;
    }

    /**
     * The view model gets this fragment as its view, so its callbacks land in the methods below.
     */
    @Override
    protected void initial() {
        broadcastReceiver = new MyBroadcastReceiver();
        registerV = (RegisterActivity) getActivity();
        layoutBinding.setRegisterThirdV(this);
        registerThirdVM = new RegisterThirdVMImpl(this, context);
        //创建FB登录回调管理器
        callbackManager = CallbackManager.Factory.create();
        registerBroadcastReceiver();
    }

    /**
     * Uses callbackManager and registerThirdVM, so it depends on initial having already run.
     */
    @Override
    protected void otherOperate() {

        registerV.callbackManager = callbackManager;

        //创建了一个适配器,来处理从FB授权登录完成之后,设置按钮的回调
        layoutBinding.fbLoginBt.registerCallback(callbackManager, registerThirdVM);

        //设置从FB登录时,需要获取的用户权限
        layoutBinding.fbLoginBt.setReadPermissions(Arrays.asList(
                "public_profile", "email", "user_friends"));
    }

    /**
     * Opens the home page, then closes the login/register screen by broadcast and this host
     * activity directly.
     */
    @Override
    public void fbLoginSuccess() {
        startActivity(new Intent(registerV, HomePageActivity.class));
        context.sendBroadcast(new Intent("FinishLoginRegisterActivity"));
        registerV.finish();

    }

    @Override
    public void fbLoginFailed() {

    }

    /**
     * Passing this makes the popup's album and camera buttons call onClick.
     */
    @Override
    public void pickAvatar() {
        popupWindow = PhotoChooseUtil.showPopupWindow(registerV, this);
    }

    /**
     * The done button stays disabled until registerFailed or a later avatar upload success turns
     * it back on, so a second tap cannot resend the request while one is pending.
     */
    @Override
    public void done() {
        MobclickAgent.onEvent(context, "_click_register");
        LoadingUtil.initial(layoutBinding.loadingIv);
        LoadingUtil.start();
        layoutBinding.doneBt.setEnabled(false);
        register(registerV.getParams_2());
    }

    /**
     * Reads the fields from the host's parameter map and MD5-hashes the password before sending
     * it. A normal registration also sends the device UUID and country code, and any other case
     * binds these details to an existing account instead. No result is returned; the outcome comes
     * back through the "Register" broadcast handled by MyBroadcastReceiver.
     */
    public void register(HashMap<String, Object> register_params_2) {
        String email = (String) register_params_2.get("email");
        String password = HashUtil.getMD5String((String) register_params_2.get("password"));
        String sex = (String) register_params_2.get("sex");
        String nickname = (String) register_params_2.get("nickname");
        String avatar = (String) register_params_2.get("avatar");
        // Fallback age: a missing entry, a non-String value or text such as "abc" throws inside
        // the try and leaves 22, while "30" gives 30.
        int age = 22;
        try {
            age = Integer.parseInt((String) register_params_2.get("age"));
        } catch (Exception e) {

        }
        boolean isNormal = registerV.isNormalRegister();
        if (isNormal) {
            NetManager.getInstance().registerWithEamil(email, password, sex, nickname,age, avatar, DataConst.UUID, DataConst.COUNTRYCODE);
        } else {
            NetManager.getInstance().bindAccount(email, password, sex, nickname,age, avatar);
        }

        LogUtil.log(true, "注册中。。。。");
    }

    /**
     * Sends the same RegisterSuccess event with the stored email to Firebase, Facebook app events
     * and AppsFlyer, plus a Umeng event, before saving the account and logging in.
     */
    @Override
    public void registerSuccess() {
        MobclickAgent.onEvent(context, "_register_success");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(registerV);
        Bundle bundle = new Bundle();
        bundle.putString("EMAIL", AccountConst.EMAIL);
        firebaseAnalytics.logEvent("RegisterSuccess",bundle);
        AppEventsLogger logger = AppEventsLogger.newLogger(registerV);
        logger.logEvent("RegisterSuccess",bundle);
        Map<String, Object> map = new HashMap<>();
        map.put("EMAIL",AccountConst.EMAIL);
        AppsFlyerLib.getInstance().trackEvent(registerV,"RegisterSuccess",map);
        LogUtil.log(true, "注册成功");
        // Saved before the login attempt, so email and hashed password are stored even if the
        // login that follows fails.
        saveAccountData();
        Toast.makeText(context, getString(R.string.register_success), Toast.LENGTH_SHORT).show();

        // Logs in with the same parameter map just used for registration; the "Login" broadcast
        // then drives loginSuccess or loginFailed.
        registerThirdVM.login(registerV.getParams_2());
    }

    /**
     * The account bytes from the login broadcast go to the home page unchanged as the "account"
     * extra. This method does not finish the host itself; the two broadcasts ask both entry
     * screens to close.
     */
    @Override
    public void loginSuccess(byte[] account) {
        MobclickAgent.onEvent(context, "_login_success");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(registerV);
        Bundle bundle = new Bundle();
        bundle.putString("EMAIL", AccountConst.EMAIL);
        firebaseAnalytics.logEvent("LoginSuccess",bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("EMAIL", AccountConst.EMAIL);
        AppEventsLogger logger = AppEventsLogger.newLogger(registerV);
        logger.logEvent("LoginSuccess",bundle);
        Map<String, Object> map = new HashMap<>();
        map.put("EMAIL",AccountConst.EMAIL);
        AppsFlyerLib.getInstance().trackEvent(registerV,"LoginSuccess",map);
        uploadOnesignalUerID();
        LoadingUtil.stop();
        context.sendBroadcast(new Intent("FinishRegisterActivity"));
        context.sendBroadcast(new Intent("FinishLoginRegisterActivity"));
        Intent intent = new Intent(registerV, HomePageActivity.class);
        intent.putExtra("account", account);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        LogUtil.log(true, "登录成功");
    }

    @Override
    public void loginFailed(short loginCode) {
        LoadingUtil.stop();
        ToastUtil.showErrorInfo(context, loginCode);
        registerV.finish();
        LogUtil.log(true, "登录失败");
    }

    @Override
    public void registerFailed(short registerCode, String registererrorInfo) {
        layoutBinding.doneBt.setEnabled(true);
        if (registerCode != CodeDefines.RetRegionCodeInvalid) {
            LoadingUtil.stop();
            ToastUtil.showErrorInfo(context, registerCode);
        }
        LogUtil.log(true, "注册失败");
        HashMap<String,String> map = new HashMap<>();
        map.put("error",registererrorInfo);
        MobclickAgent.onEvent(context, "_register_failed", map);
    }

    @Override
    public AppCompatActivity getA() {
        return registerV;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pop_album:
                RegisterThirdStepFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;
            case R.id.btn_pop_camera:
                RegisterThirdStepFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;

        }
        popupWindow.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1994: photo album, 1020: camera, 203: crop result
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, data);
        }
    }

    /**
     * The view model turns the request code and result intent into an image Uri. Starting the
     * cropper with this fragment sends its result back to onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void crop(int requestCode, int resultCode, Intent data) {

        Uri uri = registerThirdVM.getPhonePicUri(requestCode, data);

        CropImage.activity(uri).setAllowRotation(true)
                .setAutoZoomEnabled(true).setCropMenuCropButtonTitle("Crop").start(context, this);
    }

    /**
     * Only RESULT_OK continues to compression; a crop error is logged, and a cancelled crop does
     * nothing.
     */
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            String path = SystemPhotoPathUtil.getPath(context, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + path);
            compression(path);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());

        }
    }

    /**
     * Compresses the cropped image asynchronously into one fixed output file, so each new avatar
     * overwrites the previous compressed copy. The loading indicator started here is stopped by
     * the upload callbacks or by CompressionCallBack on failure.
     */
    private void compression(String path) {
        LoadingUtil.initial(layoutBinding.loadingIv);
        LoadingUtil.start();
        layoutBinding.avatarImg.setEnabled(true);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";
        options.quality = 20;
        // A failure to create the folder is only logged; compression still runs and reports any
        // write failure through the callback.
        if (!file.exists()) {
            boolean isSuccess = file.mkdirs();
            if (!isSuccess) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;

        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new CompressionCallBack());
    }

    /**
     * Both upload callbacks may run off the UI thread. The success path posts to the UI thread and
     * checks that the host is alive; the failure path relies on upLoadAvatarFailed, which posts
     * its own UI work.
     */
    public void upLoadS3Avatar(String uri) {
        AWSUploadUtil.upLoadFile("avatar", uri, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String path) {
                getA().runOnUiThread(() -> {
                    if (!getA().isDestroyed()) {
                        LogUtil.log(true, "upload s3 success " + " path : " + path);
                        upLoadAvatarSuccess(path);
                    } else {
                        Toast.makeText(getA(), "Error please try again upload failed", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    }
                });

            }

            @Override
            public void failed(Exception exception) {
                upLoadAvatarFailed();
            }
        });
    }

    @Override
    public void upLoadAvatarFailed() {
        if (!getA().isDestroyed()) {
            MobclickAgent.onEvent(context, "_upload_avatar_failed");
            registerV.runOnUiThread(() -> {
                LoadingUtil.stop();
                layoutBinding.avatarImg.setEnabled(true);
                Toast.makeText(registerV, getString(R.string.upload_avatar_failed), Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void upLoadAvatarSuccess(String path) {
        if (!getA().isDestroyed()) {
            LoadingUtil.stop();
            layoutBinding.avatarImg.loadImage(path, R.drawable.default_head);
            layoutBinding.avatarImg.setEnabled(true);
            layoutBinding.doneBt.setEnabled(true);
            registerV.addRegisterParamsData("avatar", path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the generated dispatcher map the grant results to the NeedsPermission method or to
        // the denied or never-ask-again handlers below.
        RegisterThirdStepFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        // The 1994 request code links this result to the crop branch in onActivityResult. If
        // starting the picker throws, for example because no app handles the pick intent, a
        // not-supported toast is shown.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }

    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // 1020 is the camera request code that onActivityResult sends to crop.
        PhotoChooseUtil.takeCamera(null, this, 1020);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(PermissionRequest permissionRequest) {
        new AlertDialog.Builder(context).setPositiveButton("Yes", (dialog, which) -> {
            permissionRequest.proceed();
        }).setNegativeButton("No", (dialog, which) -> {
            permissionRequest.cancel();
        }).setOnCancelListener(dialog -> {
            Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setMessage("为了正常使用app,请给予读内存权限").setTitle("Warning").create().show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(context).setPositiveButton("No", (dialog, which) -> {
            Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show();
        }).setNegativeButton("Go to setting", (dialog, which) -> {
            PermissionUtil.goToPermissionSettings(registerV);
        }).setOnCancelListener(dialog -> {
            Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用," + "要去给权限吗？").setTitle("Warning").create().show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(context).setPositiveButton("Not go", (dialog, which) -> {
            Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setNegativeButton("Go", (dialog, which) -> {
            PermissionUtil.goToPermissionSettings(registerV);
        }).setOnCancelListener(dialog -> {
            Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下").setTitle("Warning").create().show();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(PermissionRequest permissionRequest) {
        new AlertDialog.Builder(registerV).setPositiveButton("Yes", (dialog, which) -> {
            permissionRequest.proceed();
        }).setNegativeButton("No", (dialog, which) -> {
            permissionRequest.cancel();
        }).setOnCancelListener(dialog -> {
            Toast.makeText(context, "此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setMessage("为了正常使用app,请给予相机和读写内存权限").setTitle("Warning").create().show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(registerV).setPositiveButton("No", (dialog, which) -> {
            Toast.makeText(context, "你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show();
        }).setNegativeButton("Go to setting", (dialog, which) -> {
            PermissionUtil.goToPermissionSettings(registerV);
        }).setOnCancelListener(dialog -> {
            Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用," + "要去给权限吗？").setTitle("Warning").create().show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(registerV).setPositiveButton("Not go", (dialog, which) -> {
            Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setNegativeButton("Go", (dialog, which) -> {
            PermissionUtil.goToPermissionSettings(registerV);
        }).setOnCancelListener(dialog -> {
            Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show();
        }).setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下").setTitle("Warning").create().show();
    }

    /**
     * 注册广播接收者
     */
    private void registerBroadcastReceiver() {
        broadcastReceiver = new MyBroadcastReceiver();
        // One receiver handles both actions; onReceive tells them apart by action name.
        IntentFilter intentFilter = new IntentFilter("Register");
        intentFilter.addAction("Login");
        MyUtils.registerAppReceiver(registerV, broadcastReceiver, intentFilter);

    }

    private void unRegisterBroadcastReceiver() {
        // Paired with registerBroadcastReceiver in initial and called from onDestroy.
        registerV.unregisterReceiver(broadcastReceiver);
    }

    /**
     * 广播接收者
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("Register".equals(intent.getAction())) {
                String errorInfo;
                short code = intent.getShortExtra("Registercode", (short) 100);
                errorInfo = intent.getStringExtra("RegistererrorInfo");
                if (code == 0) {
                    registerSuccess();
                } else {
                    registerFailed(code,errorInfo);
                }
            } else if ("Login".equals(intent.getAction())) {
                short code = intent.getShortExtra("Logincode", (short) 100);

                if (code == 0) {
                    // The login payload is only read on success and is passed on to the home page.
                    byte[] account = intent.getByteArrayExtra("Login");
                    loginSuccess(account);
                } else {
                    loginFailed(code);
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBroadcastReceiver();
        LoadingUtil.stop();
        LoadingUtil.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * If the host was destroyed, the result is dropped without stopping the loading; otherwise
     * success uploads the compressed file and failure stops the loading.
     */
    private class CompressionCallBack implements FileCallback {

        @Override
        public void callback(boolean isSuccess, String outfile) {
            if (!getA().isDestroyed()) {
                if (isSuccess) {
                    upLoadS3Avatar(outfile);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    LoadingUtil.stop();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }

        }
    }

    /**
     * onTick does nothing, so only the final poor-internet toast is visible when the timer runs
     * out.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时时间 ms
         * @param countDownInterval 间隔时间 ms
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            Toast.makeText(registerV, getString(R.string.poor_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存用户数据
     */
    public void saveAccountData() {

        // The password is stored with the same MD5 hash that register sends, and the avatar and
        // nickname go into AccountConst for later screens.
        HashMap<String, Object> params = registerV.getParams_2();
        String email = (String) params.get("email");
        String password = (String) params.get("password");
        String avatar = (String) params.get("avatar");
        String nickname = (String) params.get("nickname");
        StoreUtil.store(context, "account", email, "email");
        StoreUtil.store(context, "account", HashUtil.getMD5String(password), "password");
        AccountConst.USERAVATARURL = avatar;
        AccountConst.USERNICKNAME = nickname;
    }

    private void uploadOnesignalUerID() {
        // Sends the stored OneSignal user id to the server through NetManager after a successful
        // login.
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }
}

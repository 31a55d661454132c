/*
 * A dialog that cannot be cancelled and offers two actions: opening an external store page, or
 * signing out. Signing out hides both buttons behind a loading animation and asks NetManager to
 * log out. The answer comes back as an EVENT_LOG_OUT MessageEvent on the main thread through
 * EventBus, which is registered only between onViewCreated and onDestroyView. On code 0 the dialog
 * clears the stored login data, opens the login screen, broadcasts "signout" and closes the chat
 * client; any other code restores the buttons and shows an error. The size is computed in onCreate
 * and applied in onResume.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.databinding.FragmentBeAnchorDialogBinding;
import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.StoreUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeAnchorDialogFragment extends DialogFragment implements View.OnClickListener {
    private int width;
    private int height;
    private FragmentBeAnchorDialogBinding binding;
    private LoadingUtil2 loadingUtil;
    /**
     * Records which button was tapped last: true for the download button, false for exit.
     */
    private boolean isDownloading=false;
    public BeAnchorDialogFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sizes scale with the per-pixel width factor, so the 482:650 ratio holds on every
        // screen; with a factor of 1.5 this gives 723 by 975.
        width = (int) (AutoUtils.getPercentWidth1px() * 482f);
        height = (int) (AutoUtils.getPercentWidth1px() * 650f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog shows its content, so it is done
        // here. Because the dialog is not cancellable, Back and outside taps do nothing, and the
        // user has to pick one of the two buttons.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_be_anchor_dialog,container,false);
        binding.downloadHostBtn.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        loadingUtil= LoadingUtil2.newInstance(binding.loadingIv);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view's lifetime so events are only delivered while binding
        // exists, and hideLoading depends on binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied here, when the dialog's window exists, so the values from onCreate
        // take effect.
        getDialog().getWindow().setLayout(width,height);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.download_host_btn:
                isDownloading=true;
                // The dialog stays open while the external app handles the URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.naughty.cam")));
                break;
            case R.id.btn_exit:
                isDownloading=false;
                signOut();
                break;
        }
    }

    private void showLoading(){
        // INVISIBLE keeps the buttons' space, so the layout does not jump, and it blocks repeat
        // taps while the request is pending.
        binding.downloadHostBtn.setVisibility(View.INVISIBLE);
        binding.btnExit.setVisibility(View.INVISIBLE);
        loadingUtil.start();
    }

    private void hideLoading(){
        binding.downloadHostBtn.setVisibility(View.VISIBLE);
        binding.btnExit.setVisibility(View.VISIBLE);
        loadingUtil.stop();
    }

    /**
     * Public so subclasses can replace the logout flow; the result arrives later in
     * onMessageEvent, not as a return value.
     */
    public void signOut(){
        showLoading();
        NetManager.getInstance().logout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Events of any other type are ignored; a code of 0 in the attached NetBaseBean means
        // success.
        if (messageEvent.what== EventConstant.EVENT_LOG_OUT){       //登出请求的返回
            NetBaseBean netBaseBean= (NetBaseBean) messageEvent.object;
            if (netBaseBean.getCode()==0){
                signOutSuccess();
                LogUtil.log(true,"登出成功");
                // The chat client is closed after the UI has already moved on, and its outcome is
                // only logged.
                AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if (e==null){
                            LogUtil.log(true,"聊天服务关闭成功。。");
                        }else{
                            LogUtil.log(true,"聊天服务关闭失败。。 "+e.toString());
                        }
                    }
                });
            }else{
                signOutFailed(netBaseBean.getCode());
                LogUtil.log(true,"登出失败");
            }
        }
    }

    public void signOutSuccess() {
        hideLoading();
        Context context = getContext();
        // When the fragment is detached, the buttons are restored but no data is cleared and
        // nothing navigates.
        if (context != null) {
            StoreUtil.clearLoginData(context);       //清除登入数据
            startActivity(new Intent(context, LoginRegisterActivity.class)); //启动登入页面
            context.sendBroadcast(new Intent("signout"));       //发送登出广播
            dismiss();
            // The host activity is finished unless it is HomePageActivity, which is left running.
            if (!(context instanceof HomePageActivity)){
                ((AppCompatActivity)context).finish();
            }
            Toast.makeText(context,getString(R.string.sign_out_success),Toast.LENGTH_SHORT).show();
        }

    }

    public void signOutFailed(int errCode) {
        hideLoading();
        // The code is narrowed to short, so values outside that range wrap; for example, 70000
        // becomes 4464.
        ToastUtil.showErrorInfo(getContext(), (short) errCode);
    }
}

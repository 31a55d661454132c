/*
 * Hosts the multi-step registration flow. Step fragments write their inputs into one shared params
 * map through addRegisterParamsData and read it back with getParams_2. Switching steps is
 * delegated to RegisterVM, and the soft keyboard is hidden after each switch. No Facebook
 * CallbackManager is created here: fragments assign the public field, and onActivityResult
 * forwards results to it. A FINISHACTION broadcast closes the activity, and onDestroy releases the
 * receiver, the network callback and the map.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;

import com.facebook.CallbackManager;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterVM;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.RegisterVMImpl;
import com.fenvator.meetlive.databinding.RegisterActivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.SoftInputUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity implements RegisterV {

    private RegisterActivityLayoutBinding layoutBinding;        // 数据双向绑定

    /**
     * Public so each step fragment can install its own manager; the fragment that last ran
     * otherOperate wins, and while it is null, activity results are not forwarded.
     */
    public  CallbackManager callbackManager;    // facebook回调
    private RegisterVM registerVM;              // 唯一的VM

    private boolean isNormalRegister=true;      // 是否是普通注册，true为普通注册，false为FB注册

    /**
     * Keyed by field name, such as "email", "password", "sex", "age" and "nickname"; put replaces
     * an existing key, so choosing female after the default male leaves only "female".
     */
    private HashMap<String, Object> params;   // 注册页面注册前要的数据

    private BroadcastReceiver receiver;     // 广播接收者接收关闭注册页面的通知


    public static final String FINISHACTION="FinishRegisterActivity";

    public static final String EXTRA_REGISTER_NORMAL = "registerNormal";


    @Override
    protected int setLayoutID() {
        return R.layout.register_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layoutBinding= (RegisterActivityLayoutBinding) binding;
    }

    /**
     * When the intent lacks EXTRA_REGISTER_NORMAL, getBooleanExtra falls back to true, so the
     * default is normal email registration.
     */
    @Override
    protected void initial() {
        // The map must exist before any step fragment calls addRegisterParamsData or getParams_2,
        // or those calls throw NullPointerException.
        params=new HashMap<>();

        // 绑定V给Layout
        layoutBinding.setRegisterV(this);
        // new VM
        registerVM=new RegisterVMImpl(this);

        // 获得是普通注册还是FB注册
        isNormalRegister=getIntent().getBooleanExtra(EXTRA_REGISTER_NORMAL,true);
    }

    @Override
    protected void otherOperate() {
        // The receiver listens for FINISHACTION, which the second step sends after a successful
        // login so that this activity finishes.
        registerReceiver();

        // 统计：进入注册页面事件
        MobclickAgent.onEvent(this,"_into_register");
    }

    @Override
    public void showFirstStepFragment() {
        registerVM.showFirstStepFragment();
        SoftInputUtil.hideSoftInput(this,layoutBinding.getRoot());
    }

    @Override
    public void showSecondStepFragment() {
        registerVM.showSecondStepFragment();
        SoftInputUtil.hideSoftInput(this, layoutBinding.getRoot());
    }

    @Override
    public void showThirdStepFragment() {
        registerVM.showThirdStepFragment();
        SoftInputUtil.hideSoftInput(this,layoutBinding.getRoot());
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void done() {

    }

    @Override
    public void addRegisterParamsData(String key, Object value) {
        params.put(key,value);
    }

    @Override
    public void clearParamsData() {
        params.clear();
    }

    @Override
    public boolean isNormalRegister() {
        return isNormalRegister;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no fragment has installed a manager, Facebook login results are dropped after the
        // base handling.
        if (callbackManager!=null)
            callbackManager.onActivityResult(requestCode,resultCode,data);
    }

    protected void registerReceiver() {
        receiver=new FinishActivityRecevier();
        MyUtils.registerAppReceiver(this, receiver,new IntentFilter(FINISHACTION));
    }

    @Override
    protected void onMyReceive(Context context, Intent intent) {
        super.onMyReceive(context, intent);

        // Only the FINISHACTION intent finishes the activity; any other intent gets just the base
        // class handling above.
        if (FINISHACTION.equals(intent.getAction())){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This detaches the global network result callback, unregisters the finish receiver and
        // empties the shared map. The receiver must have been registered in otherOperate before
        // this runs.
        NetManager.getInstance().setNetResultCallBack(null);
        unregisterReceiver(receiver);
        clearParamsData();
    }

    /**
     * Returns the live map itself, not a copy, so callers see, and can change, the entries the
     * fragments wrote.
     */
    public HashMap<String, Object> getParams_2() {
        return params;
    }

    /**
     * Forwards to onMyReceive so the finish handling stays in one overridable method.
     */
    private class FinishActivityRecevier extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            onMyReceive(context,intent);
        }
    }
}

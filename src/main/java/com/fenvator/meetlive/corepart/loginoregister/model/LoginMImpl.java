/*
 * Sends an email login request through the singleton NetManager and returns without a result; the
 * server's reply does not come back through this class. The password is hashed before it leaves,
 * and the device UUID and name come from DataConst.
 */
package com.fenvator.meetlive.corepart.loginoregister.model;

import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.loginoregister.viewmodel.LoginVM;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.LogUtil;

/**
 * 网络请求，处理返回的数据
 */

public class LoginMImpl implements LoginM {

    private NetManager netManager;
    private LoginVM loginVM;

    public LoginMImpl( LoginVM loginVM){
        this.loginVM = loginVM;
        netManager = NetManager.getInstance();
    }

    /**
     * 发送Email、Password和UUID到服务器进行登录
     * @param email  用户email
     * @param password     用户密码
     */
    @Override
    public void login(String email, String password) {
        // The password is hashed with HashUtil.getMD5String before sending.
        // RegisterThirdMImpl.login hashes the same way, so both login paths send matching values
        // for the same password.
        String passwordMD5 = HashUtil.getMD5String(password);
        String uuid = DataConst.UUID;
        String deviceName = DataConst.DEVICENAME;
        netManager.loginWithEmail( email, passwordMD5, uuid, deviceName );
        LogUtil.log(true,"登陆中。。。。");
    }
}

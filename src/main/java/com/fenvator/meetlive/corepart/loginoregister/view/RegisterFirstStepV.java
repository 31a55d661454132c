/*
 * Callbacks for the first registration step: the done tap, Facebook and email-check results, and
 * text-change plus soft-keyboard height and visibility notifications through the extended
 * listeners.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import android.content.Context;
import android.text.TextWatcher;

import com.fenvator.meetlive.utils.SoftInputUtil;

public interface RegisterFirstStepV extends TextWatcher,SoftInputUtil.OnSoftKeyWordShowListener
            ,SoftInputUtil.OnGetSoftHeightListener{

    /**
     * Email及password输入完毕，点击done钮的回调
     */
    void done();

    // FB注册成功
    void fbLoginSuccess();

    // FB注册失败
    void fbLoginFailed();

    // 邮箱检查成功
    void checkEmailSuccess();

    // 邮箱检查失败
    void checkEmailFailed(short errorCode);

    // 获得当前的context对象
    Context getC();
}

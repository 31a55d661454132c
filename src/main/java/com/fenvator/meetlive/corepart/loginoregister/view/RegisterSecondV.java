package com.fenvator.meetlive.corepart.loginoregister.view;

import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.fenvator.meetlive.selfdefine.view.WheelView;
import com.fenvator.meetlive.utils.SoftInputUtil;

/**
 * 注册第二页面的V
 */

public interface RegisterSecondV extends TextWatcher,SoftInputUtil.OnSoftKeyWordShowListener,
        SoftInputUtil.OnGetSoftHeightListener,WheelView.OnSelectListener,View.OnClickListener
        , RadioGroup.OnCheckedChangeListener{

    /**
     * 点击done时的回调
     */
    void done();

    /**
     * 点击age选择年龄时的回调。
     */
    void ageChoose();

    /**
     * Fb注册成功
     */
    void fbLoginSuccess();

    /**
     *Fb注册失败
     */
    void fbLoginFailed();

    /**
     * 注册成功时的回调
     */
    void registerSuccess();

    /**
     * 注册失败时的回调
     */
    void registerFailed();
}

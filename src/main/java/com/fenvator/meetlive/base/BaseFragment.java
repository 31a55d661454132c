/*
 * Base support fragment that inflates its layout through data binding in onCreateView, then hands
 * the binding and control to subclass hooks in a fixed order, as BaseActivity does.
 */
package com.fenvator.meetlive.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.utils.LogUtil;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, setLayoutID(), container, false);
            getViewDatabinding(dataBinding);
            // This sequence reruns each time the view is recreated, for example when the fragment
            // returns from the back stack, so initial and otherOperate must cope with repeated
            // calls.
            initial();
            try {
                otherOperate();
            } catch (InvalidProtocolBufferException e) {
                LogUtil.log(true,e.toString());
            }
        return  dataBinding.getRoot();
    }

    protected abstract void getViewDatabinding(ViewDataBinding dataBinding);

    protected abstract void initial();

    protected abstract int setLayoutID();

    protected abstract void otherOperate() throws InvalidProtocolBufferException;

    @Override
    public void onDestroy() {
        super.onDestroy();
        InitialApplication.watcher.watch(this);
    }

}

/*
 * Only supplies its layout to BaseFragment; every other hook is empty, so it keeps no binding and
 * adds no behavior of its own.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.databinding.ViewDataBinding;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;

public class LanguageChooseFragment extends BaseFragment {

    public LanguageChooseFragment(){

    }
    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_register_language_step;
    }

    @Override
    protected void initial() {

    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {

    }
}

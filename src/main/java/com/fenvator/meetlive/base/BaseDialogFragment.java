/*
 * Base platform DialogFragment that works out a dialog size from the AutoUtils per-pixel width
 * factor; onCreateView and onResume only delegate.
 */
package com.fenvator.meetlive.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseDialogFragment extends DialogFragment {

    private int width;
    private int height;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sides scale by the width factor, keeping the 692 by 1231 proportion: a factor of
        // 1.5 gives 1038 by 1846, the cast dropping the .5.
        width = (int) (AutoUtils.getPercentWidth1px() * 692);
        height = (int) (AutoUtils.getPercentWidth1px() * 1231);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void setSize(){

    }
}

/*
 * Final screen of the host upload flow. The activity binds itself to its layout so that the layout
 * can call complete, which closes the screen.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import android.databinding.ViewDataBinding;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.databinding.BelivehostuploadcompleteActivityLayoutBinding;

public class BeLiveHostUploadCompleteActivity extends BaseActivity {

    private BelivehostuploadcompleteActivityLayoutBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.belivehostuploadcomplete_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (BelivehostuploadcompleteActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Binding the activity lets the layout invoke complete(); without it the layout has no
        // handler to call.
        layout.setA(this);
    }

    @Override
    protected void otherOperate() {

    }

    /**
     * Finishing returns to whatever activity is below in the back stack; the cover and e-mail
     * screens have already finished themselves.
     */
    public void complete() {
        finish();
    }
}

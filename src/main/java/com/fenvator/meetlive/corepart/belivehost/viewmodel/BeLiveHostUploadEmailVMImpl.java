/*
 * Passes an email upload from the view to its model, and forwards the model's success or failure
 * back to the view.
 */
package com.fenvator.meetlive.corepart.belivehost.viewmodel;

import com.fenvator.meetlive.corepart.belivehost.model.BeLiveHostUploadEmailM;
import com.fenvator.meetlive.corepart.belivehost.model.BeLiveHostUploadEmailMImpl;
import com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV;

public class BeLiveHostUploadEmailVMImpl implements BeLiveHostUploadEmailVM {

    private BeLiveHostUploadEmailM beLiveHostUploadEmailM;
    private BeLiveHostUploadEmailV beLiveHostUploadEmailV;

    /**
     * The model is built with this object as its callback target, before the view is stored, so
     * the model must not report a result during its own construction.
     */
    public BeLiveHostUploadEmailVMImpl(BeLiveHostUploadEmailV beLiveHostUploadEmailV) {
        this.beLiveHostUploadEmailM = new BeLiveHostUploadEmailMImpl(this);
        this.beLiveHostUploadEmailV = beLiveHostUploadEmailV;
    }

    @Override
    public void upLoadEmail(String email) {
        beLiveHostUploadEmailM.upLoadEmail(email);
    }

    @Override
    public void upLoadEmailSuccess() {
        beLiveHostUploadEmailV.upLoadEmailSuccess();
    }

    @Override
    public void upLoadEmailFailed() {
        beLiveHostUploadEmailV.upLoadEmailFailed();
    }
}

/*
 * Acts as the model behind the e-mail view model and reports every upload straight back as a
 * success through the view model it holds.
 */
package com.fenvator.meetlive.corepart.belivehost.model;

import com.fenvator.meetlive.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVM;

public class BeLiveHostUploadEmailMImpl implements BeLiveHostUploadEmailM{

    private BeLiveHostUploadEmailVM beLiveHostUploadEmailVM;

    public BeLiveHostUploadEmailMImpl(BeLiveHostUploadEmailVM beLiveHostUploadEmailVM) {
        this.beLiveHostUploadEmailVM = beLiveHostUploadEmailVM;
    }

    @Override
    public void upLoadEmail(String email) {
        // Success is signalled synchronously, inside the caller's upLoadEmail call.
        beLiveHostUploadEmailVM.upLoadEmailSuccess();
    }
}

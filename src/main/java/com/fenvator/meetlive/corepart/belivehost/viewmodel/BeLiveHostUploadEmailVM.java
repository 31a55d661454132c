/*
 * An email upload request, plus its success and failure callbacks.
 */
package com.fenvator.meetlive.corepart.belivehost.viewmodel;

public interface BeLiveHostUploadEmailVM {
    void upLoadEmail(String email);
    void upLoadEmailSuccess();
    void upLoadEmailFailed();
}

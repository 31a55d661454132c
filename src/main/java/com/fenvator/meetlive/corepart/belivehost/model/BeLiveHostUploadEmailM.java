/*
 * Declares how an e-mail address is uploaded.
 */
package com.fenvator.meetlive.corepart.belivehost.model;

public interface BeLiveHostUploadEmailM {

    void upLoadEmail(String email);

}

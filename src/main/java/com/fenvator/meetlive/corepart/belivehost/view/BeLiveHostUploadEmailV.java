/*
 * Email-upload screen actions and results; as a TextWatcher it also receives text edits.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import android.text.TextWatcher;

public interface BeLiveHostUploadEmailV extends TextWatcher {
    void close();

    void upLoadEmail();

    void upLoadEmailSuccess();

    void upLoadEmailFailed();
}

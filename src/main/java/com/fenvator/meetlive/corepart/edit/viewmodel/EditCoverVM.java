/*
 * Contract for the cover editing presenter: resolving a picked image URI, uploading a cover,
 * deleting a small cover and setting the big cover, each paired with outcome callbacks.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

import android.content.Intent;
import android.net.Uri;

/**
 * 编辑封面页面
 */
public interface EditCoverVM{

    Uri getPhonePicUri(int requestCode, Intent data);

    void upLoadCover(String path);

    void upLoadCoverSuccess(String url);

    void upLoadCoverFailed();

    void deleteSmallCover(int position);

    void deleteSmallCoverSuccess(int position);

    void deleteSmallCoverFailed();

    void setBigCover(String fileID);

    void setBigCoverSuccess(String fileID);

    void setBigCoverFailed();

}

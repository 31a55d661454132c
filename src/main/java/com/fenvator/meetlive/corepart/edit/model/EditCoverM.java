/*
 * Declares the cover-editing model operations: resolving a picked photo's Uri, uploading, deleting
 * and setting covers.
 */
package com.fenvator.meetlive.corepart.edit.model;

import android.content.Intent;
import android.net.Uri;

public interface EditCoverM
{


    Uri getPhonePicUri(int requestCode,Intent data);

    void upLoadCover(String url);

    void deleteSmallCover(int position);

    void setBigCover(String coveUrl);


}

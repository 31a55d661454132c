/*
 * Relays cover editing requests from an EditCoverV to an EditCoverMImpl and carries the model's
 * results back to the view. The model is created with this object as its callback target, so
 * request methods forward to the model while upload success, deletion outcomes and big-cover
 * outcomes forward to the matching view methods.
 */
package com.fenvator.meetlive.corepart.edit.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvator.meetlive.corepart.edit.model.EditCoverM;
import com.fenvator.meetlive.corepart.edit.model.EditCoverMImpl;
import com.fenvator.meetlive.corepart.edit.view.EditCoverV;

/**
 * 编辑封面页面
 */
public class EditCoverVMImpl implements EditCoverVM {

    private EditCoverM editCoverM;
    private EditCoverV editCoverV;

    public EditCoverVMImpl(EditCoverV ev, Context c) {
        // The model receives this object so it can report outcomes through the methods below.
        editCoverM = new EditCoverMImpl(this, c);
        editCoverV = ev;
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Returns whatever URI the model resolves from the activity result, unchanged.
        return editCoverM.getPhonePicUri(requestCode, data);
    }

    @Override
    public void upLoadCover(String path) {
        editCoverM.upLoadCover(path);
    }

    @Override
    public void upLoadCoverSuccess(String fileID) {
        // The parameter is named fileID here but url in the interface; it is passed to the view
        // unchanged.
        editCoverV.upLoadCoverSuccess(fileID);
    }

    @Override
    public void upLoadCoverFailed() {
    }

    @Override
    public void deleteSmallCover(int position) {
        editCoverM.deleteSmallCover(position);
    }

    @Override
    public void deleteSmallCoverSuccess(int position) {
        editCoverV.deleteSmallCoverSuccess(position);
    }

    @Override
    public void deleteSmallCoverFailed() {
        editCoverV.deleteSmallCoverFailed();
    }

    @Override
    public void setBigCover(String smallCoverfileID) {
        // The small cover's file ID is what the model uses to choose the new big cover.
        editCoverM.setBigCover(smallCoverfileID);
    }

    @Override
    public void setBigCoverSuccess(String smallCoverfileID) {
        editCoverV.setBigCoverSuccess(smallCoverfileID);
    }

    @Override
    public void setBigCoverFailed() {
        editCoverV.setBigCoverFailed();
    }
}

/*
 * Contract for the edit menu view: going back, editing the profile and editing the cover.
 */
package com.fenvator.meetlive.corepart.edit.view;

/**
 * 编辑资料页面
 */
public interface EditV{

    void back();

    void edit();

    void editCover();

}

package com.fenvator.meetlive.corepart.edit.viewmodel;

/**
 * 编辑资料页面的主菜单页面
 */
public interface EditVM {

}

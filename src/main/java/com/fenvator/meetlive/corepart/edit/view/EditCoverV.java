/*
 * Declares view callbacks for cover editing: showing and setting the big cover, uploading, adding
 * and deleting small covers, reporting success or failure of each, and going back; it also extends
 * View.OnClickListener.
 */
package com.fenvator.meetlive.corepart.edit.view;

import android.view.View;

public interface EditCoverV extends View.OnClickListener {
    /*--------------------从服务器得到用户信息后设置封面信息------------------------------*/
    void setBigCover(String url);

    void addBigCover();

    void addSmallCover();
    /*-----------------------------------------------------------*/

    /**
     * 设置封面
     */
    void setBigCoverSuccess(String url);

    void setBigCoverFailed();

    void afterBigCoverChoose(String url);

    /**
     * 上传小封面到服务器端
     */
    void upLoadCover(String url);

    void upLoadCoverSuccess(String url);

    void upLoadCoverFailed();

    void afterSmallCoverChoose(String url);

    /**
     * 删除已上传的相册照片
     */
    void deleteSmallCover(int index);

    void deleteSmallCoverSuccess(int index);

    void deleteSmallCoverFailed();


    void back();

}

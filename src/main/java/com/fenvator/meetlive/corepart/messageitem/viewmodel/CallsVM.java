/*
 * Contract between the call list view and its model. The first three methods start loads, the
 * three success methods take the fetched call records, and getDataResult passes a status code and
 * message on to the view.
 */
package com.fenvator.meetlive.corepart.messageitem.viewmodel;

import com.fenvator.meetlive.corepart.messageitem.pojo.VTRecordBean;

import java.util.List;

public interface CallsVM
{
    void loadFirstData();

    void loadMoreData();

    void refreshData();

    void loadFirstDataSuccess(List<VTRecordBean> vtRecords);

    void loadMoreDataSuccess(List<VTRecordBean> vtRecords);

    void refreshDataSuccess(List<VTRecordBean> vtRecords);

    void getDataResult(int dataCode,String msg);
}

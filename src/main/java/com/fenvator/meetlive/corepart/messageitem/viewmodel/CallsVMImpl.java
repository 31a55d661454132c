/*
 * Sits between CallsFragment and CallsMImpl. Load requests go down to the model, and the model's
 * success callbacks come back here and are pushed into the shared adapter. Status codes pass
 * straight through to the view. The first load starts from the constructor.
 */
package com.fenvator.meetlive.corepart.messageitem.viewmodel;

import com.fenvator.meetlive.corepart.messageitem.adapter.VTRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.messageitem.model.CallsM;
import com.fenvator.meetlive.corepart.messageitem.model.CallsMImpl;
import com.fenvator.meetlive.corepart.messageitem.pojo.VTRecordBean;
import com.fenvator.meetlive.corepart.messageitem.view.CallsV;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.List;

public class CallsVMImpl implements CallsVM
{
    private CallsV callsV;
    private VTRecyclerViewAdpter adapter;
    private CallsM callsM;

    public CallsVMImpl(CallsV callsV, VTRecyclerViewAdpter adapter)
    {
        this.callsV = callsV;
        this.adapter = adapter;
        // The model is given this object so it can call the success and result methods back.
        callsM = new CallsMImpl(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData()
    {
        callsM.loadFirstData();
    }

    @Override
    public void loadMoreData()
    {
        callsM.loadMoreData();
    }

    @Override
    public void refreshData()
    {
        callsM.refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<VTRecordBean> vtRecords)
    {
        adapter.refreshData(vtRecords);
    }

    @Override
    public void loadMoreDataSuccess(List<VTRecordBean> vtRecords)
    {
        // Appends the new rows. A first load and a refresh both replace the adapter's rows through
        // refreshData instead.
        adapter.loadMoreData(vtRecords);
    }

    @Override
    public void refreshDataSuccess(List<VTRecordBean> vtRecords)
    {
        LogUtil.log("???????????","4");
        adapter.refreshData(vtRecords);
    }

    @Override
    public void getDataResult(int dataCode, String msg)
    {
        callsV.getDataResult(dataCode,msg);
    }
}

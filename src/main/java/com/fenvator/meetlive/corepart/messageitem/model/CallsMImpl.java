/*
 * Fetches call records for the calls list and hands them to CallsVM. First load and refresh both
 * register a result callback on the NetManager singleton and then send getCallRecord. The callback
 * turns the server list into VTRecordBean rows and takes the first-load or refresh path. Load-more
 * never uses the network.
 */
package com.fenvator.meetlive.corepart.messageitem.model;

import Protoco.Account;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.messageitem.pojo.VTRecordBean;
import com.fenvator.meetlive.corepart.messageitem.viewmodel.CallsVM;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要做的事描述：通话记录的M层。The call records (getCallRecord) carry the other side, the time and
 * the duration; the server sends them all in one answer (no paging) through the shared
 * NetResultCallBack on the main thread.
 */
public class CallsMImpl implements CallsM
{
    /**
     * Receives every result; the callback lambda keeps its own reference through this field.
     */
    private CallsVM callsVM;

    public CallsMImpl(CallsVM callsVM)
    {
        this.callsVM = callsVM;
    }

    @Override
    public void loadFirstData()
    {
        requestCallRecord(true);
    }

    @Override
    public void refreshData()
    {
        requestCallRecord(false);
    }

    @Override
    public void loadMoreData()
    {
        // Code 1 tells the view model there is no more data, as all records come in one answer.
        callsVM.getDataResult(1, InitialApplication.context.getString(R.string.no_more_data));
    }

    private void requestCallRecord(boolean isFirst)
    {
        // Registered before the request is sent so the answer finds its handler.
        NetManager.getInstance().setNetResultCallBack((code, data, object) -> {
            // Success needs both code 0 and a CallRecordList object; any other code or object type
            // takes the failure branch.
            if (code == 0 && object instanceof Account.CallRecordList)
            {
                List<VTRecordBean> records = toRecords((Account.CallRecordList) object);
                // isFirst is captured by the lambda: true chooses loadFirstDataSuccess, false
                // chooses refreshDataSuccess.
                if (isFirst)
                {
                    callsVM.loadFirstDataSuccess(records);
                } else
                {
                    callsVM.refreshDataSuccess(records);
                }
                // Code 0 with an empty message ends loading quietly; the failure branch also sends
                // code 0 but with the load_data_failed text.
                callsVM.getDataResult(0, "");
            } else
            {
                LogUtil.log(true, "获取通话记录失败 code : " + code);
                callsVM.getDataResult(0, InitialApplication.context.getString(R.string.load_data_failed));
            }
        });
        NetManager.getInstance().getCallRecord();
    }

    private List<VTRecordBean> toRecords(Account.CallRecordList callRecordList)
    {
        List<VTRecordBean> records = new ArrayList<>();
        for (Account.CallRecord record : callRecordList.getCallRecordList())
        {
            // Call time becomes a date string and duration a localized length; name and avatar
            // pass through, and rows keep the server's order.
            records.add(new VTRecordBean(record.getNickName(), record.getAvatar(),
                    TimeUtil.getData(record.getCallTime()),
                    TimeUtil.getTime(record.getCallDuration(), InitialApplication.context)));
        }
        return records;
    }
}

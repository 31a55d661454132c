/*
 * Bridges the consume-history model, view and list adapter. The model is built with this object as
 * its callback, and the constructor starts the first load. Results come back through
 * getDataSuccess, getDataFailed and the loading hooks. Successful lists go straight to the
 * adapter, while failures, loading state and the empty case are passed on to the view.
 */
package com.fenvator.meetlive.corepart.consumehistory.viewmodel;

import android.support.v7.app.AppCompatActivity;

import com.fenvator.meetlive.corepart.consumehistory.adapter.ConsumeHistoryAdapter;
import com.fenvator.meetlive.corepart.consumehistory.model.ConsumeHistoryM;
import com.fenvator.meetlive.corepart.consumehistory.model.ConsumeHistoryMImpl;
import com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV;

import java.util.List;

public class ConsumeHistoryVMImpl implements ConsumeHistoryVM
{


    /**
     * Built during field initialisation, before the constructor body runs, so the model receives
     * this object while adapter and view are still null.
     */
    private ConsumeHistoryM  consumeHistoryM = new ConsumeHistoryMImpl(this);;

    private ConsumeHistoryV consumeHistoryV;

    private ConsumeHistoryAdapter adapter;

    public ConsumeHistoryVMImpl(ConsumeHistoryAdapter adapter, ConsumeHistoryV consumeHistoryV)
    {
        this.adapter = adapter;
        this.consumeHistoryV = consumeHistoryV;
        // Runs last, so any callback from the first load finds adapter and view already assigned.
        getData();
    }


    @Override
    public void getData() {
        consumeHistoryM.getData();
    }

    @Override
    public void refreshData() {
        consumeHistoryM.refreshData();
    }

    @Override
    public void loadMoreData() {

        consumeHistoryM.loadMoreData();

    }


    @Override
    public void getDataSuccess(List<CusumeHistoryPojo> list) {
        adapter.refreshData(list);
    }

    @Override
    public void getDataFailed()
    {
        consumeHistoryV.getDataFailed();
    }


    @Override
    public AppCompatActivity getA() {
        return consumeHistoryV.getA();
    }

    @Override
    public void startLoading() {
        consumeHistoryV.startLoading();
    }

    @Override
    public void stopLoading() {
        consumeHistoryV.stopLoading();
    }

    @Override
    public void noRecord() {
        consumeHistoryV.noRecord();

    }
}

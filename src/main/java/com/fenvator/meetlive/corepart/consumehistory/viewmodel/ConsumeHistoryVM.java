package com.fenvator.meetlive.corepart.consumehistory.viewmodel;

import android.support.v7.app.AppCompatActivity;

import com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo;

import java.util.List;

/**
 * Between ConsumeHistoryV and ConsumeHistoryM: requests go down, results come back up.
 */
public interface ConsumeHistoryVM {

    void getData();

    void refreshData();

    void loadMoreData();

    void getDataSuccess(List<CusumeHistoryPojo> list);

    void getDataFailed();

    AppCompatActivity getA();

    void startLoading();

    void stopLoading();

    void noRecord();
}

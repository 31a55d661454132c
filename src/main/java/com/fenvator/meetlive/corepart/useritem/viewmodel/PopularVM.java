/*
 * Contract for the popular anchors view model. It covers lifecycle and paging requests, callbacks
 * that carry loaded lists and status results, a context getter, and item clicks identified by a
 * string position.
 */
package com.fenvator.meetlive.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Context;

import java.util.List;

public interface PopularVM {

    void setLanguageCode(int code);

    void start();

    void stop();

    void loadFirstData();

    void loadMoreData();

    void refreshData();

    void loadFirstDataSuccess(List<Account.Anchor> list);

    void loadMoreDataSuccess(List<Account.Anchor> list);

    void getDataResult(int requestCode,int status);

    Context getC();

    void itemClickListener(String position);
}

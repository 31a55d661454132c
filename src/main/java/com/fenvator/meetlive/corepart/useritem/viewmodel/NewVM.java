/*
 * Contract for the anchor list view model. Lifecycle and paging calls go out toward data loading,
 * and the success and result methods bring outcomes back.
 */
package com.fenvator.meetlive.corepart.useritem.viewmodel;

import Protoco.Account;

import java.util.List;

public interface NewVM {

    void setLanguageCode(int code);
	void start();

	void stop();

	void loadFirstData();

	void loadMoreData();

	void refreshData();

	void loadFirstDataSuccess(List<Account.Anchor> list);

	void loadMoreDataSuccess(List<Account.Anchor> list);

	void getDataResult(int requestCode, int status);

	void itemClickListener(String position);
}

/*
 * Connects the anchor list screen, its recycler adapter and a NewMImpl model. Load requests pass
 * the current language code to the model. Loaded anchor lists go to the adapter, and status
 * results go to the view. The model is created with this instance and the adapter is handed it
 * too, so both can call back in.
 */
package com.fenvator.meetlive.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Intent;

import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.useritem.adapter.NewRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.useritem.model.NewMImpl;
import com.fenvator.meetlive.corepart.useritem.view.NewV;
import com.fenvator.meetlive.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class NewVMImpl implements NewVM {

    private NewMImpl newM;

    private NewV newV;

    private NewRecyclerViewAdpter adapter;

    private int language;

    public NewVMImpl(NewV view, NewRecyclerViewAdpter adapter) {
        newV = view;
        this.adapter = adapter;
        this.newM = new NewMImpl(this);
        // Starts from LanguageUtil's local language code. setLanguageCode replaces it, and the new
        // code takes effect from the next load call.
        language = LanguageUtil.getLocalLanguageCode(view.getA().getContext());
        adapter.setNewVM(this);
    }

    @Override
    public void setLanguageCode(int code) {
        this.language = code;
    }

    @Override
    public void start() {
        newM.start();
    }

    @Override
    public void stop() {
        newM.stop();
    }

    @Override
    public void loadFirstData() {
        newM.loadFirstData(language);
    }

    @Override
    public void loadMoreData() {
        newM.loadMoreData(language);
    }

    @Override
    public void refreshData() {
        newM.refreshData(language);
    }

    @Override
    public void loadFirstDataSuccess(List<Account.Anchor> list) {
        // leading null entry is the banner slot
        ArrayList<Account.Anchor> anchors=new ArrayList<>();
        // For a loaded list [a, b, c] the adapter receives [null, a, b, c], so a row's adapter
        // position is one more than its index in the loaded list.
        anchors.add(null);
        anchors.addAll(list);
        adapter.refreshData(anchors);
    }

    @Override
    public void loadMoreDataSuccess(List<Account.Anchor> list) {
        // Later pages are appended as they are, with no extra null, so only the first page carries
        // the banner slot.
        adapter.loadMoreData(list);
    }

    @Override
    public void getDataResult(int requestCode, int status) {
        newV.getDataResult(requestCode, status);
    }

    @Override
    public void itemClickListener(String position) {
        //跳转 到个人主页
        Intent intent = new Intent(adapter.getContext(), PersonalDetailsActivity.class);
        // SINGLE_TOP reuses the details activity if it is already on top instead of stacking
        // another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The position string is parsed as an int and used as an index into the adapter's current
        // data, which includes the leading slot. A non-numeric string throws
        // NumberFormatException. The account id is sent as a string.
        intent.putExtra("accountID", "" + adapter.getData().get(Integer.parseInt(position)).getAccountId());
        // Started for a result, so the result comes back tagged with request code 11.
        newV.getA().startActivityForResult(intent, 11);
    }
}

/*
 * Connects the popular anchors screen, its recycler adapter and a PopularMImpl model, in the same
 * way as the new anchors view model. Paging requests go to the model with the current language
 * code. Loaded lists go to the adapter, status results go to the view, and item clicks open the
 * personal details screen. The model and the adapter both hold this instance so they can call back
 * in.
 */
package com.fenvator.meetlive.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;

import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.useritem.adapter.PopularRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.useritem.model.PopularMImpl;
import com.fenvator.meetlive.corepart.useritem.view.PopularV;
import com.fenvator.meetlive.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class PopularVMImpl implements PopularVM {

    private PopularV popularV;

    private PopularMImpl popularM;

    private PopularRecyclerViewAdpter adapter;

    /**
     * Taken from the adapter once, at construction, and returned by getC. It does not follow any
     * later change in what the adapter returns.
     */
    private Context c;

    private int language;

    public PopularVMImpl(PopularRecyclerViewAdpter adapter, PopularV view) {
        popularM = new PopularMImpl(this);
        popularV = view;
        this.adapter = adapter;
        this.c = adapter.getContext();
        // Starts from LanguageUtil's local language code. setLanguageCode overrides it for every
        // later load, refresh or paging call.
        language = LanguageUtil.getLocalLanguageCode(view.getA().getContext());
        adapter.setPopularVM(this);
    }

    @Override
    public void setLanguageCode(int code) {
        this.language = code;
    }

    @Override
    public void start() {
        popularM.start();
    }

    @Override
    public void stop() {
        popularM.stop();
    }

    @Override
    public void loadFirstData() {
        popularM.loadFirstData(language);
    }

    @Override
    public void loadMoreData() {
        popularM.loadMoreData(language);
    }

    @Override
    public void refreshData() {
        popularM.refreshData(language);
    }

    @Override
    public void loadFirstDataSuccess(List<Account.Anchor> list) {
        // leading null entry is the banner slot
        ArrayList<Account.Anchor> anchors=new ArrayList<>();
        // For a loaded list [a, b] the adapter receives [null, a, b], so the first anchor sits at
        // adapter position 1.
        anchors.add(null);
        anchors.addAll(list);
        adapter.refreshData(anchors);
    }

    @Override
    public void loadMoreDataSuccess(List<Account.Anchor> list) {
        // Appended pages get no leading null, so only the first page carries the banner slot.
        adapter.loadMoreData(list);
    }

    @Override
    public void getDataResult(int requestCode, int status) {
        popularV.getDataResult(requestCode, status);
    }

    @Override
    public void itemClickListener(String position) {
        //跳转 到个人主页
        Intent intent = new Intent(adapter.getContext(), PersonalDetailsActivity.class);
        // SINGLE_TOP reuses the details activity when it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The position is parsed from the string and indexes the adapter's data, leading slot
        // included. A non-numeric string throws NumberFormatException.
        intent.putExtra("accountID", "" + adapter.getData().get(Integer.parseInt(position)).getAccountId());
        // The details screen is started for a result, so its return is tagged with request code
        // 11.
        popularV.getA().startActivityForResult(intent,11);
    }

    @Override
    public Context getC() {
        return c;
    }
}

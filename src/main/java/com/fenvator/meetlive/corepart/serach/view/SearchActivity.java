/*
 * Hosts the search screen. The keyboard's search action asks SearchViewModel to query anchors by
 * the typed name. The view model calls back here to start or stop the loading animation, fill the
 * list or show an error. The view model is subscribed to the event bus only between onStart and
 * onStop, so replies that arrive while the screen is stopped are not delivered. Tapping a row
 * opens the personal details screen for that anchor's account.
 */
package com.fenvator.meetlive.corepart.serach.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsActivity;
import com.fenvator.meetlive.corepart.serach.adapter.SearchRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.serach.viewmodel.ItemSearchResultViewModel;
import com.fenvator.meetlive.corepart.serach.viewmodel.SearchViewModel;
import com.fenvator.meetlive.databinding.ActivitySearchBinding;
import com.fenvator.meetlive.utils.LoadingUtil2;
import com.fenvator.meetlive.utils.ToastUtil;

import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchViewModel.ViewModelListener, ItemSearchResultViewModel.OnItemClickedListener {
    private ActivitySearchBinding binding;
    private SearchViewModel viewModel;
    private SearchRecyclerViewAdapter adapter;
    private LoadingUtil2 loadingUtil;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivitySearchBinding) binding;
    }

    @Override
    protected void initial() {
        viewModel = new SearchViewModel();
        loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);
        adapter = new SearchRecyclerViewAdapter(this);
        adapter.setOnItemClickedListener(this);
        binding.rvAnchors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAnchors.setAdapter(adapter);
        viewModel.setListener(this);
        binding.setViewModel(viewModel);
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Override
    public void onClick(View view) {
        // Any click routed here closes the screen, whichever view was tapped.
        this.finish();
    }

    @Override
    public void startSearch() {
        loadingUtil.start();
    }

    @Override
    public void searchSuccess(List<Account.Anchor> list) {
        loadingUtil.stop();
        adapter.refreshData(list);
    }

    @Override
    public void searchFailed(short code) {
        loadingUtil.stop();
        ToastUtil.showErrorInfo(this, code);
    }

    @Override
    public void onItemClicked(int index) {
        // index is the row position captured when the row was bound, and it is looked up in the
        // adapter's current data. It matches the tapped anchor only while that data has not
        // changed since binding.
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The account id is passed as a string built from getAccountId(). REORDER_TO_FRONT brings
        // an existing details activity forward instead of stacking a new one.
        intent.putExtra("isHost", true);
        intent.putExtra("accountID", "" + adapter.getData().get(index).getAccountId());
        startActivity(intent);
    }
}

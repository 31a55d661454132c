/*
 * A fragment that shows a paged list of follow records in a RecyclerView inside a pull-to-refresh
 * layout. It lists followers when the type is 1 and followings for any other type. The refresh and
 * load-more gestures record which kind of request is pending and ask the NetManager singleton for
 * records from the current offset. Outside code passes each result to refreshData or loadMoreData,
 * which replace or append adapter rows, update the offset and stop the spinner.
 */
package com.fenvator.meetlive.fragment;

import Protoco.Account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.follow.adapter.FollowListAdapter;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@SuppressLint("ValidFragment")
public class MyFollowerFragment extends Fragment {
    private RecyclerView recyclerView;
    private FollowListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View view, emptyView;
    /**
     * Set to 1 for followers; any other value selects followings.
     */
    private int type = 1;
    /**
     * Offset for the next request. A pull resets it to 0, refreshData sets it to the size of the
     * returned page and loadMoreData adds each new page's size.
     */
    private int curListCount = 0;
    /**
     * True after a pull refresh and false after a load more, so isRefresh() tells which kind of result
     * is pending.
     */
    private boolean isRefresh = true;
    /**
     * An empty public constructor lets the framework recreate the fragment; the type comes back
     * from the arguments bundle.
     */
    public MyFollowerFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 (followers) when there are no arguments or no "type" key.
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
    }

    /**
     * Stores the type in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static MyFollowerFragment newInstance(int type) {
        MyFollowerFragment fragment = new MyFollowerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_follower, container, false);
        initView();
        return view;
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.follower_recycle_view);
        adapter = new FollowListAdapter(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.follower_smartrefreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setRefresh(true);
                // Resets the offset so a pull always asks from the start: with 40 rows shown, it
                // still requests offset 0.
                curListCount = 0;
                if (type == 1) {
                    NetManager.getInstance().getFollowers(curListCount);
                } else {
                    NetManager.getInstance().getFollowings(curListCount);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                setRefresh(false);
                if (type == 1) {
                    // Asks from the shown count: with 20 rows shown, it requests from 20.
                    NetManager.getInstance().getFollowers(curListCount);
                } else {
                    NetManager.getInstance().getFollowings(curListCount);
                }

            }
        });
        emptyView = view.findViewById(R.id.empty);
        // Starts the refresh animation. The request below uses offset 0, because curListCount is
        // still 0 at this point.
        refreshLayout.autoRefresh();
        if (type == 1) {
            NetManager.getInstance().getFollowers(curListCount);
        } else {
            NetManager.getInstance().getFollowings(curListCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // NetManager is one shared instance, so this clears its result callback for every user of
        // it, not only for this fragment.
        NetManager.getInstance().setNetResultCallBack(null);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * Handles a refresh result and ignores any payload that is not a FollowRecordList. It replaces
     * the adapter rows and sets the offset to the page size, so 20 returned rows make the next
     * load more ask from 20. It then stops the spinner and shows the empty view only when the page
     * is empty.
     */
    public void refreshData(int MessageId, Object pMessage) {
        if (!(pMessage instanceof Account.FollowRecordList)) {
            return;
        }

        Account.FollowRecordList followRecordList = (Account.FollowRecordList) pMessage;
        List recordList = followRecordList.getFollowRecordList();
        curListCount = recordList.size();
        adapter.refreshData(recordList);
        refreshLayout.finishRefresh();

        isEmpty(curListCount == 0);
        Log.i("devTest", "r" + type + ";;" + recordList.size());
    }

    /**
     * Handles a load-more result by appending rows and adding their count: 20 shown plus 15
     * returned gives offset 35. An empty page shows a no-more-data toast and leaves the empty view
     * as it was.
     */
    public void loadMoreData(int MessageId, Object pMessage) {
        if (!(pMessage instanceof Account.FollowRecordList)) {
            return;
        }

        Account.FollowRecordList followRecordList = (Account.FollowRecordList) pMessage;

        List recordList = followRecordList.getFollowRecordList();
        curListCount += recordList.size();
        refreshLayout.finishLoadMore();
        adapter.loadMoreData(recordList);
        if (recordList.size() == 0)
            ToastUtil.showNoMoreDate();
        Log.i("devTest", "L" + type + ";;" + recordList.size());
    }

    /**
     * Shows the placeholder when the flag is true and hides it otherwise; only refreshData calls
     * this.
     */
    private void isEmpty(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a two-column staggered grid of discover users inside a SmartRefreshLayout and forwards
 * refresh and load-more gestures to a NewVMImpl. That view model is constructed with this fragment
 * and the grid's adapter. Each gesture restarts a six-second MyCountDownTimer. Unless the
 * load-more success or failure callback cancels it first, the timer closes both spinners when it
 * runs out. Result callbacks show a toast and finish the matching spinner, item callbacks open
 * other activities, and onDestroy cancels any pending timer.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.NewVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.NewVMImpl;
import com.fenvator.meetlive.databinding.HostDiscoverItemFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewFragment extends BaseFragment implements NewV {

    /**
     * 在加载数据时，按照数据默认加载失败处理，判断几秒内是否有数据返回，如果没有，则认为加载数据失败
     */
    private MyCountDownTimer countDownTimer;

    /**
     * Timeout guard: onTick does nothing and only onFinish acts, ending both loading states so the
     * spinners close after the timeout even when no result callback arrives.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Both finish calls are skipped when the binding's refresh layout field is null.
            if (layout.hostDiscoverSmartrefreshLayout != null) {
                layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
                layout.hostDiscoverSmartrefreshLayout.finishRefresh();
            }
        }
    }

    private NewVM newVM;
    private HostDiscoverItemFragmentLayoutBinding layout;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private Context context;
    private AppCompatActivity activity;

    @Override
    protected int setLayoutID() {
        return R.layout.host_discover_item_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding dataBinding) {
        layout = (HostDiscoverItemFragmentLayoutBinding) dataBinding;
    }

    @Override
    protected void initial() {
        activity = (AppCompatActivity) getActivity();
        adapter = new HostDiscoverItemFragmentRecyclerviewAdapter(context, this);
        final SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Example with a DataConst.PHONEWIDTH of 1080: 1080*20/750 = 28 in integer math, (28+1)/2
        // = 14, and 14+1 = 15 pixels on each side. With 750 it gives (20+1)/2+1 = 11.
        final int margin = (DataConst.PHONEWIDTH * 20 / 750 + 1) / 2 + 1;
        layoutParams.setMargins(margin, 0, margin, 0);
        layout.hostDiscoverRecycleView.setLayoutParams(layoutParams);
        // Two columns laid out vertically; items of different heights fill whichever column is
        // shorter.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip re-measuring itself on item updates.
        layout.hostDiscoverRecycleView.setHasFixedSize(true);
        layout.hostDiscoverRecycleView.setLayoutManager(staggeredGridLayoutManager);
        layout.hostDiscoverRecycleView.setAdapter(adapter);
        layout.hostDiscoverSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.hostDiscoverSmartrefreshLayout.setOnRefreshListener(this);
        // The view model is created last, after the adapter is attached, and it shares that
        // adapter instance.
        newVM = new NewVMImpl(this, adapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is what initial passes to the adapter and what every toast uses.
        this.context = context;
    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(context, "刷新数据成功！", Toast.LENGTH_SHORT).show();
        layout.hostDiscoverSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        Toast.makeText(context, "加载数据成功！", Toast.LENGTH_SHORT).show();
        layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
        // A result arrived, so the pending timeout is dropped and onFinish will not fire for this
        // request.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void getDataFailed() {
        Toast.makeText(context, "数据获取失败！", Toast.LENGTH_SHORT).show();
        layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
        layout.hostDiscoverSmartrefreshLayout.finishRefresh();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        newVM.loadMoreData();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 1000*6 is 6000 ms in total with a 1000 ms tick interval. Any earlier timer was cancelled
        // just above, so only one timeout is ever pending.
        countDownTimer = new MyCountDownTimer(1000 * 6, 1000);
        countDownTimer.start();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        newVM.refreshData();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(1000 * 6, 1000);
        countDownTimer.start();
    }

    @Override
    public void itemClick(HostDiscoverUserPojo userPojo, int position) {
        // The toast shows the user's name and the adapter position, for example "Anna 3".
        Toast.makeText(context, userPojo.getName() + " " + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToSeeFeaturedGirl() {
        // The activity captured in initial is used as the intent's context.
        startActivity(new Intent(activity, FeaturedGirlActivity.class));
    }

    @Override
    public void goToNormalUserDetailsActivity() {
        startActivity(new Intent(activity, NormalUserPersonalDetailsActivity.class));
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from touching the binding after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

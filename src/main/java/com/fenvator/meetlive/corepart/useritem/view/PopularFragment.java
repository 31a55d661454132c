/*
 * Fragment for the popular list, built like the new list: a two-column grid with a full-width
 * first cell, language tabs, pull-to-refresh and load-more. initial sets up the grid and listeners
 * and creates PopularVMImpl last among them, and otherOperate starts the spinner and the first
 * load. Every request starts a six-second timer whose onFinish closes both indicators.
 * getDataResult cancels that timer, closes the indicator for its finish type, toasts any non-zero
 * message and stops the spinner. onStart and onStop forward to the view model's start and stop.
 */
package com.fenvator.meetlive.corepart.useritem.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.behost.view.TobeHostActivity;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.useritem.adapter.PopularRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.useritem.viewmodel.PopularVM;
import com.fenvator.meetlive.corepart.useritem.viewmodel.PopularVMImpl;
import com.fenvator.meetlive.databinding.UserPopularFragmentLayoutBinding;
import com.fenvator.meetlive.selfdefine.other.MRecyclerViewDecoration;
import com.fenvator.meetlive.selfdefine.other.MTabEntity;
import com.fenvator.meetlive.utils.LanguageUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class PopularFragment extends BaseFragment implements PopularV {
    private Context context;
    private PopularVM popularVM;
    /**
     * Only one timer is kept; each request cancels and replaces it, so an older timer cannot fire
     * later.
     */
    private MyCountDownTimer countDownTimer;
    /**
     * Host activity used by getAccount; the cast in initial fails unless the host is a
     * HomePageActivity.
     */
    private HomePageActivity activity;
    private UserPopularFragmentLayoutBinding layoutBinding;
    private PopularRecyclerViewAdpter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding dataBinding) {
        layoutBinding = (UserPopularFragmentLayoutBinding) dataBinding;
    }
    @Override
    protected void initial() {
        this.adapter = new PopularRecyclerViewAdpter(context);
        //设置新的布局参数
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutBinding.popularFgmtRecycleView.setLayoutParams(params);
        GridLayoutManager layoutManger = new GridLayoutManager(getContext(), 2);
        layoutManger.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both columns and later positions one each, so positions 1 and 2
                // sit side by side.
                return (position == 0) ? 2 : 1;
            }
        });
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a relayout on each update.
        layoutBinding.popularFgmtRecycleView.setHasFixedSize(true);
        layoutBinding.popularFgmtRecycleView.setLayoutManager(layoutManger);
        layoutBinding.popularFgmtRecycleView.addItemDecoration(new MRecyclerViewDecoration(1, 2));
        layoutBinding.popularFgmtRecycleView.setAdapter(adapter);
        adapter.setBannerClickListener(position -> {
            // The host sign-up screen opens only from banner position 0, and only when an email is
            // set and the gender is "female"; every other tap opens the fixed web page.
            if(position == 0 && !TextUtils.isEmpty(AccountConst.EMAIL)
                    && AccountConst.GENDER.equals("female")) {
                startActivity(new Intent(getContext(), TobeHostActivity.class));
            } else {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("http://www.promo.example/"));
                startActivity(intent);
            }
        });
        layoutBinding.popularFgmtSmartrefreshLayout.setOnRefreshListener(this);
        layoutBinding.popularFgmtSmartrefreshLayout.setOnLoadMoreListener(this);
        // Created after the adapter is configured and receives it as the first argument, with this
        // fragment as the view.
        popularVM = new PopularVMImpl(adapter,this);
        activity = (HomePageActivity) getActivity();
        initLanguageTab();
    }
    @Override
    protected void otherOperate() {
        // The loading image is bound, then started; getDataResult or onDestroy stops it.
        LoadingUtil.initial(layoutBinding.loadingIv);
        LoadingUtil.start();
        popularVM.loadFirstData();
    }
    @Override
    protected int setLayoutID() {
        return R.layout.user_popular_fragment_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        popularVM.start();
    }
    @Override
    public void onStop() {
        super.onStop();
        popularVM.stop();
    }

    /**
     * Creates a tab for each language string resource. Both select and reselect set the language
     * code for that position, show the spinner and reload from offset zero.
     */
    private void initLanguageTab() {
        int[] res = LanguageUtil.getLanguageRes();
        ArrayList<CustomTabEntity> titleList = new ArrayList<>();
        for(int re : res) {
            titleList.add(new MTabEntity(getString(re)));
        }
        layoutBinding.tabLayout.setTabData(titleList);
        layoutBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LoadingUtil.initial(layoutBinding.loadingIv);
                LoadingUtil.start();
                popularVM.setLanguageCode(LanguageUtil.getLanguageCode(position));
                popularVM.loadFirstData();
            }
            @Override
            public void onTabReselect(int position) {
                LoadingUtil.initial(layoutBinding.loadingIv);
                LoadingUtil.start();
                popularVM.setLanguageCode(LanguageUtil.getLanguageCode(position));
                popularVM.loadFirstData();
            }
        });
        // Starts on the tab for the device language.
        layoutBinding.tabLayout.setCurrentTab(LanguageUtil.getLocalLanguageIndex(getContext()));
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        popularVM.loadMoreData();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Six seconds with a one-second tick that does nothing; only onFinish, which closes the
        // indicators, matters.
        countDownTimer = new MyCountDownTimer(6000, 1000);
        countDownTimer.start();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        popularVM.refreshData();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(6000, 1000);
        countDownTimer.start();
    }
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // onFinish closes both indicators because the timer is shared by refresh and load-more
            // requests.
            if (layoutBinding.popularFgmtSmartrefreshLayout != null) {
                layoutBinding.popularFgmtSmartrefreshLayout.finishLoadmore();
                layoutBinding.popularFgmtSmartrefreshLayout.finishRefresh();
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
    @Override
    public void getDataResult(int finishType, int messageInfo) {
        // Stops the timer before handling the result so it cannot close an indicator again later.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        refreshLayoutOperate(finishType,messageInfo);
        LoadingUtil.stop();
    }

    @Override
    public byte[] getAccount() {
        return activity.getAccountData();
    }

    /**
     * type 0 为刷新  1 为加载更多
     * @param messageInfo 为显示的信息
     */
    private void refreshLayoutOperate(int type,int messageInfo) {
        // Type 0 closes the refresh indicator and 1 the load-more one; other values close neither.
        if (type == 0) {
            layoutBinding.popularFgmtSmartrefreshLayout.finishRefresh();
        } else if (1 == type) {
            layoutBinding.popularFgmtSmartrefreshLayout.finishLoadMore();
        }
        // A message of 0 shows nothing; a non-zero value is used as a string resource id.
        if (messageInfo != 0) {
            Toast.makeText(context, messageInfo, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Releases the loading helper when the fragment is destroyed, after cancelling any pending
        // timer.
        LoadingUtil.stop();
        LoadingUtil.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returned intent has likeOrUnlikeBack set to "refresh"; a null
        // intent or any other value leaves the list as it is.
        if(null != data && data.hasExtra("likeOrUnlikeBack")
                && data.getStringExtra("likeOrUnlikeBack").equals("refresh")) {
            // autoRefresh shows the pull indicator, and the timer started below closes it after
            // six seconds if no result comes.
            layoutBinding.popularFgmtSmartrefreshLayout.autoRefresh();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new MyCountDownTimer(6000, 1000);
            countDownTimer.start();
        }
    }

    @Override
    public PopularFragment getA() {
        return this;
    }

}

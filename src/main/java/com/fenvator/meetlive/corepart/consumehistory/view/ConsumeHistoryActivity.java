/*
 * Shows the consumption history list and animates each row's detail panel open and shut. initial
 * wires the binding, adapter and RecyclerView, then builds ConsumeHistoryVMImpl with the adapter
 * and this activity. The activity serves as the view callbacks and as the context the model uses.
 * Pulling up calls the view model's load-more, whose failure report ends the refresh layout's
 * load-more state. Row taps go through foldOrExpand, which reads the row's pojo from the panel's
 * tag and runs a height animation between 0 and 130 dp, disabling the pressed control until the
 * animation ends.
 */
package com.fenvator.meetlive.corepart.consumehistory.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.consumehistory.adapter.ConsumeHistoryAdapter;
import com.fenvator.meetlive.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.fenvator.meetlive.corepart.consumehistory.viewmodel.ConsumeHistoryVM;
import com.fenvator.meetlive.corepart.consumehistory.viewmodel.ConsumeHistoryVMImpl;
import com.fenvator.meetlive.databinding.ConsumeActivityHistoryLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * desc: 消费记录界面
 */

public class ConsumeHistoryActivity extends BaseActivity implements ConsumeHistoryV {

    //布局
    private ConsumeActivityHistoryLayoutBinding layout;
    //适配器
    private ConsumeHistoryAdapter adapter;
    //VM
    private ConsumeHistoryVM consumeHistoryVM;

    @Override
    protected int setLayoutID() {
        return R.layout.consume_activity_history__layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (ConsumeActivityHistoryLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // Gives the layout this activity as its ConsumeHistoryV variable, so bound handlers can
        // reach close and the fold methods.
        layout.setConsumeHistoryV(this);
        adapter = new ConsumeHistoryAdapter(this, this);
        layout.consumeHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        layout.consumeHistoryRecyclerview.setAdapter(adapter);

        //初始化VM
        consumeHistoryVM = new ConsumeHistoryVMImpl(adapter, this);
    }

    @Override
    protected void otherOperate() {
        // This activity receives onLoadMore, which forwards to the view model.
        layout.consumeHistorySmartrefreshLayout.setOnLoadMoreListener(this);
    }

    //dp转px
    private int dp2px(float dps) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 130 dp at density 2.75 is
        // 357.5, plus 0.5 is 358.0, giving 358 px.
        return (int) (dps * scale + 0.5f);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void refreshData() {
        consumeHistoryVM.refreshData();
    }

    @Override
    public void loadMoreData() {
        consumeHistoryVM.loadMoreData();
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFailed() {
        // Ends the pull-up indicator; the model calls this on every load-more.
        layout.consumeHistorySmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void expandItem1Layout(View fold, View expand, View foldExpandView) {
        // Grows the panel from 0 to 130 dp of height; the end listener, built with isFold false,
        // re-enables the fold control.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, dp2px(130));
        valueAnimator.addUpdateListener(new FoldExpandViewListener(foldExpandView));
        valueAnimator.addListener(new FoldExpandViewEndListener(foldExpandView, fold, expand, false));
        // The panel must be visible before it grows from zero height; the expand and fold controls
        // swap at once.
        foldExpandView.setVisibility(View.VISIBLE);
        expand.setVisibility(View.GONE);
        fold.setVisibility(View.VISIBLE);
        // Stays disabled until the animation ends, so another tap cannot start a second animation
        // on the same panel.
        fold.setEnabled(false);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();

        // The panel's tag holds the row's pojo; the flag stored there is what foldOrExpand reads
        // on the next tap.
        CusumeHistoryPojo cusumeHistoryPojo = (CusumeHistoryPojo) foldExpandView.getTag();
        if (cusumeHistoryPojo != null) {
            cusumeHistoryPojo.setExpand(true);
        }
    }

    @Override
    public void foldItem1Layout(View fold, View expand, View foldExpandView) {
        // Shrinks from 130 dp to 0; the panel stays visible until the end listener hides it and
        // re-enables the expand control.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(dp2px(130), 0);
        valueAnimator.addUpdateListener(new FoldExpandViewListener(foldExpandView));
        valueAnimator.addListener(new FoldExpandViewEndListener(foldExpandView, fold, expand, true));
        fold.setVisibility(View.GONE);
        expand.setVisibility(View.VISIBLE);
        expand.setEnabled(false);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();

        CusumeHistoryPojo cusumeHistoryPojo = (CusumeHistoryPojo) foldExpandView.getTag();
        if (cusumeHistoryPojo != null) {
            cusumeHistoryPojo.setExpand(false);
        }
    }

    @Override
    public void foldOrExpand(View fold, View expand, View foldExpandView) {

        CusumeHistoryPojo cusumeHistoryPojo = (CusumeHistoryPojo) foldExpandView.getTag();

        // The tag must be a non-null CusumeHistoryPojo here, since isExpand is called on it
        // without a check.
        if (cusumeHistoryPojo.isExpand()) {
            foldItem1Layout(fold, expand, foldExpandView);
        } else {
            expandItem1Layout(fold, expand, foldExpandView);
        }
    }

    //加载中动画开始
    @Override
    public void startLoading() {
        // Binds LoadingUtil to this screen's loading image before starting it.
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
    }

    //加载中动画结束
    @Override
    public void stopLoading() {
        LoadingUtil.stop();
    }

    @Override
    public void noRecord() {
        // The model calls this only when records came back, so it hides the empty-state image.
        layout.noRecordIv.setVisibility(View.GONE);
    }

    //展开收起动画监听器
    private class FoldExpandViewListener implements ValueAnimator.AnimatorUpdateListener {

        private View foldExpandView;

        public FoldExpandViewListener(View foldExpandView) {
            this.foldExpandView = foldExpandView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // ofInt yields Integer values, so the cast unboxes the current height in pixels.
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = foldExpandView.getLayoutParams();
            layoutParams.height = value;
            // Setting the params back requests a new layout, which makes the height change show on
            // screen.
            foldExpandView.setLayoutParams(layoutParams);
        }
    }

    //展开收起动画结束监听器
    private class FoldExpandViewEndListener extends AnimatorListenerAdapter {

        private View foldExpandView;
        private View fold;
        private View expand;
        /**
         * True for a fold, which hides the panel at the end; false for an expand, which leaves it
         * shown.
         */
        private boolean isFold;

        public FoldExpandViewEndListener(View view, View fold, View expand, boolean isFold) {
            this.foldExpandView = view;
            this.fold = fold;
            this.expand = expand;
            this.isFold = isFold;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (isFold) {
                foldExpandView.setVisibility(View.GONE);
                // Only now can the row be tapped again to go the other way.
                expand.setEnabled(true);
            } else {
                fold.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止加载动画
        LoadingUtil.stop();
        // After stopping, the loading helper is cleared. The NetManager callback is then set to
        // null, so the model's reply handler, which reaches this activity through the view model,
        // does not run after the screen is gone.
        LoadingUtil.clear();
        //删除事件监听
        NetManager.getInstance().setNetResultCallBack(null);
    }


    @Override
    public AppCompatActivity getA() {
        // The model uses this activity for runOnUiThread, toasts and time formatting.
        return this;
    }

}

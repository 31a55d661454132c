/*
 * Lists discovered users in a two-column staggered grid inside a pull-to-refresh layout and
 * forwards refresh and load-more gestures to OnlineVMImpl, which is built with both this fragment
 * and the list's adapter. Results come back through refreshDataSuccess, loadMoreDataSuccess and
 * getDataFailed; each shows a toast and ends the layout's pending indicator. Item taps reach
 * itemClick with the user object and its position. Two navigation methods open
 * FeaturedGirlActivity or NormalUserPersonalDetailsActivity from the host activity.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.fenvator.meetlive.corepart.livehost.viewmodel.OnlineVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.OnlineVMImpl;
import com.fenvator.meetlive.databinding.HostDiscoverItemFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/*female主播---hostDiscover---online*/
public class OnlineFragment extends BaseFragment implements OnlineV {

    private HostDiscoverItemFragmentLayoutBinding layout;//Fragment对应的布局视图

    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;//viewModel层持有的RecycleView的适配器引用

    private OnlineVM onlineVM;

    private AppCompatActivity activity;//Fragment所在的activity引用

    private Context context;//上下文

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        this.layout = (HostDiscoverItemFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {

        // The host is cast to AppCompatActivity, so this fragment must be placed in one; it is
        // later used as the Intent source.
        activity = (AppCompatActivity) getActivity();
        //实例化adapter对象，传入onlineV（this）对象其adapter中的单item点击事件处理
        adapter = new HostDiscoverItemFragmentRecyclerviewAdapter(context, this);

        //动态地为布局对象设置margin
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //左右设置margin值
        layoutParams.setMargins((DataConst.PHONEWIDTH * 20 / 750 + 1) / 2 + 1, 0, (DataConst.PHONEWIDTH * 20 / 750 + 1) / 2 + 1, 0);
        // The margins just set, (PHONEWIDTH*20/750 + 1)/2 + 1 per side, come to 15 px for
        // PHONEWIDTH 1080 (28, then 29, 14, 15); the params are then applied to the list.
        layout.hostDiscoverRecycleView.setLayoutParams(layoutParams);

        //设置recycleView的布局
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL);

        layout.hostDiscoverRecycleView.setHasFixedSize(true);//recycleView对应的布局与item内容无关,提高效率
        // Two columns stacked vertically; the staggered layout lets items of unequal height pack
        // without row gaps.
        layout.hostDiscoverRecycleView.setLayoutManager(staggeredGridLayoutManager);
        layout.hostDiscoverRecycleView.setAdapter(adapter);

        // This fragment handles both gestures itself and passes them to onlineVM in onLoadMore and
        // onRefresh.
        layout.hostDiscoverSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.hostDiscoverSmartrefreshLayout.setOnRefreshListener(this);

        // The view model gets both this view and the same adapter the list uses.
        onlineVM = new OnlineVMImpl(this, adapter);


    }

    @Override
    protected int setLayoutID() {
        return R.layout.host_discover_item_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the toasts and the adapter; initial() reads it, so onAttach must have run
        // first.
        this.context = context;
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(context, "数据刷新成功", Toast.LENGTH_SHORT).show();
        layout.hostDiscoverSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        Toast.makeText(context, "数据加载成功", Toast.LENGTH_SHORT).show();
        layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        Toast.makeText(context, "数据获取失败", Toast.LENGTH_SHORT).show();
        // A failure does not say which request failed, so both the load-more and the refresh
        // indicators are stopped.
        layout.hostDiscoverSmartrefreshLayout.finishLoadmore();
        layout.hostDiscoverSmartrefreshLayout.finishRefresh();

    }

    @Override
    public void itemClick(HostDiscoverUserPojo pojo, int position) {
        // Shows the tapped user's name and list position in a toast.
        Toast.makeText(context, pojo.getName() + "  " + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToSeeFeaturedGirl() {

        startActivity(new Intent(activity, FeaturedGirlActivity.class));
    }

    @Override
    public void goToNormalUserDetailsActivity() {
        startActivity(new Intent(activity, NormalUserPersonalDetailsActivity.class));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        onlineVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh and load-more both go only to the view model; the layout's indicator stays
        // active until one of the result methods above runs.
        onlineVM.refreshData();
    }
}

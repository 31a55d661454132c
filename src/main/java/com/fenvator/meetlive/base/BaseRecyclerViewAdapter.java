/*
 * RecyclerView adapter base that owns its item list and leaves holder creation and binding to
 * subclasses through onCreateVH and onBindVH, passing them a LayoutInflater made once from the
 * constructor's context.
 */
package com.fenvator.meetlive.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

//base recycler view的 适配器抽象类
public abstract class BaseRecyclerViewAdapter<T,VH extends BaseRecyclerViewViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> mList;
    private LayoutInflater inflater;
    private Context context;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<T>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent,viewType,inflater);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
       onBindVH(holder,position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 刷新数据，替换当前全部数据
     */
    public void refreshData(List<T> data) {
        // Copies into the adapter's own list, so later edits to data are not seen; 10 items
        // refreshed with 5 leaves 5, and an empty list clears it.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 追加更多数据
     */
    public void loadMoreData(List<T> data) {
        // Appends, so 10 items plus 5 gives 15; every row is redrawn because notifyDataSetChanged
        // is used rather than a range notify.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live list; changing it needs a notify call to keep the RecyclerView in step.
        return mList;
    }

    public Context getContext() {
        return context;
    }

    //抽象方法
    protected abstract VH onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater);

    protected abstract void onBindVH(VH holder, int position);
}

/*
 * RecyclerView holder that keeps an item layout's data binding and uses the binding's root as its
 * itemView, so bound values and the recycled view stay paired.
 */
package com.fenvator.meetlive.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseRecyclerViewViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * item布局view 的DataBinding，用于后续给其中数值、点击事件赋值
     */
    private T layoutBinding;

    public BaseRecyclerViewViewHolder(T layoutBinding) {
        super(layoutBinding.getRoot());
        this.layoutBinding = layoutBinding;
    }

    public T getLayoutBinding() {
        return layoutBinding;
    }
}

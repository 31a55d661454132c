/*
 * Lists withdrawal records, choosing a row layout from each record's review result.
 * getItemViewType maps type "1" to view type 1 and "2" to 2, and anything else, including null, to
 * 0. onCreateVH inflates the matching layout for types 1 and 2 and gives every row a screen-scaled
 * height. onBindVH sets the WithdrawRecordPojo through BR.withdrawRecordPojo, so both layouts
 * share that variable name.
 */
package com.fenvator.meetlive.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.BR;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo;

public class WithdrawRecordRecyclerviewAdapter extends BaseRecyclerViewAdapter<WithdrawRecordPojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private ViewDataBinding layout;

    public WithdrawRecordRecyclerviewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Type 1 inflates the item1 layout and type 2 inflates the item2 layout.
        if (1 == viewType) {         //审核失败
            layout = DataBindingUtil.inflate(inflater, R.layout.withdraw_record_recylcerview_item1_layout, parent, false);
        } else if (2 == viewType) {//审核成功
            layout = DataBindingUtil.inflate(inflater, R.layout.withdraw_record_recylcerview_item2_layout, parent, false);
        }
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        layout = holder.getLayoutBinding();
        // setVariable is used because the two layouts produce different binding classes that share
        // only the withdrawRecordPojo variable.
        layout.setVariable(BR.withdrawRecordPojo, getData().get(position));
        layout.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        String type=getData().get(position).getType();  //审核的结果 null=审核中；1=拒绝；2=成功
        // Calling equals on the literal means a null type, still under review, skips both branches
        // and returns 0 without a NullPointerException.
        if("1".equals(type)){
            return 1;
        }else if("2".equals(type)){
            return 2;
        }
            return 0;
    }

    //设置item的宽高
    private void setWH(View view) {
        // Rows fill the width and are PHONEHEIGHT*222/1334 tall. On a 1334 px screen that is 222
        // px, and on 1920 px it is 319 after integer division.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 222 / 1334));
    }
}

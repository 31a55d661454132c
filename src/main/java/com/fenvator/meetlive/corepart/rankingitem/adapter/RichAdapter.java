/*
 * Shows a rich ranking in a RecyclerView: position 0 is a header holding the top three entries,
 * and each later position shows one entry in a row layout. onCreateVH chooses the layout from the
 * view type and sets a height scaled to the screen. onBindVH binds the header list or the row
 * entry, then the RichVM shared by all rows.
 */
package com.fenvator.meetlive.corepart.rankingitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.BR;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM;

public class RichAdapter extends BaseRecyclerViewAdapter<RichPojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Bound to every row as the richVM variable; null until setRichVM is called.
     */
    private RichVM richVM;

    public void setRichVM(RichVM richVM) {
        this.richVM = richVM;
    }

    public RichAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        // Only position 0 yields view type 0, so the header layout is inflated just for it; any
        // other type gets the row layout.
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, parent, false);
        }

        // Replaces the inflated root's layout params so the height follows the screen, not the
        // XML.
        setWH(binding.getRoot(), viewType);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getLayoutBinding();
        // Element 0 is a holder; only its beforeThreeList is bound, as the top three.
        if (position == 0) {
            binding.setVariable(BR.beforeThreeList, getData().get(position).getBeforeThreeList());
        } else {
            binding.setVariable(BR.afterThreePojo, getData().get(position));

            // Even positions white, odd #F7F9FC; position 1, the first row under the header, is
            // tinted.
            int color = Color.parseColor(position % 2 == 0 ? "#ffffff" : "#F7F9FC");
            binding.getRoot().findViewById(R.id.rich_layout).setBackgroundColor(color);
        }
        binding.setVariable(BR.richVM, richVM);
        // Forces the pending bindings to run now, so the row shows its data right after binding.
        binding.executePendingBindings();
    }

    //设置宽高
    private void setWH(View view, int type) {
        if (type == 0) {
            // Header height 350 * PHONEHEIGHT / 1334, e.g. 1920 gives 503 after integer division;
            // multiplying first avoids truncating to 0.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 350 * DataConst.PHONEHEIGHT / 1334));
        } else {
            // Row height 181 * PHONEHEIGHT / 1334, e.g. 1920 gives 260.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 181 * DataConst.PHONEHEIGHT / 1334));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        // Non-zero positions return themselves, giving each row a distinct view type and limiting
        // holder reuse to that same position.
        return position;
    }
}

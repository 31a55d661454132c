/*
 * Shows a favorite ranking in a RecyclerView: position 0 holds the top three entries in a header
 * layout, and each later position shows one entry in a row layout. onCreateVH picks the layout
 * from the view type and sizes the row from the screen height. onBindVH fills the binding
 * variables, including the FavoriteVM shared by every row.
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
import com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM;

public class FavoriteAdapter extends BaseRecyclerViewAdapter<FavoritePojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Bound to every row as the favoriteVM variable; it stays null until setFavoriteVM is called,
     * so rows bound before that receive null.
     */
    private FavoriteVM favoriteVM;

    public void setFavoriteVM(FavoriteVM favoriteVM) {
        this.favoriteVM = favoriteVM;
    }

    public FavoriteAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        // View type 0 only comes from position 0 (see getItemViewType), so the header layout
        // serves just that position; any other type gets the row layout.
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, parent, false);
        }

        // These layout params replace the inflated root's own, so the row height follows the
        // screen height rather than the XML.
        setWH(binding.getRoot(), viewType);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getLayoutBinding();
        // The first element acts as a holder whose beforeThreeList carries the top three; its own
        // fields are not bound.
        if (position == 0) {
            binding.setVariable(BR.beforeThreeList, getData().get(position).getBeforeThreeList());
        } else {
            // Stripes alternate: even positions white, odd ones #F7F9FC. Position 0 is the header,
            // so the first row (position 1) is the tinted one.
            int color = Color.parseColor(position % 2 == 0 ? "#ffffff" : "#F7F9FC");
            binding.getRoot().findViewById(R.id.ranking_favorite_relativeLayout).setBackgroundColor(color);

            binding.setVariable(BR.afterThreePojo, getData().get(position));
        }
        binding.setVariable(BR.favoriteVM, favoriteVM);
        // Applies the variables now rather than on the next frame, so the row shows its data as
        // soon as it is bound.
        binding.executePendingBindings();
    }

    //设置宽高
    private void setWH(View view, int type) {
        if (type == 0) {
            // Height scales from a 1334-unit reference, e.g. with PHONEHEIGHT 1920: 350 * 1920 /
            // 1334 = 503 after integer division. Multiplying first keeps the division from
            // truncating to 0.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 350 * DataConst.PHONEHEIGHT / 1334));
        } else {
            // Rows use 181 of 1334 units, e.g. 181 * 1920 / 1334 = 260.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 181 * DataConst.PHONEHEIGHT / 1334));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        // Each non-zero position returns itself, so every row has its own view type and
        // RecyclerView only reuses a holder for that same position.
        return position;
    }
}

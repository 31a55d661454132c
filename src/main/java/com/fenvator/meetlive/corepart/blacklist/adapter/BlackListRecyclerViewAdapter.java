/*
 * Backs the blacklist screen's RecyclerView with data-bound rows. Each row's binding gets the list
 * entry, the BlackListV handler and the row's index, so layout expressions can act on a given
 * position. removeItem deletes by that index and then refreshes the whole list. Row height scales
 * with the screen height, and a static binding adapter loads the avatar images.
 */
package com.fenvator.meetlive.corepart.blacklist.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.blacklist.pojo.BlackListPojo;
import com.fenvator.meetlive.corepart.blacklist.view.BlackListV;
import com.fenvator.meetlive.databinding.BlacklistactivityRecyclerviewItemLayoutBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class BlackListRecyclerViewAdapter extends BaseRecyclerViewAdapter<BlackListPojo,BaseRecyclerViewViewHolder<BlacklistactivityRecyclerviewItemLayoutBinding>>{

    private BlackListV blackListV;

    public BlackListRecyclerViewAdapter(Context context, BlackListV blackListV) {
        super(context);
        this.blackListV = blackListV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<BlacklistactivityRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        BlacklistactivityRecyclerviewItemLayoutBinding layoutBinding= DataBindingUtil.inflate(layoutInflater, R.layout.blacklistactivity_recyclerview_item_layout, parent, false);
        // Replaces the inflated layout params with a fixed row height before the holder is
        // created.
        setWH(layoutBinding.getRoot());
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<BlacklistactivityRecyclerviewItemLayoutBinding> holder, int position) {
        BlacklistactivityRecyclerviewItemLayoutBinding binding = holder.getLayoutBinding();
        binding.setBlacklistPojo(getData().get(position));
        binding.setBlacklistV(blackListV);
        // The index is stored as a plain int. It goes out of date if rows shift without a rebind,
        // which is why removeItem refreshes every row.
        binding.setPosition(new ObservableField<>(position).get());
        // Applies the bindings now instead of on the next frame, so a recycled view shows the new
        // row's data at once.
        binding.executePendingBindings();
    }

    /**
     * position must be a valid index in the backing list, or the remove call throws.
     * notifyDataSetChanged rebinds every row so each stored index matches its new place: removing
     * index 2 of 5 moves rows 3 and 4 to indexes 2 and 3.
     */
    public void removeItem(int position){
        getData().remove(position);
        this.notifyDataSetChanged();
    }

    /**
     * Runs for any GlideImageView with an avatar attribute in a binding layout, and loads the url
     * into it together with the default_head drawable.
     */
    @BindingAdapter("avatar")
    public static void setAvatar(GlideImageView glideImageView,String url){
        glideImageView.loadImage(url, R.drawable.default_head);
    }

    private void setWH(View rootLayout){
        // Row height is 202/1334 of DataConst.PHONEHEIGHT. Multiplying before dividing keeps
        // integer division from losing more: a height of 1334 gives 202, and 1920 gives 387840 /
        // 1334 = 290. Width fills the parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DataConst.PHONEHEIGHT * 202 / 1334);
        rootLayout.setLayoutParams(layoutParams);
    }
}

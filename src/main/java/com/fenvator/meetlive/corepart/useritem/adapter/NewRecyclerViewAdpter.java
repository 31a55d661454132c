/*
 * Feeds a RecyclerView of Account.Anchor rows in which position 0 is always a banner and every
 * later position is an anchor card. getItemViewType picks the view type, onCreateVH inflates the
 * matching binding, and onBindVH casts that binding back using its own position-0 test, so the two
 * tests must stay in step. Card rows read getData(), the shared NewVM and a status icon, then get
 * a height derived from the screen width. Call setNewVM and setBannerClickListener before rows are
 * bound, because binding reads these fields as they are at that moment.
 */
package com.fenvator.meetlive.corepart.useritem.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.useritem.viewmodel.BannerViewModel;
import com.fenvator.meetlive.corepart.useritem.viewmodel.NewVM;
import com.fenvator.meetlive.databinding.ItemBannerBinding;
import com.fenvator.meetlive.databinding.UserNewRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.List;

public class NewRecyclerViewAdpter extends BaseRecyclerViewAdapter<Account.Anchor, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private NewVM newVM;
    /**
     * View type codes are only compared with getItemViewType's return, so any two distinct values
     * work.
     */
    private final static int VIEW_TYPE_BANNER = 1;
    private final static int VIEW_TYPE_ITEM = 2;

    private BannerViewModel.OnBannerClickListener bannerClickListener;

    public void setNewVM(NewVM newVM) {
        this.newVM = newVM;
    }

    public void setBannerClickListener(BannerViewModel.OnBannerClickListener onBannerClickListener) {
        bannerClickListener = onBannerClickListener;
    }

    public NewRecyclerViewAdpter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding dataBinding;
        if (viewType == VIEW_TYPE_BANNER) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
        } else {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.user_new_recyclerview_item_layout, parent, false);
        }
        return new BaseRecyclerViewViewHolder<>(dataBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        if (position == 0) {
            ItemBannerBinding binding = (ItemBannerBinding) holder.getLayoutBinding();
            // A fresh view model is made on every bind, so a listener set later reaches the banner
            // only when position 0 is bound again.
            BannerViewModel bannerViewModel = new BannerViewModel();
            bannerViewModel.setOnBannerClickListener(bannerClickListener);
            binding.setViewModel(bannerViewModel);
        } else {
            UserNewRecyclerviewItemLayoutBinding binding = (UserNewRecyclerviewItemLayoutBinding) holder.getLayoutBinding();
            List<Account.Anchor> data = getData();
            binding.setHost(data.get(position));
            binding.setNewVM(newVM);
            binding.setPositon("" + position);
            Account.Anchor anchor = data.get(position);
            // With RECHARGE_AMOUNT above zero the icon follows login and line status; otherwise
            // every card shows the green icon. Every branch sets the start drawable, so a recycled
            // view never keeps a previous anchor's icon.
            if (AccountConst.RECHARGE_AMOUNT > 0) {
                // Login status 2 gives gray, 1 goes on to line status, and any other value clears
                // the icon, since 0 means no drawable.
                if (anchor.getLoginStatus() == 2) {
                    binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_gray_shape, 0, 0, 0);
                } else if (anchor.getLoginStatus() == 1) {
                    LogUtil.log(false, "anchor.getLineStatus() :  " + anchor.getLineStatus());
                    // Idle shows green, do-not-disturb gray, and any other line status red.
                    if (anchor.getLineStatus() == CodeDefines.LieStatus.LINE_STATUS_IDLE) {
                        binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_green_shape, 0, 0, 0);
                    } else if (anchor.getLineStatus() == CodeDefines.LieStatus.LINE_STATUS_DONOT_DISTURB) {
                        binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_gray_shape, 0, 0, 0);
                    } else {
                        binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_red_shape, 0, 0, 0);
                    }
                } else {
                    binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_green_shape, 0, 0, 0);
            }
            setWH(binding.getRoot());
        }
        // Applies the bindings now rather than on the next frame, so the row holds its data before
        // RecyclerView measures it.
        holder.getLayoutBinding().executePendingBindings();

    }

    /**
     * Only the height changes; the width comes from the existing params, or is MATCH_PARENT when
     * the view has none yet.
     */
    private void setWH(View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Integer math that multiplies first to keep precision. For PHONEWIDTH 1080: 250*1080 =
        // 270000, /188 = 1436, /2 = 718 pixels. This is half the width scaled by 250/188, the same
        // ratio as the 376x500 avatar size.
        layoutParams.height = (250 * DataConst.PHONEWIDTH / 188) / 2;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Binds "newHostAvatarUrl": Glide loads the URL, resized to 376x500 pixels, into the image
     * view.
     */
    @BindingAdapter("newHostAvatarUrl")
    public static void setPopularHostAvatar(ImageView popularHostAvatarIv, String url) {
        Glide.with(popularHostAvatarIv.getContext())
                .load(url)
                .apply(new RequestOptions().override(376, 500))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the default head becomes the view's background, behind
                        // whatever Glide shows. Returning false keeps Glide's normal failure
                        // handling.
                        popularHostAvatarIv.setBackgroundResource(R.drawable.default_head);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the view itself.
                        return false;
                    }
                })
                .into(popularHostAvatarIv);
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_BANNER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }
}

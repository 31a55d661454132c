/*
 * Builds a host-discover list whose first row is a header and whose other rows show one
 * HostDiscoverUserPojo each. getItemViewType marks position 0 with -1. onCreateVH then picks the
 * item1 layout for -1 and item2 for any other type, and setWH gives the two kinds different
 * heights. onBindVH gives every row the BaseHostDiscoverV, and gives non-header rows their
 * position and user too. onViewAttachedToWindow stretches the header across all columns when a
 * StaggeredGridLayoutManager lays out the list.
 */
package com.fenvator.meetlive.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.BR;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseHostDiscoverV;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.sunfusheng.glideimageview.GlideImageView;

public class HostDiscoverItemFragmentRecyclerviewAdapter extends BaseRecyclerViewAdapter<HostDiscoverUserPojo,BaseRecyclerViewViewHolder<ViewDataBinding>> {
private ViewDataBinding layout;
private BaseHostDiscoverV baseHostDiscoverV;


    public HostDiscoverItemFragmentRecyclerviewAdapter(Context context,BaseHostDiscoverV baseHostDiscoverV) {
        super(context);
        this.baseHostDiscoverV=baseHostDiscoverV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        // The value -1 comes only from getItemViewType for position 0. Every other value is a real
        // position and gets the regular user layout.
        if(viewType==-1){  //如果为第一个item
            binding= DataBindingUtil.inflate(inflater, R.layout.host_discover_recyclerview_item1,parent,false);
        }else{
            binding=DataBindingUtil.inflate(inflater,R.layout.host_discover_recyclerview_item2,parent,false);
        }
        setWH(binding.getRoot(),viewType);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        layout=holder.getLayoutBinding();
        // The header also receives the view object, so its layout can route clicks through
        // BaseHostDiscoverV.
        layout.setVariable(BR.baseHostDicoverV,baseHostDiscoverV);
        // The header row binds no user, so getData().get(0) is never shown. User rows read the
        // element at their own adapter position.
        if(position!=0){
        layout=holder.getLayoutBinding();
        layout.setVariable(BR.position,position);
        layout.setVariable(BR.hostDiscoverUserPojo,getData().get(position));
        }
        layout.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            // A negative type cannot clash with any position, because positions start at 0.
            return -1;
        }else{
            // Each non-header position is its own view type. RecyclerView pools holders per type,
            // so a holder is only reused for the row at that same position.
            return position;
        }
    }

    //设置item的宽高
    private void setWH(View view,int viewType){
        // Header height is PHONEHEIGHT*217/1334 and user rows are PHONEHEIGHT*345/1334. On a 1334
        // px screen these are 217 and 345 px.
        if(viewType==-1){
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*217/1334));
        }else{
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*345/1334));
        }

    }

    @BindingAdapter("userAvatarUrl")
    public static void setUserAvatarUrl(GlideImageView glideImageView,String avatarUrl){
        glideImageView.loadImage(avatarUrl,R.drawable.default_head);
    }

    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
        // The layout position at attach time picks out the header, since only row 0 needs the full
        // span.
        int position=holder.getLayoutPosition();
        if(position==0){
            ViewGroup.LayoutParams layoutParams=holder.itemView.getLayoutParams();
            // The full span only applies under a StaggeredGridLayoutManager. With any other layout
            // manager the header keeps its normal params.
            if(layoutParams!=null&&layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }

    }
}

/*
 * Lists album picture URLs, at most seven, and keeps a trailing null entry as an extra slot
 * whenever fewer than seven are held. Each bound row gets its own ItemAlbumViewModel carrying the
 * entry, its position and the shared click listener.
 */
package com.fenvator.meetlive.corepart.edit.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel;
import com.fenvator.meetlive.databinding.ItemAlbumListBinding;

import java.util.ArrayList;
import java.util.List;

public class AlbumItemAdapter extends BaseRecyclerViewAdapter<String,BaseRecyclerViewViewHolder<ItemAlbumListBinding>>
{

    private ItemAlbumViewModel.OnItemClickedListener listener;


    public AlbumItemAdapter(Context context)
    {
        super(context);
    }

    public void setOnItemClickedListener(ItemAlbumViewModel.OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemAlbumListBinding> onCreateVH(ViewGroup parent, final int viewType, LayoutInflater inflater)
    {
        final ItemAlbumListBinding layoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_album_list, parent, false);
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemAlbumListBinding> holder, final int position)
    {
        final ItemAlbumListBinding layoutBinding = holder.getLayoutBinding();
        // The placeholder row receives a null URL here.
        ItemAlbumViewModel viewModel = new ItemAlbumViewModel(this.getData().get(position),position);
        viewModel.setOnItemClickedListener(listener);
        layoutBinding.setViewModel(viewModel );
        layoutBinding.executePendingBindings();
    }

    @Override
    public void refreshData(List<String> datas)
    {
        // Copies the input so the caller's list is not changed; for example, three URLs become
        // four entries with null last, while seven URLs stay as seven.
        ArrayList<String> newData = new ArrayList<>(datas);
        if (newData.size()<7)
        {
            newData.add(null);
        }
        super.refreshData(newData);
    }

    public void addData(String url)
    {
        // The new URL goes before the last entry, the null slot. At a count of seven (six URLs
        // plus null) the slot sits at index size after insertion and is dropped, so the list ends
        // with seven URLs.
        int size = getItemCount();
        if (size > 0)
            getData().add(size - 1, url);

        if (size >= 7)
            getData().remove(size);
        notifyDataSetChanged();
    }

    public void deleteData(int position)
    {
        getData().remove(position);

        // Six entries with a URL at index 5 means the list was full before removal, so a null slot
        // is put back at the end.
        if (getData().size()==6)
        {
            if (getData().get(5)!=null)
                getData().add(null);
        }
        notifyDataSetChanged();
    }

}

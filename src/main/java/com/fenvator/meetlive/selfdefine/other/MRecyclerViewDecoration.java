/*
 * Adds spacing around RecyclerView items; the spacing is given in dp and converted to pixels for
 * each item. With a column count, each item's left and right insets depend on its column. This
 * makes the gaps between columns equal to the spacing, keeps the outer edges flush and takes the
 * same width from every column. Full-width items get only bottom spacing. Without a column count,
 * all four sides get the spacing.
 */
package com.fenvator.meetlive.selfdefine.other;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 网格列表的间距（dp）。给了列数时，列与列之间的间距平分在两侧，占满整行的条目（比如顶部的轮播图）
 * 两侧不留间距；没给列数时每个条目四周都留同样的间距。
 */
public class MRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;

    public MRecyclerViewDecoration(int space) {
        this(space, 0);
    }

    public MRecyclerViewDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, a spacing of 10 dp at density 3 gives 30 px.
        int px = Math.round(space * view.getResources().getDisplayMetrics().density);
        if (spanCount <= 0) {
            outRect.set(px, px, px, px);
            return;
        }
        // Items under any other layout manager stay in column 0 and are treated as not full width.
        int column = 0;
        boolean fullSpan = false;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) params;
            column = gridParams.getSpanIndex();
            fullSpan = gridParams.getSpanSize() >= spanCount;
        } else if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams gridParams = (StaggeredGridLayoutManager.LayoutParams) params;
            column = gridParams.getSpanIndex();
            fullSpan = gridParams.isFullSpan();
        }
        if (fullSpan) {
            outRect.set(0, 0, 0, px);
            return;
        }
        // With 30 px and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each item loses 20 px, and each gap between columns is 20 +
        // 10 = 30 px.
        outRect.left = column * px / spanCount;
        outRect.right = px - (column + 1) * px / spanCount;
        outRect.bottom = px;
    }
}

/*
 * Builds sample favorite rankings in memory and hands them to the FavoriteVM it was given. The
 * month and week methods create fourteen entries ranked 1 to 14: the first three go into a header
 * holder's beforeThreeList at index 0 and the other eleven follow as rows, the shape
 * FavoriteAdapter expects. Refresh and load more only report a result code and a failure message.
 */
package com.fenvator.meetlive.corepart.rankingitem.model;

import com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMImpl implements FavoriteM {

    private FavoriteVM favoriteVM;

    public FavoriteMImpl(FavoriteVM favoriteVM) {
        this.favoriteVM = favoriteVM;
    }

    //第一次加载数据
    @Override
    public void loadFirstData() {
        // The first load shows the week ranking.
        weekRanking();
    }

    //刷新数据
    @Override
    public void refreshData() {
        // Result code 0 with a refresh-failed message; no data is fetched.
        favoriteVM.getDataResult(0, "刷新数据失败");
    }

    //加载更多
    @Override
    public void loadMoreData() {
        // Result code 1 with a load-failed message marks the load-more case.
        favoriteVM.getDataResult(1, "加载数据失败");
    }

    @Override
    public void monthRanking() {
        List<FavoritePojo> data = new ArrayList<>();
        FavoritePojo headPojo = new FavoritePojo();
        // topData is the header's own list, so adding to it fills the header in place.
        List<FavoritePojo> topData = headPojo.getBeforeThreeList();
        data.add(headPojo);
        for (int i = 0; i < 14; i++) {
            // i + 1 + "" adds before concatenating, so i = 0 gives rank "1".
            FavoritePojo head = new FavoritePojo("Jessica " + i, i + 1 + "", "There is no royal road to learning. " + i);
            // i = 0..2 go to the header; i = 3..13 become rows, so data ends with 12 elements:
            // header plus 11.
            if (i < 3)
                topData.add(head);
            else
                data.add(head);
        }

        favoriteVM.refreshDataSuccess(data);
    }

    @Override
    public void weekRanking() {
        // Same shape as monthRanking, with week sample text.
        List<FavoritePojo> data = new ArrayList<>();
        FavoritePojo headPojo = new FavoritePojo();
        List<FavoritePojo> topData = headPojo.getBeforeThreeList();
        data.add(headPojo);
        for (int i = 0; i < 14; i++) {
            FavoritePojo head = new FavoritePojo("Isabella " + i, i + 1 + "", "Oh my god ！ " + i);
            if (i < 3)
                topData.add(head);
            else
                data.add(head);
        }

        favoriteVM.refreshDataSuccess(data);
    }
}

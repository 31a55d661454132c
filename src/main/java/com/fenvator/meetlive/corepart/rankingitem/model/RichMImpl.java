/*
 * Builds sample rich rankings in memory and hands them to the RichVM it was given. The month and
 * week methods make fourteen entries ranked 1 to 14: ranks 1 to 3 go into the beforeThreeList of a
 * header holder at index 0, and ranks 4 to 14 follow as rows, the layout RichAdapter expects.
 * Refresh and load more only report a result code and failure message.
 */
package com.fenvator.meetlive.corepart.rankingitem.model;

import com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM;

import java.util.ArrayList;
import java.util.List;

public class RichMImpl implements RichM {

    private RichVM richVM;

    public RichMImpl(RichVM richVM) {
        this.richVM = richVM;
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
        // Code 0 with a refresh-failed message; nothing is loaded.
        richVM.getDataResult(0, "刷新数据失败");
    }

    //加载更多
    @Override
    public void loadMoreData() {
        // Code 1 with a load-failed message for the load-more case.
        richVM.getDataResult(1, "加载数据失败");
    }

    @Override
    public void monthRanking() {
        List<RichPojo> data = new ArrayList<>();
        RichPojo headPojo = new RichPojo();
        // The header's own list, so adding to topData fills the header directly.
        List<RichPojo> topData = headPojo.getBeforeThreeList();
        data.add(headPojo);
        for (int i = 0; i < 14; i++) {
            // Rank is i + 1 turned into text, e.g. i = 2 gives "3".
            RichPojo head = new RichPojo("Ashley " + i, i + 1 + "", "Be honest rather clever. " + i);
            // The first three entries fill the header; the other eleven follow it, for 12 list
            // elements.
            if (i < 3)
                topData.add(head);
            else
                data.add(head);
        }

        richVM.refreshDataSuccess(data);
    }

    @Override
    public void weekRanking() {
        // Same layout as monthRanking, with week sample text.
        List<RichPojo> data = new ArrayList<>();
        RichPojo headPojo = new RichPojo();
        List<RichPojo> topData = headPojo.getBeforeThreeList();
        data.add(headPojo);
        for (int i = 0; i < 14; i++) {
            RichPojo head = new RichPojo("Emma " + i, i + 1 + "", "Genius only means hard-working all one's life. " + i);
            if (i < 3)
                topData.add(head);
            else
                data.add(head);
        }

        richVM.refreshDataSuccess(data);
    }
}

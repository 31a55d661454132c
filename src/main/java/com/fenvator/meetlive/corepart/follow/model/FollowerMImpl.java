/*
 * Fills the follower list with items built locally rather than fetched, and reports them to the
 * FollowerVM it was constructed with. A refresh simply rebuilds the same list.
 */
package com.fenvator.meetlive.corepart.follow.model;

import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowerVM;

import java.util.ArrayList;
import java.util.List;

public class FollowerMImpl implements FollowerM {


    private FollowerVM followerVM;

    public FollowerMImpl(FollowerVM followerVM) {
        this.followerVM = followerVM;
    }

    @Override
    public void firstLoadData() {
        List<FollowPojo> dataList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Builds three items: i = 0 gives "Xing0" with "21" as the third field, up to i = 2,
            // which gives "Xing2" with "23".
            dataList.add(new FollowPojo("Xing"+i,"","" + (21+i),"北极"));
        }
        followerVM.refreshDataSuccess(dataList);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {

    }
}

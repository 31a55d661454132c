/*
 * Connects RichFragment, RichAdapter and a RichMImpl. Each view request is forwarded unchanged to
 * the model. Results come back two ways: row lists go to the adapter and end-of-load codes go to
 * the fragment. The constructor links all three and triggers the first load.
 */
package com.fenvator.meetlive.corepart.rankingitem.viewmodel;

import com.fenvator.meetlive.corepart.rankingitem.adapter.RichAdapter;
import com.fenvator.meetlive.corepart.rankingitem.model.RichM;
import com.fenvator.meetlive.corepart.rankingitem.model.RichMImpl;
import com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo;
import com.fenvator.meetlive.corepart.rankingitem.view.RichFragment;

import java.util.List;

public class RichVMImpl implements RichVM {

    private RichFragment richV;
    private RichAdapter adapter;
    private RichM richM;

    /**
     * The adapter must be set before the first load, whose rows go straight to it.
     */
    public RichVMImpl(RichFragment richFragment, RichAdapter adapter) {
        this.richV = richFragment;
        this.adapter = adapter;
        adapter.setRichVM(this);
        // The model is given this object for its callbacks; it is built only after richV and
        // adapter are assigned, so a callback cannot find them null.
        richM = new RichMImpl(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        richM.loadFirstData();
    }

    @Override
    public void refreshData() {
        richM.refreshData();
    }

    @Override
    public void loadMoreData() {
        richM.loadMoreData();
    }

    @Override
    public void monthRanking() {
        richM.monthRanking();
    }

    @Override
    public void weekRanking() {
        richM.weekRanking();
    }

    @Override
    public void refreshDataSuccess(List<RichPojo> data) {
        adapter.refreshData(data);
    }

    @Override
    public void getDataResult(int dataCode, String msg) {
        richV.getDataResult(dataCode, msg);
    }
}

/*
 * Sits between FavoriteFragment, FavoriteAdapter and a FavoriteMImpl. Requests from the fragment
 * are forwarded one to one to the model. The model's callbacks go either to the adapter, for new
 * rows, or back to the fragment, to end a refresh or load-more. Construction wires all three and
 * starts the first load.
 */
package com.fenvator.meetlive.corepart.rankingitem.viewmodel;

import com.fenvator.meetlive.corepart.rankingitem.adapter.FavoriteAdapter;
import com.fenvator.meetlive.corepart.rankingitem.model.FavoriteM;
import com.fenvator.meetlive.corepart.rankingitem.model.FavoriteMImpl;
import com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo;
import com.fenvator.meetlive.corepart.rankingitem.view.FavoriteFragment;

import java.util.List;

public class FavoriteVMImpl implements FavoriteVM {

    private FavoriteFragment favoriteV;
    private FavoriteAdapter adapter;
    private FavoriteM favoriteM;

    /**
     * The adapter must be set before the first load, whose rows go straight to it.
     */
    public FavoriteVMImpl(FavoriteFragment favoriteFragment, FavoriteAdapter adapter) {
        this.favoriteV = favoriteFragment;
        this.adapter = adapter;
        adapter.setFavoriteVM(this);
        // The model gets this object so it can call refreshDataSuccess and getDataResult; it is
        // created after adapter and favoriteV are set, so those calls find both fields filled.
        favoriteM = new FavoriteMImpl(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        favoriteM.loadFirstData();
    }

    @Override
    public void refreshData() {
        favoriteM.refreshData();
    }

    @Override
    public void loadMoreData() {
        favoriteM.loadMoreData();
    }

    @Override
    public void monthRanking() {
        favoriteM.monthRanking();
    }

    @Override
    public void weekRanking() {
        favoriteM.weekRanking();
    }

    @Override
    public void refreshDataSuccess(List<FavoritePojo> data) {
        adapter.refreshData(data);
    }

    @Override
    public void getDataResult(int dataCode, String msg) {
        favoriteV.getDataResult(dataCode, msg);
    }
}

/*
 * Ranking screen contract: switch favorite and rich lists, choose month or week, and handle popup
 * clicks.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.view.View;
import android.widget.PopupWindow;

public interface RankingVM extends View.OnClickListener {
    void showFavoriteFragment();

    void showRichFragment();

    void setPopupWindow(PopupWindow popupWindow);

    void monthRanking();

    void weekRanking();
}

/*
 * Actions the ranking screen exposes to its view model and layout binding.
 */
package com.fenvator.meetlive.corepart.homepage.view;

public interface RankingV {

    void showFavoriteFragment();

    void showRichFragment();

    void rankingChoose();

    void rankingTypeTextSetting(String text);

}

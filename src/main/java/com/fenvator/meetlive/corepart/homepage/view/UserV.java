/*
 * Actions the user home screen exposes to its layout binding, from tab switching and search to the
 * discount purchase.
 */
package com.fenvator.meetlive.corepart.homepage.view;

public interface UserV {

    void showNewFragment();

    void showPopularFragment();

    void search();

    void lookHostYouLike();

    void getMoney();

    void buyDiscount();

}

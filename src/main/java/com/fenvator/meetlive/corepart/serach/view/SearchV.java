/*
 * Declares five no-argument callbacks for a search view, from going back to reporting results.
 */
package com.fenvator.meetlive.corepart.serach.view;

public interface SearchV {
    void back();
    void search();
    void goToUserDetailsActivity();
    void searchSuccess();
    void searchFailed();
}

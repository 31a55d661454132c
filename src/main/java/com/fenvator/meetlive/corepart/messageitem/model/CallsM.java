package com.fenvator.meetlive.corepart.messageitem.model;

/**
 * Results go back through CallsVM, not as return values.
 */
public interface CallsM
{
    void loadFirstData();

    void loadMoreData();

    void refreshData();
}

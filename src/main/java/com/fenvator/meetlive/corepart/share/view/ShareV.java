/*
 * Declares six no-argument share-screen actions that a view must implement.
 */
package com.fenvator.meetlive.corepart.share.view;

public interface ShareV {
    void share();
    void doubt();
    void turnOut();
    void faceBookShare();
    void instagramShare();
    void back();
}

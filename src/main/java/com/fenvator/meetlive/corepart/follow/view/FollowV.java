/*
 * Actions and accessors the follow screen's host exposes: navigation methods plus its Context and
 * AppCompatActivity.
 */
package com.fenvator.meetlive.corepart.follow.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public interface FollowV {

    void back();

    void showFollowingFragment();

    void showFollowerFragment();

    void goToUserDetailsActivity();

    Context getC();

    AppCompatActivity getA();
}

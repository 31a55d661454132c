/*
 * Empty start and stop hooks that BaseActivity calls from onStart and onStop.
 */
package com.fenvator.meetlive.base;

public class BaseViewModel  {

    public void start() {

    }

    public void stop() {

    }
}

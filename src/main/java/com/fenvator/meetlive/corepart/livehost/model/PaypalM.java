/*
 * Model contract with one operation, withdraw, which takes no arguments and returns nothing.
 */
package com.fenvator.meetlive.corepart.livehost.model;

public interface PaypalM {

    void withdraw();
}

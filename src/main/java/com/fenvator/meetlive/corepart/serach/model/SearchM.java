/*
 * Model contract with a single no-argument search call.
 */
package com.fenvator.meetlive.corepart.serach.model;

public interface SearchM {
    void search();
}

/*
 * Empty interface that declares no methods for its implementation.
 */
package com.fenvator.meetlive.corepart.homepage.model;

public interface HostDiscoverM {
}

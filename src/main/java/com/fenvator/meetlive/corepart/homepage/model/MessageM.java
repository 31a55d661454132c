/*
 * Empty interface that declares no methods for its model implementation.
 */
package com.fenvator.meetlive.corepart.homepage.model;

public interface MessageM {
}

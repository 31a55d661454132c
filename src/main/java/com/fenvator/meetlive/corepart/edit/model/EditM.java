/*
 * Marker interface for the edit model; it declares no methods.
 */
package com.fenvator.meetlive.corepart.edit.model;

public interface EditM
{


}

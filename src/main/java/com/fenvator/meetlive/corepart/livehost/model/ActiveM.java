/*
 * Declares no members of its own; all its operations come from BaseHostDiscoverM.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.base.BaseHostDiscoverM;

public interface ActiveM extends BaseHostDiscoverM{
}

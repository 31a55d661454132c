/*
 * Declares no members; its operations are inherited from BaseHostDiscoverM.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.base.BaseHostDiscoverM;

public interface OnlineM extends BaseHostDiscoverM {

}

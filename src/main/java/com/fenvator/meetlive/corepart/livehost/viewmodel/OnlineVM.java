/*
 * View-model for the online-users list; all of its behaviour comes from BaseHostDiscoverVM.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.base.BaseHostDiscoverVM;

public interface OnlineVM extends BaseHostDiscoverVM {
}

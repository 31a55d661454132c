/*
 * Carries a return code and an Account.VersionInfo, set in the constructor and replaceable through
 * its setter.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class UpdateCheckEvent extends BaseNetEvent{
    private Account.VersionInfo versionInfo;

    public UpdateCheckEvent(short retCode,Account.VersionInfo versionInfo) {
        super(retCode);
        this.versionInfo = versionInfo;
    }

    public Account.VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(Account.VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}

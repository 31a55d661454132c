/*
 * Carries a return code and an Account.VideoShowList; the list is set in the constructor and can
 * be swapped later through its setter.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class GetAnchorVideoListEvent extends BaseNetEvent{

    private Account.VideoShowList videoShowList;

    public GetAnchorVideoListEvent(short retCode,Account.VideoShowList videoShowList) {
        super(retCode);
        this.videoShowList = videoShowList;
    }

    public Account.VideoShowList getVideoShowList() {
        return videoShowList;
    }

    public void setVideoShowList(Account.VideoShowList videoShowList) {
        this.videoShowList = videoShowList;
    }
}

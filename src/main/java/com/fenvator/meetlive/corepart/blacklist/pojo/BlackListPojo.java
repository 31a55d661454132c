/*
 * Immutable observable row for the block list. Name and avatar are @Bindable so a row layout can
 * bind them; the account id is for code only.
 */
package com.fenvator.meetlive.corepart.blacklist.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 黑名单的一行：被拉黑用户的名字、头像和账号 id。
 */
public class BlackListPojo extends BaseObservable {

    private String name;
    private String avatar;
    private int accoutId;

    public BlackListPojo(String name, String avatar, int accoutId) {
        this.name = name;
        this.avatar = avatar;
        this.accoutId = accoutId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public int getAccoutId() {
        return accoutId;
    }
}

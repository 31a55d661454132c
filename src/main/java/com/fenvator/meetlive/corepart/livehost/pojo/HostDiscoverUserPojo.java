/*
 * One cell of the host discover grid, read by layouts through @Bindable getters. Fields are
 * written only by the constructors, so a changed user needs a new instance.
 */
package com.fenvator.meetlive.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 主播发现页的一个用户。The no-argument instance is the grid's header cell and holds no user.
 */
public class HostDiscoverUserPojo extends BaseObservable {

    private String name;
    private String location;
    private boolean vip;
    private String age;
    private String avatarUrl;

    /**
     * Leaves every field at its default: all strings null and vip false, so a binding reading this
     * cell gets null text.
     */
    public HostDiscoverUserPojo() {
    }

    /**
     * The isVip argument is stored as vip and read back through isVip(); age stays text, so
     * formatting is left to the caller.
     */
    public HostDiscoverUserPojo(String name, String location, boolean isVip, String age, String avatarUrl) {
        this.name = name;
        this.location = location;
        this.vip = isVip;
        this.age = age;
        this.avatarUrl = avatarUrl;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public boolean isVip() {
        return vip;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }
}

/*
 * Row model for the big fans list. Every value is fixed in the constructor and read through
 * @Bindable getters. Because there are no setters, no change is ever notified, so a changed entry
 * needs a new instance.
 */
package com.fenvator.meetlive.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 主播的大粉丝：名次、名字、头像、地区和年龄。
 */
public class BigFansPojo extends BaseObservable {

    /**
     * Rank number as given by the caller, kept as an int while every other field is text.
     */
    private int rangking;
    private String name;
    private String avatarUrl;
    private String location;
    private String age;

    public BigFansPojo(int rangking, String name, String avatarUrl, String location, String age) {
        this.rangking = rangking;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.location = location;
        this.age = age;
    }

    @Bindable
    public int getRangking() {
        return rangking;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public String getAge() {
        return age;
    }
}

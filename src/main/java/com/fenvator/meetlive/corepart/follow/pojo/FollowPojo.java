/*
 * Immutable observable row for the follow lists: four strings set once by the constructor, each
 * with a @Bindable getter so a row layout can bind to it. Age is kept as text and shown as given.
 */
package com.fenvator.meetlive.corepart.follow.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 关注/粉丝列表的一行。
 */
public class FollowPojo extends BaseObservable {

    private String name;
    private String avatarUrl;
    private String age;
    private String location;

    public FollowPojo(String name, String avatarUrl, String age, String location) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.age = age;
        this.location = location;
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
    public String getAge() {
        return age;
    }

    @Bindable
    public String getLocation() {
        return location;
    }
}

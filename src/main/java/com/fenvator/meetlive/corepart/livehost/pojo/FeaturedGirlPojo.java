/*
 * One featured entry, fixed at construction with no setters. Name and avatar URL are @Bindable for
 * layouts; age has a plain getter without the annotation, so a binding does not observe it.
 */
package com.fenvator.meetlive.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 精选女孩列表的一项。
 */
public class FeaturedGirlPojo extends BaseObservable {

    private String name;
    private String age;
    private String avatarUrl;
    private String location;

    public FeaturedGirlPojo(String name, String age, String avatarUrl, String location) {
        this.name = name;
        this.age = age;
        this.avatarUrl = avatarUrl;
        this.location = location;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }
}

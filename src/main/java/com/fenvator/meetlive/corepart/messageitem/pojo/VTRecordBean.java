/*
 * One call row whose values arrive already formatted; only the name can change after it is built.
 */
package com.fenvator.meetlive.corepart.messageitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 一条视频通话记录：对方的名字和头像，通话时间和通话时长（都已格式化）。
 */
public class VTRecordBean extends BaseObservable
{
    private String name;
    private String avatar;
    private String time;
    private String duration;

    public VTRecordBean(String name, String avatar, String time, String duration)
    {
        this.name = name;
        this.avatar = avatar;
        this.time = time;
        this.duration = duration;
    }

    @Bindable
    public String getName()
    {
        return name;
    }

    /**
     * The row binding only listens for whole-object changes, so the change is reported as one.
     */
    public void setName(String name)
    {
        this.name = name;
        // notifyChange refreshes every binding expression on this object, not only the name.
        notifyChange();
    }

    /**
     * Avatar, time and duration have plain getters that bindings don't observe; the adapter sets
     * those views directly.
     */
    public String getAvatar()
    {
        return avatar;
    }

    public String getTime()
    {
        return time;
    }

    public String getDuration()
    {
        return duration;
    }
}

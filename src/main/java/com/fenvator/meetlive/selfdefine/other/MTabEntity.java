/*
 * A tab for the flyco tab layout that shows only its title. Both icon getters return 0, which is
 * not a valid resource id, so no icon is shown.
 */
package com.fenvator.meetlive.selfdefine.other;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有文字的标签
 */
public class MTabEntity implements CustomTabEntity {
    private String title;

    public MTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}

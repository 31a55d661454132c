/*
 * Holds the four fields of one search result, set only through the constructor; age is kept as
 * text, not as a number.
 */
package com.fenvator.meetlive.corepart.serach.pojo;

/**
 * 搜索结果的一行（旧的搜索流程）。
 */
public class SearchPojo {

    private String name;
    private String avatarUrl;
    private String age;
    private String location;

    public SearchPojo(String name, String avatarUrl, String age, String location) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.age = age;
        this.location = location;
    }
}

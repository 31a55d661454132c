/*
 * ORMLite table "push_bean" for push records, with the string id as its only column and primary
 * key.
 */
package com.fenvator.meetlive.dbutils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 推送消息记录
 */
@DatabaseTable(tableName = "push_bean")
public class PushBean {
    @DatabaseField(columnName = "id", id = true)
    private String id;

    public PushBean() {
    }
}

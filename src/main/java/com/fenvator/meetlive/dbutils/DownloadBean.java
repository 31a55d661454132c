/*
 * ORMLite table "download_bean" for download records, whose only column is the string primary key
 * id.
 */
package com.fenvator.meetlive.dbutils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 下载记录
 */
@DatabaseTable(tableName = "download_bean")
public class DownloadBean {
    @DatabaseField(columnName = "id", id = true)
    private String id;

    public DownloadBean() {
    }
}

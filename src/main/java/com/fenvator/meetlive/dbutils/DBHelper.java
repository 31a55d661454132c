/*
 * Opens the app's one SQLite database through ORMLite and manages three tables, for the
 * ConversationBean, DownloadBean and PushBean classes. getInstance hands out one shared helper
 * built on the application context. onCreate creates the tables the first time the database file
 * is made. onUpgrade drops all three tables and creates them again, so stored rows are lost
 * whenever the version changes. Table errors are logged, not thrown, so callers never see them.
 */
package com.fenvator.meetlive.dbutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenvator.meetlive.utils.LogUtil;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地数据库：会话（聊天记录）、下载记录和推送记录三张表。
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "meetlive.db";
    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which wipes
     * every table.
     */
    private static final int DB_VERSION = 1;
    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the long-lived singleton
            // does not hold on to an Activity.
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ConversationBean.class);
            TableUtils.createTable(connectionSource, DownloadBean.class);
            TableUtils.createTable(connectionSource, PushBean.class);
        } catch (SQLException e) {
            LogUtil.log(true, "创建数据库表失败 " + e.toString());
        }
    }

    /**
     * 升级时删掉旧表重新建。
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true argument makes dropTable ignore errors for a table that does not exist.
            TableUtils.dropTable(connectionSource, ConversationBean.class, true);
            TableUtils.dropTable(connectionSource, DownloadBean.class, true);
            TableUtils.dropTable(connectionSource, PushBean.class, true);
        } catch (SQLException e) {
            LogUtil.log(true, "删除数据库表失败 " + e.toString());
        }
        // Runs even when a drop failed, so the tables are recreated in every case.
        onCreate(database, connectionSource);
    }
}

package com.fenvator.meetlive.dbutils;

import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DownloadDao {
    private final static String TAG = "DownloadDao";

    private Dao<DownloadBean, String> downloadDao;
    //会话- -记录
    private Dao<ConversationBean, String> conversationDao;
    //推送消息记录
    private Dao<PushBean, String> pushDao;
    private static DownloadDao mInstance = null;

    public static DownloadDao getInstance(OrmLiteSqliteOpenHelper helper) {
        if (mInstance == null) {
            synchronized (DownloadDao.class) {
                if (mInstance == null) {
                    mInstance = new DownloadDao(helper);
                }
            }
        }
        return mInstance;
    }

    public DownloadDao(OrmLiteSqliteOpenHelper helper) {
        try {
            this.downloadDao = helper.getDao(DownloadBean.class);
            this.conversationDao = helper.getDao(ConversationBean.class);
            this.pushDao = helper.getDao(PushBean.class);

        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "init DownloadDao fail");
        }
    }

    public void add(DownloadBean sInfo) {
        try {
            this.downloadDao.create(sInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(ConversationBean mConversationBean) {
        try {
            this.conversationDao.createOrUpdate(mConversationBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(DownloadBean sInfo) {
        try {
            this.downloadDao.delete(sInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(ConversationBean mConversationBean) {
        try {
            this.conversationDao.delete(mConversationBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAll(List<DownloadBean> sInfoList) {
        try {
            this.downloadDao.delete(sInfoList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ConversationBean GetConversationBean(String Id){
        try {
            ConversationBean mConversationBean = conversationDao.queryForId(Id);
            return mConversationBean;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ConversationBean> GetAllConversationBean(){
        try {
            List<ConversationBean> mConversationBeanList = this.conversationDao.queryForAll();
            return mConversationBeanList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ConversationBean> GetAllConversationBeanBybelone(String displayId){
        try {
            List<ConversationBean> mConversationBeanList =conversationDao.queryBuilder().where().eq("belongWho",displayId).query();
            return mConversationBeanList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ConversationBean queryConversationBean(String id) {
        try {
            ConversationBean info = this.conversationDao.queryForId(id);
            return info;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<PushBean> GetAllPushBean(){
        try {
            List<PushBean> mPushBeanList = this.pushDao.queryForAll();
            return mPushBeanList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}

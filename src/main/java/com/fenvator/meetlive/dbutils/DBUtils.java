package com.fenvator.meetlive.dbutils;

import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBUtils {

    /**
     * Add bean.
     *
     * @param avatar      the avatar
     * @param nickName    the nick name
     * @param displayID   the display id
     * @param accountID   the account id
     * @param talkContent the talk content
     * @param extra       an extra value, not stored
     * @param talkTime    the talk time
     * @param messageURL  the message url
     * @param fromType    the from type
     * @param messageType the message type
     */
    public static void addBean(String avatar, String nickName, String displayID, String accountID, String talkContent, String extra, String talkTime, String messageURL, int fromType, int messageType) {
        ConversationBean mConversationBean;
        if (DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + displayID) != null) {
            mConversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + displayID);
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).delete(mConversationBean);
        } else {
            mConversationBean = new ConversationBean();
        }
        mConversationBean.setBelongWho(AccountConst.USERDISPLAYID);
        mConversationBean.setAvatar(avatar);
        mConversationBean.setNickName(nickName);
        mConversationBean.setDisplayId(displayID);
        mConversationBean.setUserId(accountID);
        mConversationBean.setTalkContent(talkContent);
        if (displayID.equals(AccountConst.OTHERUSERDISPLAYID)) {
            mConversationBean.setUnreadCount("0");
        } else {
            if (mConversationBean.getUnreadCount() != null) {
                int count = Integer.parseInt(mConversationBean.getUnreadCount());
                count++;
                mConversationBean.setUnreadCount("" + count);
            } else {
                mConversationBean.setUnreadCount("1");
            }
        }
        mConversationBean.setWhoToOther(AccountConst.USERDISPLAYID + File.separator + displayID);
        mConversationBean.setLastTime(talkTime);
        List<TolkMessageBean> mTolkMessageBeanList;
        if (mConversationBean.getTalkMessageList() == null) {
            mTolkMessageBeanList = new ArrayList<>();
        } else {
            mTolkMessageBeanList = mConversationBean.getTalkMessageList();
        }
        TolkMessageBean mTolkMessageBean = new TolkMessageBean();
        mTolkMessageBean.setAccountID(accountID);
        mTolkMessageBean.setAvatar(avatar);
        mTolkMessageBean.setDisPlayID(displayID);
        mTolkMessageBean.setTalkContent(talkContent);
        mTolkMessageBean.setName(nickName);
        mTolkMessageBean.setTalkTime(talkTime);
        mTolkMessageBean.setMessageImgURl(messageURL);
        mTolkMessageBean.setMsgType(messageType);
        mTolkMessageBean.setFromtype(fromType);
        mTolkMessageBeanList.add(mTolkMessageBean);
        mConversationBean.setTalkMessageList(mTolkMessageBeanList);
        DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(mConversationBean);
        LogUtil.log(true, "qiuqiudb" + DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + displayID).toString());

    }

    /**
     * Add tolk.
     *
     * @param mTolkMessageBean the m tolk message bean
     */
    public static void addTolk(TolkMessageBean mTolkMessageBean) {
        ConversationBean mConversationBean;
        if (DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + mTolkMessageBean.getDisPlayID()) != null) {
            mConversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + mTolkMessageBean.getDisPlayID());
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).delete(mConversationBean);
        } else {
            mConversationBean = new ConversationBean();
        }
        mConversationBean.setBelongWho(AccountConst.USERDISPLAYID);
        mConversationBean.setAvatar(mTolkMessageBean.getAvatar());
        mConversationBean.setNickName(mTolkMessageBean.getName());
        mConversationBean.setDisplayId(mTolkMessageBean.getDisPlayID());
        mConversationBean.setUserId(mTolkMessageBean.getAccountID());
        mConversationBean.setTalkContent(mTolkMessageBean.getTalkContent());
        mConversationBean.setUnreadCount("0");
        mConversationBean.setWhoToOther(AccountConst.USERDISPLAYID + File.separator + mTolkMessageBean.getDisPlayID());
        mConversationBean.setLastTime(mTolkMessageBean.getTalkTime());
        List<TolkMessageBean> mTolkMessageBeanList;
        if (mConversationBean.getTalkMessageList() == null) {
            mTolkMessageBeanList = new ArrayList<>();
        } else {
            mTolkMessageBeanList = mConversationBean.getTalkMessageList();
        }
        mTolkMessageBean.setAvatar(AccountConst.USERAVATARURL);
        mTolkMessageBean.setName(AccountConst.USERNICKNAME);
        mTolkMessageBean.setAccountID("" + AccountConst.USERACCOUTID);
        mTolkMessageBean.setDisPlayID(AccountConst.USERDISPLAYID);
        mTolkMessageBeanList.add(mTolkMessageBean);
        mConversationBean.setTalkMessageList(mTolkMessageBeanList);
        DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(mConversationBean);
        LogUtil.log(true, "qiuqiudbadd" + DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + mConversationBean.getDisplayId()).toString());

    }

    /**
     * Gets all conversation bean.
     *
     * @return the all conversation bean
     */
    public static List<ConversationBean> getAllConversationBean() {
        List<ConversationBean> mConversationBeanList = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetAllConversationBean();
        LogUtil.log(true, "qiuqiudb1" + mConversationBeanList.toString());
        return mConversationBeanList;
    }

    /**
     * Gets all conversation bean by belone.
     *
     * @return the all conversation bean by belone
     */
    public static List<ConversationBean> getAllConversationBeanByBelone() {
        List<ConversationBean> mConversationBeanList = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetAllConversationBeanBybelone(AccountConst.USERDISPLAYID);
        if (mConversationBeanList == null) {
            return null;
        }

        ConversationBean mConversationBean = null;
        LogUtil.log(true, "qiuqiudb2" + mConversationBeanList.toString());
        for (Iterator<ConversationBean> iterator = mConversationBeanList.iterator(); iterator.hasNext(); ) {
            ConversationBean conversationBean = iterator.next();
            if (conversationBean.getDisplayId().equals(AccountConst.CUSTOMERDISPLAYID)) {
                iterator.remove();
                mConversationBean = conversationBean;
                break;
            }
        }
        if (mConversationBean != null) {
            mConversationBeanList.add(mConversationBean);
        }
        return addAllDoxu(mConversationBeanList);
    }

    /**
     * Gets conversation bean by display id.
     *
     * @param displayID the display id
     * @return the conversation bean by display id
     */
    public static ConversationBean getConversationBeanByDisplayId(String displayID) {
        return getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + displayID);
    }

    /**
     * Gets conversation bean by id.
     *
     * @param Id the id
     * @return the conversation bean by id
     */
    public static ConversationBean getConversationBeanById(String Id) {
        ConversationBean mConversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetConversationBean(Id);
        if (mConversationBean != null) {
            LogUtil.log(true, "qiuqiudbBean" + mConversationBean.toString());
        }
        return mConversationBean;
    }

    /**
     * Update conversation.
     *
     * @param Id the id
     */
    public static void UpdateConversation(String Id) {
        ConversationBean mConversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetConversationBean(Id);
        if (mConversationBean != null) {
            mConversationBean.setUnreadCount("0");
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(mConversationBean);
        }
    }

    /**
     * Add all doxu list.
     *
     * @param mConversationBeanList the m conversation bean list
     * @return the list
     */
    public static List<ConversationBean> addAllDoxu(List<ConversationBean> mConversationBeanList) {
        List<ConversationBean> mList = new ArrayList<>();
        if (mConversationBeanList.size() > 0) {
            for (int i = 0; i < mConversationBeanList.size(); i++) {
                mList.add(mConversationBeanList.get(mConversationBeanList.size() - i - 1));
            }
        }
        return mList;
    }

}

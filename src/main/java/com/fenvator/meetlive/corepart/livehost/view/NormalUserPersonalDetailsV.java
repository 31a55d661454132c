package com.fenvator.meetlive.corepart.livehost.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/*此接口中类中放的方法会和Databing中的控件绑定*/
public interface NormalUserPersonalDetailsV extends ViewPager.OnPageChangeListener, View.OnClickListener {

    //点击返回按钮
    void back();

    //点击更多按钮
    void more();

    //点击关注或取消关注按钮
    void followOrUnFollow();

    //关注成功
    void followSuccess();

    //关注失败
    void followFailed();

    //取消关注成功
    void unFollowSuccess();

    //取消关注失败
    void unFollowFailed();

    //点击chat按钮
    void chat();

    //举报成功
    void reportSuccess();

    //举报失败
    void reportFailed();

    //拉黑成功
    void defriendSuccess();

    //拉黑失败
    void defriendFailed();


}

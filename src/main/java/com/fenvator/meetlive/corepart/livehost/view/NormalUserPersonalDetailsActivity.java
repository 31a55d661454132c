/*
 * Shows a user's profile as a photo pager with an indicator, plus a full-screen photo pager that
 * opens over it, a more-menu popup, and follow and chat buttons whose widths animate. Both pagers
 * report to onPageSelected, which keeps them on the same page and updates the "n/total" counter.
 * Follow, unfollow, report and block requests go to the view model, and results come back through
 * the success and failure methods of NormalUserPersonalDetailsV. A successful follow shrinks the
 * follow button and widens the chat button over 600 ms, and a successful unfollow does the
 * reverse. isFollow changes only when the follow animation ends, so the next tap picks follow or
 * unfollow from the finished state.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.livehost.adapter.UserDetailsVPadapter;
import com.fenvator.meetlive.corepart.livehost.adapter.UserVPadapter;
import com.fenvator.meetlive.corepart.livehost.viewmodel.NormalUserPersonalDetailsVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.NormalUserPersonalDetailsVMImpl;
import com.fenvator.meetlive.databinding.NormalUserPersonalDetailsActivityLayoutBinding;
import com.fenvator.meetlive.utils.MoreMenuOperateUtil;

import java.util.Arrays;

/*用户详细信息页面*/
public class NormalUserPersonalDetailsActivity extends BaseActivity implements NormalUserPersonalDetailsV {

    private NormalUserPersonalDetailsActivityLayoutBinding layout;//layout视图对象

    //activity中持有的两个ViewPager对应的适配器对象
    private UserVPadapter userVPadapter;
    private UserDetailsVPadapter userDetailsVPadapter;

    //协调ViewModel层和V层
    private NormalUserPersonalDetailsVM normalUserPersonalDetailsVM;

    //关注或取消关注标志
    private boolean isFollow;

    //popupwindow对象
    private PopupWindow popupWindow;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layout = (NormalUserPersonalDetailsActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Starts in the not-followed state, so the first followOrUnFollow call asks the view model
        // to follow.
        isFollow = false;

        //此处的数据应该用后台的数据，暂时用空数据代替
        userVPadapter = new UserVPadapter(this, new NormalUserVPClickListener(), Arrays.asList(""));//应该改为后台数据
        userDetailsVPadapter = new UserDetailsVPadapter(Arrays.asList(""), this, new NormalUserDetailsVPClickListener());//应该该为后台数据

        // The view model is given this activity as its view.
        normalUserPersonalDetailsVM = new NormalUserPersonalDetailsVMImpl(this);

    }

    @Override
    protected void otherOperate() {

        // Hands this activity to the binding so the layout's bound expressions can call the
        // NormalUserPersonalDetailsV methods.
        layout.setNormalUserPersonalDetailsV(this);

        layout.userVp.setAdapter(userVPadapter);
        layout.indicator.setViewPager(layout.userVp);//将viewpager和ViewPagerIndicator联系起来形成指示器

        layout.userDetailsVp.setAdapter(userDetailsVPadapter);

        //设置滑动监听---用来实现viewpager的同步
        layout.userVp.addOnPageChangeListener(this);
        // Both pagers share one listener; onPageSelected decides from the detail pager's
        // visibility which one leads.
        layout.userDetailsVp.addOnPageChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen photo pager and its counter; the activity closes only
        // when that pager is already hidden.
        if (layout.userDetailsVp.getVisibility() == View.VISIBLE) {
            layout.userDetailsVp.setVisibility(View.GONE);
            layout.userDetailsPhotoSelectedNumberTv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.normal_user_personal_details_activity_layout;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void more() {
        // Keeps the returned popup so onClick can dismiss it after a menu button is pressed.
        popupWindow = MoreMenuOperateUtil.showPopupWindow(this, this);//显示PopupWindow
    }

    @Override
    public void onClick(View v) {
        // Routes the report and block button ids to the view model; any other id falls through to
        // the dismiss below.
        switch (v.getId()) {
            case R.id.report_bt:
                normalUserPersonalDetailsVM.report();
                break;
            case R.id.defriend_bt:
                normalUserPersonalDetailsVM.defriend();
                break;
            default:
                break;
        }

        popupWindow.dismiss();//对按钮做统一处理，让popupWindow消失
    }

    @Override
    public void followOrUnFollow() {
        // isFollow reflects the last finished follow animation, so a tap chooses unfollow only
        // after a follow shrink has completed.
        if (!isFollow) {
            normalUserPersonalDetailsVM.follow();
        } else {
            normalUserPersonalDetailsVM.unFollow();
        }
    }

    @Override
    public void followSuccess() {
        // Follow success shrinks the follow button and widens the chat button; both animations run
        // 600 ms and start together.
        followLayoutAnimator(false);
        chatLayoutAnimator(true);
        Toast.makeText(this, "follow 成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void followFailed() {

    }

    @Override
    public void unFollowSuccess() {
        // The reverse of followSuccess: the follow button widens back and the chat button narrows.
        followLayoutAnimator(true);
        chatLayoutAnimator(false);
        Toast.makeText(this, "unFollow 成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unFollowFailed() {

    }

    @Override
    public void chat() {
        Toast.makeText(this, "coming soon!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void reportFailed() {
        Toast.makeText(this, "目前不能举报", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void defriendSuccess() {

    }

    @Override
    public void defriendFailed() {
        Toast.makeText(this, "目前不能拉黑", Toast.LENGTH_SHORT).show();
    }

    //展开缩小followView的动画
    private void followLayoutAnimator(boolean followOrUnfollow) {

        layout.followFramelayout.setEnabled(false);
        layout.followView.setEnabled(false);//设置为不可用，以防动画没有做完调用这两个视图中相应的方法

        ValueAnimator valueAnimator;
        // true widens from PHONEWIDTH*190/750 to PHONEWIDTH*320/750 and false narrows the other
        // way; with PHONEWIDTH 1080, integer division gives 273 and 460 px.
        if (followOrUnfollow) {
            //实现展开动画效果
            layout.followFramelayout.setBackgroundResource(R.drawable.personal_details_add_framelayout_selector);
            layout.followView.setBackgroundResource(R.drawable.follow);
            valueAnimator = ValueAnimator.ofInt(DataConst.PHONEWIDTH * 190 / 750, DataConst.PHONEWIDTH * 320 / 750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(true, true));

        } else {
            //实现缩小动画效果
            layout.followTv.setVisibility(View.GONE);
            // The shrink path hides followTv first so the text is gone while the frame narrows;
            // the end listener then swaps in the unfollow icon.
            valueAnimator = ValueAnimator.ofInt(DataConst.PHONEWIDTH * 320 / 750, DataConst.PHONEWIDTH * 190 / 750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(true, false));
        }


        // Each frame writes the animated int into the follow frame's width.
        valueAnimator.addUpdateListener(new FollowLayoutAnimatorListener(layout.followFramelayout));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(600);

        valueAnimator.start();
    }

    //展开缩小chatView的动画
    private void chatLayoutAnimator(boolean followOrUnFollow) {

        // Only the chat frame is disabled here; the end listener re-enables it together with the
        // follow views.
        layout.sendmsgFramelayout.setEnabled(false);

        ValueAnimator valueAnimator;
        if (followOrUnFollow) {
            // Uses the same widths as the follow button; chatTv is hidden before shrinking and
            // shown again only after an expand ends.
            valueAnimator = ValueAnimator.ofInt(DataConst.PHONEWIDTH * 190 / 750, DataConst.PHONEWIDTH * 320 / 750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(false, true));

        } else {
            layout.chatTv.setVisibility(View.GONE);
            valueAnimator = ValueAnimator.ofInt(DataConst.PHONEWIDTH * 320 / 750, DataConst.PHONEWIDTH * 190 / 750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(false, false));
        }

        valueAnimator.addUpdateListener(new ChatLayoutAnimatorListener(layout.sendmsgFramelayout));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(600);

        valueAnimator.start();
    }

    //判断那个viewPager需要跟随监听滚动
    @Override
    public void onPageSelected(int position) {
        // When the detail pager is hidden, the small pager leads and the detail pager follows it;
        // otherwise the reverse. The follower's setCurrentItem fires onPageSelected again, but
        // that second call targets a page that is already current, so the echo stops.
        if (layout.userDetailsVp.getVisibility() != View.VISIBLE) {
            layout.userDetailsVp.setCurrentItem(position);
        } else {
            layout.userVp.setCurrentItem(position);
        }

        // The counter is 1-based: position 2 with 5 photos shows 3/5.
        layout.userDetailsPhotoSelectedNumberTv.setText(position + 1 + "/" + userVPadapter.getDataSize());

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /*
     *   NormalUserVPClickListener和NormalUserDetailsVPClickListener是专门用来处理点击ViewPager*/


    //此Listener是专门用来处理UserVp中图片的点击事件的.
    private class NormalUserVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The clicked view's id is used as its page index, so the adapter must give each photo
            // view its position as id; index 0 with 4 photos shows 1/4.
            int index = v.getId();
            // The detail pager is not moved here; this relies on the onPageSelected sync to have
            // it on the clicked page already.
            layout.userDetailsVp.setVisibility(View.VISIBLE);
            layout.userDetailsPhotoSelectedNumberTv.setVisibility(View.VISIBLE);
            layout.userDetailsPhotoSelectedNumberTv.setText((index + 1) + "/" + userVPadapter.getDataSize());

        }
    }

    //此Listener是专门用来处理UserDetailsVp中图片点击事件的.
    private class NormalUserDetailsVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Tapping a full-screen photo closes the detail pager, the same as pressing back while
            // it is open.
            layout.userDetailsVp.setVisibility(View.GONE);
            layout.userDetailsPhotoSelectedNumberTv.setVisibility(View.GONE);

        }
    }


    /*
    *   变化followFramelayout大小的Listener*/

    private class FollowLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * Built once per animation and reused for every frame; only the width changes.
         */
        RelativeLayout.LayoutParams layoutParams = null;

        public FollowLayoutAnimatorListener(View view) {
            // The copy is built from the static type ViewGroup.LayoutParams, which carries only
            // width and height, so the alignment rules and margins are set again here.
            layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Pins the follow frame to the bottom-right; with PHONEWIDTH 1080 and PHONEHEIGHT
            // 1920, the right and bottom margins come to 144 and 57.
            layoutParams.rightMargin = DataConst.PHONEWIDTH * 100 / 750;
            layoutParams.bottomMargin = DataConst.PHONEHEIGHT * 40 / 1334;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            layoutParams.width = value;
            // Reapplying the params makes the next layout pass pick up the new width.
            layout.followFramelayout.setLayoutParams(layoutParams);
        }
    }

    /*
    *   变化ChatLayout大小的Listener*/

    private class ChatLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

        RelativeLayout.LayoutParams layoutParams = null;

        public ChatLayoutAnimatorListener(View view) {
            layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
            // The chat frame gets bottom alignment and a left margin, with no right-alignment
            // rule, so it grows from its left side.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.leftMargin = DataConst.PHONEWIDTH * 100 / 750;
            layoutParams.bottomMargin = DataConst.PHONEHEIGHT * 40 / 1334;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            layoutParams.width = value;
            layout.sendmsgFramelayout.setLayoutParams(layoutParams);
        }
    }

    /*
    *   处理动画结束时的操作*/

    private class LayoutAnimatorEndListener extends AnimatorListenerAdapter {
        /**
         * Tell which frame the animation sized and whether it grew, so the end step can apply the
         * matching final state.
         */
        private boolean isFollowLayout;
        private boolean isExpand;

        public LayoutAnimatorEndListener(boolean isFollowLayout, boolean isExpand) {
            this.isFollowLayout = isFollowLayout;
            this.isExpand = isExpand;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);


            // Every end re-enables all three views, whichever of the two animations finished.
            layout.sendmsgFramelayout.setEnabled(true);
            layout.followFramelayout.setEnabled(true);
            layout.followView.setEnabled(true);


            // Follow frame: a finished expand means unfollowed, so followTv returns and isFollow
            // becomes false; a finished shrink means followed, so the frame background is removed
            // and the unfollow icon is shown.
            if (isFollowLayout) {

                if (isExpand) {
                    layout.followTv.setVisibility(View.VISIBLE);
                    isFollow = false;
                } else {
                    isFollow = true;
                    layout.followFramelayout.setBackground(null);
                    layout.followView.setBackgroundResource(R.drawable.unfollow);
                }
            } else {

                // Chat frame: only an expand needs a final step; after a shrink, chatTv stays
                // hidden.
                if (isExpand) {
                    layout.chatTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

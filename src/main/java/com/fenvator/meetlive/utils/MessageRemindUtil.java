/*
 * Slides a single floating message view down into place when a message arrives, keeps it shown for
 * a timeout, then slides it back up to a hidden offset. All state is static and shared by every
 * caller: the view, the current animator, the direction flag and the countdown timer. initial must
 * run first, because the other methods dereference the view, and messageRemind must run before
 * cancelMessageRemind or moveOrClickFloatMessageViewToMoveUp, because those cancel the timer
 * without a null check. Each new message restarts the timer. A message that arrives while the view
 * is sliding up snaps it up and then slides it down again. destroyAnything drops the view,
 * animator and timer, so initial is needed again afterwards.
 */
package com.fenvator.meetlive.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 悬浮消息通知View的动画控制类
 */
public class MessageRemindUtil {
    /**
     * The only view this class animates; set by initial and cleared by destroyAnything.
     */
    private static View target;
    /**
     * Replaced by every moveUp and moveDown, so isRunning checks always refer to the latest slide.
     */
    public static ObjectAnimator animator;
    /**
     * Milliseconds the view stays shown before the timer slides it up; the default is 4000.
     */
    public static int disappearTime = 4*1000;
    public static int moveDownDuration = 200;
    public static int moveUpDuration = 200;
    /**
     * 1 while the latest slide is upward (hiding) and 0 while it is downward; messageRemind reads
     * it to tell a running hide from a running show.
     */
    private static int direction = 1;
    public static CountDownTimer countDownTimer;
    /**
     * The TranslationY the view rests at when hidden; 0 is its shown position.
     */
    public static float moveToPosition = -200;

    private static MoveUpEndListener moveUpEndListener;

    /**
     * Starts an animation from the view's current Y to toPosition with the default duration, which
     * parks the view at its hidden offset. The durations and timeout are stored for later calls.
     */
    public static void initial(View view,float toPosition,int downDuration,int upDuration,int timeout){
        target = view;
        moveToPosition = toPosition;
        disappearTime = timeout;
        moveDownDuration = downDuration;
        moveUpDuration = upDuration;
        animator = ObjectAnimator.ofFloat(target,"TranslationY",target.getY(),moveToPosition);
        animator.start();
    }

    /**
     * Restarts the countdown on every call, so the view stays the full timeout after the latest
     * message. If an upward slide is running, it is cut short and replaced by a zero-length jump
     * up whose listener slides the view down again. If the view is hidden and still, it slides
     * down. If it is already shown or sliding down, only the timer is reset.
     */
    public static void messageRemind(){
        if(countDownTimer != null)
            countDownTimer.cancel();
        // The 1000 ms interval only drives the onTick log; onFinish fires after disappearTime.
        countDownTimer = new MyCountDownTimer(disappearTime,1000);
        countDownTimer.start();
        if(animator.isRunning() && direction != 0){//处于上升状态，但还没走完，所以当前是显示状态，没隐藏
            animator.cancel();
            target.setVisibility(View.GONE);
            moveUp(0,new UnNormalMoveUpListener());
        }else if(target.getVisibility() != View.VISIBLE){
            moveDown(moveDownDuration);
        }
    }

    /**
     * Stops the timer and, if the view is moving or shown, hides it and jumps it up with a zero
     * duration. A hidden, still view is left as it is.
     */
    public static void cancelMessageRemind(){
        countDownTimer.cancel();
        if(animator.isRunning()){
            animator.cancel();
            target.setVisibility(View.GONE);
            moveUp(0,null);
        }else{
            if(target.getVisibility() == View.VISIBLE){
                target.setVisibility(View.GONE);
                moveUp(0,null);
            }
        }
    }

    /**
     * Used when the user drags or taps the view away: a 200 ms slide up whose listener then
     * notifies moveUpEndListener.
     */
    public static void moveOrClickFloatMessageViewToMoveUp(){
        countDownTimer.cancel();
        moveUp(200,new MoveFloatMessageVeiwMoveUpListener());
    }

    /**
     * Slides from the current Y to moveToPosition. With a zero duration this is an immediate jump.
     * A null adapter falls back to NormalMoveUpListener, which only hides the view.
     */
    private static void moveUp(int duration,AnimatorListenerAdapter adapter){
        direction = 1;
        float currentY = target.getY();
        animator = ObjectAnimator.ofFloat(target,"TranslationY",currentY,moveToPosition);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        if(adapter != null){
            animator.addListener(adapter);
        }else{
            animator.addListener(new NormalMoveUpListener());
        }
        animator.start();
    }

    private static void moveDown(int duration){
        // Set before the animation starts, so a messageRemind arriving mid-slide sees it as a show
        // and does not interrupt it.
        direction = 0;
        float currentY = target.getY();
        // Made visible first so the view can be seen while it slides in.
        target.setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofFloat(target,"TranslationY",currentY,0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * The listener runs only after the user-driven slide up, not after timeouts or cancels.
     */
    public static void setMoveUpEndListener(MoveUpEndListener listener){
        moveUpEndListener = listener;
    }

    public static interface MoveUpEndListener{
        public void floatMessageViewContentViewResume();
    }

    /**
     * Its onFinish is what hides the view after disappearTime of inactivity.
     */
    private static class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {
            Log.i("zengzeming","onTick : "+l/1000);
        }

        @Override
        public void onFinish() {
            moveUp(moveUpDuration,null);
        }
    }

    /**
     * Hides the view once a timed-out or cancelled slide up ends.
     */
    private static class NormalMoveUpListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if(target.getVisibility() == View.VISIBLE){
                target.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ends the jump up that messageRemind starts mid-hide, then slides the view down again so the
     * new message shows from the top.
     */
    private static class UnNormalMoveUpListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if(target.getVisibility() == View.VISIBLE){
                target.setVisibility(View.GONE);
            }
            moveDown(moveDownDuration);
        }
    }

    /**
     * Hides the view after the user-driven dismissal and then hands control back through
     * moveUpEndListener, if one is set.
     */
    private static class MoveFloatMessageVeiwMoveUpListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if(target.getVisibility() == View.VISIBLE){
                target.setVisibility(View.GONE);
            }
            if(moveUpEndListener != null)
                moveUpEndListener.floatMessageViewContentViewResume();
        }
    }

    /**
     * Does not clear moveUpEndListener, so a listener set earlier survives until it is replaced.
     */
    public static void destroyAnything(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        target = null;
        animator = null;
    }
}

/*
 * Pulses a view by scaling it from 1 to 1.3 and back on both axes over 300 ms with an overshoot.
 * Each instance remembers its last animation and stops it before starting another, so rapid
 * repeated calls restart the pulse instead of stacking scales.
 */
package com.fenvator.meetlive.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnimUtil {

    /**
     * Per instance, so separate NumAnimUtil objects do not interrupt each other.
     */
    private Animator lastAnimator = null;

    public void start(View view){
        //结束上一次的动画
        if(lastAnimator != null){
            // Listeners are removed first so ending the animation fires no callbacks. end() jumps
            // the view to the final scale of 1 before cancel().
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f);

        AnimatorSet scaleAnimator = new AnimatorSet();
        lastAnimator = scaleAnimator;
        scaleAnimator.setDuration(300);
        scaleAnimator.setInterpolator(new OvershootInterpolator());
        scaleAnimator.playTogether(animatorX,animatorY);
        scaleAnimator.start();

    }

}

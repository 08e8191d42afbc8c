/*
 * Collapses and expands a view by animating its layout height; both public helpers build on one
 * height animator and differ only in start and end values and in when visibility changes.
 */
package com.torrovik.himogu.driver.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorUtils {
    /**
     * 提供高度拖拽动画
     */
    public static ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // Each frame writes the animated value into the height and reassigns the params to request
        // a relayout, so getLayoutParams must be non-null.
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }

    /**
     * 已展开
     */
    public static void viewCloseAnimator(final View view) {
        ValueAnimator va = createDropAnimator(view, view.getHeight(), 0);
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only after the height has reached 0.
                view.setVisibility(View.GONE);
            }
        });
        va.start();
    }

    /**
     * 已收起
     */
    public static void viewOpenAnimator(final View view, int big) {
        // Made visible before growing from 0 to big pixels, or the growth would not be drawn.
        view.setVisibility(View.VISIBLE);
        ValueAnimator va = createDropAnimator(view, 0, big);
        va.start();
    }
}

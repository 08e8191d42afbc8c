/*
 * When isScroll is false, both touch hooks return false, so the pager neither takes drags from its
 * children nor turns pages itself; setCurrentItem still works.
 */
package com.torrovik.himogu.driver.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so pages change only through setCurrentItem (the
 * main screen's tabs).
 */
public class MyViewPager extends ViewPager {

    public boolean isScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With isScroll false, the superclass never sees the event and cannot start a drag partway
        // through a gesture.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}

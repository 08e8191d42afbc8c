/*
 * Detects the soft keyboard by handling global layout passes of a root view and comparing the
 * window's visible frame with the root height. When that difference crosses a quarter of the root
 * height, the open/closed flag flips and every registered listener is told; on opening, listeners
 * also receive the keyboard height. Listeners hear only about changes of state, not about every
 * layout pass.
 */
package com.torrovik.himogu.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.LinkedList;
import java.util.List;

public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();

    public final View activityRootView;
    public boolean isSoftKeyboardOpened;
    public int lastSoftKeyboardHeightInPx;
    /**
     * -1 marks that the platform status_bar_height dimension was not found; in a non-fullscreen
     * window the reported height is heightDiff minus this value.
     */
    public int statusBarHeight = -1;

    public KeyboardWatcher(View activityRootView) {
        this(activityRootView, false);
    }

    /**
     * Passing true means the first layouts can only report a close, and no open is reported until
     * the keyboard has been seen closed.
     */
    public KeyboardWatcher(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        //获取statusBar的高度
        Context context = activityRootView.getContext();
        // getIdentifier returns 0 when no such resource exists, so the check keeps the default.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    private void notifyOnSoftKeyboardClosed() {
        // Null listeners are skipped. The list is iterated directly, so adding or removing a
        // listener from inside a callback would throw ConcurrentModificationException.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // The height is stored before the callbacks run, so getLastSoftKeyboardHeightInPx already
        // returns the new value inside onSoftKeyboardOpened.
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    /**
     * 软键盘高度 px
     */
    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    /**
     * 是否为全屏模式
     *
     * @param activity
     */
    public boolean isFullScreen(Activity activity) {
        // Only FLAG_FULLSCREEN on the window attributes is checked.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 软键盘是否已弹起
     */
    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    /**
     * 设置软键盘是否已弹起
     * @param status
     */
    public void setIsSoftKeyboardOpened(boolean status){
        isSoftKeyboardOpened = status;
    }

    @Override
    public void onGlobalLayout() {
        //判断规则：可见区域的高度和根布局高度是否相等，不等则软键盘弹起来了
        Rect visibleFrame = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: with a root height of 2000 px and a visible frame spanning 60 to 1100, the
        // difference is 2000 - 1040 = 960, which exceeds 2000 / 4 = 500, so the keyboard counts as
        // open.
        final int heightDiff = activityRootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
        //确定弹起
        if (!isSoftKeyboardOpened && heightDiff > activityRootView.getRootView().getHeight() / 4) {
            isSoftKeyboardOpened = true;
            //确定是否为全屏模式
            if (activityRootView.getContext() instanceof Activity && !isFullScreen((Activity) activityRootView.getContext())) {
                // Outside fullscreen, the visible frame also excludes the status bar, so its
                // height is subtracted: with a 60 px bar, the 960 above is reported as 900.
                notifyOnSoftKeyboardOpened(heightDiff - statusBarHeight);
            } else {
                notifyOnSoftKeyboardOpened(heightDiff);
            }
        }//确定软键盘没弹起来
        else if (isSoftKeyboardOpened && heightDiff < activityRootView.getRootView().getHeight() / 4) {
            // A difference exactly equal to a quarter of the root height matches neither branch,
            // so the state is kept, and layouts that leave the state unchanged notify no one.
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}

/*
 * Detects the soft keyboard's height by watching global layout passes on a root view and reporting
 * the height to one static callback; it also offers helpers to test, focus, open and close the
 * keyboard. setOnSoftInputWindowShowListener installs the layout listener and then stores the
 * callback, and removeSoftListener undoes both. All state is static, so only one registration
 * exists app-wide.
 */
package com.torrovik.himogu.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 判断软键盘在页面中的显示。
 */

public class SoftInputWindowUtil  {
    /**
     * These are static, so only one registration is tracked. A second call removes
     * the earlier listener before registering the new one.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * View the current listener was added to, kept so that a re-registration removes it from the
     * right observer.
     */
    private static View layoutRoot;
    public static SoftInputWindowShowListener mSoftInputWindowShowListener;

    public interface SoftInputWindowShowListener{
        void softInputWindowShow(int softInputHeight);
    }
    /**
     * 判断窗口是否弹开。
     * @param root getWindow().getDecorView().getRootView();
     */
    public static void getSoftKeyboardHeight(final View root){
        if (layoutListener != null && layoutRoot != null) {
            layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutRoot = root;
        layoutListener  = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With no callback set, layout passes are ignored.
                if (mSoftInputWindowShowListener==null){
                    return;
                }
                Rect r = new Rect();
                /**
                 * r是通过root得到的，所以（r.top）为屏幕顶部到root最上面的距离。
                 */
                root.getWindowVisibleDisplayFrame(r);

                int screenHeight = root.getRootView().getHeight();
                // r.bottom 为屏幕顶部到r底部的距离。
                int heightDifference = screenHeight - r.bottom;
                boolean b = (heightDifference > screenHeight / 3);
                String s = b+"-----"+screenHeight+"--"+heightDifference;
                // Reports on every layout pass, so the callback can receive the same value,
                // including 0, many times.
                if (b){
                    mSoftInputWindowShowListener.softInputWindowShow(heightDifference);
                }else {
                    mSoftInputWindowShowListener.softInputWindowShow(0);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void setOnSoftInputWindowShowListener(SoftInputWindowShowListener softInputWindowShowListener,View root){
        // Registers the layout listener before storing the callback.
        getSoftKeyboardHeight(root);
        mSoftInputWindowShowListener = softInputWindowShowListener;
    }

    /**
     * Removes from the view passed in, not from layoutRoot, so the caller must pass the same view
     * that was registered.
     */
    public static void removeSoftListener(View root){
        if (layoutListener!=null){
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
            layoutRoot = null;
        }
        mSoftInputWindowShowListener = null;
    }
    /**
     * 判断软键盘是否弹开。
     *
     * @param context 拿到InputMethodManager 使用。
     * @return
     */
    public static boolean isSoftInputShow(Activity context) {
            // True when a decor view exists, the input method is active and the window has a
            // focused view; this checks focus state, not whether the keyboard is actually drawn.
            return context.getWindow().peekDecorView() != null && ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()
                    && context.getWindow().getCurrentFocus() != null;

    }

    /**
     * 获取焦点
     * @param view
     */
    public static void requeseFource(View view) {

       view.setFocusable(true);//设置输入框可聚集

       // Needed in touch mode, where requestFocus fails on views that cannot take focus by touch.
       view.setFocusableInTouchMode(true);//设置触摸聚焦

       view.requestFocus();//请求焦点

   }

    /**
     * 打开软键盘
     * @param mEditText
     * @param mContext
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
           // showSoftInput acts on the focused view, so focus it first, for example with
           // requeseFource; with SHOW_IMPLICIT the system may still decline to show the keyboard.
           imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭软键盘
     * @param mEditText
     * @param mContext
     */
    public static void  closeKeyBord(EditText mEditText, Context mContext){
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            // Uses the EditText's window token; a view that is not attached has no token, and
            // nothing is hidden.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(),0);
        }
    }

}

/*
 * Builds a PopupWindow from a layout resource through a fluent Builder and shows it either dropped
 * below an anchor or at a fixed spot in a parent. The Builder only stores settings; builder() runs
 * the private constructor, which inflates the content view, creates the window and installs a
 * dismiss listener. showAtLocation also dims the host activity's window, and that dismiss listener
 * sets its alpha back to full. Item views are looked up inside the inflated content so callers can
 * wire them after building.
 */
package com.torrovik.himogu.driver.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopupWindow {

    public Activity mContext;

    public PopupWindow mPopupWindow;
    public View contentView;

    /**
     * Changes the alpha of the whole activity window, so a value like 0.5f dims everything behind
     * the popup.
     */
    private void setShowAlpha(float alpha) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }

    public static class Builder {
        public Activity context;
        public int width;
        public int height;
        public int animStyle;
        public int contentViewId;
        public boolean focus;
        public boolean outSideCancel;

        /**
         * Must be set before builder(), since the constructor inflates with this activity and
         * later reads its window.
         */
        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setFocus(boolean focus) {
            this.focus = focus;
            return this;
        }

        public Builder setOutSideCancel(boolean outSideCancel) {
            this.outSideCancel = outSideCancel;
            return this;
        }

        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }

    private CustomPopupWindow(Builder builder) {

        mContext = builder.context;

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflated with no parent, so the popup size comes from the builder's width and height,
        // not from the layout's root parameters.
        contentView = inflater.inflate(builder.contentViewId, null);

        mPopupWindow = new PopupWindow(contentView, builder.width, builder.height, builder.focus);

        mPopupWindow.setOutsideTouchable(builder.outSideCancel);

        // A transparent drawable gives the window a background while keeping it invisible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(builder.animStyle);

        // restore the window's alpha once the popup is gone
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 1f;
            mContext.getWindow().setAttributes(params);
        });

    }

    public <T extends View> T getItemView(int resId) {
        if (mPopupWindow != null) {
            return contentView.findViewById(resId);
        }
        return null;
    }

    /**
     * The id must exist in the content view, otherwise the lookup returns null and the listener
     * call fails.
     */
    public void setOnFocusListener(int resId, View.OnFocusChangeListener listener) {
        View view = getItemView(resId);
        view.setOnFocusChangeListener(listener);
    }

    /**
     * Finds the anchor in the activity's layout by id; position is passed as the drop-down
     * gravity. This path does not dim the window.
     */
    public CustomPopupWindow showAsLocation(int resId, int offx, int offy, int position) {
        if (mPopupWindow != null) {
            View parent = mContext.findViewById(resId);
            mPopupWindow.showAsDropDown(parent, offx, offy, position);
        }
        return this;
    }

    /**
     * The resId argument is passed to showAsDropDown as its gravity value.
     */
    public CustomPopupWindow showAsLocation(View parent, int resId, int offx, int offy) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(parent, offx, offy, resId);
        }
        return this;
    }

    /**
     * Shows relative to the parent with res as gravity, then dims the activity window to the given
     * alpha until dismissal.
     */
    public CustomPopupWindow showAtLocation(View parent, int res, int offx, int offy, float alpha) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, res, offx, offy);
            setShowAlpha(alpha);
        }
        return this;
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}

/*
 * Bottom popup that lets the driver pick a navigation option and reports the choice through
 * SettingReturnListener. The layout's presenter calls toSettingNavigation with a type code. That
 * code is turned into the value passed to the listener, and the popup then closes. toShow opens or
 * closes the popup at the bottom of the given view.
 */
package com.torrovik.himogu.driver.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.DialogServiceOrderNavigationSettingBinding;

public class ServiceOrderNavigationSettingDialog extends PopupWindow {

    public BaseActivity mContext;
    /**
     * Must be set before toSettingNavigation gets a mapped type, because it is called without a
     * null check.
     */
    public SettingReturnListener mSettingReturnListener;
    public DialogServiceOrderNavigationSettingBinding mBinding;

    public ServiceOrderNavigationSettingDialog(@NonNull BaseActivity context) {
        super(context);
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_service_order_navigation_setting, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setPresenter(this);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindowAnim);
    }

    public void toShow(View view) {
        // A second call while the popup is showing closes it instead of opening it again.
        if (isShowing()) {
            dismiss();
        } else {
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void setSettingReturnListener(SettingReturnListener listener) {
        mSettingReturnListener = listener;
    }

    public void toDismiss() {
        dismiss();
    }

    /**
     * Maps layout codes to listener values: 2 sends 256, 4 sends 1, 6 sends 16 and 8 sends 8. Any
     * other code sends nothing, but the popup still closes.
     */
    public void toSettingNavigation(int type) {
        switch (type) {
            case 2:
                mSettingReturnListener.SettingReturn(256);
                break;
            case 4:
                mSettingReturnListener.SettingReturn(1);
                break;
            case 6:
                mSettingReturnListener.SettingReturn(16);
                break;
            case 8:
                mSettingReturnListener.SettingReturn(8);
                break;
        }
        toDismiss();
    }

    public interface SettingReturnListener {
        /**
         * 选择导航
         */
        void SettingReturn(int naviType);
    }

}

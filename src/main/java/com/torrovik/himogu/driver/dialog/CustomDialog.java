/*
 * Shows a generic dialog built on BaseDialog with an icon, a description and one or two buttons,
 * all configured through fragment arguments. initView reads the arguments into the bound layout,
 * and the two button handlers report the choice to an optional DismissCancelInterface listener.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseDialog;
import com.torrovik.himogu.driver.databinding.DialogCustomBinding;

public class CustomDialog extends BaseDialog {

    public DismissCancelInterface mDismissCancelListener;

    /**
     * isShowNegative is stored under "IS_SHOW_POSITIVE" and read back as isShowPositive in
     * initView. All these names refer to the same flag, which decides whether the negative button
     * is shown.
     */
    public static CustomDialog getInstance(int icon,String desc, String positive,boolean isShowNegative,String negative) {
        CustomDialog dialog = new CustomDialog();
        Bundle args = new Bundle();
        args.putInt("ICON",icon);
        args.putString("DESC", desc);
        args.putBoolean("IS_SHOW_POSITIVE", isShowNegative);
        args.putString("POSITIVE_TITLE", positive);
        args.putString("NEGATIVE_TITLE", negative);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Arguments are applied only when the layout binds and arguments exist. Otherwise the layout
     * keeps its own defaults.
     */
    @SuppressLint("SetTextI18n") @Override public void initView(View parent) {
        DialogCustomBinding mDialogNormalBinding = DataBindingUtil.bind(parent);
        if (mDialogNormalBinding != null) {
            mDialogNormalBinding.setDialog(this);
            if (getArguments() != null) {
                int icon = getArguments().getInt("ICON");
                String desc = getArguments().getString("DESC");
                boolean isShowPositive = getArguments().getBoolean("IS_SHOW_POSITIVE");
                String positive = getArguments().getString("POSITIVE_TITLE");
                String negative = getArguments().getString("NEGATIVE_TITLE");
                // The icon resource id is applied without checking it.
                mDialogNormalBinding.ivIcon.setImageResource(icon);
                // When the flag is true, both buttons stay and only non-empty titles replace the
                // layout text. When it is false, the negative button and the divider line between
                // the buttons are hidden and only the positive title is applied.
                if (isShowPositive){
                    if (!TextUtils.isEmpty(positive)) {
                        mDialogNormalBinding.tvPositive.setText(positive);
                    }
                    if (!TextUtils.isEmpty(negative)) {
                        mDialogNormalBinding.tvNegative.setText(negative);
                    }
                }else {
                    mDialogNormalBinding.tvNegative.setVisibility(View.GONE);
                    mDialogNormalBinding.tvLine.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(positive)) {
                        mDialogNormalBinding.tvPositive.setText(positive);
                    }
                }
                // An empty description keeps the layout's default text.
                if (!TextUtils.isEmpty(desc)) {
                    mDialogNormalBinding.tvDesc.setText(desc);
                }
            }
        }
    }

    @Override public int getLayoutId() {
        return R.layout.dialog_custom;
    }

    public void setOnDismissListener(DismissCancelInterface listener) {
        this.mDismissCancelListener = listener;
    }

    /**
     * Neither button handler closes the dialog itself. Both only report the choice, and nothing
     * happens if no listener is set.
     */
    public void negative(){
        if (mDismissCancelListener != null) {
            mDismissCancelListener.onDismissDialog(false);
        }
    }

    /**
     * Reports true to the listener, the counterpart of negative's false.
     */
    public void positive(){
        if (mDismissCancelListener != null) {
            mDismissCancelListener.onDismissDialog(true);
        }
    }

    public interface DismissCancelInterface {
        void onDismissDialog(boolean isEnsure);
    }
}

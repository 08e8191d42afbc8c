/*
 * Small floating popup that shows a message string bound into its layout. It sizes to its content
 * and closes on an outside touch or the back key.
 */
package com.torrovik.himogu.driver.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.DialogOrderMessageBinding;

/**
 * 浮层对话框
 */
public class OrderMessageDialog extends PopupWindow {

    public BaseActivity mContext;
    public DialogOrderMessageBinding mBinding;

    public OrderMessageDialog(@NonNull BaseActivity context, String message) {
        super(context);
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_order_message, null, false);
        setContentView(mBinding.getRoot());
        // WRAP_CONTENT on both sides keeps the popup as small as the message layout.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background drawable set lets both an outside touch and the
        // back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        mBinding.setMessage(message);
        setBackgroundDrawable(new BitmapDrawable());
        // The animation style applies to both showing and dismissing.
        setAnimationStyle(R.style.OrderMessageDialogAnim);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                toCancel();
            }
        });
    }

    public void toCancel() {
        dismiss();
    }

}

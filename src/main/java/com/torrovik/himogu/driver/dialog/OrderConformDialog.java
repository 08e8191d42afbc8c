/*
 * Dialog that confirms taking an order and shows the cost passed at construction. The layout's
 * confirm and cancel actions and the back key each report a boolean to the listener set through
 * setOnDismissListener. Only the back key dismisses the dialog here; confirm and cancel leave
 * dismissal to the listener.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogOrderConformBinding;

/**
 * 确认接单的弹框
 */
public class OrderConformDialog extends Dialog {
    public Activity mContext;
    /**
     * Shown with a unit character appended, so "25" displays as 25 followed by that character.
     */
    public String cost;

    public OrderConformDialog(@NonNull Activity context, String cost) {
        super(context, R.style.CommonDialogStyle);

        mContext = context;
        this.cost = cost;
    }

    public static OrderConformDialog getDefault(@NonNull Activity context, String cost) {
        return new OrderConformDialog(context, cost);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogOrderConformBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_order_conform, null));
        if (binding != null) {
            binding.setPresenter(this);
        }
        // The content size comes from the default display's width and height, so the layout fills
        // the screen.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int w = display.getWidth();
        int h = display.getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);
        setContentView(binding.getRoot(), params);
        binding.orderConformCost.setText(cost + "元");
    }

    public void setOnDismissListener(DismissCancelInterface listener) {
        mDismissCancelListener = listener;
    }

    public interface DismissCancelInterface {
        void getCancelData(boolean isCancel);
    }

    public DismissCancelInterface mDismissCancelListener;

    /**
     * Reports true (accepted) and leaves the dialog open.
     */
    public void toDetamine() {
        mDismissCancelListener.getCancelData(true);
    }

    public void toCancel() {
        // Reports false (declined) without dismissing.
        mDismissCancelListener.getCancelData(false);
    }

    @Override
    public void onBackPressed() {
        // The back key counts as a cancel: it reports false, then dismisses in place of calling
        // super.
        mDismissCancelListener.getCancelData(false);
        dismiss();
    }
}

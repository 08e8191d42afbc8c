/*
 * Shows a dialog built on BaseDialog with an optional title and accept or disagree actions, both
 * reported to a DismissCancelInterface listener. Two further actions open WebViewActivity with a
 * different "source" value each.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseDialog;
import com.torrovik.himogu.driver.databinding.DialogConcealBinding;
import com.torrovik.himogu.driver.ui.mine.WebViewActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;

public class ConcealDialog extends BaseDialog {

    public DismissCancelInterface mDismissCancelListener;

    /**
     * The title travels in the fragment arguments, so it is read back in initView.
     */
    public static ConcealDialog getInstance(String title) {
        ConcealDialog dialog = new ConcealDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener is called without a null check, so it must be set through setOnDismissListener
     * before either button is used.
     */
    public void accept() {
        mDismissCancelListener.onDismissDialog(true);
    }

    public void disagree() {
        mDismissCancelListener.onDismissDialog(false);
    }

    /**
     * An empty or missing title leaves the title text from the layout in place.
     */
    @SuppressLint("SetTextI18n") @Override public void initView(View parent) {
        DialogConcealBinding mDialogNormalBinding = DataBindingUtil.bind(parent);
        if (mDialogNormalBinding != null) {
            mDialogNormalBinding.setDialog(this);
            if (getArguments() != null) {
                String title = getArguments().getString("title");
                if (!TextUtils.isEmpty(title)) {
                    mDialogNormalBinding.tvTitle.setText(title);
                }
            }
        }
    }

    @Override public int getLayoutId() {
        return R.layout.dialog_conceal;
    }

    public void setOnDismissListener(DismissCancelInterface listener) {
        this.mDismissCancelListener = listener;
    }

    /**
     * Repeated fast taps are ignored. It differs from showUserAgreement only in the "source" value
     * passed to WebViewActivity (3 here, 0 there).
     */
    public void showConceal(){
        if (ButtonUtil.isFastDoubleClick()) return;
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("source",3);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showUserAgreement(){
        if (ButtonUtil.isFastDoubleClick()) return;
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("source",0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public interface DismissCancelInterface {
        void onDismissDialog(boolean isAccept);
    }
}

/*
 * Confirms a withdrawal amount that getInstance stores in the fragment arguments; initView binds
 * the layout with this dialog attached and shows that string as given. negative and positive
 * forward false or true to the listener set through setOnDismissListener, and do nothing when none
 * is set. Neither of them closes the dialog itself.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseDialog;
import com.torrovik.himogu.driver.databinding.DialogWithdrawalConfirmBinding;

public class WithdrawalConfirmDialog extends BaseDialog {

    /**
     * The amount goes into the arguments under "withdrawalAmount" and is shown unformatted in
     * initView.
     */
    public static WithdrawalConfirmDialog getInstance(String withdrawalAmount) {
        WithdrawalConfirmDialog dialog = new WithdrawalConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("withdrawalAmount", withdrawalAmount);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Public and may stay null; both callbacks check for that before calling it.
     */
    public DismissCancelInterface mDismissCancelListener;

    public interface DismissCancelInterface {
        void onDismissDialog(boolean confirm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdrawal_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View v) {
        DialogWithdrawalConfirmBinding binding = (DialogWithdrawalConfirmBinding) DataBindingUtil.bind(v);
        if (binding != null) {
            binding.setDialog(this);
            // Without arguments, such as when the dialog is built directly rather than through
            // getInstance, the amount text keeps whatever the layout defines.
            if (getArguments() != null) {
                String withdrawalAmount = getArguments().getString("withdrawalAmount");
                binding.tvWithdrawalAmount.setText(withdrawalAmount);
            }
        }
    }

    /**
     * 取消
     */
    public void negative() {
        if (mDismissCancelListener != null) {
            mDismissCancelListener.onDismissDialog(false);
        }
    }

    /**
     * 申请提现
     */
    public void positive() {
        if (mDismissCancelListener != null) {
            mDismissCancelListener.onDismissDialog(true);
        }
    }

    public void setOnDismissListener(DismissCancelInterface listener) {
        mDismissCancelListener = listener;
    }
}

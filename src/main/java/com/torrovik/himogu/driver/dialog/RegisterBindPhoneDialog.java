/*
 * Lets the user bind a phone number with a verification code, or confirm or change a number that
 * is already bound, and reports the outcome through DismissCancelInterface. getInstance stores the
 * current phone in the arguments, and initView picks the mode from it. An empty phone opens the
 * bind form at once. A non-empty one shows the bound number with a control that switches to the
 * bind form, prefilled. getValidityCode and positive check the input before calling the listener.
 * validityCodeTimer runs a 59-second countdown that locks the code button and the phone field
 * until it ends, and dismiss cancels that timer.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseDialog;
import com.torrovik.himogu.driver.databinding.DialogRegisterBindPhoneBinding;

public class RegisterBindPhoneDialog extends BaseDialog {

    /**
     * Must be set with setOnDismissListener before getValidityCode, negative or positive run,
     * because they call it without a null check.
     */
    public DismissCancelInterface mDismissCancelListener;

    public DialogRegisterBindPhoneBinding mBinding;
    /**
     * True while the dialog only shows the bound number. In that state positive returns that
     * number without asking for a code.
     */
    public boolean isModifyPhone = false;
    public String mPhone;
    /**
     * Created on the first call to validityCodeTimer and reused for later countdowns. dismiss sets
     * it back to null.
     */
    public CountDownTimer countDownTimer;

    public static RegisterBindPhoneDialog getInstance(String phone) {
        RegisterBindPhoneDialog mDialog = new RegisterBindPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", phone);
        mDialog.setArguments(bundle);
        return mDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_register_bind_phone;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling stops further onTick and onFinish calls, which would otherwise write into the
        // dialog's views after it is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        mBinding = DataBindingUtil.bind(view);
        // The binding can be null, and in that case the dialog is left unconfigured.
        if (mBinding == null) {
            return;
        }
        mBinding.setDialog(this);
        if (getArguments() == null) {
            return;
        }
        mPhone = getArguments().getString("PHONE");
        // An empty or missing phone means no number is bound yet. The bind form is shown, and the
        // text watcher enables the code button as the user types.
        if (TextUtils.isEmpty(mPhone)) {
            isModifyPhone = false;
            mBinding.rlBindPhone.setVisibility(View.VISIBLE);
            addTextWatcher();
            return;
        }
        isModifyPhone = true;
        mBinding.llModifyPhone.setVisibility(View.VISIBLE);
        mBinding.tvPhone.setText("当前账户已绑定手机号" + mPhone);
        // Switching to edit mode prefills the bound number with the cursor at the end. The code
        // button is enabled by hand because the watcher is added only after setText, so it never
        // sees the prefilled value.
        mBinding.tvModifyPhone.setOnClickListener(v -> {
            isModifyPhone = false;
            mBinding.rlBindPhone.setVisibility(View.VISIBLE);
            mBinding.llModifyPhone.setVisibility(View.GONE);
            mBinding.etPhone.setText(mPhone);
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().length());
            if (!TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                mBinding.tvGetValidity.setEnabled(true);
                mBinding.tvGetValidity.setBackgroundResource(R.drawable.shape_register_button_checked_bg);
            }
            addTextWatcher();
        });
    }

    private void addTextWatcher() {
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding == null) {
                    return;
                }
                String phone = mBinding.etPhone.getText().toString().trim();
                // Only checks for non-blank text here. The rule on length and leading digit is
                // enforced in getValidityCode and positive.
                if (!TextUtils.isEmpty(phone)) {
                    mBinding.tvGetValidity.setEnabled(true);
                    mBinding.tvGetValidity.setBackgroundResource(R.drawable.shape_register_button_checked_bg);
                } else {
                    mBinding.tvGetValidity.setEnabled(false);
                    mBinding.tvGetValidity.setBackgroundResource(R.drawable.shape_register_button_bg);
                }
            }
        });
    }

    public void getValidityCode() {
        if (mBinding == null) {
            return;
        }
        String phone = mBinding.etPhone.getText().toString().trim();
        // A number passes only if it is 11 characters long and starts with 1. For example,
        // 13800000000 passes, while a 10-character number or one starting with 2 shows the toast.
        // Characters that are not digits are not rejected.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastHelper.showToast(getContext(), "手机号不合法");
        } else {
            mDismissCancelListener.onGetValidityCode(phone);
        }
    }

    public void validityCodeTimer() {
        if (mBinding == null) {
            return;
        }
        // The first call creates and starts the timer. Later calls restart the same instance from
        // the full 59 seconds.
        if (countDownTimer == null) {
            closeTimer();
        } else {
            countDownTimer.start();
        }
        mBinding.tvGetValidity.setEnabled(false);
        mBinding.etPhone.setEnabled(false);
    }

    private void closeTimer() {
        // Runs 59000 ms with 1000 ms ticks. onTick rounds to whole seconds, so 58999 ms remaining
        // shows 59s and 1400 ms shows 1s.
        countDownTimer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetValidity.setText("" + Math.round(millisUntilFinished / 1000d) + "s");
            }

            @Override
            public void onFinish() {
                // Turns back on both the button and the phone field that validityCodeTimer
                // disabled.
                mBinding.tvGetValidity.setText("获取");
                mBinding.tvGetValidity.setEnabled(true);
                mBinding.etPhone.setEnabled(true);
            }
        }.start();
    }

    public void negative() {
        // Cancel reports false, with null phone and null code.
        mDismissCancelListener.onDismissDialog(false, null, null);
    }

    public void positive() {
        if (mBinding == null) {
            return;
        }
        // Still in display-only mode: confirm returns the bound number and an empty code, with no
        // validation.
        if (isModifyPhone) {
            mDismissCancelListener.onDismissDialog(true, mPhone, "");
            return;
        }
        String phone = mBinding.etPhone.getText().toString().trim();
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastHelper.showToast(getContext(), "手机号不合法");
            return;
        }
        String code = mBinding.etGetValidity.getText().toString().trim();
        // After trimming, the code must be exactly 4 characters long.
        if (code.length() != 4) {
            ToastHelper.showToast(getContext(), "请输入4位验证码");
            return;
        }
        mDismissCancelListener.onDismissDialog(true, mBinding.etPhone.getText().toString().trim(), mBinding.etGetValidity.getText().toString().trim());
    }

    public void setOnDismissListener(DismissCancelInterface mDismissCancelListener) {
        this.mDismissCancelListener = mDismissCancelListener;
    }

    public interface DismissCancelInterface {
        void onGetValidityCode(String phone);

        void onDismissDialog(boolean isSure, String phone, String code);
    }

}

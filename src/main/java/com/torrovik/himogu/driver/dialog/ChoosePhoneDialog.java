/*
 * Lets the user choose which of two phone numbers to call, the customer's or the passenger's. The
 * constructor builds the whole content view. It shows each number cut to its tail when
 * StringUtil.isMobileNO accepts it, and in full otherwise. The layout receives this dialog as a
 * variable and calls toCall or toCancel from its buttons.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogChoosePhoneBinding;
import com.torrovik.himogu.driver.utils.StringUtil;

public class ChoosePhoneDialog extends Dialog {

    public Activity mContext;
    public String customerPhone, passengerPhone;

    @SuppressLint("SetTextI18n")
    public ChoosePhoneDialog(@NonNull Activity context, String mCustomerPhone, String mPassengerPhone) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        DialogChoosePhoneBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_choose_phone, null, false);

        customerPhone = mCustomerPhone;
        passengerPhone = mPassengerPhone;

        // substring(7) keeps the characters from index 7 on. For an 11-digit number such as
        // "12345678901", that leaves "8901" after the tail prefix.
        mBinding.passengerPhoneTv.setText(new StringBuilder().append("乘车人电话：").append(StringUtil.isMobileNO(mPassengerPhone) ?
                "尾号" + mPassengerPhone.substring(7) : mPassengerPhone).toString());
        mBinding.customerPhoneTv.setText(new StringBuilder().append("下单人电话：").append(StringUtil.isMobileNO(mCustomerPhone) ?
                "尾号" + mCustomerPhone.substring(7) : mCustomerPhone).toString());

        mBinding.setDialog(this);

        // The content is given the full screen width and height, so the layout fills the whole
        // screen.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenHelper.getScreenWidth(mContext), ScreenHelper.getScreenHeight(mContext));
        setContentView(mBinding.getRoot(), params);
    }

    public static ChoosePhoneDialog getDefault(@NonNull Activity context, String mCustomerPhone, String mPassengerPhone) {
        return new ChoosePhoneDialog(context, mCustomerPhone, mPassengerPhone);
    }

    public void toCancel() {
        dismiss();
    }

    /**
     * Target 1 calls the customer and target 2 calls the passenger. Any other value matches no
     * case, so no call is made and the dialog stays open.
     */
    public void toCall(int target) {
        switch (target) {
            case 1:
                AppUtil.callPhone(mContext, customerPhone);
                dismiss();
                break;
            case 2:
                AppUtil.callPhone(mContext, passengerPhone);
                dismiss();
                break;
        }
    }
}

/*
 * Shows a confirmation dialog built on BaseDialog for a pushed order. It lays out the order's use
 * time, start address and target address from a PushOrder passed in the fragment arguments, and
 * reports the confirm or cancel choice to an optional DismissCancelInterface listener.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseDialog;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.DialogGrabOrderConfirmBinding;
import com.torrovik.himogu.driver.utils.DateUtil;

/**
 * 抢单确认
 */
public class GrabOrderConfirmDialog extends BaseDialog {

    public DismissCancelInterface mDismissCancelListener;

    /**
     * The order is serialised into the arguments, and initView reads it from there.
     */
    public static GrabOrderConfirmDialog getInstance(PushOrder grabOrderInfo) {
        GrabOrderConfirmDialog dialog = new GrabOrderConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable("grabOrderInfo", grabOrderInfo);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Nothing is filled in when binding fails, arguments are missing or the stored order is null,
     * so the layout's own texts remain.
     */
    @SuppressLint("SetTextI18n") @Override public void initView(View parent) {
        DialogGrabOrderConfirmBinding binding = DataBindingUtil.bind(parent);
        if (binding != null) {
            binding.setDialog(this);
            if (getArguments() != null) {
                PushOrder grabOrderInfo = (PushOrder) getArguments().getSerializable("grabOrderInfo");
                if (grabOrderInfo != null) {
                    // The use time is shown as converted by DateUtil.JudgeDateRelation1, not as
                    // raw text.
                    binding.tvTime.setText(DateUtil.JudgeDateRelation1(grabOrderInfo.getUseCarTime()));
                    binding.tvStartAddress.setText(grabOrderInfo.getOrderBeginAddress());
                    binding.tvStartAddressDetail.setText(grabOrderInfo.getOrderBeginAddressDetail());
                    // Both branches set the visibility of the end detail explicitly, so the result
                    // does not depend on the layout default. With no target address, the detail
                    // line is hidden and a fixed placeholder text takes the address line.
                    if (!TextUtils.isEmpty(grabOrderInfo.getOrderTargetAddress())){
                        binding.tvEndAddress.setText(grabOrderInfo.getOrderTargetAddress());
                        binding.tvEndAddressDetail.setVisibility(View.VISIBLE);
                        binding.tvEndAddressDetail.setText(grabOrderInfo.getOrderEndAddressDetail());
                    }else {
                        binding.tvEndAddressDetail.setVisibility(View.GONE);
                        binding.tvEndAddress.setText("暂无下车地点");
                    }
                }

            }
        }
    }

    @Override public int getLayoutId() {
        return R.layout.dialog_grab_order_confirm;
    }

    public void setOnDismissListener(DismissCancelInterface listener) {
        this.mDismissCancelListener = listener;
    }

    /**
     * Reports false and leaves closing the dialog to the listener. Nothing happens when no
     * listener is set.
     */
    public void negative(){
        if (mDismissCancelListener != null) {
            mDismissCancelListener.onDismissDialog(false);
        }
    }

    /**
     * Reports true under the same rules as negative.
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

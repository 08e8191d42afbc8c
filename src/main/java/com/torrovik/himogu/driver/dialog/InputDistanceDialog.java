/*
 * Shows a full-width dialog in which the driver enters the current odometer reading. The stored
 * current mileage from DriverInfoUtil is displayed and acts as the minimum accepted value. A valid
 * entry is reported through getCancelData, while cancelling, pressing back or dismissing reports
 * 0. The listener must be set before the dialog is shown, because every path calls it without a
 * null check.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogInputDistanceBinding;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;

import java.util.Objects;

public class InputDistanceDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    public DismissCancelInterface mDismissCancelListener;
    public DialogInputDistanceBinding mBinding;
    public Activity mContext;
    /**
     * Last known mileage, loaded in initViews. Entries below it are rejected.
     */
    public int mCurrentMileage;


    public InputDistanceDialog(@NonNull Activity context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
    }

    public static InputDistanceDialog getDefault(@NonNull Activity context) {
        return new InputDistanceDialog(context);
    }

    /**
     * The window width is set after setContentView so the dialog spans the screen width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_input_distance, null, false);
        mBinding.setClick(this);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        mCurrentMileage = DriverInfoUtil.getDriverInfo(mContext).getCurrentKm();
        SpanUtils spanUtils = SpanUtils.newInstance(mContext, "当前里程：" + mCurrentMileage + " 公里", R.color.color_ed6c00);
        // The colour span runs from index 5, just after the five-character label, to length minus
        // 2, where "公里" starts. For a mileage of 1200 the text has length 12, so the span is 5 to
        // 10, covering "1200 ".
        mBinding.dialogInputDistance.setText(spanUtils.SpanColor(5, spanUtils.setText().length() - 2).setText());
        // Registers this class as the dismiss listener, so every dismissal, including by back
        // press, reports a distance of 0 through toCancel.
        setOnDismissListener(this);
    }


    @Override
    public void onBackPressed() {
        this.dismiss();
    }

    /**
     * Reports 0 without closing the dialog; closing is left to the listener.
     */
    public void toCancel() {
        mDismissCancelListener.getCancelData(0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        toCancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                toCancel();
                break;
            case R.id.tv_ok:
                // The entry is parsed as an integer and then stored as a float; an empty field
                // leaves 0, which the next check rejects.
                float kilometer = 0f;
                if (!TextUtils.isEmpty(mBinding.dialogInputDistanceEt.getText().toString()))
                    kilometer = Integer.parseInt(mBinding.dialogInputDistanceEt.getText().toString());
                // Rejects zero and anything below the current mileage, so equal is accepted. With
                // a current mileage of 1200, 1199 is refused and 1200 passes. An entry of 0 is
                // refused even when the stored mileage is 0.
                if (kilometer == 0f || kilometer < mCurrentMileage) {
                    ToastHelper.showToast(mContext, "输入正确的里程数");
                    return;
                }
                // The dialog stays open here; the listener decides whether to dismiss it.
                mDismissCancelListener.getCancelData(kilometer);
                break;
        }
    }


    public void setOnDismissListener(DismissCancelInterface listener) {
        this.mDismissCancelListener = listener;
    }

    public interface DismissCancelInterface {
        void getCancelData(float distance);
    }

}

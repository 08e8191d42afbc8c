/*
 * Shows a dialog with the QR code for one order. onCreate builds a payment address with orderId
 * appended, encodes it with ZXingUtils into a 200 dp square bitmap and shows it. It then registers
 * the dialog as its own dismiss listener so the bitmap is recycled when the dialog closes. The
 * dialog is full screen width with wrap-content height, and it closes on an outside touch or
 * through toCancel.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogQrcodeImageBinding;
import com.torrovik.himogu.driver.utils.ZXingUtils;

public class QRCodeImageDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * mBitmap is set only in onCreate and is recycled in onDismiss.
     */
    public Activity mContext;
    public Bitmap mBitmap;

    public String orderId;
    public static QRCodeImageDialog getDefault(@NonNull Activity activity, String orderId) {
        return new QRCodeImageDialog(activity, orderId);
    }

    public QRCodeImageDialog(@NonNull Activity activity, String orderId) {
        super(activity, R.style.CommonDialogStyle);
        this.mContext = activity;
        this.orderId = orderId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_qrcode_image, null);
        DialogQrcodeImageBinding mBinding = DataBindingUtil.bind(view);

        String url = "https://pay.example/scavengingPayment?orderId="+orderId;
        // Both sides are converted from 200 dp to pixels, so the code has the same physical size
        // on screens of different density.
        mBitmap = ZXingUtils.createQRImage(url, ScreenHelper.dp2Px(mContext, 200f), ScreenHelper.dp2Px(mContext, 200f));
        if (mBinding != null) {
            mBinding.dialogOrderQrcodeIv.setImageBitmap(mBitmap);
            mBinding.setPresenter(this);
        }
        // Full screen width with wrap-content height, so the dialog is only as tall as its layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenHelper.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, layoutParams);
        this.setCanceledOnTouchOutside(true);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // mBitmap is still null if the dialog is dismissed before onCreate has run.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }

    public void toCancel() {
        dismiss();
    }
}

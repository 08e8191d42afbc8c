/*
 * Full-screen dialog showing a QR code built from the order id, which ZXingUtils draws in onCreate
 * at 168 dp square. The image lives in mBitmap, and the dialog registers itself as its own dismiss
 * listener so the bitmap is recycled on close. When constructed with orderConfirm true, the window
 * also gets a dedicated animation style.
 */
package com.torrovik.himogu.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogOrderQrcodeBinding;
import com.torrovik.himogu.driver.utils.ZXingUtils;

public class OrderQRCodeDialog extends Dialog implements DialogInterface.OnDismissListener {
    public Activity mContext;
    /**
     * Chooses whether onCreate applies the OrderQRCodeDialog window animation.
     */
    public boolean isOrderConfirm;
    public String orderId;
    public Bitmap mBitmap;

    public OrderQRCodeDialog(@NonNull Activity context, String orderId, boolean orderConfirm) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        this.orderId = orderId;
        isOrderConfirm = orderConfirm;
    }

    public static OrderQRCodeDialog getDefault(@NonNull Activity context, String orderId, boolean orderConfirm) {
        return new OrderQRCodeDialog(context, orderId, orderConfirm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The encoded text is a fixed address with the order id as the orderId query value. Both
        // sides convert 168 dp to pixels, for example 504 px at density 3.
        DialogOrderQrcodeBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_order_qrcode, null));
        //生成二维码
        mBitmap = ZXingUtils.createQRImage("https://pay.example/scavengingPayment?orderId=" + orderId,
                ScreenHelper.dp2Px(mContext, 168.0F),
                ScreenHelper.dp2Px(mContext, 168.0F));
        // If binding fails, no content view or presenter is set, although the bitmap has already
        // been created.
        if (binding != null) {
            binding.dialogOrderQrcodeIv.setImageBitmap(mBitmap);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenHelper.getScreenWidth(mContext),
                    ScreenHelper.getScreenHeight(mContext));
            setContentView(binding.getRoot(), params);
            binding.setPresenter(this);
        }
        Window dialogWindow = getWindow();
        // getWindow can return null, so the animation is set only when a window exists and this is
        // the confirm variant.
        if (isOrderConfirm && dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.OrderQRCodeDialog);
        }

        // The dialog registers itself, so this class's onDismiss runs on every dismissal.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }

    /**
     * Dismissing triggers onDismiss, which recycles the QR bitmap.
     */
    public void toCancel() {
        dismiss();
    }

}

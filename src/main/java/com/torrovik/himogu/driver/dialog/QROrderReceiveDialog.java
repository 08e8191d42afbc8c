/*
 * Shows a dialog with a QR code that encodes a URL built from the stored driver id and the current
 * time in epoch milliseconds, so each refresh draws a new image. onCreate inflates and binds the
 * layout, then initViews draws the first code. Tapping the image or the refresh label draws it
 * again. After each redraw both views are disabled, and a delayed handler message turns them back
 * on three seconds later with a highlighted prompt. The generated bitmap is kept in a field and
 * recycled when the dialog is dismissed.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogQrorderReceiverBinding;
import com.torrovik.himogu.driver.utils.SpanUtils;
import com.torrovik.himogu.driver.utils.ZXingUtils;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class QROrderReceiveDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    public Activity mContext;
    public DialogQrorderReceiverBinding mBinding;
    /**
     * Holds the latest generated QR bitmap, replaced on each refresh and recycled in onDismiss.
     */
    public Bitmap mBitmap;

    public static QROrderReceiveDialog getDefault(@NonNull Activity context) {
        return new QROrderReceiveDialog(context);
    }

    public QROrderReceiveDialog(@NonNull Activity context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        toRefreshQR();
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
    }

    private void toRefreshQR() {
        // The createTime parameter changes with the clock, so refreshes made a millisecond or more
        // apart encode different text even for the same driver.
        String UrlContent = "https://qr.example/callCar?driverId=" + SharedPreferencesUtils.getDriverId(mContext) + "&createTime=" + new Date().getTime();
        // Both sides are 200 dp converted to pixels for the current screen, so the image is
        // square.
        mBitmap = ZXingUtils.createQRImage(UrlContent, ScreenHelper.dp2Px(mContext, 200.0F), ScreenHelper.dp2Px(mContext, 200.0F));
        mBinding.dialogOrderQrcodeIv.setImageBitmap(mBitmap);
        mBinding.dialogOrderQrrefresh.setText("已刷新");
        mBinding.dialogOrderQrrefresh.setSelected(false);
        mBinding.dialogOrderQrrefresh.setEnabled(false);
        mBinding.dialogOrderQrcodeIv.setEnabled(false);
        // Clearing pending messages first leaves at most one re-enable message queued, so the
        // three-second lock always restarts from this refresh.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 3 * 1000);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            // SpanColor(8, 10) colours the characters at indices 8 and 9 of the prompt with
            // color_ed6c00.
            mBinding.dialogOrderQrrefresh.setText(SpanUtils.newInstance(mContext, "下单码五分钟过期刷新", R.color.color_ed6c00)
                    .SpanColor(8, 10).setText());
            mBinding.dialogOrderQrrefresh.setSelected(true);
            mBinding.dialogOrderQrrefresh.setEnabled(true);
            mBinding.dialogOrderQrcodeIv.setEnabled(true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_qrorder_receiver, null);
        // mBinding must be set before initViews runs, because toRefreshQR writes straight into its
        // views.
        mBinding = DataBindingUtil.bind(view);
        // The content is as wide as the screen, and its height wraps the layout.
        setContentView(view, new ViewGroup.LayoutParams(ScreenHelper.getScreenWidth(mContext),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding.setClick(this);
        initViews();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The confirm control only closes the dialog.
            case R.id.choose_date_determine:
                dismiss();
                break;
            case R.id.dialog_order_qrcode_iv:
            case R.id.dialog_order_qrrefresh:
                toRefreshQR();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Recycling frees the bitmap's pixel memory, and after that the bitmap can no longer be
        // drawn.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }
}

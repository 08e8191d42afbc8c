/*
 * Shows a confirm/cancel dialog whose icon and title are chosen from an event or order-state code.
 * The code is supplied through `setDesc` before the dialog is shown. `onCreate` inflates the
 * layout through data binding, registers this dialog as the click handler and stretches the window
 * to full width. It then calls `initViews`, which applies the code. Clicking cancel or OK reports
 * false or true to the `DismissCancelInterface` listener, and `onClick` itself never dismisses the
 * dialog, leaving that to the listener.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogOrderServiceBinding;

import java.util.Objects;

/**
 * 司机工作事件的对话框
 * 缺陷：不能直接修改文字
 */
public class OrderServiceDialog extends Dialog implements View.OnClickListener {
    public Activity mContext;
    public DismissCancelInterface mDismissCancelListener;
    public DialogOrderServiceBinding mBinding;
    /**
     * Must be non-null by the time `onCreate` runs, because switching on a null `String` throws
     * `NullPointerException`.
     */
    public String mInfo;

    public OrderServiceDialog(@NonNull Activity context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;

    }

    public static OrderServiceDialog getDefault(@NonNull Activity context) {
        return new OrderServiceDialog(context);
    }

    /**
     * Returns this so the call can be chained as `getDefault(activity).setDesc(code)`.
     */
    public OrderServiceDialog setDesc(String info) {
        mInfo = info;
        return this;
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // Codes not listed here leave the image and title as the layout defines them. Every listed
        // code sets both the image and the title.
        switch (mInfo) {
            case "DE00001":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_torest);
                break;
            case "DE00010":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_torest_order);
                break;
            case "DETOENDWORK":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_toendwork_title);
                break;
            case "DE00011":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_toendwork_order);
                break;
            case "DE00002":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_tostoprest);
                break;
            case "DECANCEL":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_tocancel_title);
                break;
            case "OS00003":
                mBinding.orderServiceImg.setImageResource(R.mipmap.order_service_orderstate_drivertogo);
                mBinding.orderServiceTitle.setText(R.string.order_service_toreceive_title);
                break;
            case "OS00005":
                mBinding.orderServiceImg.setImageResource(R.mipmap.order_service_orderstate_startservice);
                mBinding.orderServiceTitle.setText(R.string.order_service_toservice_title);
                break;
            case "OS00006":
                mBinding.orderServiceImg.setImageResource(R.mipmap.order_service_orderstate_passagearrive);
                mBinding.orderServiceTitle.setText(R.string.order_service_toarrive_title);
                break;
            case "DETOWORK":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_towork_title);
                break;
            case "DE00004":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_torelogin);
                break;
            case "DE00005":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.driver_event_opengps);
                break;
            case "DE00007":
                // The load-error code is one of the few cases with its own image; most codes reuse
                // `dialog_icon`.
                mBinding.orderServiceImg.setImageResource(R.mipmap.load_error);
                mBinding.orderServiceTitle.setText(R.string.data_load_error);
                break;
            case "DE00008":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.order_pay_off_line);
                break;
            case "OS00012":
                mBinding.orderServiceImg.setImageResource(R.mipmap.order_service_orderstate_driverarrive);
                mBinding.orderServiceTitle.setText(R.string.driver_event_toarrive_title);
                break;
            case "OS00013":
                mBinding.orderServiceImg.setImageResource(R.mipmap.dialog_icon);
                mBinding.orderServiceTitle.setText(R.string.kind_reminder_title);
                // For this code only the OK button remains, so the listener can only ever receive
                // true.
                mBinding.tvCancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置监听
     *
     * @param dismissListener 监听
     */
    public void setOnDismissListener(DismissCancelInterface dismissListener) {
        // Unlike `Dialog`'s own `setOnDismissListener`, this overload is only stored and called
        // from `onClick`.
        this.mDismissCancelListener = dismissListener;
    }

    @Override
    public void onClick(View v) {
        // `setOnDismissListener` must have been called before either button is clicked. Views
        // other than the two buttons are ignored.
        switch (v.getId()) {
            case R.id.tv_cancel:
                //取消
                mDismissCancelListener.getCancelData(false);
                break;
            case R.id.tv_ok:
                //确定
                mDismissCancelListener.getCancelData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and no attachment; `setContentView` then places it
        // in the dialog window.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_order_service, null, false);
        mBinding.setClick(this);
        setContentView(mBinding.getRoot());
        // Fails fast if the dialog has no window. Only the width is forced to `MATCH_PARENT`, and
        // the height keeps its existing value.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        // Runs after the binding exists and the content is set, since `initViews` writes straight
        // into `mBinding`'s views.
        initViews();
    }

    /**
     * 点击事件回调
     */
    public interface DismissCancelInterface {
        /**
         * 获取数据
         *
         * @param status 返回的状态 true 触发
         */
        void getCancelData(boolean status);
    }
}

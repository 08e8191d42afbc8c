/*
 * Shows a full-screen dialog for editing one numeric field of an order: service duration, mileage,
 * or one of four costs, selected by `type`. `onCreate` fills the title, units and current value
 * for that type and limits what can be typed. It also registers a soft-keyboard listener whose
 * `softInputWindowShow` callback repositions the content card. `toDetamine` parses the typed text
 * into the matching setter on the shared `OrderDetailBean` and hands the bean to the
 * `DismissCancelInterface` callback. It then closes through `toCancel`, which unregisters the
 * keyboard listener before dismissing.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.databinding.DialogOrderServiceChangedistanceBinding;
import com.torrovik.himogu.driver.utils.EditeTextUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;

public class OrderServiceChangeDistanceDialog extends Dialog implements SoftInputWindowUtil.SoftInputWindowShowListener {
    public Activity mContext;
    public DismissCancelInterface mDismissCancelListener;
    public DialogOrderServiceChangedistanceBinding mBinding;
    /**
     * The caller's bean; `toDetamine` changes it in place and passes this same instance to the
     * listener.
     */
    public OrderDetailBean mOrderInfo;
    //1代表修改时长，2代表修改里程，3-6代表修改停车费、路桥费、清洁费、其他费用
    public int type;
    /**
     * Reference mileage in thousandths of a kilometre, shown rounded to two decimals; 0 means no
     * reference is shown.
     */
    public int distanceHint;

    /**
     * Only `type` values 1 to 6 set up labels or change a field; any other value leaves the layout
     * defaults, and confirming then reports the bean unchanged.
     */
    public OrderServiceChangeDistanceDialog(@NonNull Activity context, OrderDetailBean orderInfo, int type, int distanceHint) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        this.type = type;
        this.distanceHint=distanceHint;
        mOrderInfo = orderInfo;
    }

    public static OrderServiceChangeDistanceDialog getDefault(@NonNull Activity context, OrderDetailBean orderInfo, int type, int distanceHint) {
        return new OrderServiceChangeDistanceDialog(context, orderInfo, type, distanceHint);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_service_changedistance, null);
        // The binding is null-checked so that per-type setup only runs on a bound layout.
        mBinding = DataBindingUtil.bind(view);
        if (mBinding != null) {
            // Passes this dialog to the layout as its presenter.
            mBinding.setPresenter(this);
            if (type == 1) {
                // Duration is shown as a plain integer and the field accepts digits only, so
                // `Integer.parseInt` in `toDetamine` sees no decimal point.
                mBinding.changeDistanceOldTv.setText(String.valueOf(mOrderInfo.getOrderServiceDuration()));
                mBinding.changeDistanceNewCompany.setText("分钟");
                mBinding.orderServiceTitle.setText("修改时长");
                mBinding.changeBegin.setText("时长");
                mBinding.changeDistanceNewEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mBinding.changeEnd.setText("分钟");
                //设置只能输入数字
                EditeTextUtil.setEditTextInputNumber4(mBinding.changeDistanceNewEt);
            } else if (type == 2) {
                mBinding.changeDistanceOldTv.setText(NumberUtil.FormatCost(mOrderInfo.getOrderServiceMileage()));
                mBinding.changeDistanceNewCompany.setText("公里");
                mBinding.orderServiceTitle.setText("修改里程");
                mBinding.changeBegin.setText("里程");
                mBinding.changeEnd.setText("公里");
                //设置只能输入数据，小数点后保留两位
                EditeTextUtil.setEditTextInputNumber4p2(mBinding.changeDistanceNewEt, 4);
                // The reference line is made visible only for a nonzero hint.
                if(distanceHint!=0){
                    mBinding.distanceHint.setVisibility(View.VISIBLE);
                    // Worked example: 12345 / 10.00 = 1234.5, rounded to 1235, / 100.00 = 12.35,
                    // shown as "参考值：12.35公里".
                    mBinding.distanceHint.setText("参考值："+Math.round(distanceHint/10.00)/100.00+"公里");
                }
            } else if (type == 3) {
                // A cost of exactly 0 is shown as "0" instead of going through `FormatCost`; types
                // 4 to 6 follow the same pattern.
                mBinding.changeDistanceOldTv.setText(mOrderInfo.getParkingCost() != 0f ? NumberUtil.FormatCost(mOrderInfo.getParkingCost()) : "0");
                mBinding.changeDistanceNewCompany.setText("元");
                mBinding.orderServiceTitle.setText("修改停车费");
                mBinding.changeBegin.setText("停车费");
                mBinding.changeEnd.setText("元");
                //设置只能输入数据，小数点后保留两位
                EditeTextUtil.setEditTextInputNumber4p2(mBinding.changeDistanceNewEt, 4);
            } else if (type == 4) {
                mBinding.changeDistanceOldTv.setText(mOrderInfo.getHightBridgeCost() != 0f ? NumberUtil.FormatCost(mOrderInfo.getHightBridgeCost()) : "0");
                mBinding.changeDistanceNewCompany.setText("元");
                mBinding.orderServiceTitle.setText("修改路桥费");
                mBinding.changeBegin.setText("路桥费");
                mBinding.changeEnd.setText("元");
                //设置只能输入数据，小数点后保留两位
                EditeTextUtil.setEditTextInputNumber4p2(mBinding.changeDistanceNewEt, 4);
            } else if (type == 5) {
                mBinding.changeDistanceOldTv.setText(mOrderInfo.getCleaningCost() != 0f ? NumberUtil.FormatCost(mOrderInfo.getCleaningCost()) : "0");
                mBinding.changeDistanceNewCompany.setText("元");
                mBinding.orderServiceTitle.setText("修改清洁费");
                mBinding.changeBegin.setText("清洁费");
                mBinding.changeEnd.setText("元");
                //设置只能输入数据，小数点后保留两位
                EditeTextUtil.setEditTextInputNumber4p2(mBinding.changeDistanceNewEt, 4);
            } else if (type == 6) {
                mBinding.changeDistanceOldTv.setText(mOrderInfo.getOtherCost() != 0f ? NumberUtil.FormatCost(mOrderInfo.getOtherCost()) : "0");
                mBinding.changeDistanceNewCompany.setText("元");
                mBinding.orderServiceTitle.setText("修改其他费用");
                mBinding.changeBegin.setText("其他费用");
                mBinding.changeEnd.setText("元");
                //设置只能输入数据，小数点后保留两位
                EditeTextUtil.setEditTextInputNumber4p2(mBinding.changeDistanceNewEt, 4);
            }
        }
        //获取屏幕高度和宽度
        Display defaultDisplay = mContext.getWindowManager().getDefaultDisplay();
        // The full display size is used as the root's layout params so the dialog covers the
        // screen; the visible card is then placed by margins in `softInputWindowShow`.
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        //布局参数占满整个屏幕
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        //设置窗体
        setContentView(mBinding.getRoot(), params);
        //设置键盘监听
        SoftInputWindowUtil.setOnSoftInputWindowShowListener(this, mBinding.content);
        //设置只能输入数据，小数点后保留两位
        if (type != 1) {
            // Types 2 to 6 get the two-decimal filter applied again here, after `setContentView`;
            // type 1 keeps the integer filter from its branch.
            EditeTextUtil.setEditTextInputNumber4p2(mBinding.changeDistanceNewEt, 4);
        }
    }

    /**
     * 设置监听
     *
     * @param dismissListener 监听
     */
    public void setOnDismissListener(DismissCancelInterface dismissListener) {
        // This overload only stores the callback and does not register with `Dialog`'s own dismiss
        // mechanism; the callback fires solely from `toDetamine`.
        this.mDismissCancelListener = dismissListener;
    }

    /**
     * 点击事件回调
     */
    public interface DismissCancelInterface {
        /**
         * 获取数据
         *
         * @param orderDetailBean 订单详情
         */
        void getCancelData(OrderDetailBean orderDetailBean);
    }

    /**
     * 动态设置content的位置
     *
     * @param softInputHeight 键盘高度
     */
    @Override
    public void softInputWindowShow(int softInputHeight) {
        //获得控件的布局
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A height of 0 means the keyboard is hidden, so the card is centred vertically and then
        // raised 160 px. Example: screen 1920, card 400 gives (1920 − 0 − 400) / 2 − 160 = 600.
        if (softInputHeight == 0) {
            //竖直居中后上移160像素
            linearParams.setMargins(ScreenHelper.dp2Px(getContext(), 12), (ScreenHelper.getScreenHeight(getContext()) - softInputHeight - mBinding.content.getMeasuredHeight()) / 2 - 160, ScreenHelper.dp2Px(getContext(), 12), softInputHeight);
        } else {
            //紧挨键盘上方并且上移160像素
            linearParams.setMargins(ScreenHelper.dp2Px(getContext(), 12), (ScreenHelper.getScreenHeight(getContext()) - softInputHeight - mBinding.content.getMeasuredHeight() - 160), ScreenHelper.dp2Px(getContext(), 12), softInputHeight);
        }
        // Fresh params replace the previous ones on every keyboard change, so margins never
        // accumulate.
        mBinding.content.setLayoutParams(linearParams);
    }

    /**
     * 取消
     */
    public void toCancel() {
        // The listener is detached before dismissal so that no keyboard event can resize the
        // content of a closed dialog.
        SoftInputWindowUtil.removeSoftListener(mBinding.content);
        dismiss();
    }

    /**
     * 确认修改
     */
    public void toDetamine() {
        // Empty or malformed text makes the parse throw before any setter runs. The bean then
        // stays unchanged, the listener is not called, and the dialog stays open after the toast.
        try {
            if (type == 1) {
                mOrderInfo.setOrderServiceDuration(Integer.parseInt(mBinding.changeDistanceNewEt.getText().toString()));
            } else if (type == 2) {
                mOrderInfo.setOrderServiceMileage(Float.parseFloat(mBinding.changeDistanceNewEt.getText().toString()));
            } else if (type == 3) {
                mOrderInfo.setParkingCost(Float.parseFloat(mBinding.changeDistanceNewEt.getText().toString()));
            } else if (type == 4) {
                mOrderInfo.setHightBridgeCost(Float.parseFloat(mBinding.changeDistanceNewEt.getText().toString()));
            } else if (type == 5) {
                mOrderInfo.setCleaningCost(Float.parseFloat(mBinding.changeDistanceNewEt.getText().toString()));
            } else if (type == 6) {
                mOrderInfo.setOtherCost(Float.parseFloat(mBinding.changeDistanceNewEt.getText().toString()));
            }
            // `setOnDismissListener` must have been called first. The listener receives the
            // updated bean before the dialog closes.
            mDismissCancelListener.getCancelData(mOrderInfo);
            toCancel();
        } catch (NumberFormatException e) {
            ToastHelper.showToast(getContext(), "请重新输入");
        }
    }

    /**
     * 使用参考里程
     */
    @SuppressLint("SetTextI18n")
    public void toUseHintDistance() {
        // Fills the field with the same rounded kilometre value as the reference label; for
        // example, 5000 gives "5.0".
        mBinding.changeDistanceNewEt.setText(Math.round(distanceHint/10.00)/100.00+"");
    }
}

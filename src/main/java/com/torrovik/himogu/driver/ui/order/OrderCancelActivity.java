/*
 * Shows an order that was cancelled or moved away from the driver. The order comes from the
 * launching intent as a serialized PushOrder under the key "orderInfo". initData copies its fields
 * into the bound views, stops any voice playback through MyApplication, and picks the title and
 * the reason row from the order's type code. There is no view model, since createViewModel returns
 * null. The only action is the button that finishes the activity.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.ActivityOrderCancelBinding;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;

public class OrderCancelActivity extends BaseActivity<ActivityOrderCancelBinding, BaseViewModel> {

    public PushOrder mOrderInfo;

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // If the extra is missing, the field stays null and every view keeps its layout defaults.
        // If the extra is some other Serializable type, the cast throws.
        mOrderInfo = (PushOrder) getIntent().getSerializableExtra("orderInfo");
        if (mOrderInfo != null) {
            binding.orderCancelOrdertypeTv.setText(OrderInfo.JudgeOrderType(mOrderInfo.getOrderType()));

            binding.orderCancelPassagenameTv.setText(mOrderInfo.getPassengerName());
            binding.orderCancelStartaddressTv.setText(mOrderInfo.getOrderBeginAddress());

            // TextUtils.isEmpty treats both null and "" as empty, so the end-address view is
            // hidden in either case. Its text is still set, which does nothing visible while it is
            // gone.
            binding.orderCancelEndaddressTv.setVisibility(TextUtils.isEmpty(mOrderInfo.getOrderTargetAddress()) ? View.GONE : View.VISIBLE);
            binding.orderCancelEndaddressTv.setText(mOrderInfo.getOrderTargetAddress());

            // The cost row is hidden only for exactly 0.0F. The divider below it follows the
            // cancel reason instead, so a reason with zero cost shows the divider without the
            // cost.
            binding.orderCancelTotal.setVisibility(mOrderInfo.getOrderCancelCost() == 0.0F ? View.GONE : View.VISIBLE);
            binding.orderCancelTotalLine.setVisibility(TextUtils.isEmpty(mOrderInfo.getOrderCancelReason()) ? View.GONE : View.VISIBLE);
            binding.orderCancelTotal.setText(SpanUtils.newInstance(getApplicationContext(), "取消费用:   " + NumberUtil.FormatCost(mOrderInfo.getOrderCancelCost()) + "元", R.color.color_7c7c7c).SpanColor(0, 5).setText());
            // The use-car time is parsed by DateUtil.getDate and re-formatted as month, day, hour
            // and minute, followed by a fixed suffix.
            binding.orderCancelOrdertimeTv.setText(DateUtil.getStringByFormat(DateUtil.getDate(mOrderInfo.getUseCarTime()), "MM月dd日 HH:mm") + "用车");

            MyApplication.getInstance().toStopVoice();
            // Any type other than these two codes keeps the layout's default title and reason-row
            // visibility.
            if (mOrderInfo.getType().equals("PT00008")) {
                binding.orderCancelTitle.setText("订单已被用户取消");
                binding.orderCancelReasonLl.setVisibility(View.VISIBLE);
                binding.orderCancelReason.setText(mOrderInfo.getOrderCancelReason());
            } else if (mOrderInfo.getType().equals("PT00006")) {
                binding.orderCancelTitle.setText("订单已被改派");
                binding.orderCancelReasonLl.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public void initView() {
        binding.tvCancel.setOnClickListener(v -> finish());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference releases the deserialized order together with the activity.
        if (mOrderInfo != null) {
            mOrderInfo = null;
        }

    }
}

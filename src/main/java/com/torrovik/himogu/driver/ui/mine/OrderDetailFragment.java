/*
 * Shows one order's details to the driver: the trip's addresses, a timeline of the order's stages,
 * mileage, duration, wait time and the driver's income with the platform's percentage cut.
 * newInstance stores the order id and type in static fields. initView reads the driver id,
 * attaches the LiveData observer and then sends one of three detail requests chosen by the type.
 * Every request feeds the same LiveData, whose observer either fills the views through initMyData
 * or shows the load-error panel. An EventBus push naming the same order closes the screen.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.OrderTimerShaftAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.OrderInfoFinish;
import com.torrovik.himogu.driver.beans.OrderTimerShaft;
import com.torrovik.himogu.driver.databinding.FragmentOrderDetailBinding;
import com.torrovik.himogu.driver.dialog.OrderQRCodeDialog;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailBinding, OrderDetailViewModel> {

    public static String orderId; // 订单id
    /**
     * Only 1, 2 and 3 trigger a request in initView; any other value leaves the screen without
     * data.
     */
    public static int orderType; // 1待支付，2已取消，3已完成
    /**
     * Filled from SharedPreferencesUtils in initView before any request is built.
     */
    public static String driverId;
    public OrderTimerShaftAdapter mOrderTimerShaftAdapter;
    public OrderInfoFinish orderInfo;
    public List<OrderTimerShaft> list;

    /**
     * The three request builders differ only in the view-model method they call; each sends the
     * driver id and order id through Constant's parameter combining and body conversion.
     */
    private void getOrderDetailCancel() {
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("orderId", orderId);
        viewModel.getOrderDetailCancel(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    private void getOrderDetailFinish() {
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("orderId", orderId);
        viewModel.getOrderDetailFinish(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    private void getOrderDetailWaitPay() {
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("orderId", orderId);
        viewModel.getOrderDetailWaitPay(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    @SuppressLint("SetTextI18n")
    private void initMyData() {
        // Any non-zero gender code selects the icon's alternate state.
        binding.orderDetailPassageSex.setSelected(orderInfo.getPassengerGender() != 0);
        binding.orderDetailOrdertypeTv.setText(OrderInfo.JudgeOrderType(orderInfo.getOrderType()));
        binding.orderDetailStartaddressTv.setText(orderInfo.getOrderBeginAddress());
        binding.orderDetailEndaddressTv.setText(orderInfo.getOrderEndAddress());
        binding.orderDetailFlightNumber.setText(TextUtils.isEmpty(orderInfo.getFlightNumber()) ? "" : "航班号 " + orderInfo.getFlightNumber());
        binding.orderDetailOrderIdTv.setText(orderInfo.getOrderNo());

        // The creation entry is always first, and it also carries the use-vehicle time; each later
        // stage is added only when its timestamp string is non-empty, in this fixed order, so
        // skipped stages leave no gap.
        list = new ArrayList<>();
        list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getOrderCreateTime()),
                "yyyy年MM月dd日 HH:mm"), "下单 (用车时间：" +
                DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getUseVehicleTime()),
                "yyyy年MM月dd日 HH:mm") + ")"));

        if (!TextUtils.isEmpty(orderInfo.getDriverAcceptOrderTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getDriverAcceptOrderTime()),
                    "yyyy年MM月dd日 HH:mm"), "接单"));
        }

        if (!TextUtils.isEmpty(orderInfo.getDriverReceptionPassengerTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getDriverReceptionPassengerTime()),
                    "yyyy年MM月dd日 HH:mm"), "前往上车地点"));
        }

        if (!TextUtils.isEmpty(orderInfo.getDriverArrivePickupAddressTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getDriverArrivePickupAddressTime()),
                    "yyyy年MM月dd日 HH:mm"), "到达上车地点"));
        }

        if (!TextUtils.isEmpty(orderInfo.getDriverBeginServiceTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getDriverBeginServiceTime()),
                    "yyyy年MM月dd日 HH:mm"), "开始服务"));
        }

        if (!TextUtils.isEmpty(orderInfo.getDriverEndServiceTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getDriverEndServiceTime()),
                    "yyyy年MM月dd日 HH:mm"), "结束服务"));
        }

        // The cancel reason is appended in brackets only when the server sent one.
        if (!TextUtils.isEmpty(orderInfo.getOrderCancelTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getOrderCancelTime()),
                    "yyyy年MM月dd日 HH:mm"), !TextUtils.isEmpty(orderInfo.getOrderCancelReason()) ? "取消 (原因：" + orderInfo.getOrderCancelReason() + ")" : "取消"));
        }

        if (!TextUtils.isEmpty(orderInfo.getOrderCostCreateTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getOrderCostCreateTime()),
                    "yyyy年MM月dd日 HH:mm"), "提交费用"));
        }

        if (!TextUtils.isEmpty(orderInfo.getOrderPayTime())) {
            list.add(new OrderTimerShaft(DateUtil.getStringByFormat(DateUtil.getDate(orderInfo.getOrderPayTime()),
                    "yyyy年MM月dd日 HH:mm"), "支付"));
        }

        binding.orderDetailDrivernameTv.setText(orderInfo.getPassengerName());
        // Platform share as a whole percent: with a total cost of 100 and a driver amount of 85,
        // (100 − 85) / 100 = 0.15, rounded to 15. It stays 0 when the total is zero or negative,
        // which also prevents a division by zero.
        int sxflb = 0;
        if (orderInfo.getOrderTotalCost() > 0) {
            double v = (orderInfo.getOrderTotalCost() - orderInfo.getDriverDivideAmount()) /
                    orderInfo.getOrderTotalCost();
            sxflb = (int) Math.round(v * 100);
        }
        // Cancelled orders show mileage, duration and wait rows only for values above zero, and
        // the income block only when the driver amount is above zero.
        if (orderType == 2) {
            // 已取消
            binding.orderDetailPayForQrcode.setVisibility(View.GONE);
            if (orderInfo.getOrderServiceMileage() > 0) {
                binding.llOrderMileage.setVisibility(View.VISIBLE);
                binding.tvOrderMileage.setText(NumberUtil.FormatCost(orderInfo.getOrderServiceMileage()) + "公里");
            } else {
                binding.llOrderMileage.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderServiceDuration() > 0) {
                binding.llOrderTime.setVisibility(View.VISIBLE);
                binding.tvOrderTime.setText(orderInfo.getOrderServiceDuration() + "分钟");
            } else {
                binding.llOrderTime.setVisibility(View.GONE);
            }
            if (orderInfo.getDriverWaitPassengerDuration() > 0) {
                binding.llOrderWaitTime.setVisibility(View.VISIBLE);
                binding.tvOrderWaitTime.setText(orderInfo.getDriverWaitPassengerDuration() + "分钟");
            } else {
                binding.llOrderWaitTime.setVisibility(View.GONE);
            }
            if (orderInfo.getDriverDivideAmount() > 0) {
                binding.viewOrderTotalCost.setVisibility(View.VISIBLE);
                binding.llOrderTotalCost.setVisibility(View.VISIBLE);
                SpanUtils subpackage = SpanUtils.newInstance(context, "订单收入 " + NumberUtil.FormatCost(orderInfo.getDriverDivideAmount()) + " 元", R.color.color_e4c26a);
                // Index 4 is the first position after the four-character label, and length minus
                // one is the position of the trailing unit character; the same offsets are used
                // for every income text.
                subpackage.SpanColor(4, subpackage.setText().length() - 1);
                subpackage.SpanSize(4, subpackage.setText().length() - 1, 24);
                binding.orderDetailCostTv.setText(subpackage.setText());
                // A negative share, from a driver amount above the total, falls into the 0% text
                // as well.
                if (sxflb > 0) {
                    binding.tvDivideDesc.setText("（平台抽成" + sxflb + "%）");
                } else {
                    binding.tvDivideDesc.setText("（平台抽成0%）");
                }
            } else {
                binding.viewOrderTotalCost.setVisibility(View.GONE);
                binding.llOrderTotalCost.setVisibility(View.GONE);
                binding.tvDivideDesc.setVisibility(View.GONE);
            }
        } else {
            // This default text is kept for any type other than 1; type 1 replaces it with the
            // "expected income" wording and shows the QR-code button.
            SpanUtils subpackage = SpanUtils.newInstance(context, "订单收入 " + NumberUtil.FormatCost(orderInfo.getDriverDivideAmount()) + " 元", R.color.color_e4c26a);
            if (orderType == 1) {
                // 待支付
                binding.orderDetailPayForQrcode.setVisibility(View.VISIBLE);
                subpackage = SpanUtils.newInstance(context, "预计收入 " + NumberUtil.FormatCost(orderInfo.getDriverDivideAmount()) + " 元", R.color.color_e4c26a);
            } else if (orderType == 3) {
                // 已完成
                binding.orderDetailPayForQrcode.setVisibility(View.GONE);
                subpackage = SpanUtils.newInstance(context, "订单收入 " + NumberUtil.FormatCost(orderInfo.getDriverDivideAmount()) + " 元", R.color.color_e4c26a);
            }
            // Outside the cancelled case the three rows are always shown, even when their values
            // are zero.
            binding.llOrderMileage.setVisibility(View.VISIBLE);
            binding.llOrderTime.setVisibility(View.VISIBLE);
            binding.llOrderWaitTime.setVisibility(View.VISIBLE);
            binding.tvOrderMileage.setText(NumberUtil.FormatCost(orderInfo.getOrderServiceMileage()) + "公里");
            binding.tvOrderTime.setText(orderInfo.getOrderServiceDuration() + "分钟");
            binding.tvOrderWaitTime.setText(orderInfo.getDriverWaitPassengerDuration() + "分钟");
            binding.viewOrderTotalCost.setVisibility(View.VISIBLE);
            binding.llOrderTotalCost.setVisibility(View.VISIBLE);
            subpackage.SpanColor(4, subpackage.setText().length() - 1);
            subpackage.SpanSize(4, subpackage.setText().length() - 1, 24);
            binding.orderDetailCostTv.setText(subpackage.setText());
            if (sxflb > 0) {
                binding.tvDivideDesc.setText("（平台抽成" + sxflb + "%）");
            } else {
                binding.tvDivideDesc.setText("（平台抽成0%）");
            }
        }

        mOrderTimerShaftAdapter = new OrderTimerShaftAdapter(list, getContext());
        binding.orderTimerShaftLv.setAdapter(mOrderTimerShaftAdapter);

        // The content is revealed and scrolled to the top only after every view has been filled,
        // and the error panel is hidden so a successful reload replaces an earlier failure.
        binding.content.setVisibility(View.VISIBLE);
        binding.content.scrollTo(0, 0);
        binding.loaderror.setVisibility(View.GONE);
    }

    private void initViewModelData() {
        // A success without a result and a failed request both end on the error panel; they differ
        // only in the toast text.
        viewModel.getOrderDetailWaitPayData().observe(this, resource -> {
            if (resource.isSuccess()) {
                OrderInfoFinish orderInfo = resource.getResult();
                if (orderInfo != null) {
                    // The result is kept in a field because initMyData reads it from there.
                    OrderDetailFragment.this.orderInfo = orderInfo;
                    initMyData();
                } else {
                    ToastHelper.showToast(context, "订单详情获取失败");
                    binding.content.setVisibility(View.GONE);
                    binding.loaderror.setVisibility(View.VISIBLE);
                }
            } else {
                binding.content.setVisibility(View.GONE);
                binding.loaderror.setVisibility(View.VISIBLE);
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });
    }

    /**
     * Delivered on the main thread; it acts only when the pushed order id equals the one this
     * screen shows, finishing the host activity and showing a payment toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushOrderChange(OrderInfo data) {
        if(data.getOrderId().equals(orderId)) {
            requireActivity().finish();
            ToastHelper.showToast(context, "支付成功");
        }
    }

    /**
     * The id and type go into static fields instead of fragment arguments, so every instance
     * shares them and sees the values of the most recent call.
     */
    public static OrderDetailFragment newInstance(String idStr, int type) {
        orderType = type;
        orderId = idStr;
        return new OrderDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout binding so the layout can call its public methods.
        binding.setPresenter(this);
        binding.title.titleTv.setText("订单详情");
        driverId = SharedPreferencesUtils.getDriverId(context);
        binding.loaderror.setVisibility(View.GONE);
        // The reload button repeats the same type-based request that runs on first load.
        binding.loaderror.tvReloading.setOnClickListener(view -> {
            if (orderType == 1) {
                getOrderDetailWaitPay();
            } else if (orderType == 2) {
                getOrderDetailCancel();
            } else if (orderType == 3) {
                getOrderDetailFinish();
            }
        });
        binding.title.titleLeftIv.setOnClickListener(view -> requireActivity().finish());

        // The observer is attached before the first request is sent, so the response is observed
        // when it arrives.
        initViewModelData();
        if (orderType == 1) {
            getOrderDetailWaitPay();
        } else if (orderType == 2) {
            getOrderDetailCancel();
        } else if (orderType == 3) {
            getOrderDetailFinish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the loaded order, clears the timeline entries and releases the adapter.
        orderInfo = null;
        if (list != null) {
            list.clear();
        }
        mOrderTimerShaftAdapter = null;
    }

    public void toShowQRCode() {
        // Casts the context to an Activity for the dialog, so the fragment must be hosted in one.
        OrderQRCodeDialog.getDefault((Activity) context, orderId, false).show();
    }

    @Override
    public OrderDetailViewModel createViewModel() {
        return getViewModel(OrderDetailViewModel.class);
    }
}

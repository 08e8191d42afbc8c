/*
 * Drives the screen where a driver confirms an order's final mileage, duration and extra fees on
 * arrival, then submits it. initView reads the driver id and requests the order detail. The
 * observers set up in initData handle three responses: the detail, the recalculated total and the
 * arrival submission. Fee checkboxes and the change dialogs write new values into the shared
 * static order and call getTotalCost. The total response updates the driver's share through
 * mHandler and refreshes the label picked by costType. toArrive shows a confirmation dialog before
 * submitting, and a successful submission opens the QR code screen and closes the host activity.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderSubmitCostResult;
import com.torrovik.himogu.driver.beans.RealCostInfo;
import com.torrovik.himogu.driver.databinding.FragmentOrderConfirmBinding;
import com.torrovik.himogu.driver.dialog.OrderConformDialog;
import com.torrovik.himogu.driver.dialog.OrderServiceChangeDistanceDialog;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.services.ComputeDistanceService;
import com.torrovik.himogu.driver.utils.Consumer;
import com.torrovik.himogu.driver.utils.EditeTextUtil;
import com.torrovik.himogu.driver.utils.MapUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.distance.db.DistanceInfoDao;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 到达目的地
 */
public class OrderConfirmFragment extends BaseFragment<FragmentOrderConfirmBinding, OrderViewModel> {

    /**
     * Static, so every instance shares one order. newInstance sets it, the detail response
     * replaces it, and onDestroyView clears it while it still holds this instance's order. Any
     * async callback that reads it must handle null.
     */
    public static OrderDetailBean mOrderInfo;

    // The order this instance last stored in mOrderInfo.
    private OrderDetailBean mOwnOrder;

    /**
     * Read from SharedPreferences in initView; sent as operationCompanyDriverId in both the detail
     * request and the arrival submission.
     */
    public String driverId;
    /**
     * These fields keep the last value each change dialog returned. They are read only to redraw
     * the one label that costType names once a total-cost response arrives.
     */
    public float mOrderMileage;//订单里程公里

    public int mOrderTime;//订单时长
    public float mOrderBridgeCost;//高速费
    public float mOrderParkingCost;//停车费
    public float mOrderCleanCost;//清洁费
    public float mOrderOtherCost;//其他费用

    /**
     * Set by the change dialogs' dismiss listeners: 1 mileage, 2 duration, 3 parking, 4 bridge, 5
     * clean, 6 other. At -1 no case in the total-cost switch matches, so no fee label is
     * rewritten.
     */
    public int costType = -1; // 计算总费用的分类
    /**
     * Route distance handed to the mileage change dialog. VerifyDistance sets it only when the
     * recorded mileage is out of range, resets it to 0 on a failed lookup, and otherwise leaves it
     * at 0.
     */
    public int referenceDistance = 0; // 参照导航的距离

    /**
     * Kept as a field so the arrival observer can dismiss it after a successful submission.
     */
    public OrderConformDialog dIalog;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * the fragment. onDestroyView clears its queue and sets it to null.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        /**
         * Subclasses must implement this to receive messages.
         *
         * @param msg 消息内容msg
         */
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one handled. It redraws the driver share and tip from
            // mOrderInfo one loop pass after the total-cost response is processed.
            if (msg.what == 1) {
                initMyData();
            }
        }
    };

    /**
     * Wires the four fee checkboxes and the other-cost description box. Each checkbox hides its
     * row on uncheck and opens its dialog on check. The description box strips listed punctuation,
     * blocks emoji and caps the text at 30 characters.
     */
    private void editTextAddTextChangeListener() {

        binding.orderConfirmCostBridgeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.llOrderConfirmCostBridge.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Unchecking zeroes the local field, the label and the fee in mOrderInfo, so the next
            // total request sends 0 for it. costType is left as it was.
            if (!isChecked) {
                mOrderBridgeCost = 0;
                binding.orderConfirmCostBridgeTv.setText("0");
                mOrderInfo.setHightBridgeCost(mOrderBridgeCost);
            } else {
                toChangeBridge();
            }
            // Runs in both branches. When checking, this request carries the fee mOrderInfo holds
            // now, and the dialog's dismiss listener sends another one with the entered value.
            getTotalCost();
        });

        binding.orderConfirmCostParkingCb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.llOrderConfirmCostParking.setVisibility(isChecked ? View.VISIBLE : View.GONE);

            if (!isChecked) {
                mOrderParkingCost = 0;
                binding.orderConfirmCostParkingTv.setText("0");
                mOrderInfo.setParkingCost(mOrderParkingCost);
            } else {
                toChangeParking();
            }
            getTotalCost();
        });

        binding.orderConfirmCostCleanCb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.llOrderConfirmCostClean.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                mOrderCleanCost = 0;
                binding.orderConfirmCostCleanTv.setText("0");
                mOrderInfo.setCleaningCost(mOrderCleanCost);
            } else {
                toChangeClean();
            }
            getTotalCost();
        });

        binding.orderConfirmCostOtherCb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.llOrderConfirmCostOther.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                mOrderOtherCost = 0;
                binding.orderConfirmCostOtherTv.setText("0");
                mOrderInfo.setOtherCost(mOrderOtherCost);

                binding.orderConfirmOtherDescribeRl.setVisibility(View.GONE);
            } else {
                // The description row is shown only while other cost is checked, matching
                // toArrive, which requires a description whenever other cost is non-zero.
                binding.orderConfirmOtherDescribeRl.setVisibility(View.VISIBLE);
                toChangeOther();
            }
            getTotalCost();
        });

        // Runs on each inserted chunk, not on the whole text. Any of the listed characters is
        // removed and the rest trimmed, so typing "a.b" as one chunk inserts "ab".
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            String string = source.toString();
            Pattern compile = Pattern.compile("[\\~!@#$%^&*\\(\\)_|:<>`;',./\\[\\]]");
            Matcher matcher = compile.matcher(string);
            if (matcher.find()) {
                return matcher.replaceAll("").trim();
            } else {
                return string;
            }
        };

        // setFilters replaces the view's whole filter array. The 30-character cap is applied
        // separately in onTextChanged.
        binding.orderConfirmOtherDescribeEt.setFilters(new InputFilter[]{inputFilter});

        binding.orderConfirmOtherDescribeEt.addTextChangedListener(new TextWatcher() {

            private String inputAfterText;//输入前的文本
            private boolean resetText;//是否重置了文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // While a reset is in progress, the text from before the emoji is kept, so the
                // restore brings back the pre-emoji text.
                if (!resetText) {
                    inputAfterText = s.toString();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over 30 characters, only as much of the insert as fits is kept. The listener is
                // detached first so the setText does not re-enter this method.
                if (binding.orderConfirmOtherDescribeEt.getText().length() > 30) {
                    // Keeps only the part of the insert that fits. With 28 characters and a
                    // 5-character paste at the end, s.length() is 33, start 28 and count 5, so
                    // keep is 5 - 3 = 2 and the text becomes 30 characters with the cursor at 30.
                    int keep = Math.max(0, count - (s.length() - 30));
                    binding.orderConfirmOtherDescribeEt.removeTextChangedListener(this);
                    // Joins the text before the insert plus its kept part with the text after the
                    // insert, so characters typed earlier are never cut.
                    binding.orderConfirmOtherDescribeEt.setText(TextUtils.concat(s.subSequence(0, start + keep), s.subSequence(start + count, s.length())));
                    binding.orderConfirmOtherDescribeEt.setSelection(start + keep);
                    binding.orderConfirmOtherDescribeEt.addTextChangedListener(this);
                    binding.orderConfirmOtherDescribeTv.setText(binding.orderConfirmOtherDescribeEt.getText().length() + "/30");
                    return;
                }
                if (!resetText) {
                    // Only inserts of two or more characters are checked, so a one-character
                    // insert never triggers the emoji check.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // start is where the change begins, so this reads only the newly inserted
                        // characters.
                        String sub = s.subSequence(start, start + count).toString();
                        if (EditeTextUtil.containsEmoji(sub)) {
                            // Setting the flag before setText makes the nested beforeTextChanged
                            // skip saving, and the nested onTextChanged take the else branch that
                            // clears the flag again.
                            resetText = true;
                            Toast.makeText(context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            binding.orderConfirmOtherDescribeEt.setText(inputAfterText);
                            CharSequence text = binding.orderConfirmOtherDescribeEt.getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                // Puts the cursor at the end of the restored text, since setText
                                // would otherwise leave it at the start.
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
                // Refreshes the counter after every change, including the nested call caused by
                // the emoji restore.
                binding.orderConfirmOtherDescribeTv.setText(binding.orderConfirmOtherDescribeEt.getText().toString().length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Callback for MapUtil.getRouteDistance. It compares the order's recorded mileage with the
     * route distance and shows the distance warning when they differ too much.
     */
    public static class VerifyDistance implements Consumer {

        /**
         * Held weakly so a late route result does not keep a destroyed fragment alive. accept
         * returns when the fragment has been collected.
         */
        public WeakReference<OrderConfirmFragment> reference;

        public VerifyDistance(OrderConfirmFragment context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void accept(int distance) {
            OrderConfirmFragment context = reference.get();

            if (context == null) {
                return;
            }
            // -1 is treated as "no route distance", which clears the reference value passed to the
            // mileage dialog.
            if (distance == -1) {
                context.referenceDistance = 0;
            } else {
                if (mOrderInfo == null) {
                    return;
                }
                //核对公里数
                float value = mOrderInfo.getOrderServiceMileage() * 100000 / distance;

                // Both bounds are inclusive, so 80 and 120 already show the warning. Only values
                // strictly between them pass silently.
                if (value <= 80f || value >= 120f) {
                    context.binding.orderConfirmDistanceError.setVisibility(View.VISIBLE);
                    context.referenceDistance = distance; // 获取当前订单的计算距离
                }
            }
        }
    }

    /**
     * Standalone entry point that prints the latitude and longitude of a LatLng built from
     * integers scaled by 1E6, and of one built from decimal degrees, so the two can be compared.
     */
    public static void main(String[] args) {
        System.out.println(new LatLng(36077917, 103772797).latitude + "----" + new LatLng(36077917, 103772797).longitude);
        LatLng lng = new LatLng(36.077917, 103.772797);
        System.out.println(lng.latitude + "----" + lng.longitude);
        System.out.println(103.772797);
        System.out.println(36.077917);
    }

    /**
     * Writes both the shared static order and this instance's own reference, so onDestroyView can
     * tell whether the static still holds this instance's order.
     */
    public static OrderConfirmFragment newInstance(OrderDetailBean bean) {

        OrderConfirmFragment out = new OrderConfirmFragment();

        mOrderInfo = bean;
        out.mOwnOrder = bean;
        return out;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData() {

        // The detail response replaces the order given to newInstance. On success it redraws the
        // share, mileage and duration. On a null result or a failure it hides the content and
        // button and shows the reload view.
        viewModel.getOrderDetailData().observe(this, resource -> {
            if (resource.isSuccess()) {
                OrderDetailBean order = resource.getResult();
                if (order != null) {
                    mOrderInfo = order;
                    mOwnOrder = order;
                    // With charge type OCT0002, editing is switched off in the binding and no
                    // route check is made.
                    boolean isSecond = TextUtils.equals(order.getOrderChargeType(), "OCT0002");

                    initMyData();

                    if (isSecond) {
                        binding.setCanUpdate(false);
                    } else {
                        binding.setCanUpdate(true);
                        // Compares the recorded mileage with the route from the order's begin
                        // address to the driver's end-of-service address. The result arrives later
                        // through VerifyDistance.
                        MapUtil.getRouteDistance(
                                new LatLng(mOrderInfo.getOrderBeginAddressLatitude(), mOrderInfo.getOrderBeginAddressLongitude()),
                                new LatLng(mOrderInfo.getDriverEndServiceAddressLatitude(), mOrderInfo.getDriverEndServiceAddressLongitude()),
                                new VerifyDistance(this));
                    }

                    binding.tvOrderMileage.setText(String.format("%s", NumberUtil.FormatCost(mOrderInfo.getOrderServiceMileage())));
                    binding.tvOrderTime.setText(String.format("%d", mOrderInfo.getOrderServiceDuration()));
                } else {
                    binding.content.setVisibility(View.GONE);
                    binding.orderConfirmButton.setVisibility(View.GONE);
                    binding.loaderror.setVisibility(View.VISIBLE);

                    ToastHelper.showToast(getContext(), "数据获取失败！");
                }
            } else {

                ToastHelper.showToast(getContext(), resource.getExceptionMessage());
                binding.content.setVisibility(View.GONE);
                binding.orderConfirmButton.setVisibility(View.GONE);
                binding.loaderror.setVisibility(View.VISIBLE);
            }
        });

        // Stores the new driver share on the order, queues the share redraw and then rewrites the
        // one label that costType names. A failure only shows the server message, and the labels
        // keep their old values.
        viewModel.getTotalCostData().observe(this, resource -> {
            if (resource.isSuccess()) {

                RealCostInfo order = resource.getResult();
                mOrderInfo.setDriverDivideAmount(order.getDriverDivideAmount());

                //刷新司机分成显示
                mHandler.sendEmptyMessage(1);

                // For the four fees, a zero value is shown as "0" rather than a formatted number.
                switch (costType) {
                    case 1:
                        binding.tvOrderMileage.setText(String.format("%s", NumberUtil.FormatCost(mOrderMileage)));
                        break;
                    case 2:
                        binding.tvOrderTime.setText(String.format("%d", mOrderTime));
                        break;
                    case 3:
                        binding.orderConfirmCostParkingTv.setText(mOrderParkingCost != 0 ? NumberUtil.FormatCost(mOrderParkingCost) : "0");
                        break;
                    case 4:
                        binding.orderConfirmCostBridgeTv.setText(mOrderBridgeCost != 0 ? NumberUtil.FormatCost(mOrderBridgeCost) : "0");
                        break;
                    case 5:
                        binding.orderConfirmCostCleanTv.setText(mOrderCleanCost != 0 ? NumberUtil.FormatCost(mOrderCleanCost) : "0");
                        break;
                    case 6:
                        binding.orderConfirmCostOtherTv.setText(mOrderOtherCost != 0 ? NumberUtil.FormatCost(mOrderOtherCost) : "0");
                        break;
                }
            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });

        // Runs after a confirmed submission. It ends distance tracking, saves the driver's service
        // state, notifies listeners, clears stored distance data for the order, then moves to the
        // QR code screen.
        viewModel.getOrderPassengerArriveData().observe(this, resource -> {
            if (resource.isSuccess()) {

                // Returns when either was cleared by onDestroyView.
                if (mHandler == null || mOrderInfo == null) {
                    return;
                }
                OrderSubmitCostResult result = resource.getResult();

                // Stops the service so no more distance is recorded for the finished order.
                context.stopService(new Intent(context, ComputeDistanceService.class));
                // A checked rest switch stores DSS0003, otherwise DSS0001. The same choice was
                // sent to the server as "rest".
                SharedPreferencesUtils.saveDriverServiceState(context, binding.orderConfirmRestSw.isChecked() ? "DSS0003" : "DSS0001");
                EventBus.getDefault().post("ORDERSTATECHANCE");
                EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
                // Removes the distance records kept for this order id. This must run before finish
                // so that mOrderInfo is still set.
                DistanceInfoDao.toDelete(getContext(), mOrderInfo.getOrderId());

                if (dIalog != null && dIalog.isShowing()) {
                    dIalog.dismiss();
                }

                // The QR screen receives the whole order plus the wallet deduction, the customer's
                // available balance and the driver share as its cost.
                Intent intent = new Intent(context, OrderQRCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfoNew", mOrderInfo);
                bundle.putInt("orderWalletBalanceDeduction", mOrderInfo.getOrderWalletBalanceDeduction());
                bundle.putDouble("customerWalletAvailableBalance", result.getCustomerWalletAvailableBalance());
                bundle.putDouble("cost", mOrderInfo.getDriverDivideAmount());
                intent.putExtras(bundle);
                startActivity(intent);

                // Finishing the host activity destroys this fragment and clears the shared order
                // afterwards.
                requireActivity().finish();
            } else {

                ToastHelper.showToast(context, "操作失败请重试");
            }
        });
    }

    /**
     * Needs mOrderInfo to be set already for its order id. It is also the reload button's action,
     * so a failed load can be retried.
     */
    private void getOrderDetail() {

        Map<String, Object> map = new HashMap<>(16);

        map.put("operationCompanyDriverId", driverId);
        map.put("orderId", mOrderInfo.getOrderId());

        viewModel.getOrderDetail(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    /**
     * Shows the content, hides the error view and draws the driver share with the 元 suffix and the
     * fixed-cost note. Every value is read from mOrderInfo.
     */
    private void initMyData() {

        binding.content.setVisibility(View.VISIBLE);
        binding.orderConfirmButton.setVisibility(View.VISIBLE);
        binding.loaderror.setVisibility(View.GONE);

        binding.orderConfirmCostTv.setText(String.format("%s元", NumberUtil.FormatCost(mOrderInfo.getDriverDivideAmount())));
        binding.tvOrderTip.setText(mOrderInfo.getOrderFixedCostDesc());
    }

    /**
     * Sends every cost field from mOrderInfo, not from the local fields. The request carries
     * whatever mOrderInfo holds for mileage and duration when it is sent.
     */
    private void getTotalCost() {

        Map<String, Object> map = new HashMap<>(16);

        map.put("orderId", mOrderInfo.getOrderId());
        map.put("orderServiceMileage", mOrderInfo.getOrderServiceMileage());
        map.put("orderServiceDuration", mOrderInfo.getOrderServiceDuration());
        map.put("roadCost", mOrderInfo.getHightBridgeCost());
        map.put("parkingCost", mOrderInfo.getParkingCost());
        map.put("cleaningCost", mOrderInfo.getCleaningCost());
        map.put("otherCost", mOrderInfo.getOtherCost());

        viewModel.getTotalCost(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout as its presenter variable.
        binding.setPresenter(this);
        binding.title.titleTv.setText("订单信息确认");

        driverId = SharedPreferencesUtils.getDriverId(context);

        binding.loaderror.setVisibility(View.GONE);
        binding.orderConfirmButton.setClickable(true);
        binding.title.titleLeftIv.setOnClickListener(v -> requireActivity().finish());
        binding.loaderror.tvReloading.setOnClickListener(v -> getOrderDetail());

        // The detail request is sent before the listeners are wired, and its response is handled
        // by the observers registered in initData.
        getOrderDetail();

        // 其他费用输入框监听
        editTextAddTextChangeListener();
    }

    /**
     * 到达目的地
     */
    public void toArrive() {

        // 注意顺序，先判断其他费用
        if (mOrderInfo.getOtherCost() != 0 && TextUtils.isEmpty(binding.orderConfirmOtherDescribeEt.getText().toString())) {

            // This check comes before the clickable test, so a missing description blocks
            // submission without disabling the button.
            ToastHelper.showToast(context, "请输入其他费用描述");
            return;
        }

        // The button is made unclickable at the end of this method, so a second tap while the
        // dialog is open does nothing. The dismiss listener makes it clickable again.
        if (binding.orderConfirmButton.isClickable()) {

            dIalog = OrderConformDialog.getDefault((Activity) context, "");
            dIalog.show();
            dIalog.setOnDismissListener((OrderConformDialog.DismissCancelInterface) isHide -> {
                // isHide true means the driver confirmed. The null check covers a dismiss that
                // arrives after the shared order was cleared.
                if (isHide && mOrderInfo != null) {

                    Map<String, Object> map = new HashMap<>(16);
                    map.put("operationCompanyDriverId", driverId);
                    map.put("orderId", mOrderInfo.getOrderId());
                    // Coordinates are sent as integers scaled by 1E6 and truncated, so a latitude
                    // of 36.077917 becomes 36077917.
                    map.put("driverSubmissionCostAddressLongitude", (int)(MyApplication.lng * 1E6));
                    map.put("driverSubmissionCostAddressLatitude", (int)(MyApplication.lat * 1E6));
                    map.put("driverSubmissionCostAddress", MyApplication.address);
                    map.put("driverSubmissionCostAddressDetail", MyApplication.addressDetail);
                    map.put("orderServiceMileage", mOrderInfo.getOrderServiceMileage());
                    map.put("orderServiceDuration", mOrderInfo.getOrderServiceDuration());
                    map.put("driverSubmissionCostMileage", mOrderInfo.getDriverSubmissionCostMileage());
                    map.put("roadCost", mOrderInfo.getHightBridgeCost());
                    map.put("parkingCost", mOrderInfo.getParkingCost());
                    map.put("cleaningCost", mOrderInfo.getCleaningCost());
                    map.put("otherCost", mOrderInfo.getOtherCost());
                    // The description is sent only for a positive other cost, otherwise an empty
                    // string.
                    map.put("otherCostDesc", mOrderInfo.getOtherCost() > 0 ? binding.orderConfirmOtherDescribeEt.getText().toString() : "");
                    map.put("rest", binding.orderConfirmRestSw.isChecked() ? 1 : 0); // 是否改为休息状态
                    viewModel.getOrderPassengerArrive(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
                } else {
                    dIalog.dismiss();
                }

                // Runs for both confirm and cancel, so the button is usable again after any
                // dismiss.
                binding.orderConfirmButton.setClickable(true);
            });
        }

        // Runs even when the dialog was not opened, so a tap made while the button is already
        // unclickable keeps it unclickable.
        binding.orderConfirmButton.setClickable(false);
    }

    /**
     * 公里变更
     */
    public void toChangeDistance() {

        // Returns without a dialog while the mileage edit icon is hidden.
        if (binding.ivUpdateOrderMileage.getVisibility() == View.GONE) {
            return;
        }
        // Dialog mode 2 with the route distance from VerifyDistance as the reference. Its result
        // is recorded with costType 1.
        OrderServiceChangeDistanceDialog dialog = OrderServiceChangeDistanceDialog.getDefault((Activity) context,
                mOrderInfo, 2, referenceDistance);
        dialog.show();
        dialog.setOnDismissListener((OrderServiceChangeDistanceDialog.DismissCancelInterface) info -> {
            // Only the local mileage is updated here. The total request that follows reads mileage
            // from mOrderInfo.
            costType = 1;
            mOrderMileage = info.getOrderServiceMileage();
            getTotalCost();
        });
    }

    /**
     * 时长变更
     */
    public void toChangeDuration() {
        if (binding.ivUpdateOrderTime.getVisibility() == View.GONE) {
            return;
        }
        // Dialog mode 1 with no reference distance. Its result is recorded with costType 2 and
        // does not go through the edit-icon path used for mileage.
        OrderServiceChangeDistanceDialog dialog = OrderServiceChangeDistanceDialog.getDefault((Activity) context, mOrderInfo, 1, 0);
        dialog.show();
        dialog.setOnDismissListener((OrderServiceChangeDistanceDialog.DismissCancelInterface) info -> {
            costType = 2;
            mOrderTime = info.getOrderServiceDuration();
            getTotalCost();
        });
    }

    /**
     * 修改高速费
     */
    public void toChangeBridge() {
        OrderServiceChangeDistanceDialog dialog = OrderServiceChangeDistanceDialog.getDefault((Activity) context, mOrderInfo, 4, 0);
        dialog.show();
        dialog.setOnDismissListener((OrderServiceChangeDistanceDialog.DismissCancelInterface) info -> {
            // Unlike mileage and duration, each fee handler writes the new value into mOrderInfo
            // before the total request, so the request carries it.
            costType = 4;
            mOrderInfo.setHightBridgeCost(info.getHightBridgeCost());
            mOrderBridgeCost = info.getHightBridgeCost();
            getTotalCost();
        });
    }

    /**
     * 修改停车费
     */
    public void toChangeParking() {
        // Parking uses dialog mode 3 and costType 3, and stores the value on the order as well as
        // in the local field.
        OrderServiceChangeDistanceDialog dialog = OrderServiceChangeDistanceDialog.getDefault((Activity) context, mOrderInfo, 3, 0);
        dialog.show();
        dialog.setOnDismissListener((OrderServiceChangeDistanceDialog.DismissCancelInterface) info -> {
            costType = 3;
            mOrderInfo.setParkingCost(info.getParkingCost());
            mOrderParkingCost = info.getParkingCost();
            getTotalCost();
        });
    }

    /**
     * 修改清洁费
     */
    public void toChangeClean() {

        // Cleaning uses dialog mode 5 and costType 5, in the same order as the other fee handlers:
        // set the type, store the value, request the total.
        OrderServiceChangeDistanceDialog dialog = OrderServiceChangeDistanceDialog.getDefault((Activity) context, mOrderInfo, 5, 0);
        dialog.show();
        dialog.setOnDismissListener((OrderServiceChangeDistanceDialog.DismissCancelInterface) info -> {

            costType = 5;
            mOrderInfo.setCleaningCost(info.getCleaningCost());
            mOrderCleanCost = info.getCleaningCost();
            getTotalCost();
        });

    }

    /**
     * 修改其他费用
     */
    public void toChangeOther() {

        // Other cost uses dialog mode 6 and costType 6. A non-zero value here makes toArrive
        // demand a description.
        OrderServiceChangeDistanceDialog dialog = OrderServiceChangeDistanceDialog.getDefault((Activity) context, mOrderInfo, 6, 0);
        dialog.show();
        dialog.setOnDismissListener((OrderServiceChangeDistanceDialog.DismissCancelInterface) info -> {
            costType = 6;
            mOrderInfo.setOtherCost(info.getOtherCost());
            mOrderOtherCost = info.getOtherCost();
            getTotalCost();
        });
    }

    /**
     * Closes the host activity without submitting anything.
     */
    public void toFinish() {

        requireActivity().finish();
    }

    @Override
    public OrderViewModel createViewModel() {
        return getViewModel(OrderViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_confirm;
    }

    /**
     * 视图销毁时释放资源
     */
    @Override
    public void onDestroyView() {
        // Runs when this fragment's view is destroyed, after which its observers no longer receive
        // updates.
        super.onDestroyView();

        // 移除Handler数据
        mHandler.removeCallbacksAndMessages(null);
        // Setting the field to null lets the arrival observer detect a destroyed view and return
        // early.
        mHandler = null;

        // The shared order is cleared only if it still holds this instance's order, so a newer
        // instance's order is left in place.
        if (mOrderInfo == mOwnOrder) {
            mOrderInfo = null;
        }

        // 释放图资源
        MapUtil.destroy();
    }
}

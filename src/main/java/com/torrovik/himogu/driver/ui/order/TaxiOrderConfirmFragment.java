/*
 * Lets a taxi driver enter the trip fare and submit it, either as an offline payment or as a
 * normal submission that leads to a payment QR code screen. The order being submitted is kept in a
 * static field that newInstance sets before the view is built. initView fills in the discount text
 * and shows the payment type row, and a text watcher keeps the fare field normalized and copies it
 * into the order. toArrive asks for confirmation in a dialog and sends the request. The two result
 * observers in initData then stop distance tracking, clear stored distance data, save the service
 * state and close the screen.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderSubmitCostResult;
import com.torrovik.himogu.driver.databinding.FragmentTaxiOrderConfirmBinding;
import com.torrovik.himogu.driver.dialog.TaxiOrderConformDialog;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.services.ComputeDistanceService;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.distance.db.DistanceInfoDao;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：出租车上车提交
 */
public class TaxiOrderConfirmFragment extends BaseFragment<FragmentTaxiOrderConfirmBinding, OrderViewModel> {
    /**
     * Static, so it is shared by every instance and survives recreation only while the process
     * lives. newInstance must run first, or initView and the watcher hit a null order.
     */
    public static OrderDetailBean mOrderInfo;
    /**
     * Stored so the result observers can close the dialog once the request succeeds.
     */
    public TaxiOrderConformDialog dIalog;
    public String driverId;

    public static TaxiOrderConfirmFragment newInstance(OrderDetailBean orderInfo) {
        mOrderInfo = orderInfo;
        return new TaxiOrderConfirmFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_order_confirm;
    }

    @Override
    public OrderViewModel createViewModel() {
        return getViewModel(OrderViewModel.class);
    }

    @Override
    public void initData() {
        editTextAddTextChangeListener();
        // The success path for the offline payment request. It ends the order here instead of
        // opening the QR code screen.
        viewModel.getOrderPayOffLineData().observe(TaxiOrderConfirmFragment.this, res -> {
            if (res.isSuccess()) {
                context.stopService(new Intent(context, ComputeDistanceService.class));
                // The rest checkbox picks the saved state: checked stores DSS0003, unchecked
                // DSS0001. The same flag is sent as "rest" in toArrive.
                SharedPreferencesUtils.saveDriverServiceState(context, binding.fragmentTaxiOrderConfirmRest.isChecked() ? "DSS0003" : "DSS0001");
                // Posts a plain string event, so only subscribers listening for String events
                // receive it.
                EventBus.getDefault().post("ORDERSTATECHANCE");
                EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
                // Drops the locally recorded distance for this order after the distance service
                // has been stopped.
                DistanceInfoDao.toDelete(getContext(), mOrderInfo.getOrderId());
                if (null != dIalog && dIalog.isShowing()) dIalog.dismiss();
                ToastHelper.showToast(context, "本单已完成");
                requireActivity().finish();
            } else {
                ToastHelper.showToast(context, "操作失败请重试");
            }
        });
        // Receives results from getOrderPassengerArriveByTaxi through the shared LiveData. On
        // success it repeats the cleanup and then opens the QR code screen with the order and
        // balance figures.
        viewModel.getOrderPassengerArriveData().observe(this, res -> {
            if (res.isSuccess()) {
                OrderSubmitCostResult result = res.getResult();
                context.stopService(new Intent(context, ComputeDistanceService.class));
                SharedPreferencesUtils.saveDriverServiceState(context, binding.fragmentTaxiOrderConfirmRest.isChecked() ? "DSS0003" : "DSS0001");
                EventBus.getDefault().post("ORDERSTATECHANCE");
                EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
                DistanceInfoDao.toDelete(getContext(), mOrderInfo.getOrderId());
                if (null != dIalog && dIalog.isShowing()) dIalog.dismiss();
                Intent intent = new Intent(context, OrderQRCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfoNew", mOrderInfo);
                bundle.putInt("orderWalletBalanceDeduction", mOrderInfo.getOrderWalletBalanceDeduction());
                // The available balance comes from the server result, while the deduction and the
                // cost come from the locally held order.
                bundle.putDouble("customerWalletAvailableBalance", result.getCustomerWalletAvailableBalance());
                bundle.putDouble("cost", mOrderInfo.getDriverDivideAmount());
                intent.putExtras(bundle);
                startActivity(intent);
                requireActivity().finish();
            } else {
                ToastHelper.showToast(context, "操作失败请重试");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.setPresenter(this);
        binding.title.titleTv.setText("提交费用");
        driverId = SharedPreferencesUtils.getDriverId(context);
        binding.title.titleLeftIv.setOnClickListener(view -> requireActivity().finish());
        // The discount row is hidden when the rate is exactly 0 or 1. For example, a rate of 0.85
        // shows the row with "本单享受8.5折", and 1.2 shows "本单浮动1.2倍".
        if (mOrderInfo.getOrderFloatRate() != 0 && mOrderInfo.getOrderFloatRate() != 1) {
            binding.fragmentTaxiOrderConfirmDiscountLl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentTaxiOrderConfirmDiscountLl.setVisibility(View.GONE);
        }
        // A rate below 1 is shown as a discount multiplied by ten. A rate of 1 or more is shown as
        // a multiplier.
        if (mOrderInfo.getOrderFloatRate() <1) {
            binding.fragmentTaxiOrderConfirmDiscount.setText("本单享受" + NumberUtil.FormatCost(mOrderInfo.getOrderFloatRate() * 10.0) + "折");
        }else {
            binding.fragmentTaxiOrderConfirmDiscount.setText("本单浮动" + NumberUtil.FormatCost(mOrderInfo.getOrderFloatRate()) + "倍");
        }
        // Returning false lets the keyboard action keep its default handling.
        binding.fragmentTaxiOrderConfirmCostEt.setOnEditorActionListener((v, actionId, event) -> false);
        // The offline payment row starts hidden and is shown only when the driver info flag equals
        // 1. Otherwise the switch stays unchecked unless the layout sets it.
        boolean isShow = DriverInfoUtil.getDriverInfo(getActivity()).getIsShowPayOffline() == 1;
        if (isShow){
            binding.llPayType.setVisibility(View.VISIBLE);
        }
    }


    private void editTextAddTextChangeListener() {
        binding.fragmentTaxiOrderConfirmCostEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is removed before setText and added back afterwards. Otherwise
                // setText would call afterTextChanged again and loop forever.
                binding.fragmentTaxiOrderConfirmCostEt.removeTextChangedListener(this);
                String s = editable.toString();
                // A lone "." becomes empty text. Parsing it later fails, so the stored total cost
                // keeps its previous value.
                if (editable.toString().equals(".")){
                    s = "";
                }
                // The split uses the raw text, not s, so the decimal and length rules below
                // override the integer and float normalization whenever they apply.
                String[] ss = editable.toString().split("\\.");
                if (NumberUtil.isInteger(s)) {
                    try {
                        s = String.valueOf(Integer.parseInt(s));
                    } catch (Exception ignored) {
                    }
                }

                if (NumberUtil.isNumeric(s)) {
                    try {
                        s = String.valueOf(Float.parseFloat(s));
                    } catch (Exception ignored) {

                    }
                }
                // Keeps at most two decimal places. For example, "12.345" splits into "12" and
                // "345" and becomes "12.34".
                if (ss.length > 1) {
                    if (ss[1].length() > 2) {
                        s = ss[0] + "." + ss[1].substring(0, 2);
                    } else {
                        s = ss[0] + "." + ss[1];
                    }
                }
                // When the text has no dot and is four or more characters long, the result is cut
                // to at most four characters. A trailing dot is left alone so the driver can go on
                // to type decimals.
                if (ss.length == 1) {
                    String s1 = ss[0];
                    if (s1.length() >= 4 && !editable.toString().endsWith(".")) {
                        s = s.substring(0, Math.min(s1.length(), 4));
                    }
                }
                binding.fragmentTaxiOrderConfirmCostEt.setText(s);
                binding.fragmentTaxiOrderConfirmCostEt.setSelection(s.length()); //光标移动到最后

                binding.fragmentTaxiOrderConfirmCostEt.addTextChangedListener(this);

                // Any edit enables the button, even one that leaves the field empty. toArrive
                // therefore checks the text itself before doing anything.
                binding.orderConfirmButton.setEnabled(true);
                // A value that cannot be parsed is ignored, so the order keeps its last valid
                // total cost.
                try {
                    mOrderInfo.setOrderTotalCost(Float.parseFloat(s));
                } catch (Exception e) {
                }

            }
        });
    }


    public void toArrive() {
        // Acts only when the field has non-blank text. The dialog is shown with the current
        // offline switch state.
        if (binding.orderConfirmButton.isClickable() && !TextUtils.isEmpty(binding.fragmentTaxiOrderConfirmCostEt.getText().toString().trim())) {
            this.dIalog = TaxiOrderConformDialog.getDefault(((Activity) context), mOrderInfo, binding.switchPayOffline.isChecked());
            this.dIalog.show();
            // The dismiss callback tells whether the driver confirmed. Only a confirmation builds
            // and sends the request.
            this.dIalog.setOnDismissListener((TaxiOrderConformDialog.DismissCancelInterface) confirmed -> {
                if (confirmed) {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("operationCompanyDriverId", driverId);
                    paramsMap.put("orderId", mOrderInfo.getOrderId());
                    // Coordinates are sent as integer millionths of a degree, truncated. For
                    // example, 116.397128 is sent as 116397128.
                    paramsMap.put("driverSubmissionCostAddressLongitude", (int) (MyApplication.lng * 1000000));
                    paramsMap.put("driverSubmissionCostAddressLatitude", (int) (MyApplication.lat * 1000000));
                    paramsMap.put("driverSubmissionCostAddress", MyApplication.address);
                    paramsMap.put("driverSubmissionCostAddressDetail", MyApplication.addressDetail);
                    paramsMap.put("driverSubmissionCostDivisionCode", MyApplication.divisionCity);
                    // The mileage comes from the locally recorded distance for this order, with
                    // the order's service mileage passed in as well.
                    paramsMap.put("driverSubmissionCostMileage", DistanceInfoDao.getDistance(context, mOrderInfo.getOrderId(), mOrderInfo.getOrderServiceMileage()));
                    paramsMap.put("rest", binding.fragmentTaxiOrderConfirmRest.isChecked() ? 1 : 0);
                    // This is the value the text watcher last parsed successfully, not a fresh
                    // read of the field.
                    paramsMap.put("orderTotalCost", mOrderInfo.getOrderTotalCost());
                    // The offline switch picks the endpoint, and with it the observer that handles
                    // the result: offline payment closes the screen, while the taxi submission
                    // opens the QR code screen.
                    if (binding.switchPayOffline.isChecked()) {
                        viewModel.getOrderPayOffLine(Constant.convertMapToBody(Constant.getCombinationParams(context, paramsMap, true)));
                    } else {
                        viewModel.getOrderPassengerArriveByTaxi(Constant.convertMapToBody(Constant.getCombinationParams(context, paramsMap, true)));
                    }

                } else {
                    dIalog.dismiss();
                }
            });
        }
    }

}

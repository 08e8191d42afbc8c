/*
 * Loads and shows the income details of one order. initView reads the OrderId extra that
 * OrderStatisticActivity puts in, sends it through the ViewModel, and either fills the data-bound
 * layout when the result arrives or shows the error message as a toast.
 */
package com.torrovik.himogu.driver.ui.home;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.OrderIncomeInfo;
import com.torrovik.himogu.driver.databinding.ActivityOrderStatisticDetailBinding;
import com.torrovik.himogu.driver.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrderStatisticDetailActivity extends BaseActivity<ActivityOrderStatisticDetailBinding, OrderStatisticDetailViewModel> {

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The screen fails at once if started without extras; a missing key gives a null id, which
        // is still sent.
        String orderId = Objects.requireNonNull(getIntent().getExtras()).getString("OrderId");
        binding.title.titleTv.setText("收入详情");
        binding.title.titleLeftIv.setOnClickListener(view -> finish());
        //获取订单统计详情
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        // The request is sent before the observer below is attached; LiveData hands its latest
        // value to an observer once it becomes active, so the result is not lost.
        viewModel.getOrderStatisticDetail(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
        viewModel.getOrderStatisticDetailData().observe(this, resource -> {
            if (resource.isSuccess()) {
                OrderIncomeInfo info = resource.getResult();
                if (info != null) {
                    // The content stays hidden until a non-null result arrives, so a success with
                    // no data shows nothing.
                    binding.content.setVisibility(View.VISIBLE);
                    // Any non-zero gender value puts the icon in its selected state.
                    binding.orderDetailPassageSex.setSelected(info.getPassengerGender() != 0);
                    binding.setInfo(info);
                    binding.tvPayType.setText(String.format("支付方式：%s", info.getPaymentChannelType()));
                    // The raw pay time is first parsed by DateUtil.getDate and then reformatted
                    // for display.
                    binding.tvPayTime.setText("支付时间：" + DateUtil.getStringByFormat(DateUtil.getDate(info.getOrderPayTime()), "yyyy年MM月dd日 HH:mm"));
                }
            } else {
                ToastHelper.showToast(this, resource.getExceptionMessage());
            }

        });
    }

    /**
     * All the work happens in initView, so this step has nothing left to do.
     */
    @Override
    public void initData() {

    }

    @Override
    public OrderStatisticDetailViewModel createViewModel() {
        return getViewModel(OrderStatisticDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_statistic_detail;
    }
}

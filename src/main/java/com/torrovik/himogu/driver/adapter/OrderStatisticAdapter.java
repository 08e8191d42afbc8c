/*
 * Fills order statistic rows through BaseQuickAdapter, which inflates the given layout and calls
 * convert for each bean. convert gets the item view's data binding and writes the income, order
 * type label, pay time and payment channel, then flushes the binding.
 */
package com.torrovik.himogu.driver.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.OrderStatisticBean;
import com.torrovik.himogu.driver.databinding.FragmentOrderStatisticItemBinding;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;

/**
 * 订单统计列表适配器
 */
public class OrderStatisticAdapter extends BaseQuickAdapter<OrderStatisticBean, BaseViewHolder> {

    public OrderStatisticAdapter() {
        super(R.layout.fragment_order_statistic_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OrderStatisticBean bean) {

        // When the binding is null the row is left unfilled.
        FragmentOrderStatisticItemBinding building = DataBindingUtil.bind(baseViewHolder.itemView);

        if (building == null) {
            return;
        }

        // The income is shown as the NumberUtil.FormatCost string with a leading plus sign.
        building.orderStatisticOrderIncome.setText(String.format(
                "+%s", NumberUtil.FormatCost(bean.getDriverDivideAmount())));

        building.orderStatisticType.setText(OrderInfo.JudgeOrderTypeOrder(bean.getOrderType()));

        // Pay time is formatted with the full year and Chinese date units, unlike the MM-dd form
        // used in the order lists.
        building.orderStatisticTime.setText(DateUtil.getStringByFormat(
                DateUtil.getDate( bean.getOrderPayTime()),"yyyy年MM月dd日 HH:mm"));

        building.orderPayType.setText(bean.getPaymentChannelType());

        // Applies pending binding changes at once, so the row is current before it is drawn.
        building.executePendingBindings();

    }

}

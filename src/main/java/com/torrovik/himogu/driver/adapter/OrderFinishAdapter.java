/*
 * Renders historical orders from a list of OrderInfo using the same order-item layout as
 * OrderAdapter. One orderState, fixed at construction, decides for every row which timestamp is
 * shown, with which suffix, and which colour the amount uses. A switch on that string handles
 * three states; with any other state only the addresses, type label and icon are written.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.databinding.FragmentOrderItemBinding;
import com.torrovik.himogu.driver.utils.DateUtil;

import java.util.List;

/**
 * 历史订单完成适配器
 */
public class OrderFinishAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * Fixed for the adapter's lifetime; the same state applies to every row.
     */
    public String orderState;
    public List<OrderInfo> mList;

    public OrderFinishAdapter(Context context, List<OrderInfo> list, String orderState) {
        mContext = context;
        this.orderState = orderState;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A position at or past the list end returns a bare View rather than calling get out of
        // range.
        if (mList.size() <= position) {
            return new View(mContext);
        }

        ViewHolder mHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.fragment_order_item, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        OrderInfo info = mList.get(position);

        mHolder.mBuilding.orderItemStartaddressTv.setText(info.getOrderBeginAddress());

        mHolder.mBuilding.orderItemEndaddressTv.setText(info.getOrderTargetAddress());

        mHolder.mBuilding.orderItemTypeTv.setText(OrderInfo.JudgeOrderTypeOrder(info.getOrderType()));

        mHolder.mBuilding.orderItemTypeIv.setImageResource(
                OrderInfo.JudgeOrderTypeImage(info.getOrderType()));

        // Each handled state reads a different timestamp: pay time for OS00007, cancel time for
        // OS00008 and cost-creation time for OS00000. Each is formatted as MM-dd HH:mm and
        // followed by a suffix.
        switch (orderState) {
            case "OS00007":
                //订单完成
                mHolder.mBuilding.orderItemTimeTv.setText(
                        DateUtil.getStringByFormat(DateUtil.getDate(info.getOrderPayTime())
                                , "MM-dd HH:mm") + " 支付");
                mHolder.mBuilding.orderItemMoneyTv.setTextColor(
                        mContext.getResources().getColor(R.color.color_11c753));
                // A driver share of 0 or less leaves the amount blank; a positive share is shown
                // with the 元 suffix. The text is cleared explicitly because recycled rows keep
                // their old amount.
                if (info.getDriverDivideAmount() > 0)
                    mHolder.mBuilding.orderItemMoneyTv.setText(
                            info.getDriverDivideAmount() + "元");
                else
                    mHolder.mBuilding.orderItemMoneyTv.setText("");
                break;
            case "OS00008":
                //取消订单
                mHolder.mBuilding.orderItemTimeTv.setText(
                        DateUtil.getStringByFormat(DateUtil.getDate(info.getOrderCancelTime())
                                , "MM-dd HH:mm") + " 取消");
                mHolder.mBuilding.orderItemMoneyTv.setTextColor(
                        mContext.getResources().getColor(R.color.color_11c753));
                if (info.getDriverDivideAmount() > 0)
                    mHolder.mBuilding.orderItemMoneyTv.setText(
                            info.getDriverDivideAmount() + "元");
                else
                    mHolder.mBuilding.orderItemMoneyTv.setText("");
                break;
            // Same amount rule as the other two states, but the amount is drawn in color_ff5964
            // instead of color_11c753.
            case "OS00000":
                mHolder.mBuilding.orderItemTimeTv.setText(
                        DateUtil.getStringByFormat(DateUtil.getDate(info.getOrderCostCreateTime()),
                                "MM-dd HH:mm") + " 提交费用");
                mHolder.mBuilding.orderItemMoneyTv.setTextColor(
                        mContext.getResources().getColor(R.color.color_ff5964));
                if (info.getDriverDivideAmount() > 0)
                    mHolder.mBuilding.orderItemMoneyTv.setText(
                            info.getDriverDivideAmount() + "元");
                else
                    mHolder.mBuilding.orderItemMoneyTv.setText("");
                break;
        }
        return convertView;
    }

    public static class ViewHolder {
        public FragmentOrderItemBinding mBuilding;

        public ViewHolder(View view) {
            mBuilding = DataBindingUtil.bind(view);
        }
    }
}

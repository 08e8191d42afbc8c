/*
 * Binds a list of OrderListBean to data-bound order rows in a ListView. getView chooses which pair
 * of addresses to show and maps the order type to a label and icon through OrderInfo. The order
 * state decides between a new-order look with the car hidden and an in-progress look with an
 * animated car icon. The list is held by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.torrovik.himogu.driver.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.databinding.FragmentOrderItemBinding;
import com.torrovik.himogu.driver.utils.DateUtil;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

    public Activity mContext;
    public List<OrderListBean> mList;
    /**
     * Holds only the animation loaded most recently in getView; each in-progress row loads a fresh
     * instance.
     */
    public Animation mAnimation;

    public OrderAdapter(Activity mActivity, List<OrderListBean> list) {
        mContext = mActivity;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderListBean bean = mList.get(position);
        ViewHolder holder;
        // A recycled row is expected to carry the ViewHolder tag set when it was inflated here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.fragment_order_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When a begin address is present, the begin and target addresses are shown; otherwise
        // both fall back to the real begin and end addresses, so the two fields always come from
        // the same pair.
        if (!TextUtils.isEmpty(bean.getOrderBeginAddress())) {
            holder.getBuilding().orderItemEndaddressTv.setText(bean.getOrderTargetAddress());
            holder.getBuilding().orderItemStartaddressTv.setText(bean.getOrderBeginAddress());
        } else {
            holder.getBuilding().orderItemStartaddressTv.setText(bean.getRealBeginAddress());
            holder.getBuilding().orderItemEndaddressTv.setText(bean.getRealEndAddress());
        }

        holder.getBuilding().orderItemTypeTv.setText(OrderInfo.JudgeOrderTypeOrder(bean.getOrderType()));
        holder.getBuilding().orderItemTypeIv.setImageResource(
                OrderInfo.JudgeOrderTypeImage(bean.getOrderType()));

        // Every state other than OS00002 shows as in progress. The new-order branch hides the car
        // and clears its animation, so a recycled row stops animating.
        if (bean.getOrderState().equals("OS00002")) {
            holder.getBuilding().orderItemCar.setVisibility(View.GONE);
            holder.getBuilding().orderItemMoneyTv.setText("新订单");
            holder.getBuilding().orderItemMoneyTv.setTextColor(
                    mContext.getResources().getColor(R.color.color_7d7d7d));
            holder.getBuilding().orderItemCar.clearAnimation();
        } else {
            holder.getBuilding().orderItemCar.setVisibility(View.VISIBLE);
            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.order_item_car);
            holder.getBuilding().orderItemCar.startAnimation(mAnimation);
            holder.getBuilding().orderItemMoneyTv.setText("进行中");
            holder.getBuilding().orderItemMoneyTv.setTextColor(
                    mContext.getResources().getColor(R.color.color_ed6c00));
        }

        // Use-car time is shown in MM-dd HH:mm form. Type OT00001 gets an empty string, so a
        // recycled row does not keep an old time.
        if (!bean.getOrderType().equals("OT00001")) {
            holder.getBuilding().orderItemTimeTv.setText(DateUtil.getStringByFormat(
                    DateUtil.getDate(bean.getUseCarTime()), "MM-dd HH:mm"));
        } else holder.getBuilding().orderItemTimeTv.setText("");

        return convertView;
    }

    public static class ViewHolder {
        public FragmentOrderItemBinding mBuilding;

        public ViewHolder(View view) {
            mBuilding = DataBindingUtil.bind(view);
        }

        public FragmentOrderItemBinding getBuilding() {
            return mBuilding;
        }
    }
}

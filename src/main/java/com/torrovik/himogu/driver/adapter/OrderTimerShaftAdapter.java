/*
 * Draws an order's timeline as a ListView of entries. Each row has a time, a text and two
 * connector line segments. getView uses the row position to set the upper segment's colour and
 * whether the lower segment shows, so the line is shaped at the first and last entries. The list
 * is held by reference.
 */
package com.torrovik.himogu.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderTimerShaft;
import com.torrovik.himogu.driver.databinding.OrderDetailTimerShaftAdapterItemBinding;

import java.util.List;

/**
 * 订单时间轴适配器
 */
public class OrderTimerShaftAdapter extends BaseAdapter {

    public List<OrderTimerShaft> mOrderTimerShaftList;
    public Context mContext;

    public OrderTimerShaftAdapter(List<OrderTimerShaft> mTimerShaftList, Context mContext) {
        this.mOrderTimerShaftList = mTimerShaftList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mOrderTimerShaftList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.order_detail_timer_shaft_adapter_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.getBuilding().orderShaftTime.setText(mOrderTimerShaftList.get(position).getTime());
        holder.getBuilding().orderShaftContent.setText(mOrderTimerShaftList.get(position).getCotnent());
        // Both branches set the upper segment, because a recycled row keeps its old background.
        if (position == 0) {
            holder.getBuilding().orderDetailPaytimeLine1.setBackgroundResource(R.color.white);
        } else holder.getBuilding().orderDetailPaytimeLine1.setBackgroundResource(R.color.color_dddddd);

        // The lower segment is hidden only on the last row; with a single entry, both the
        // first-row and last-row rules apply to the same row. Example: with 3 entries, row 0 has a
        // white upper segment, rows 1 and 2 have grey ones, and row 2 has no lower segment.
        if (position==mOrderTimerShaftList.size()-1){
            holder.getBuilding().orderDetailPaytimeLine.setVisibility(View.GONE);
        }else holder.getBuilding().orderDetailPaytimeLine.setVisibility(View.VISIBLE);

        return convertView;
    }

    public static class ViewHolder{
        public OrderDetailTimerShaftAdapterItemBinding mBuilding;

        public ViewHolder(View layout){
            mBuilding= DataBindingUtil.bind(layout);
        }

        public OrderDetailTimerShaftAdapterItemBinding getBuilding(){
            return mBuilding;
        }
    }
}

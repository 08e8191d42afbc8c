/*
 * Lists the coupons available for an order, showing each coupon's name, validity range and amount,
 * and lets the user tap to toggle a single choice. setSelectPayWay keeps the chosen coupon and its
 * index together and refreshes the list, and getView marks the row whose customer coupon id
 * matches the choice. getSelectCoupon hands that choice back to the caller.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderCoupon;
import com.torrovik.himogu.driver.databinding.ChooseCouponItemBinding;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;

import java.util.List;

/**
 * 可用优惠券列表适配器
 */
public class CouponListAdapter extends BaseAdapter {

    public Activity mContext;//上下文

    public List<OrderCoupon> mNewsList;//优惠券列表

    /**
     * Holds the index of the last row chosen, or -1 when none is chosen; tapping the same index
     * again clears the choice.
     */
    public int mPosition = -1;

    /**
     * The row is drawn as selected by comparing customer coupon ids, so a selection still matches
     * after the list is rebuilt, provided the ids are the same.
     */
    public OrderCoupon mSelectPayWay;

    public CouponListAdapter(Activity context, List<OrderCoupon> invoicesBean) {
        mContext = context;
        mNewsList = invoicesBean;
    }

    @Override
    public int getCount() {
        return mNewsList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return no data, so callers have to index mNewsList directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        OrderCoupon bean = mNewsList.get(position);
        // A view is only inflated when none is recycled; its binding is kept in the tag so reused
        // rows skip the bind step.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.choose_coupon_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewHolder.getBuilding(viewHolder).paywayItemTitle.setText(bean.getCouponName());
        ViewHolder.getBuilding(viewHolder).itemSelect.setSelected(mSelectPayWay != null && mSelectPayWay.getCustomerCouponId().equals(bean.getCustomerCouponId()));

        //使用时间
        ViewHolder.getBuilding(viewHolder).paywayItemDesc.setText(DateUtil.getStringByFormat(DateUtil.getDate(bean.getCouponEffectiveTimeBegin()), "yyyy年MM月dd日") + "-" + DateUtil.getStringByFormat(DateUtil.getDate(bean.getCouponEffectiveTimeEnd()), "yyyy年MM月dd日"));
        ViewHolder.getBuilding(viewHolder).paywayItemContext.setText("¥" + NumberUtil.FormatCost(bean.getCouponDenomination()));

        return convertView;
    }


    /**
     * Only the index is cleared and mSelectPayWay is kept. After selecting row 2 and then calling
     * this, tapping row 2 again keeps it selected instead of clearing it.
     */
    public void resetPosition() {
        mPosition = -1;
    }

    public OrderCoupon getSelectCoupon() {
        // With an empty list this returns null even if a coupon from earlier data is still held.
        if (mNewsList.size() == 0) return null;
        return mSelectPayWay;
    }

    /**
     * 选择当前优惠券，再次选择同一项则取消
     */
    public void setSelectPayWay(int position) {
        // Example: tapping row 2 selects it and sets the index to 2, tapping row 2 again clears
        // both, and tapping row 3 next selects row 3.
        if (position != mPosition) {
            mSelectPayWay = mNewsList.get(position);
            mPosition = position;
        } else {
            mSelectPayWay = null;
            mPosition = -1;
        }
        notifyDataSetChanged();
    }


    /**
     * ViewHolder
     */
    public static class ViewHolder {
        public ChooseCouponItemBinding mBuilding;

        public ViewHolder(View view) {
            mBuilding = DataBindingUtil.bind(view);
        }

        public static ChooseCouponItemBinding getBuilding(ViewHolder viewHolder) {
            return viewHolder.mBuilding;
        }
    }
}

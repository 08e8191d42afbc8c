/*
 * Lists payment channels for the top-up dialog and tracks one chosen channel. setSelectPayWay
 * stores the PayWay at a position and refreshes the list. getView then marks each row whose
 * channel type equals the chosen one, and getSelecgtPayWay hands the choice to the caller; it
 * returns null until a position is set. Each row shows the description, channel icon, rate and
 * minimum amount, plus a remaining-discount line when the item has a balance other than -1.
 */
package com.torrovik.himogu.driver.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.PayWay;
import com.torrovik.himogu.driver.databinding.DialogChoosePaywayItemBinding;
import com.torrovik.himogu.driver.utils.DateUtil;

import java.util.List;

/**
 * 充值弹窗中支付方式列表的适配器
 */
public class PayWayListAdapter extends BaseAdapter {

    public Activity mContext;
    public List<PayWay> mNewsList;
    /**
     * Null until setSelectPayWay runs; rows are compared to it by channel type, not by identity.
     */
    public PayWay mSelectPayWay;

    public PayWayListAdapter(Activity activity, List<PayWay> list) {
        this.mContext = activity;
        this.mNewsList = list;
    }

    @Override
    public int getCount() {
        return mNewsList.size();
    }

    public PayWay getSelecgtPayWay() {
        return mSelectPayWay;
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

        final ViewHolder holder;
        PayWay bean = mNewsList.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_choose_payway_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.getBuilding().paywayItemTitle.setText(bean.getRechargeDesc());
        holder.getBuilding().paywayItemIv.setImageResource(
                PayWay.JdugePayImg(bean.getPaymentChannelType()));
        // Matching is by channel type, so entries that share a type are all marked selected
        // together.
        holder.getBuilding().itemSelect.setSelected(mSelectPayWay != null
                && mSelectPayWay.getPaymentChannelType().equals(bean.getPaymentChannelType()));
        // Any balance other than -1, including 0, shows the discount line with the balance and the
        // activity end date in yyyy年MM月dd日 form.
        if (bean.getCumulativeRechargeAmountBalance() != -1) {
            holder.getBuilding().paywayItemDesc.setVisibility(View.VISIBLE);
            Spanned desc = Html.fromHtml("剩余优惠额度<font color='#a0a4a9'>" +
                    bean.getCumulativeRechargeAmountBalance() + "元</font>(有效期至" +
                    DateUtil.getStringByFormat(
                            DateUtil.getDate(bean.getActivityEndTime()), "yyyy年MM月dd日") + ")");
            holder.getBuilding().paywayItemDesc.setText(desc);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. With the discount line the container
            // wraps its content height; without it, the container fills the row height.
            holder.getBuilding().ll.setLayoutParams(
                    new LinearLayout.LayoutParams(-1, -2));
        } else {
            holder.getBuilding().ll.setLayoutParams(
                    new LinearLayout.LayoutParams(-1, -1));
            holder.getBuilding().paywayItemDesc.setVisibility(View.GONE);
        }
        // Joins the rate and the minimum amount with the 倍 and 起充 labels, using each value's
        // default string form.
        holder.getBuilding().paywayItemContext.setText(bean.getRechargeRate() + "倍 " +
                bean.getMinimumRechargeAmount() + "起充");

        return convertView;
    }

    public class ViewHolder {
        public DialogChoosePaywayItemBinding mBuilding;

        public ViewHolder(View view) {
            mBuilding = DataBindingUtil.bind(view);
        }

        public DialogChoosePaywayItemBinding getBuilding() {
            return mBuilding;
        }
    }

    /**
     * The position must be within the list, since List.get rejects any other index.
     */
    public void setSelectPayWay(int position) {
        mSelectPayWay = mNewsList.get(position);
        notifyDataSetChanged();
    }
}

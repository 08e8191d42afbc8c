/*
 * Supplies a BaseAdapter that shows one row per MultiCheckBean, with the bean's title and a select
 * icon whose state mirrors the bean's own check flag. The adapter holds no selection of its own.
 * Callers change the beans' flags, or hand over a new list through setData, and the rows show the
 * change the next time getView runs. Rows come from item_register_choose_driver_type and are
 * reused through a ViewHolder kept in the view tag.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.MultiCheckBean;

import java.util.List;

public class RegisterChooseDriverTypeAdapter extends BaseAdapter {

    public Context mContext;
    public List<MultiCheckBean> mMultiCheckBeanList;

    public RegisterChooseDriverTypeAdapter(Context context, List<MultiCheckBean> multiCheckBeanList) {
        this.mContext = context;
        this.mMultiCheckBeanList = multiCheckBeanList;
    }

    @Override
    public int getCount() {
        return Math.max(mMultiCheckBeanList.size(), 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mMultiCheckBeanList == null ? null : mMultiCheckBeanList.get(position);
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // The view is inflated without a parent; caching the looked-up views in the tag lets
            // recycled rows skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_register_choose_driver_type, null);
            mViewHolder = new ViewHolder();
            mViewHolder.titleText = convertView.findViewById(R.id.tv_title);
            mViewHolder.selectIcon = convertView.findViewById(R.id.iv_select);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        MultiCheckBean bean = mMultiCheckBeanList.get(position);
        mViewHolder.titleText.setText(bean.getTitleStr());
        // Both branches set the state because a recycled view may still carry the previous row's
        // selection.
        if (bean.isCheck()) {
            mViewHolder.selectIcon.setSelected(true);
        } else {
            mViewHolder.selectIcon.setSelected(false);
        }
        return convertView;
    }

    /**
     * Only swaps the list reference and does not call notifyDataSetChanged, so the caller must
     * trigger a refresh before the list redraws with the new data.
     */
    public void setData(List<MultiCheckBean> multiCheckBeanList) {
        this.mMultiCheckBeanList = multiCheckBeanList;
    }

    public static class ViewHolder {
        public TextView titleText;
        public ImageView selectIcon;
    }
}

/*
 * Supplies a BaseAdapter that shows one row per OpenCityListBean, labelled with the city name and
 * carrying a select icon. The caller passes the list to the constructor. setSelectCity stores the
 * bean at a position and calls notifyDataSetChanged, so getView rebinds the rows and marks as
 * selected only those whose city code equals the stored one. Rows are inflated from item_register
 * and reused through a ViewHolder kept in the view's tag.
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
import com.torrovik.himogu.driver.beans.OpenCityListBean;

import java.util.List;

public class RegisterChooseCityAdapter extends BaseAdapter {
       
       public Context mContext;
       /**
        * The currently chosen city; it stays null until setSelectCity is first called, and getView
        * marks no row until then.
        */
       public OpenCityListBean mOpenCityBean;
       public List<OpenCityListBean> mCityList;
       
       public RegisterChooseCityAdapter(Context context, List<OpenCityListBean> list) {
         this.mContext = context;
         this.mCityList = list;
       }
       
       @Override
       public int getCount() {
          return Math.max(mCityList.size(), 0);
       }
       
       @Override
       public long getItemId(int position) {
          return position;
       }
       
       @Override
       public Object getItem(int position) {
          return mCityList == null ? null : mCityList.get(position);
       }
       
       @Override
       @SuppressLint("InflateParams")
       public View getView(int position, View convertView, ViewGroup parent) {
           ViewHolder mViewHolder;
           if (convertView == null) {
                // The view is inflated without a parent, and the ViewHolder is stored in its tag
                // so a recycled view skips the findViewById lookups.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_register, null);
                mViewHolder = new ViewHolder();
                mViewHolder.companyName = convertView.findViewById(R.id.tv_company);
                mViewHolder.selectIcon = convertView.findViewById(R.id.iv_select);
                convertView.setTag(mViewHolder);
           } else {
                mViewHolder = (ViewHolder) convertView.getTag();
           }
           OpenCityListBean mItemBean = mCityList.get(position);
           mViewHolder.companyName.setText(mItemBean.getCityName());
           // Selection compares city codes with equals, so a different bean object with the same
           // code also shows as selected; the stored bean's city code must be non-null.
           mViewHolder.selectIcon.setSelected(mOpenCityBean != null && mOpenCityBean.getCityCode().equals(mItemBean.getCityCode()));
           return convertView;
       }
       
       public static class ViewHolder {
           public TextView companyName;
           public ImageView selectIcon;
       }
       
       public void setSelectCity(int position) {
           // Keeps a reference to the list element rather than its index; a position outside the
           // list throws from List.get.
           this.mOpenCityBean = mCityList.get(position);
           notifyDataSetChanged();
        }
    }

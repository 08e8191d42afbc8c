/*
 * Supplies a BaseAdapter that lists operating companies, one row per OpenCityListBean, each
 * showing its operation company name and a select icon. It uses the same row layout and view ids
 * as the city list. setSelectCompany stores the bean at a position and calls notifyDataSetChanged,
 * and getView then marks as selected only the rows whose operation company id equals the stored
 * one's. Views are recycled through a ViewHolder kept in the view tag.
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

public class RegisterOpenCompanyAdapter extends BaseAdapter {
       
       public Context mContext;
       public List<OpenCityListBean> mCompanyList;
       /**
        * The chosen company; it stays null until setSelectCompany runs, which leaves every row
        * unselected.
        */
       public OpenCityListBean mOpenCompany;
   
       public RegisterOpenCompanyAdapter(Context context, List<OpenCityListBean> list) {
         this.mContext = context;
         this.mCompanyList = list;
       }
       
       @Override
       public int getCount() {
          return Math.max(mCompanyList.size(), 0);
       }
       
       @Override
       public long getItemId(int position) {
          return position;
       }
       
       @Override
       public Object getItem(int position) {
          return mCompanyList == null ? null : mCompanyList.get(position);
       }
       
       @Override
       @SuppressLint("InflateParams")
       public View getView(int position, View convertView, ViewGroup parent) {
           ViewHolder mViewHolder;
           if (convertView == null) {
                // Only the text source and the compared id differ from RegisterChooseCityAdapter;
                // the layout and the ids tv_company and iv_select are shared with it.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_register, null);
                mViewHolder = new ViewHolder();
                mViewHolder.companyName = convertView.findViewById(R.id.tv_company);
                mViewHolder.selectIcon = convertView.findViewById(R.id.iv_select);
                convertView.setTag(mViewHolder);
           } else {
                mViewHolder = (ViewHolder) convertView.getTag();
           }
           OpenCityListBean mItemBean = mCompanyList.get(position);
           mViewHolder.companyName.setText(mItemBean.getOperationCompanyName());
           // Ids are compared with equals on the stored bean's id, so that id must be non-null
           // once a company is selected, and distinct beans with equal ids both show as selected.
           mViewHolder.selectIcon.setSelected(mOpenCompany != null && mOpenCompany.getOperationCompanyId().equals(mItemBean.getOperationCompanyId()));
           return convertView;
       }
       
       public static class ViewHolder {
           public TextView companyName;
           public ImageView selectIcon;
       }
       
       public void setSelectCompany(int position) {
           // An out-of-range position throws from List.get before any refresh happens.
           this.mOpenCompany = mCompanyList.get(position);
           notifyDataSetChanged();
        }
    }

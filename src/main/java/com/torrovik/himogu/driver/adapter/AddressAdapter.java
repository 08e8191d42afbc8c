/*
 * Supplies list rows for a place-picker built from map search results, with each row showing the
 * place name and its address line. setSelectAddress records which result was chosen, and getView
 * highlights every row whose address string equals the chosen one. setSelectAddress does not
 * refresh the list, so the caller has to notify the adapter itself.
 */
package com.torrovik.himogu.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.search.core.PoiInfo;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.FragmentDriverinfoChooseaddressItemBinding;

import java.util.List;

/**
 * 地址选择列表适配器
 */
public class AddressAdapter extends BaseAdapter {

    public FragmentDriverinfoChooseaddressItemBinding mItemBinding;
    public Context mContext;//上下文
    public List<PoiInfo> mPoiInfoList;
    public PoiInfo mPoiInfo;

    public AddressAdapter(Context context, List<PoiInfo> poiInfoList) {
        mContext = context;
        mPoiInfoList = poiInfoList;

    }

    @Override
    public int getCount() {
        return mPoiInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPoiInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates and binds a fresh row rather than reusing convertView, and
        // mItemBinding is overwritten each time, so it only refers to the last row built.
        mItemBinding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.fragment_driverinfo_chooseaddress_item, null));
        mItemBinding.setAddress(mPoiInfoList.get(position).name);
        mItemBinding.setInfo(mPoiInfoList.get(position).address);
        // Rows are matched by address text, not by identity, so two results that share an address
        // are both shown as selected.
        mItemBinding.ivSelect.setSelected(mPoiInfo != null && mPoiInfo.address.equals(mPoiInfoList.get(position).address));
        return mItemBinding.getRoot();
    }

    /**
     * 选择某个地址
     */
    public void setSelectAddress(int position) {
        mPoiInfo = mPoiInfoList.get(position);
    }

}

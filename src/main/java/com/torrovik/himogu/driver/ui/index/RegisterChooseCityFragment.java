/*
 * Lets the user pick a service city from a list loaded through RegisterViewModel, with a header
 * row showing the current city. initView builds the list, the adapter and the header, and initData
 * observes the city list and then requests it. When the list arrives, the entry whose code matches
 * the passed-in city code is marked as selected. A tap on a list row or on the header reports a
 * city name and code to the host activity through OnCityChooseListener. The host must implement
 * that interface, or onAttach throws.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.RegisterChooseCityAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OpenCityListBean;
import com.torrovik.himogu.driver.databinding.FragmentRegisterChooseCityBinding;

import java.util.ArrayList;
import java.util.List;

public class RegisterChooseCityFragment extends BaseFragment<FragmentRegisterChooseCityBinding, RegisterViewModel> {
    public OnCityChooseListener mListener;
    /**
     * These two fields are static and are written by newInstance, so every instance reads whatever
     * values the most recent newInstance call stored.
     */
    public static String mCity;
    public static String mCityCode;
    public List<OpenCityListBean> mCityList;
    public RegisterChooseCityAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_choose_city;
    }

    @Override
    public void initData() {
        viewModel.getOpenCityListData().observe(this, netResource -> {
            if (netResource.isSuccess()) {
                List<OpenCityListBean> result = netResource.getResult();
                if (result != null) {
                    // Results are appended to the existing list, which is the same list the
                    // adapter was given in initView.
                    mCityList.addAll(result);
                    if (mCityList.size() > 0) {
                        if(!TextUtils.isEmpty(mCityCode)) {
                            // The loop does not stop at the first match, so the last matching
                            // index wins. For example, with codes [A, B, A] and mCityCode A,
                            // selectCity ends at 2. If nothing matches, it stays at 0 and the
                            // first city is selected.
                            int selectCity = 0;
                            for (int i = 0; i < mCityList.size(); i++) {
                                String cityCode = mCityList.get(i).getCityCode();
                                if (mCityCode.equals(cityCode))
                                    selectCity = i;
                            }
                            mAdapter.setSelectCity(selectCity);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A successful response with a null result is reported as no service cities,
                    // and the list is left unchanged.
                    ToastHelper.showToast(context, "暂无服务城市");
                }
            } else {
                ToastHelper.showToast(context, netResource.getExceptionMessage());
            }
        });
        // The observer is registered before the request is sent, so the response cannot arrive
        // before anything is listening for it.
        viewModel.getOpenCityList();
    }

    @Override
    public void initView() {
        binding.setRegister(this);
        binding.title.titleTv.setText("选择城市");
        binding.title.titleLeftIv.setOnClickListener((v) -> requireActivity().finish());
        mCityList = new ArrayList<>();
        mAdapter = new RegisterChooseCityAdapter(context, mCityList);
        // The header is inflated with a null parent, then added before setAdapter, so it occupies
        // list position 0 ahead of the adapter's rows.
        View header = getLayoutInflater().inflate(R.layout.header_register_choose_city, null);
        binding.lvAddress.addHeaderView(header);
        binding.lvAddress.setAdapter(mAdapter);
        binding.lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are shifted by one because of the header. For example, a tap at
                // position 3 reports mCityList.get(2).
                int index = position;
                // position 0 is the header view
                if (index != 0) {

                    if (mListener != null) {
                        mListener.onCityChoose(mCityList.get(index - 1).getCityName(),mCityList.get(index - 1).getCityCode());
                    }
                }
            }
        });
        initHeaderView(header);
    }

    private void initHeaderView(View view) {
        TextView tv = (TextView) view.findViewById(R.id.tv_current_city);
        tv.setText(mCity);
        tv.setOnClickListener(v -> {
            if (mListener != null) {
                // While mCity still holds either the locating-in-progress text or the
                // locating-failed text, a tap on the header shows a toast instead of reporting a
                // city.
                if("定位中...".equals(mCity)|| "定位失败".equals(mCity)) ToastHelper.showToast(context, "当前城市定位失败，请手动选择其他开通城市");
                else
                mListener.onCityChoose(mCity,mCityCode);
            }
        });
    }



    /**
     * The arguments go into the static fields rather than a Bundle; the new instance reads them
     * from there in initHeaderView and initData.
     */
    public static RegisterChooseCityFragment newInstance(String city, String cityCode) {
        mCity = city;
        mCityCode = cityCode;
        return new RegisterChooseCityFragment();
    }

    public interface OnCityChooseListener {
        void onCityChoose(String city, String cityCode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement OnCityChooseListener fails here with a
        // RuntimeException, so the fragment can only be attached to an activity that implements
        // it, such as MyFragmentActivity.
        if (context instanceof OnCityChooseListener)
            mListener = (OnCityChooseListener) context;
        else throw new RuntimeException(context.toString() + "未实现OnCityChooseListener");
    }

    @Override
    public RegisterViewModel createViewModel() {
        return getViewModel(RegisterViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach makes both click handlers do nothing, because each one
        // checks mListener for null before calling it.
        mListener = null;
    }
}

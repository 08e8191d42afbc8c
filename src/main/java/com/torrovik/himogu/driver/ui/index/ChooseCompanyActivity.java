/*
 * Lets the user pick an operating company in a service city and returns that choice to the caller.
 * The city comes either from intent extras or from a location fix. For a fix, startLocationService
 * starts UploadLocationService and arms a 15-second timeout, and the "AS00003" EventBus event
 * supplies MyApplication.city. That triggers the open-city list, whose observer resolves the city
 * code and loads the company list. mCity, mCityCode and mCompanyId are shared by these callbacks,
 * and initData registers both observers before it sends any request.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.RegisterOpenCompanyAdapter;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.OpenCityListBean;
import com.torrovik.himogu.driver.databinding.ActivityChooseCompanyBinding;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCompanyActivity extends BaseActivity<ActivityChooseCompanyBinding, RegisterViewModel> {

    /**
     * Posted by startLocationService with a 15000 ms delay. If the label still reads "定位中..." when
     * it runs, no location event came, so the city is marked failed and the row is re-enabled for
     * manual choice. Both fields are set to null once a location arrives or the activity is
     * destroyed.
     */
    public Handler handler = new Handler();
    public Runnable runnable = () -> {
        if ("定位中...".equals(binding.tvCity.getText().toString())) {
            mCity = "定位失败";
            binding.tvCity.setText("定位失败");
            ToastHelper.showToast(this, "服务城市定位失败，请手动选择服务城市");
            binding.rlServiceCity.setEnabled(true);
        }
    };

    /**
     * Company id from the MY_COMPANY_ID extra; when present, the matching row is preselected once
     * the company list loads.
     */
    public String mCompanyId;
    /**
     * Display name of the service city. It must equal an OpenCityListBean city name for the
     * open-city lookup to find a code, and it is returned as GET_CITY.
     */
    public String mCity;
    public String mCityCode;
    public RegisterOpenCompanyAdapter mAdapter;

    public List<OpenCityListBean> mCompanyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_company;
    }

    @Override
    public void initView() {
        binding.setRegister(this);

        binding.title.titleTv.setText("选择城市下经营企业");
        binding.tvCity.setText("定位中...");

        binding.title.titleLeftIv.setOnClickListener((v) -> finish());

        mCompanyList = new ArrayList<>();
        mAdapter = new RegisterOpenCompanyAdapter(this, mCompanyList);
        binding.lvCompany.setAdapter(mAdapter);

        // Returns the tapped company with the current mCity and mCityCode as RESULT_OK extras,
        // then closes.
        binding.lvCompany.setOnItemClickListener((parent, view, position, id) -> {
            mAdapter.setSelectCompany(position);

            Intent intent = new Intent();
            intent.putExtra("GET_COMPANY_ID", mCompanyList.get(position).getOperationCompanyId());
            intent.putExtra("GET_COMPANY_NAME", mCompanyList.get(position).getOperationCompanyName());
            intent.putExtra("GET_CITY", mCity);
            intent.putExtra("GET_CITY_CODE", mCityCode);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 下一步的点击事件（绑定 XML 上）
     */
    public void next() {
    }

    @Override
    public void initData() {
        // Scans the open cities for names equal to mCity. Each match updates
        // MyApplication.cityCode and mCityCode and requests that city's companies without a
        // loading indicator. A failed response only shows its exception message.
        viewModel.getOpenCityListData().observe(this, openCityListBeanNetResource -> {
            if (openCityListBeanNetResource.isSuccess()){
                List<OpenCityListBean> result = openCityListBeanNetResource.getResult();
                if (result != null) {
                    for (OpenCityListBean item : result){
                        if (item.getCityName().equals(mCity)){
                            String cityCode = item.getCityCode();
                            MyApplication.cityCode = cityCode;//更新开通城市编码

                            mCityCode = cityCode;
                            getOpenCompanyList(cityCode, false);
                        }
                    }
                }
            } else {
                ToastHelper.showToast(this, openCityListBeanNetResource.getExceptionMessage());
            }
        });
        // The list is cleared before the result is checked, so a failed response leaves the
        // adapter empty; notifyDataSetChanged runs on every path.
        viewModel.getOpenCompanyListData().observe(this, openCompanyListBeanNetResource -> {
            mCompanyList.clear();
            if (openCompanyListBeanNetResource.isSuccess()){
                List<OpenCityListBean> result = openCompanyListBeanNetResource.getResult();
                if (result != null){
                    mCompanyList.addAll(result);

                    // With a known company id, the row whose id matches is selected, the last one
                    // if several match; otherwise position 0 is selected.
                    if (mCompanyList.size() > 0 && !TextUtils.isEmpty(mCompanyId)){
                        for (int i = 0; i < mCompanyList.size(); i++){
                            if (mCompanyId.equals(mCompanyList.get(i).getOperationCompanyId())){
                                mAdapter.setSelectCompany(i);
                            }
                        }
                    } else {
                        mAdapter.setSelectCompany(0);
                    }
                    binding.tvTip.setText("该城市下经营企业");
                } else {
                    ToastHelper.showToast(this, "暂无数据");
                }
            } else {
                binding.tvTip.setText("该城市下暂无经营企业");
            }
            mAdapter.notifyDataSetChanged();
        });

        String city = getIntent().getStringExtra("MY_CITY");
        String cityCode = getIntent().getStringExtra("MY_CITY_CODE");
        mCompanyId = getIntent().getStringExtra("MY_COMPANY_ID");

        // Both extras must be non-empty to skip locating; the caller already knows the city, so
        // its companies load at once with a loading indicator.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityCode)){//已带上城市信息
            mCity = city;
            mCityCode = cityCode;
            binding.tvCity.setText(city);
            binding.rlServiceCity.setEnabled(true);
            getOpenCompanyList(mCityCode, true);
        } else {
            if (PermissionX.isGranted(ChooseCompanyActivity.this, "android.permission.ACCESS_FINE_LOCATION")) {// 已经获得定位权限，直接前往开启定位服务
                startLocationService();
            } else {// 还没有获得定位权限，需要先申请权限
                requestLocationPermission();
            }
        }
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        List<String> list = new ArrayList<>();
        list.add("android.permission.ACCESS_FINE_LOCATION");
        // Background location is a separate permission from API 29 on, so it is only requested
        // there.
        if (Build.VERSION.SDK_INT >= 29) {
            list.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // The explanation asks for "always allow" when fine location is already granted, because
        // then only the background permission is missing.
        PermissionX.init(this).permissions(list).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) ->
                scope.showRequestReasonDialog(deniedList, PermissionX.isGranted(this, "android.permission.ACCESS_FINE_LOCATION") ? "为了更好的为您服务，蘑菇之约司机端需要您授[始终允许]定位权限" : "为了更好的为您服务，蘑菇之约司机端需要您授权定位权限", "确定", "取消")
        ).onForwardToSettings((scope, deniedList) ->
                scope.showForwardToSettingsDialog(deniedList, "您已拒绝了定位权限或者始终允许定位权限，请在设置中打开", "去设置", "取消")
        ).request((allGranted, grantedList, deniedList) -> {
            // Fine location alone is enough to proceed, so a denied background permission does not
            // stop locating.
            if (allGranted || grantedList.contains("android.permission.ACCESS_FINE_LOCATION")) {
                startLocationService();
            } else {
                ToastHelper.showToast(this, "拒绝权限可能会导致部分功能无法使用");
            }
        });
    }

    /**
     * 开启定位服务
     */
    private void startLocationService() {
        // The city row stays disabled while locating, until the location event arrives or the
        // timeout fires.
        binding.rlServiceCity.setEnabled(false);
        Intent intent = new Intent(this, UploadLocationService.class);
        intent.setAction(Constant.ACTION_SERVICE_REGISTER_LOCATION);
        startService(intent);
        handler.postDelayed(runnable, 15000);
    }

    /**
     * 服务城市的点击事件（绑定 XML 上）
     */
    public void chooseCity(){
        if (ButtonUtil.isFastDoubleClick()){
            return;
        }
        Intent intent = new Intent(this, MyFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // While the label reads locating or failed, the picker gets the failed label and code "-1"
        // instead of mCity and mCityCode.
        if ("定位中...".equals(binding.tvCity.getText().toString()) || "定位失败".equals(binding.tvCity.getText().toString())){
            bundle.putString("MY_CITY", "定位失败");
            bundle.putString("MY_CITY_CODE", "-1");
        } else {
            bundle.putString("MY_CITY", mCity);
            bundle.putString("MY_CITY_CODE", mCityCode);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 10003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10003 && resultCode == RESULT_OK){//服务城市回调
            if (data != null){
                String city = data.getStringExtra("MY_CITY");
                String cityCode = data.getStringExtra("MY_CITY_CODE");
                // A returned city is applied only when both name and code are non-empty; the
                // companies for that code then load with a loading indicator.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityCode)){
                    mCity = city;
                    mCityCode = cityCode;
                    binding.tvCity.setText(city);

                    getOpenCompanyList(mCityCode, true);
                }
            }
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {// 定位权限回调
            startLocationService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so the runnable cannot touch the binding after destruction;
        // the location service is stopped in every case.
        if (handler != null && runnable != null){
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        stopService(new Intent(this, UploadLocationService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event){
        // Example: for "XX市", cityEnd is 2 and the name becomes "XX". The cut happens at the first
        // "市", so anything after it is dropped too.
        if ("AS00003".equals(event)){//取得当前定位城市
            // 去掉末尾的"市"，没有时使用完整名称
            int cityEnd = MyApplication.city.indexOf("市");
            String cityName = cityEnd >= 0 ? MyApplication.city.substring(0, cityEnd) : MyApplication.city;
            mCity = cityName;
            binding.tvCity.setText(cityName);

            //获取开通城市
            viewModel.getOpenCityList();

            // Once a location arrives, the timeout is cancelled, the row becomes selectable again
            // and the location service is stopped.
            if (handler != null && runnable != null){
                handler.removeCallbacks(runnable);
                handler = null;
                runnable = null;
            }
            binding.rlServiceCity.setEnabled(true);
            stopService(new Intent(this, UploadLocationService.class));
        }
    }

    /**
     * Puts the city code in a map, passes it through Constant.getCombinationParams and
     * Constant.convertMapToBody, and hands isShowLoading on to the view model.
     */
    private void getOpenCompanyList(String cityCode, boolean isShowLoading){
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        //获取开通城市下运营企业
        viewModel.getOpenCompanyList(Constant.convertMapToBody(Constant.getCombinationParams(this, map, false)), isShowLoading);
    }

    @Override
    public RegisterViewModel createViewModel() {
        return getViewModel(RegisterViewModel.class);
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }
}

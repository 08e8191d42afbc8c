/*
 * Shows the signed-in driver's profile: company, class, work number, name, sex, birthday, masked
 * phone, address, vehicle details and a round header photo. initView fills the views at once from
 * the copy kept by DriverInfoUtil, and onResume asks DriverInfoViewModel for fresh data with the
 * login token. The observer set up in initData takes a successful non-null reply, stores it in
 * mDriverInfo, saves it through DriverInfoUtil and redraws through setDriverInfo, so the screen
 * and the saved copy follow the latest reply. The click handlers bound through the presenter open
 * other screens or close the activity.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.databinding.FragmentDriverInfoBinding;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.SpanUtils;

import java.util.HashMap;
import java.util.Map;

public class DriverInfoFragment extends BaseFragment<FragmentDriverInfoBinding, DriverInfoViewModel> {
    /**
     * Latest driver info shown: first the saved copy read in initView, then each successful
     * non-null server reply.
     */
    public DriverInfo mDriverInfo;

    @Override
    public void initData() {
        initViewModelData();
    }

    private void initViewModelData() {
        // Observed with the fragment as lifecycle owner, so replies are delivered only while it is
        // started; a success whose result is null is dropped and leaves the screen unchanged.
        viewModel.getDriverInfoData().observe(this, netResource -> {
            if (netResource.isSuccess()) {
                DriverInfo driverInfo = netResource.getResult();
                if (null != driverInfo) {
                    // Saving before redrawing means the next initView starts from this reply even
                    // if a later request fails.
                    mDriverInfo = driverInfo;
                    // 保存司机信息
                    DriverInfoUtil.saveDriverInfo(getContext(), driverInfo);
                    setDriverInfo(driverInfo);
                }
            } else {
                // On failure only the exception code is shown as a toast; the views keep what they
                // last displayed.
                ToastHelper.showToast(context, netResource.getExceptionCode());
            }
        });
    }

    @Override
    public void initView() {
        binding.setPresenter(this);
        // Reads the copy saved by an earlier reply so the screen has content before the network
        // request returns.
        mDriverInfo = DriverInfoUtil.getDriverInfo(context);
        setDriverInfo(mDriverInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedPreferencesUtils.getLoginToken(context));
        // Runs on every resume, so coming back from the address or license screens triggers a
        // reload; the token is merged into the common parameters from
        // Constant.getCombinationParams before the map becomes a request body.
        viewModel.getDriverInfo(Constant.convertMapToBody(Constant.getCombinationParams(context, map,true)));
    }


    /**
     * 选择头像，暂为空实现
     */
    public void toChooseHeader() {

    }


    /**
     * 显示司机资料
     * @param driverInfo 司机资料
     */
    @SuppressLint("SetTextI18n")
    public void setDriverInfo(DriverInfo driverInfo){
        // Each labelled row is a three-character label plus the value, and SpanColor(0, 3) is
        // given exactly the label's range, indexes 0 to 2 such as "公司：", with textcolorgray; an
        // empty value falls back to "暂无".
        binding.driverinfoCompanyTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "公司："+(TextUtils.isEmpty(driverInfo.getOperationCompanyName()) ? "暂无" : driverInfo.getOperationCompanyName()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        // 班组
        binding.driverinfoCompanyclassTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "班组："+(TextUtils.isEmpty(driverInfo.getOperationCompanyDriverClazzName()) ?
                        "暂无" : driverInfo.getOperationCompanyDriverClazzName()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        // Unlike the other rows, an empty work number shows nothing after the label instead of
        // "暂无".
        binding.driverinfoWorknumTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "工号："+(TextUtils.isEmpty(driverInfo.getDriverNo()) ?
                        "" : driverInfo.getDriverNo()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        // The plain name view gets the raw value with no fallback, while the labelled row below
        // uses "暂无" when it is empty.
        binding.driverinfoNameTv.setText(driverInfo.getDriverFullName());
        binding.driverinfoNameliTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "姓名："+(TextUtils.isEmpty(driverInfo.getDriverFullName()) ?
                        "暂无" : driverInfo.getDriverFullName()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        // An empty sex falls back to "未知" rather than "暂无".
        binding.driverinfoDriversexTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "性别："+(TextUtils.isEmpty(driverInfo.getDriverSex()) ?
                        "未知" : driverInfo.getDriverSex()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        if (!TextUtils.isEmpty(driverInfo.getDriverBirth())) {
            // The stored birthday is parsed with pattern yyyy-MM-dd and reformatted, so
            // "1990-05-01" becomes "1990年05月01日".
            binding.driverinfoDriverBirthTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                    "生日："+ DateUtil.getStringByFormat(
                             DateUtil.getDate(driverInfo.getDriverBirth(),"yyyy-MM-dd"),
                            "yyyy年MM月dd日"),
                    R.color.textcolorgray)
                    .SpanColor(0, 3)
                    .setText());
        } else {
            binding.driverinfoDriverBirthTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                    "生日："+"暂无", R.color.textcolorgray)
                    .SpanColor(0, 3)
                    .setText());
        }
        // Numbers longer than nine characters are masked by keeping the first three and everything
        // from index 7, so "12345678901" becomes "123****8901"; shorter or empty numbers show
        // "暂无".
        if (!TextUtils.isEmpty(driverInfo.getDriverPhone()) && driverInfo.getDriverPhone().length() > 9 ) {
            binding.driverinfoPhoneTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                    "电话："+(driverInfo.getDriverPhone().substring(0,3)+"****"+driverInfo.getDriverPhone().substring(7)),
                    R.color.textcolorgray)
                    .SpanColor(0, 3)
                    .setText());
        } else {
            binding.driverinfoPhoneTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                    "电话："+"暂无", R.color.textcolorgray)
                    .SpanColor(0, 3)
                    .setText());
        }
        // An address counts as set only when it is non-empty and not the placeholder "添加"; the
        // span then runs from index 3, just after the label, to the end of the address, in
        // color_1e222d when set and color_ed6c00 otherwise.
        if( !TextUtils.isEmpty(driverInfo.getDriverHomeAddress()) &&
                !driverInfo.getDriverHomeAddress().equals("添加")) {
            binding.driverinfoAddressTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                    "住址："+driverInfo.getDriverHomeAddress(), R.color.color_1e222d)
                    .SpanColor(3, 3+driverInfo.getDriverHomeAddress().length())
                    .setText());
            // Selected state marks whether a real address is shown; the else branch clears it so a
            // redraw without an address resets it.
            binding.driverinfoAddressTv.setSelected(true);
        } else {
            binding.driverinfoAddressTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                    "住址："+driverInfo.getDriverHomeAddress(), R.color.color_ed6c00)
                    .SpanColor(3, 3+driverInfo.getDriverHomeAddress().length())
                    .setText());
            binding.driverinfoAddressTv.setSelected(false);

        }
        binding.driverinfoLicenseTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "车牌："+(TextUtils.isEmpty(driverInfo.getPlateNumber()) ?
                        "暂无" : driverInfo.getPlateNumber()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        binding.driverinfoCartypeTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "车型："+(TextUtils.isEmpty(driverInfo.getVehicleTypeName()) ?
                        "暂无" : driverInfo.getVehicleTypeName() ),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        binding.driverinfoCarbrandTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "品牌："+(TextUtils.isEmpty(driverInfo.getVehicleBrand()) ?
                        "暂无"  : driverInfo.getVehicleBrand()),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        binding.driverinfoCarcolorTv.setText(SpanUtils.newInstance(context.getApplicationContext(),
                "颜色："+(!TextUtils.isEmpty(driverInfo.getVehicleColor()) ?
                        driverInfo.getVehicleColor() : "暂无" ),
                R.color.textcolorgray)
                .SpanColor(0, 3)
                .setText());
        // The photo is loaded as a circle only when a URL is present; with no URL the view keeps
        // whatever image it already has.
        String HeaderUrl = driverInfo.getDriverIdentificationPhoto();
        if (!TextUtils.isEmpty(HeaderUrl)) {
            ImageHelper.toLoadCircleImage(getActivity(),HeaderUrl,binding.driverinfoHeaderIm);
        }
    }

    public void toChangeDriverLicense() {
        // A second tap that ButtonUtil judges too soon for this view id is ignored, so one tap
        // opens one screen.
        if (ButtonUtil.isFastDoubleClick(R.id.driver_info_identity))
            return;
        Intent intent = new Intent(context,FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 22);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toFinish() {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    public void toAddress() {
        // Uses the address view's own id for the double-tap check and passes type 4 in the extras,
        // where the license handler passes 22.
        if (ButtonUtil.isFastDoubleClick(R.id.driverinfo_address_tv))
            return;
        Intent intent = new Intent(context,FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public DriverInfoViewModel createViewModel() {
        return getViewModel(DriverInfoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_info;
    }
}

/*
 * Shows the driver's identification photo. initView first draws the photo saved in the locally
 * stored driver info. initData then asks the server for the licence record through
 * DriverLicenseViewModel and redraws the photo from the reply. Only that reply sets
 * mDriverIdentificationPhoto, so toShowImg (reachable from the layout through binding.setFragment)
 * opens the full-size dialog only after a successful reply with a non-empty photo.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicensePhotoBinding;
import com.torrovik.himogu.driver.dialog.PhotoDialog;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 证件照片
 */
public class DriverLicensePhotoFragment extends BaseFragment<FragmentDriverLicensePhotoBinding, DriverLicenseViewModel> {

    /**
     * Stays null until a successful server reply carries a non-empty photo. The cached photo drawn
     * in initView does not set it, so preview stays disabled until the reply arrives.
     */
    public String mDriverIdentificationPhoto;

    public static DriverLicensePhotoFragment newInstance() {

        Bundle args = new Bundle();

        DriverLicensePhotoFragment fragment = new DriverLicensePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_license_photo;
    }

    @Override
    public DriverLicenseViewModel createViewModel() {
        return getViewModel(DriverLicenseViewModel.class);
    }

    @Override
    public void initData() {
        //驾驶证信息
        viewModel.getDriverLicenseInfoData().observe(this, result -> {
            if (result.isSuccess()) {
                Identity data = result.getResult();
                if (data != null) {
                    // An empty or missing photo in the reply leaves the image drawn by initView in
                    // place and leaves the preview field unchanged.
                    if (!TextUtils.isEmpty(data.getDriverIdentificationPhoto())) {
                        mDriverIdentificationPhoto = data.getDriverIdentificationPhoto();
                        ImageHelper.toLoadImage(context, mDriverIdentificationPhoto, binding.fragmentDriverPhoto);
                    }
                }
            } else {
                // On failure only a toast is shown, and the cached image stays visible.
                ToastHelper.showToast(context, result.getExceptionMessage());
            }
        });
        // The driver id is read from shared preferences, and the map is passed through the
        // Constant helpers to build the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
        params.put("certificatesType", "CT00001");
        viewModel.getDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(context, params, true)));
    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("证件照信息");
        binding.setFragment(this);
        binding.title.titleLeftIv.setOnClickListener(v -> requireActivity().finish());
        DriverInfo driverInfo = DriverInfoUtil.getDriverInfo(context);
        // The cached copy gives the image view content before the network reply, which may replace
        // it.
        if (!TextUtils.isEmpty(driverInfo.getDriverIdentificationPhoto())) {
            ImageHelper.toLoadImage(context, driverInfo.getDriverIdentificationPhoto(),binding.fragmentDriverPhoto);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //前往图片大图预览
    public void toShowImg() {
        // Nothing happens on tap until the server reply has supplied a photo.
        if (TextUtils.isEmpty(mDriverIdentificationPhoto)) {
            return;
        }
        PhotoDialog.getDefault((Activity) context, mDriverIdentificationPhoto).show();
    }
}

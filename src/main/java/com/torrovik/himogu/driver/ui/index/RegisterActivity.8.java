package com.torrovik.himogu.driver.ui.index;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registration screen built from collapsible sections: ID card, driver licence, ride-hailing
 * qualification certificate, vehicle, ride-hailing transport certificate and operating company.
 * Each image slot either starts a capture or previews what is already stored.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    public IncludeRegisterLayoutBinding mLayoutBinding;
    public DriverRegisterBean driverRegisterBean;
    public RegisterBindPhoneDialog registerBindPhoneDialog;
    // 要选择的照片
    public int chooseImgType = -1;
    /**
     * 学历
     */
    public List<String> mEducationList;
    /**
     * 车辆使用性质
     */
    public List<String> mVehicleUseNatureList;
    /**
     * 燃料类型
     */
    public List<String> mVehicleFuelTypeList;
    /**
     * 车辆类型
     */
    public List<String> mVehicleTypeList;
    /**
     * 车辆允许类型
     */
    public List<String> mDriverLicenseVehicleTypeList;
    public String mCompanyId;
    public String mDriverRegisterId;
    public Intent intent;
    public String mIntoType;
    public String mIdCardFrontPath;
    public String mIdCardBackPath;
    public String mDriverPhotoPath;
    public String mDriverLicenseFrontPath;
    public String mDriverLicenseBackPath;
    public String mWycZgzFrontPath;
    public String mWycZgzBackPath;
    public String mVehicleLicenseFrontPath;
    public String mVehicleLicenseBackPath;
    public String mVehiclePhotoPath;
    public String mWycYszPath;
    /**
     * Set to true only by the front ID card re-upload link, and reset to false when the empty
     * front slot is tapped. This tells a rescan apart from a first scan.
     */
    public boolean isReUploadIdCardFront;

    /**
     * Wires every click in the form. An image slot whose ImageView has no drawable starts a
     * capture. Once a drawable is set, the slot previews the matching path field, so that field
     * must be filled whenever an image is shown. Re-upload links always start a capture, whatever
     * the slot holds.
     */
    private void setClickListener() {
        mLayoutBinding.includeIdCard.ivIdCardFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // A true result from checkTokenStatus stops the click. Only the front ID card and
            // front driver licence handlers, and their re-upload links, make this check.
            if (checkTokenStatus()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeIdCard.ivIdCardFront.getDrawable() == null) {
                isReUploadIdCardFront = false;
                // The ID card scans pass "front" or "back" and leave chooseImgType unchanged,
                // unlike the other slots.
                idCardScan("front", "pic_id_card_front");
            } else {
                browsPic(mIdCardFrontPath);
            }
        });
        mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            if (checkTokenStatus()) {
                return;
            }
            // 点击重新上传事件
            isReUploadIdCardFront = true;
            idCardScan("front", "pic_id_card_front");
        });
        mLayoutBinding.includeIdCard.ivIdCardBack.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeIdCard.ivIdCardBack.getDrawable() == null) {
                idCardScan("back", "pic_id_card_back");
            } else {
                browsPic(mIdCardBackPath);
            }
        });
        mLayoutBinding.includeIdCard.llIdCardBackReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            idCardScan("back", "pic_id_card_back");
        });
        mLayoutBinding.includeIdCard.rlFaceAuth.setOnClickListener(v -> {
            // 点击事件
            if (TextUtils.isEmpty(driverRegisterBean.getDriverBaiduFaceRecognitionPhotoUrl())) {
                chooseImgType = 12;
                driverPhotoFaceAuth();
            }
        });
        mLayoutBinding.includeIdCard.ivDriverPhoto.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeIdCard.ivDriverPhoto.getDrawable() == null) {
                // The slot and its re-upload link set the same chooseImgType value, 3 here, so the
                // returned image lands in the same place. Keep each pair in step: 4 and 5, 6 and
                // 7, 8 and 9, 10 and 11 are paired the same way below.
                chooseImgType = 3;
                chooseImage("pic_driver_photo");
            } else {
                browsPic(mDriverPhotoPath);
            }
        });
        mLayoutBinding.includeIdCard.llDriverPhotoReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 重新上传事件
            chooseImgType = 3;
            chooseImage("pic_driver_photo");
        });
        mLayoutBinding.includeIdCard.tvEducation.setOnClickListener(v -> {
            // 点击事件
            if (mEducationList.size() > 0) {
                chooseItem(0);
            }
        });
        mLayoutBinding.includeIdCard.tvMarriage.setOnClickListener(v -> {
            // 点击事件
            chooseItem(1);
        });
        mLayoutBinding.includeIdCard.btDriverInfoCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 校验紧急联系人手机号后弹出绑定手机号弹窗
            if (mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim().length() != 11 || !mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim().startsWith("1")) {
                ToastHelper.showToast(this, "紧急联系人手机号不合法");
                return;
            }
            // The bind-phone dialog receives the driver's phone from the bean and is set
            // non-cancelable right after it is shown.
            registerBindPhoneDialog = RegisterBindPhoneDialog.getInstance(driverRegisterBean.getDriverPhone());
            registerBindPhoneDialog.show(getSupportFragmentManager(), "RegisterBindPhoneDialog");
            registerBindPhoneDialog.setCancelable(false);
            registerBindPhoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        });
        mLayoutBinding.includeDriverLicense.ivDriverLicenseFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            if (checkTokenStatus()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeDriverLicense.ivDriverLicenseFront.getDrawable() == null) {
                chooseImgType = 4;
                driverLicenseScan("DRIVER_LICENSE_FRONT");
            } else {
                browsPic(mDriverLicenseFrontPath);
            }
        });
        mLayoutBinding.includeDriverLicense.llDriverLicenseFrontReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            if (checkTokenStatus()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 4;
            driverLicenseScan("DRIVER_LICENSE_FRONT");
        });
        mLayoutBinding.includeDriverLicense.ivDriverLicenseBack.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeDriverLicense.ivDriverLicenseBack.getDrawable() == null) {
                chooseImgType = 5;
                driverLicenseScan("DRIVER_LICENSE_BACK");
            } else {
                browsPic(mDriverLicenseBackPath);
            }
        });
        mLayoutBinding.includeDriverLicense.llDriverLicenseBackReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 重新上传事件
            chooseImgType = 5;
            driverLicenseScan("DRIVER_LICENSE_BACK");
        });
        mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setOnClickListener(v -> {
            // 允许驾驶车辆 弹窗
            chooseDriverType();
        });
        // The index tells chooseDate which field receives the date. 0–2 belong to the driver
        // licence, 3–4 to the qualification certificate, 5 to the vehicle registration date and
        // 6–7 to the transport certificate. A new date field needs an unused index.
        mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.setOnClickListener(v -> {
            // 初次领证日期 时间戳
            chooseDate(0);
        });
        mLayoutBinding.includeDriverLicense.tvStartDate.setOnClickListener(v -> {
            // 有效开始日期 时间戳
            chooseDate(1);
        });
        mLayoutBinding.includeDriverLicense.tvEndDate.setOnClickListener(v -> {
            // 有效结束日期 时间戳
            chooseDate(2);
        });
        mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 提交驾驶证信息
            commitDriverLicenseInfo();
        });
        mLayoutBinding.includeWycZgz.ivWycZgzFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeWycZgz.ivWycZgzFront.getDrawable() == null) {
                chooseImgType = 6;
                chooseImage("pic_wyc_zgz_front");
            } else {
                browsPic(mWycZgzFrontPath);
            }
        });
        mLayoutBinding.includeWycZgz.ivWycZgzBack.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeWycZgz.ivWycZgzBack.getDrawable() == null) {
                chooseImgType = 7;
                chooseImage("pic_wyc_zgz_back");
            } else {
                browsPic(mWycZgzBackPath);
            }
        });
        mLayoutBinding.includeWycZgz.tvFrontReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 6;
            chooseImage("pic_wyc_zgz_front");
        });
        mLayoutBinding.includeWycZgz.tvBackReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 7;
            chooseImage("pic_wyc_zgz_back");
        });
        mLayoutBinding.includeWycZgz.tvWycZgzGetDate.setOnClickListener(v -> {
            // 初次领取日期 时间戳
            chooseDate(3);
        });
        mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.setOnClickListener(v -> {
            // 资格证有效开始日期 时间戳
            chooseDate(4);
        });
        // Despite its name, this button saves the bean first and then collapses the section.
        // Saving comes before the redraw so that viewForWycZgz sees the updated bean.
        mLayoutBinding.includeWycZgz.btWycZgzCancel.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 保存或编辑网约车资格证信息
            saveDriverRegisterBean();
            // In QUERY mode the section body is simply hidden. Otherwise viewForWycZgz redraws it.
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
            } else {
                viewForWycZgz();
            }
            mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            // SpanBoldStyle(0, 6) bolds the first six characters, "网约车资格证". The "(待完善)" suffix
            // stays plain, and the header arrow is reset to the collapsed state.
            mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(
                    SpanUtils.newInstance(this, "网约车资格证(待完善)").SpanBoldStyle(0, 6).setText());
        });
        mLayoutBinding.includeWycZgz.btWycZgzCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 提交网约车资格证信息
            commitWycZgzInfo();
        });
        mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront.getDrawable() == null) {
                chooseImgType = 8;
                vehicleLicenseScan("VEHICLE_LICENSE_FRONT");
            } else {
                browsPic(mVehicleLicenseFrontPath);
            }
        });
        mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack.getDrawable() == null) {
                chooseImgType = 9;
                vehicleLicenseScan("VEHICLE_LICENSE_BACK");
            } else {
                browsPic(mVehicleLicenseBackPath);
            }
        });
        mLayoutBinding.includeVehicleInfo.ivVehiclePhoto.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeVehicleInfo.ivVehiclePhoto.getDrawable() == null) {
                chooseImgType = 10;
                chooseImage("pic_vehicle_photo");
            } else {
                browsPic(mVehiclePhotoPath);
            }
        });
        mLayoutBinding.includeVehicleInfo.tvVehiclePhotoReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 10;
            chooseImage("pic_vehicle_photo");
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 8;
            vehicleLicenseScan("VEHICLE_LICENSE_FRONT");
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleBackReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 9;
            vehicleLicenseScan("VEHICLE_LICENSE_BACK");
        });
        // chooseItem indexes go 0 for education, 1 for marriage, 2 for licence vehicle type, 3 for
        // use nature, 4 for fuel type and 5 for vehicle type. The index must match the list
        // checked before it.
        mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.setOnClickListener(v -> {
            // 允许驾驶车辆 类型 弹窗
            if (mDriverLicenseVehicleTypeList.size() > 0) {
                chooseItem(2);
            }
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.setOnClickListener(v -> {
            // 车辆使用性质 弹窗
            if (mVehicleUseNatureList.size() > 0) {
                chooseItem(3);
            }
        });
        mLayoutBinding.includeVehicleInfo.tvFuelType.setOnClickListener(v -> {
            // 燃料类型
            if (mVehicleFuelTypeList.size() > 0) {
                chooseItem(4);
            }
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleType.setOnClickListener(v -> {
            // 车辆类型
            if (mVehicleTypeList.size() > 0) {
                chooseItem(5);
            }
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.setOnClickListener(v -> {
            // 车辆注册日期 时间戳
            chooseDate(5);
        });
        mLayoutBinding.includeVehicleInfo.btVehicleInfoCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 提交车辆信息
            commitVehicleInfo();
        });
        mLayoutBinding.includeWycYsz.ivWycYsz.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeWycYsz.ivWycYsz.getDrawable() == null) {
                chooseImgType = 11;
                chooseImage("pic_wyc_ysz");
            } else {
                browsPic(mWycYszPath);
            }
        });
        mLayoutBinding.includeWycYsz.tvYszReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = 11;
            chooseImage("pic_wyc_ysz");
        });
        mLayoutBinding.includeWycYsz.tvWycYszValidityStart.setOnClickListener(v -> {
            // 道路运输证有效开始日期 时间戳
            chooseDate(6);
        });
        mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.setOnClickListener(v -> {
            // 道路运输证有效结束日期 时间戳
            chooseDate(7);
        });
        // Same flow as the qualification certificate cancel button: save first, then hide or
        // redraw, then reset the header.
        mLayoutBinding.includeWycYsz.btYszCancel.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 保存或编辑道路运输证信息
            saveDriverRegisterBean();
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
            } else {
                viewForWycYsz();
            }
            mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            // Six characters again: "网约车运输证" is bolded and "(待完善)" is not.
            mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(
                    SpanUtils.newInstance(this, "网约车运输证(待完善)").SpanBoldStyle(0, 6).setText());
        });
        mLayoutBinding.includeWycYsz.btYszCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 提交道路运输证
            commitWycYszInfo();
        });
        mLayoutBinding.includeOperatingCompany.rlCompany.setOnClickListener(v -> {
            // In QUERY mode the company picker opens only when the register state is "DRS0001" or
            // "DRS0003". In any other mode it always opens.
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    intent = new Intent(this, ChooseCompanyActivity.class);
                    // The picker is pre-filled with the current city, city code and company id
                    // only when the bean already holds an operation company.
                    if (driverRegisterBean.getOperationCompany() != null) {
                        intent.putExtra("MY_CITY", driverRegisterBean.getOperationCompany().getOperationCity());
                        intent.putExtra("MY_CITY_CODE", driverRegisterBean.getOperationCompany().getOperationCityCode());
                        intent.putExtra("MY_COMPANY_ID", driverRegisterBean.getOperationCompany().getOperationCompanyId());
                    }
                    // The result comes back under request code 10005, so the result handler must
                    // use the same number.
                    startActivityForResult(intent, 10005);
                }
            } else {
                intent = new Intent(this, ChooseCompanyActivity.class);
                if (driverRegisterBean.getOperationCompany() != null) {
                    intent.putExtra("MY_CITY", driverRegisterBean.getOperationCompany().getOperationCity());
                    intent.putExtra("MY_CITY_CODE", driverRegisterBean.getOperationCompany().getOperationCityCode());
                    intent.putExtra("MY_COMPANY_ID", driverRegisterBean.getOperationCompany().getOperationCompanyId());
                }
                startActivityForResult(intent, 10005);
            }
        });
        binding.btCommitVerify.setOnClickListener(v -> {
            // The review request is sent only when both the registration id and the company id are
            // non-empty. Otherwise the tap does nothing and shows no message.
            if (!TextUtils.isEmpty(mDriverRegisterId) && !TextUtils.isEmpty(mCompanyId)) {
                Map<String, Object> params = new HashMap<>();
                params.put("driverRegisterId", mDriverRegisterId);
                params.put("operationCompanyId", mCompanyId);
                // The two ids are merged with the common parameters by getCombinationParams and
                // sent as a request body.
                viewModel.submitForReview(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));
            }
        });

        // Section headers toggle their section. In QUERY mode this is allowed only for register
        // states "DRS0001" and "DRS0003". Otherwise the visible arrow icon is the condition, so
        // hiding the arrow locks the section.
        mLayoutBinding.includeIdCard.includeUserInfo.getRoot().setOnClickListener(v -> {
            // 身份信息
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    setIdCardView();
                }
            } else {
                if (mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.getVisibility() == View.VISIBLE) {
                    setIdCardView();
                }
            }
        });
        // Same rule as the ID card header: state check in QUERY mode, arrow visibility otherwise.
        mLayoutBinding.includeDriverLicense.includeDriverLicense.getRoot().setOnClickListener(v -> {
            // 驾驶证
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    setDriverLicenseView();
                }
            } else {
                if (mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.getVisibility() == View.VISIBLE) {
                    setDriverLicenseView();
                }
            }
        });
        // Same rule as the ID card header: state check in QUERY mode, arrow visibility otherwise.
        mLayoutBinding.includeWycZgz.includeWycZgz.getRoot().setOnClickListener(v -> {
            // 网约车资格证
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    setWycZgzView();
                }
            } else {
                if (mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.getVisibility() == View.VISIBLE) {
                    setWycZgzView();
                }
            }
        });
        // Same rule as the ID card header: state check in QUERY mode, arrow visibility otherwise.
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.getRoot().setOnClickListener(v -> {
            // 车辆信息
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    setVehicleInfoView();
                }
            } else {
                if (mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.getVisibility() == View.VISIBLE) {
                    setVehicleInfoView();
                }
            }
        });
        // Same rule as the ID card header: state check in QUERY mode, arrow visibility otherwise.
        mLayoutBinding.includeWycYsz.includeWycYsz.getRoot().setOnClickListener(v -> {
            // 道路运输证
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    setWycYszView();
                }
            } else {
                if (mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.getVisibility() == View.VISIBLE) {
                    setWycYszView();
                }
            }
        });
    }

}

package com.torrovik.himogu.driver.ui.index;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.StringUtil;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    public SharedPreferencesUtils preferencesUtils;

    public DriverRegisterBean driverRegisterBean;

    public IncludeRegisterLayoutBinding mLayoutBinding;

    /**
     * Set before an image is chosen. recVehicleLicense treats 8 as the front side and every other
     * value as the back.
     */
    public int chooseImgType = -1;

    public String mIdCardFrontPath;

    public TextWatcher textWatcher;

    /**
     * Fills vehicle fields from a recognition result whose fields sit under "words_result", each
     * holding its text in "words". chooseImgType 8 selects the front-side fields; any other value
     * is treated as the back side. A missing key throws JSONException, which stops the remaining
     * fills but keeps the fields already set. A toast is then shown.
     */
    private void recVehicleLicense(String jsonStr, String fileName) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject wordsResult = jsonObject.getJSONObject("words_result");
                if (chooseImgType == 8) {
                    mLayoutBinding.includeVehicleInfo.etNumberPlate.setText(wordsResult.getJSONObject("号牌号码").getString("words"));
                    String vehicleMod = wordsResult.getJSONObject("品牌型号").getString("words");
                    // The brand is the text before the first "牌", and the model is the text
                    // between the first and second "牌". For example, "ABC牌XYZ123" gives brand
                    // "ABC" and model "XYZ123". A trailing "牌" leaves one piece, because split
                    // drops trailing empty strings, so the model is left unchanged.
                    if (!TextUtils.isEmpty(vehicleMod) && vehicleMod.contains("牌")) {
                        String[] vehicleMods = vehicleMod.split("牌");
                        mLayoutBinding.includeVehicleInfo.etVehicleBrand.setText(vehicleMods[0]);
                        if (vehicleMods.length > 1) {
                            mLayoutBinding.includeVehicleInfo.etVehicleModel.setText(vehicleMods[1]);
                        }
                    }
                    mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.setText(wordsResult.getJSONObject("车辆类型").getString("words"));
                    mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.setText(wordsResult.getJSONObject("使用性质").getString("words"));
                    mLayoutBinding.includeVehicleInfo.etVehicleVin.setText(wordsResult.getJSONObject("车辆识别代号").getString("words"));
                    mLayoutBinding.includeVehicleInfo.etEngineModel.setText(wordsResult.getJSONObject("发动机号码").getString("words"));
                    String registerDate = wordsResult.getJSONObject("注册日期").getString("words");
                    if (!TextUtils.isEmpty(registerDate)) {
                        mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.setText(StringUtil.toStrAddStr(registerDate, "-", 4, 7));
                    }
                } else {
                    String peopleNum = wordsResult.getJSONObject("核定载人数").getString("words");
                    // Only the text before the first "人" is kept, so "5人" gives "5". Text without
                    // "人" leaves the seat field unchanged.
                    if (!TextUtils.isEmpty(peopleNum) && peopleNum.contains("人")) {
                        mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.setText(peopleNum.split("人")[0]);
                    }
                    mLayoutBinding.includeVehicleInfo.tvFuelType.setText(wordsResult.getJSONObject("燃油类型").getString("words"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showToast(this, "证件信息识别有误");
            }
        }

        // The upload status and thumbnail steps run even when jsonStr is empty or parsing failed,
        // so the image is still processed without recognized text.
        if (chooseImgType == 8) {
            mLayoutBinding.includeVehicleInfo.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeVehicleInfo.rlFrontUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传中...");
            ImageHelper.loadThumbnailImage(RegisterActivity.this, fileName, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront);
        } else {
            mLayoutBinding.includeVehicleInfo.llBackCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeVehicleInfo.rlBackUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传中...");
            ImageHelper.loadThumbnailImage(RegisterActivity.this, fileName, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack);
        }

        imageCompress(fileName);
    }

    /**
     * Copies the driver-license form into the bean. An empty field is skipped rather than written,
     * so a value stored earlier in the bean survives. The whole bean is persisted at the end.
     */
    private void saveDriverLicenseInfo() {
        if (!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvAllowDrivingType.getText().toString())) {
            driverRegisterBean.setDriverPermitVehicleModel(mLayoutBinding.includeDriverLicense.tvAllowDrivingType.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.getText().toString())) {
            driverRegisterBean.setDriverLicenseGetDate(mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.getText().toString());
        }
        if(!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvStartDate.getText().toString().trim())){
            driverRegisterBean.setDriverLicenseEffectiveDateBegin(mLayoutBinding.includeDriverLicense.tvStartDate.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString().trim())) {
            // The emptiness check trims the text, but this comparison does not, so only an exact
            // "长期" is stored as the far-future end date "9999-12-31". Any other text is stored
            // trimmed.
            if(TextUtils.equals("长期", mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString())){
                driverRegisterBean.setDriverLicenseEffectiveDateEnd("9999-12-31");
            }else {
                driverRegisterBean.setDriverLicenseEffectiveDateEnd(mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString().trim());
            }
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim())) {
            driverRegisterBean.setDriverLicenseArchivesNo(mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim());
        }
        saveDriverRegisterBean();
    }

    /**
     * headerImageUrl may be null or empty, and in that case the stored header image URL is kept.
     * The form fields follow the same skip-if-empty rule.
     */
    private void saveDriverOtherInfo(String headerImageUrl) {
        if(!TextUtils.isEmpty(headerImageUrl)) {
            driverRegisterBean.setDriverHeaderImageUrl(headerImageUrl);
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvEducation.getText().toString())) {
            driverRegisterBean.setDriverEducation(mLayoutBinding.includeIdCard.tvEducation.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvMarriage.getText().toString())) {
            driverRegisterBean.setDriverMaritalStatus(mLayoutBinding.includeIdCard.tvMarriage.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeIdCard.etEmergencyContact.getText().toString().trim())) {
            driverRegisterBean.setDriverEmergencyContactName(mLayoutBinding.includeIdCard.etEmergencyContact.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim())) {
            driverRegisterBean.setDriverEmergencyContactPhone(mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim());
        }

        saveDriverRegisterBean();
    }

    /**
     * Every save method ends here, and each call writes the whole bean under
     * "DRIVER_REGISTERS_BEAN". Code that reads the bean back must use the same key. An IOException
     * is only printed, so the in-memory bean keeps the changes even when persisting fails.
     */
    private void saveDriverRegisterBean() {
        try {
            preferencesUtils.saveObj("DRIVER_REGISTERS_BEAN", driverRegisterBean);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the vehicle form into the bean. Empty fields are skipped, so earlier values are not
     * cleared.
     */
    private void saveVehicleInfo() {
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etNumberPlate.getText().toString().trim())) {
            driverRegisterBean.setPlateNumber(mLayoutBinding.includeVehicleInfo.etNumberPlate.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleBrand.getText().toString().trim())) {
            driverRegisterBean.setVehicleBrand(mLayoutBinding.includeVehicleInfo.etVehicleBrand.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleModel.getText().toString().trim())) {
            driverRegisterBean.setVehicleModel(mLayoutBinding.includeVehicleInfo.etVehicleModel.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleVin.getText().toString().trim())) {
            driverRegisterBean.setVehicleVin(mLayoutBinding.includeVehicleInfo.etVehicleVin.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etEngineModel.getText().toString().trim())) {
            driverRegisterBean.setVehilceEngineId(mLayoutBinding.includeVehicleInfo.etEngineModel.getText().toString().trim());
        }
        // The seat text must be digits only and within int range. Anything else, such as "5座",
        // makes parseInt throw. The fields after this one are then not copied and the bean is not
        // saved.
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim())) {
            driverRegisterBean.setVehicleSeats(Integer.parseInt(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim())) {
            driverRegisterBean.setPlateColor(mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim())) {
            driverRegisterBean.setVehicleColor(mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleType.getText().toString())) {
            driverRegisterBean.setVehicleTypeId(mLayoutBinding.includeVehicleInfo.tvVehicleType.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.getText().toString())) {
            driverRegisterBean.setVehicleDrivingPermitType(mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.getText().toString())) {
            driverRegisterBean.setVehicleUseType(mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.getText().toString())) {
            driverRegisterBean.setVehicleCertifyDate(mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvFuelType.getText().toString())) {
            driverRegisterBean.setVehicleFuelType(mLayoutBinding.includeVehicleInfo.tvFuelType.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etEngineDisplace.getText().toString().trim())) {
            driverRegisterBean.setVehicleEngineDisplace(mLayoutBinding.includeVehicleInfo.etEngineDisplace.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etCurrentMileage.getText().toString().trim())) {
            driverRegisterBean.setVehicleCurrentMileage(mLayoutBinding.includeVehicleInfo.etCurrentMileage.getText().toString().trim());
        }
        saveDriverRegisterBean();
    }

    /**
     * Same skip-if-empty rule as the other save methods, applied to the transport license fields.
     */
    private void saveWycYszInfo() {
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycYsz.tvWycYszValidityStart.getText().toString())) {
            driverRegisterBean.setVehicleTransportLicenseEffectiveBegin(mLayoutBinding.includeWycYsz.tvWycYszValidityStart.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.getText().toString())) {
            driverRegisterBean.setVehicleTransportLicenseEffectiveEnd(mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszNo.getText().toString().trim())) {
            driverRegisterBean.setVehicleTransportLicenseNo(mLayoutBinding.includeWycYsz.etYszNo.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszOrg.getText().toString().trim())) {
            driverRegisterBean.setVehicleTransportLicenseIssueOrganization(mLayoutBinding.includeWycYsz.etYszOrg.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszRange.getText().toString().trim())) {
            driverRegisterBean.setVehicleTransportLicenseOperationScope(mLayoutBinding.includeWycYsz.etYszRange.getText().toString().trim());
        }
        saveDriverRegisterBean();
    }

    /**
     * Same skip-if-empty rule, applied to the certificate fields.
     */
    private void saveWycZgzInfo() {
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycZgz.tvWycZgzGetDate.getText().toString())) {
            driverRegisterBean.setDriverNetworkVehicleCertificateGetDate(mLayoutBinding.includeWycZgz.tvWycZgzGetDate.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.getText().toString())) {
            driverRegisterBean.setDriverNetworkVehicleCertificateEffectiveDateBegin(mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.getText().toString());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycZgz.etWycZgzNo.getText().toString().trim())) {
            driverRegisterBean.setDriverNetworkVehicleCertificateNo(mLayoutBinding.includeWycZgz.etWycZgzNo.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeWycZgz.etWycZgzOrg.getText().toString().trim())) {
            driverRegisterBean.setDriverNetworkVehicleCertificateIssueOrganization(mLayoutBinding.includeWycZgz.etWycZgzOrg.getText().toString().trim());
        }
        saveDriverRegisterBean();
    }

    /**
     * Scrolls using the view's current on-screen Y, negated, as an absolute position rather than
     * an offset from the current scroll. For example, a view at screen y 300 gives scrollTo(0,
     * -300).
     */
    private void scrollToView(View view) {
        int[] local = new int[2];
        view.getLocationOnScreen(local);
        int scrollY = local[1];
        mLayoutBinding.nestedScrollView.scrollTo(0, -scrollY);
    }
}

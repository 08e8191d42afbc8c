package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.utils.ImageHelper;
import java.util.Map;

/**
 * Registration screen. It keeps the entered details, uploaded file ids and photo locations in
 * public fields, and fills the form from driverRegisterBean. mLayoutBinding and mVehicleTypeMap
 * must both be set before initInfoData runs.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    /**
     * Binding for the included form sections. initInfoData reaches every section through it
     * without a null check.
     */
    public IncludeRegisterLayoutBinding mLayoutBinding;

    // Selected vehicle type id.
    public String mVehicleTypeId;

    // Image file ids and paths.
    public String mIdCardFrontFileId, mIdCardBackFileId, mDriverPhotoFileId,
            mDriverLicenseFrontFileId, mDriverLicenseBackFileId,
            mWycZgzFrontFileId, mWycZgzBackFileId, mVehicleLicenseFrontFileId, mVehicleLicenseBackFileId, mVehiclePhotoFileId, mWycYszFileId;
    /**
     * Photo locations, parallel to the file id fields above. initInfoData fills them with the
     * remote URLs from the bean, and only for slots whose URL is non-empty.
     */
    public String mIdCardFrontPath, mIdCardBackPath, mDriverPhotoPath,
            mDriverLicenseFrontPath, mDriverLicenseBackPath,
            mWycZgzFrontPath, mWycZgzBackPath, mVehicleLicenseFrontPath, mVehicleLicenseBackPath, mVehiclePhotoPath, mWycYszPath;
    /**
     * Has no path counterpart. The face authentication status is decided from the bean's photo
     * URL, not from this id.
     */
    public String mFaceAuthFileId;
    // Driver registration details.
    public DriverRegisterBean driverRegisterBean;
    // Vehicle type ids mapped to names.
    public Map<String, String> mVehicleTypeMap;

    // Fills the identity card, driver license, vehicle, network vehicle certificate and
    // transport license sections from driverRegisterBean.
    @SuppressLint("SetTextI18n")
    private void initInfoData() {
        // With no bean the method does nothing, and every field and view keeps its current value.
        if (driverRegisterBean == null) {
            return;
        }
        // The file ids are copied without checks. A null or empty id in the bean overwrites any id
        // already held. The paths below behave differently: they are set only when the matching
        // URL is non-empty.
        mIdCardFrontFileId = driverRegisterBean.getIdCardFrontFileId();
        mIdCardBackFileId = driverRegisterBean.getIdCardBackFileId();
        mDriverPhotoFileId = driverRegisterBean.getDriverPhotoFileId();
        mDriverLicenseFrontFileId = driverRegisterBean.getDriverLicenseFrontFileId();
        mDriverLicenseBackFileId = driverRegisterBean.getDriverLicenseBackFileId();
        mWycZgzFrontFileId = driverRegisterBean.getWycZgzFrontFileId();
        mWycZgzBackFileId = driverRegisterBean.getWycZgzBackFileId();
        mVehicleLicenseFrontFileId = driverRegisterBean.getVehicleLicenseFrontFileId();
        mVehicleLicenseBackFileId = driverRegisterBean.getVehicleLicenseBackFileId();
        mVehiclePhotoFileId = driverRegisterBean.getVehiclePhotoFileId();
        mWycYszFileId = driverRegisterBean.getWycYszFileId();
        mFaceAuthFileId = driverRegisterBean.getFaceAuthFileId();
        //------------------------------------------身份证信息-----------------------------------------------------
        // Driver name.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverFullName())) {
            // Throughout this method, text is written only when the bean value is non-empty. An
            // empty or null value leaves whatever the view already shows; it does not clear it.
            mLayoutBinding.includeIdCard.tvName.setText(driverRegisterBean.getDriverFullName());
        }
        // Driver gender.
        if (driverRegisterBean.getDriverGender() == 0) {
            mLayoutBinding.includeIdCard.tvSex.setText("女");
        } else if (driverRegisterBean.getDriverGender() == 1) {
            mLayoutBinding.includeIdCard.tvSex.setText("男");
        } else {
            mLayoutBinding.includeIdCard.tvSex.setText("未知");
        }
        // Driver nationality.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNation())) {
            mLayoutBinding.includeIdCard.tvNation.setText(driverRegisterBean.getDriverNation());
        }
        // Driver birthday.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverBirth())) {
            mLayoutBinding.includeIdCard.tvBirthday.setText(driverRegisterBean.getDriverBirth());
        }
        // Driver ID card number.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverIdentityCardNo())) {
            mLayoutBinding.includeIdCard.tvIdCardNo.setText(driverRegisterBean.getDriverIdentityCardNo());
        }
        // Driver ID card address.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverRegisteredResidence())) {
            mLayoutBinding.includeIdCard.tvIdCardAddress.setText(driverRegisterBean.getDriverRegisteredResidence());
        }
        // Driver ID card issuing organization.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverIdentityCardIssueOrganization())) {
            mLayoutBinding.includeIdCard.tvIdCardOrg.setText(driverRegisterBean.getDriverIdentityCardIssueOrganization());
        }
        // Driver ID card validity period.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverIdentityCardEffectiveDateBegin()) && !TextUtils.isEmpty(driverRegisterBean.getDriverIdentityCardEffectiveDateEnd())) {
            // An end date of exactly "9999-12-31" is replaced by the label "长期". The comparison is
            // an exact string match, so any other spelling of that date is shown as a date.
            if (TextUtils.equals("9999-12-31", driverRegisterBean.getDriverIdentityCardEffectiveDateEnd())) {
                // Example: begin "2015-03-01" with end "9999-12-31" gives "2015-03-01 至 长期".
                mLayoutBinding.includeIdCard.tvIdCardValidity.setText(driverRegisterBean.getDriverIdentityCardEffectiveDateBegin() + " 至 " + "长期");
            } else {
                // Example: begin "2015-03-01" with end "2035-03-01" gives "2015-03-01 至
                // 2035-03-01".
                mLayoutBinding.includeIdCard.tvIdCardValidity.setText(driverRegisterBean.getDriverIdentityCardEffectiveDateBegin() + " 至 " + driverRegisterBean.getDriverIdentityCardEffectiveDateEnd());
            }
        }
        // Driver education.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverEducation())) {
            mLayoutBinding.includeIdCard.tvEducation.setText(driverRegisterBean.getDriverEducation());
        }
        // Driver marital status.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverMaritalStatus())) {
            mLayoutBinding.includeIdCard.tvMarriage.setText(driverRegisterBean.getDriverMaritalStatus());
        }
        // Driver emergency contact name.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverEmergencyContactName())) {
            mLayoutBinding.includeIdCard.etEmergencyContact.setText(driverRegisterBean.getDriverEmergencyContactName());
        }
        // Driver emergency contact phone.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverEmergencyContactPhone())) {
            mLayoutBinding.includeIdCard.etEmergencyPhone.setText(driverRegisterBean.getDriverEmergencyContactPhone());
        }
        // Face authentication.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverBaiduFaceRecognitionPhotoUrl())) {
            // Passing null for all four sides removes every compound drawable from the face auth
            // label. The trigger is the face photo URL, not mFaceAuthFileId. Nothing here restores
            // the drawables or the text when the URL is empty.
            mLayoutBinding.includeIdCard.tvFaceAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLayoutBinding.includeIdCard.tvFaceAuth.setText("已完善");
        }
        // Recommender phone.
        if (!TextUtils.isEmpty(driverRegisterBean.getRecommenderPhone())) {
            mLayoutBinding.includeIdCard.etRecommenderPhone.setText(driverRegisterBean.getRecommenderPhone());
        }
        // Driver ID card front photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverIdentityFaceSideUrl())) {
            // Each photo slot below follows the same steps. It stores the URL as the path, hides
            // the camera icon, shows the status row with the success icon and text, shows
            // re-upload, then loads the thumbnail. These changes only go one way; an empty URL
            // does not undo them.
            mIdCardFrontPath = driverRegisterBean.getDriverIdentityFaceSideUrl();
            mLayoutBinding.includeIdCard.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeIdCard.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
            // The success icon goes in the left drawable position only, replacing any drawables on
            // the other sides.
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            // The identity card slots use the text "上传成功". The driver license, vehicle,
            // certificate and transport license slots use "上传完成".
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传成功");
            // Show the re-upload option.
            mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
            // All photo slots pass the same 0.6F to loadThumbnailImage. Changing it in one slot
            // makes that thumbnail differ from the rest.
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverIdentityFaceSideUrl(), 0.6F, mLayoutBinding.includeIdCard.ivIdCardFront);
        }
        // Driver ID card back photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverIdentityOtherSideUrl())) {
            mIdCardBackPath = driverRegisterBean.getDriverIdentityOtherSideUrl();
            mLayoutBinding.includeIdCard.llBackCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeIdCard.rlIdCardBackUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传成功");
            // Show the re-upload option.
            mLayoutBinding.includeIdCard.llIdCardBackReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverIdentityOtherSideUrl(), 0.6F, mLayoutBinding.includeIdCard.ivIdCardBack);
        }
        // Driver head photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverHeaderImageUrl())) {
            mDriverPhotoPath = driverRegisterBean.getDriverHeaderImageUrl();
            mLayoutBinding.includeIdCard.llOtherCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeIdCard.rlDriverPhotoUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传成功");
            // Show the re-upload option.
            mLayoutBinding.includeIdCard.llDriverPhotoReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverHeaderImageUrl(), 0.6F, mLayoutBinding.includeIdCard.ivDriverPhoto);
        }
        //------------------------------------------驾驶证信息-----------------------------------------------------
        // Driver permit vehicle model.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverPermitVehicleModel())) {
            mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setText(driverRegisterBean.getDriverPermitVehicleModel());
        }
        // Driver get license date.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverLicenseGetDate())) {
            mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.setText(driverRegisterBean.getDriverLicenseGetDate());
        }
        // Driver license effective date begin.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverLicenseEffectiveDateBegin())) {
            mLayoutBinding.includeDriverLicense.tvStartDate.setText(driverRegisterBean.getDriverLicenseEffectiveDateBegin());
        }
        // Driver license effective date end.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverLicenseEffectiveDateEnd())) {
            // Only the end date uses the "9999-12-31" rule here. The begin date is shown as
            // stored, in its own view.
            if (TextUtils.equals("9999-12-31", driverRegisterBean.getDriverLicenseEffectiveDateEnd())) {
                mLayoutBinding.includeDriverLicense.tvEndDate.setText("长期");
            } else {
                mLayoutBinding.includeDriverLicense.tvEndDate.setText(driverRegisterBean.getDriverLicenseEffectiveDateEnd());
            }
        }
        // Driver license archives number.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverLicenseArchivesNo())) {
            mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.setText(driverRegisterBean.getDriverLicenseArchivesNo());
        }
        // Driver license front photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverLicenseFaceSideUrl())) {
            mDriverLicenseFrontPath = driverRegisterBean.getDriverLicenseFaceSideUrl();
            mLayoutBinding.includeDriverLicense.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeDriverLicense.rlDriverLicenseFrontUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            // From this section on, the status text is "上传完成", not the identity card sections'
            // "上传成功".
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeDriverLicense.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverLicenseFaceSideUrl(), 0.6F, mLayoutBinding.includeDriverLicense.ivDriverLicenseFront);
        }
        // Driver license back photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverLicenseOtherSideUrl())) {
            mDriverLicenseBackPath = driverRegisterBean.getDriverLicenseOtherSideUrl();
            mLayoutBinding.includeDriverLicense.llBackCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeDriverLicense.rlDriverLicenseBackUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeDriverLicense.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverLicenseOtherSideUrl(), 0.6F, mLayoutBinding.includeDriverLicense.ivDriverLicenseBack);
        }
        //------------------------------------------车辆信息-----------------------------------------------------
        // Vehicle plate number.
        if (!TextUtils.isEmpty(driverRegisterBean.getPlateNumber())) {
            mLayoutBinding.includeVehicleInfo.etNumberPlate.setText(driverRegisterBean.getPlateNumber());
        }
        // Vehicle brand.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleBrand())) {
            mLayoutBinding.includeVehicleInfo.etVehicleBrand.setText(driverRegisterBean.getVehicleBrand());
        }
        // Vehicle model.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleModel())) {
            mLayoutBinding.includeVehicleInfo.etVehicleModel.setText(driverRegisterBean.getVehicleModel());
        }
        // Vehicle driving permit type.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleDrivingPermitType())) {
            mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.setText(driverRegisterBean.getVehicleDrivingPermitType());
        }
        // Vehicle use nature.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleUseType())) {
            mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.setText(driverRegisterBean.getVehicleUseType());
        }
        // Vehicle vin.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleVin())) {
            mLayoutBinding.includeVehicleInfo.etVehicleVin.setText(driverRegisterBean.getVehicleVin());
        }
        // Vehicle engine id.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehilceEngineId())) {
            mLayoutBinding.includeVehicleInfo.etEngineModel.setText(driverRegisterBean.getVehilceEngineId());
        }
        // Vehicle register date.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleCertifyDate())) {
            mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.setText(driverRegisterBean.getVehicleCertifyDate());
        }
        // Vehicle seats.
        if (driverRegisterBean.getVehicleSeats() != 0) {
            mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.setText(driverRegisterBean.getVehicleSeats() + "");
        }
        // Vehicle fuel type.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleFuelType())) {
            mLayoutBinding.includeVehicleInfo.tvFuelType.setText(driverRegisterBean.getVehicleFuelType());
        }
        // Vehicle plate color.
        if (!TextUtils.isEmpty(driverRegisterBean.getPlateColor())) {
            mLayoutBinding.includeVehicleInfo.etNumberPlateColor.setText(driverRegisterBean.getPlateColor());
        }
        // Vehicle color.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleColor())) {
            mLayoutBinding.includeVehicleInfo.etVehicleColor.setText(driverRegisterBean.getVehicleColor());
        }
        // Vehicle type id.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTypeId()) && mVehicleTypeMap.size() > 0) {
            mVehicleTypeId = driverRegisterBean.getVehicleTypeId();
            // If the id is not a key in the map, get returns null and the view shows empty text,
            // while mVehicleTypeId still holds the id.
            mLayoutBinding.includeVehicleInfo.tvVehicleType.setText(mVehicleTypeMap.get(mVehicleTypeId));
        }
        // Vehicle engine displace.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleEngineDisplace())) {
            mLayoutBinding.includeVehicleInfo.etEngineDisplace.setText(driverRegisterBean.getVehicleEngineDisplace());
        }
        // Vehicle current mileage.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleCurrentMileage())) {
            mLayoutBinding.includeVehicleInfo.etCurrentMileage.setText(driverRegisterBean.getVehicleCurrentMileage());
        }
        // Vehicle license front photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleDrivingLicenseFaceSideUrl())) {
            mVehicleLicenseFrontPath = driverRegisterBean.getVehicleDrivingLicenseFaceSideUrl();
            mLayoutBinding.includeVehicleInfo.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeVehicleInfo.rlFrontUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getVehicleDrivingLicenseFaceSideUrl(), 0.6F, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront);
        }
        // Vehicle license back photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleDrivingLicenseOtherSideUrl())) {
            mVehicleLicenseBackPath = driverRegisterBean.getVehicleDrivingLicenseOtherSideUrl();
            mLayoutBinding.includeVehicleInfo.llBackCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeVehicleInfo.rlBackUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeVehicleInfo.tvVehicleBackReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getVehicleDrivingLicenseOtherSideUrl(), 0.6F, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack);
        }
        // Vehicle photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehiclePhotoUrl())) {
            mVehiclePhotoPath = driverRegisterBean.getVehiclePhotoUrl();
            mLayoutBinding.includeVehicleInfo.llCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeVehicleInfo.rlVehiclePhotoUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getVehiclePhotoUrl(), 0.6F, mLayoutBinding.includeVehicleInfo.ivVehiclePhoto);
        }
        //------------------------------------------网约车证信息-----------------------------------------------------
        // Driver network vehicle certificate number.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNetworkVehicleCertificateNo())) {
            mLayoutBinding.includeWycZgz.etWycZgzNo.setText(driverRegisterBean.getDriverNetworkVehicleCertificateNo());
        }
        // Driver network vehicle certificate organization.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNetworkVehicleCertificateIssueOrganization())) {
            mLayoutBinding.includeWycZgz.etWycZgzOrg.setText(driverRegisterBean.getDriverNetworkVehicleCertificateIssueOrganization());
        }
        // Driver network vehicle certificate get date.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNetworkVehicleCertificateGetDate())) {
            mLayoutBinding.includeWycZgz.tvWycZgzGetDate.setText(driverRegisterBean.getDriverNetworkVehicleCertificateGetDate());
        }
        // Driver network vehicle certificate effective date begin.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNetworkVehicleCertificateEffectiveDateBegin())) {
            // This section fills only the certificate's begin date. No end date is shown here.
            mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.setText(driverRegisterBean.getDriverNetworkVehicleCertificateEffectiveDateBegin());
        }
        // Driver network vehicle certificate front photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNetworkVehicleCertificateFaceSideUrl())) {
            mWycZgzFrontPath = driverRegisterBean.getDriverNetworkVehicleCertificateFaceSideUrl();
            mLayoutBinding.includeWycZgz.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeWycZgz.rlFrontUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeWycZgz.tvFrontReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverNetworkVehicleCertificateFaceSideUrl(), 0.6F, mLayoutBinding.includeWycZgz.ivWycZgzFront);
        }
        // Driver network vehicle certificate back photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverNetworkVehicleCertificateOtherSideUrl())) {
            mWycZgzBackPath = driverRegisterBean.getDriverNetworkVehicleCertificateOtherSideUrl();
            mLayoutBinding.includeWycZgz.llBackCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeWycZgz.rlBackUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeWycZgz.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeWycZgz.tvBackUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeWycZgz.tvBackReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getDriverNetworkVehicleCertificateOtherSideUrl(), 0.6F, mLayoutBinding.includeWycZgz.ivWycZgzBack);
        }
        //------------------------------------------网络运输证信息-----------------------------------------------------
        // Vehicle transport license number.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTransportLicenseNo())) {
            mLayoutBinding.includeWycYsz.etYszNo.setText(driverRegisterBean.getVehicleTransportLicenseNo());
        }
        // Vehicle transport license organization.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTransportLicenseIssueOrganization())) {
            mLayoutBinding.includeWycYsz.etYszOrg.setText(driverRegisterBean.getVehicleTransportLicenseIssueOrganization());
        }
        // Vehicle transport license range.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTransportLicenseOperationScope())) {
            mLayoutBinding.includeWycYsz.etYszRange.setText(driverRegisterBean.getVehicleTransportLicenseOperationScope());
        }
        // Vehicle transport license validity start.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTransportLicenseEffectiveBegin())) {
            mLayoutBinding.includeWycYsz.tvWycYszValidityStart.setText(driverRegisterBean.getVehicleTransportLicenseEffectiveBegin());
        }
        // Vehicle transport license validity end.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTransportLicenseEffectiveEnd())) {
            mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.setText(driverRegisterBean.getVehicleTransportLicenseEffectiveEnd());
        }
        // Vehicle transport license photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTransportLicenseUrl())) {
            mWycYszPath = driverRegisterBean.getVehicleTransportLicenseUrl();
            mLayoutBinding.includeWycYsz.llCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeWycYsz.rlUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeWycYsz.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            // This slot has a single photo, so it uses the un-prefixed views llCameraIcon,
            // rlUploadStatus and tvUploadStatus.
            mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeWycYsz.tvYszReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getVehicleTransportLicenseUrl(), 0.6F, mLayoutBinding.includeWycYsz.ivWycYsz);
        }
        //------------------------------------------所属网约车公司-----------------------------------------------------
        if (driverRegisterBean.getOperationCompany() != null && !TextUtils.isEmpty(driverRegisterBean.getOperationCompany().getOperationCompanyName())) {
            mLayoutBinding.includeOperatingCompany.tvCompany.setText(driverRegisterBean.getOperationCompany().getOperationCompanyName());
        }
    }
}

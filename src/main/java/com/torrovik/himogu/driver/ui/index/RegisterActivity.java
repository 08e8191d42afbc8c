package com.torrovik.himogu.driver.ui.index;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.beans.MultiCheckBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    public String mDriverPhone;


    public Intent intent;

    public String[] mMarriageArray = new String[]{"未婚", "已婚", "离异"};

    public LoadingDialog loadingDialog;


    /**
     * The request codes 102, 121 and 122 must stay distinct so their results can be told apart.
     */
    public static final int REQUEST_CODE_CAMERA = 102;


    public IncludeRegisterLayoutBinding mLayoutBinding;

    public PictureManager pictureManager;

    public DriverRegisterBean driverRegisterBean;

    public IDCardResult mResult;

    public EditText mEditText;

    public String mIdCardFrontPath, mIdCardFrontFileId;
    public String mIdCardBackPath, mIdCardBackFileId;
    /**
     * -1 is outside the TYPE_ range of 1 to 12, so no image type matches it.
     */
    public int chooseImgType = -1;
    // kinds of image the user is choosing or uploading
    public final int TYPE_ID_CARD_FRONT = 1;
    public final int TYPE_ID_CARD_BACK = 2;
    public final int TYPE_DRIVER_PHOTO = 3;
    public final int TYPE_DRIVER_LICENSE_FRONT = 4;
    public final int TYPE_DRIVER_LICENSE_BACK = 5;
    public final int TYPE_WYC_ZGZ_FRONT = 6;
    public final int TYPE_WYC_ZGZ_BACK = 7;
    public final int TYPE_VEHICLE_LICENSE_FRONT = 8;
    public final int TYPE_VEHICLE_LICENSE_BACK = 9;
    public final int TYPE_VEHICLE_PHOTO = 10;
    public final int TYPE_WYC_YSZ = 11;
    public final int TYPE_FACE_AUTH = 12;

    public List<MultiCheckBean> mAllowDriverTypeObjList = new ArrayList<>();
    public List<String> mAllowDriverTypeList = new ArrayList<>();
    public List<String> mEducationList = new ArrayList<>();
    public List<String> mVehicleFuelTypeList = new ArrayList<>();
    public Map<String, String> mVehicleTypeMap = new HashMap<>();
    public List<String> mVehicleTypeList = new ArrayList<>();
    public List<String> mDriverLicenseVehicleTypeList = new ArrayList<>();
    public List<String> mVehicleUseNatureList = new ArrayList<>();

    /**
     * Because this starts as an empty string, the "driverRegisterId" param is sent as "" rather
     * than null until it is reassigned.
     */
    public String mDriverRegisterId = "";
    public String mDriverLicenseFrontPath;
    public String mDriverLicenseFrontFileId;
    public String mDriverLicenseBackPath;
    public String mDriverLicenseBackFileId;
    public String mWycZgzFrontPath;
    public String mWycZgzFrontFileId;
    public String mWycZgzBackPath;
    public String mWycZgzBackFileId;
    public String mWycYszPath, mWycYszFileId;
    public String mVehicleLicenseFrontPath;
    public String mVehicleLicenseFrontFileId;
    public String mVehicleLicenseBackPath;
    public String mVehicleLicenseBackFileId;
    public String mVehiclePhotoPath;
    public String mVehiclePhotoFileId;
    public String mCompanyId;
    public String mFaceAuthPath, mFaceAuthFileId;
    public String mVehicleTypeId;
    public int isPassScore, isOneSelfScore, isPublicPassScore, isPublicOneSelfScore;
    public String destinationImagePath, imageFaceBase64;
    public String mIntoType;
    public String mDriverPhotoPath;
    public String mDriverPhotoFileId;
    public String mIdCardNo;
    public static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    public static final int REQUEST_CODE_VEHICLE_LICENSE = 122;
    public String mItem;
    public String mPickerDate;
    public boolean isOcrToken = false;
    public boolean isReUploadIdCardFront = false;
    public RegisterBindPhoneDialog registerBindPhoneDialog;

    public SharedPreferencesUtils preferencesUtils;

    public TextWatcher driverInfoWatcher;
    public TextWatcher driverLicenseWatcher;
    public TextWatcher wycZgzWatcher;
    public TextWatcher vehicleInfoWatcher;
    public TextWatcher wycYszWatcher;

    /**
     * The watchers are built in the constructor so they already exist when addTextChangeListener
     * attaches them.
     */
    public RegisterActivity() {
        driverInfoWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                forwardSaveDriverOtherInfo(RegisterActivity.this, null);
                forwardChangeDriverInfoButtonStatus(RegisterActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        driverLicenseWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                forwardSaveDriverLicenseInfo(RegisterActivity.this);
                forwardChangeDriverLicenseButtonStatus(RegisterActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        wycZgzWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                forwardSaveWycZgzInfo(RegisterActivity.this);
                triggerWycZgzButtonStatus(RegisterActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        vehicleInfoWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                callSaveVehicleInfo(RegisterActivity.this);
                callChangeVehicleInfoButtonStatus(RegisterActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        wycYszWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                callSaveWycYszInfo(RegisterActivity.this);
                callChangeWycYszButtonStatus(RegisterActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
    }

    /**
     * These static bridges let code outside this class reach its private members. Both view model
     * accessors return the same viewModel instance.
     */
    public static BaseViewModel accessViewModelForUpload(RegisterActivity activity) {
        return activity.viewModel;
    }

    public static void forwardUploadImgFail(RegisterActivity activity) {
        activity.uploadImgFail();
    }

    public static String accessDriverPhone(RegisterActivity activity) {
        return activity.mDriverPhone;
    }

    /**
     * Like the other assign methods, this returns the value it stores.
     */
    public static String assignDriverPhone(RegisterActivity activity, String mDriverPhone) {
        activity.mDriverPhone = mDriverPhone;
        return mDriverPhone;
    }

    public static void forwardCommitDriverInfo(RegisterActivity activity, String mDriverPhone, String mCode) {
        activity.commitDriverInfo(mDriverPhone, mCode);
    }

    public static RegisterBindPhoneDialog accessRegisterBindPhoneDialog(RegisterActivity activity) {
        return activity.registerBindPhoneDialog;
    }

    public static BaseViewModel accessViewModelForDialog(RegisterActivity activity) {
        return activity.viewModel;
    }

    /**
     * checkTokenStatus reads this flag, so OCR actions stay blocked until it is set to true.
     */
    public static boolean assignOcrToken(RegisterActivity activity, boolean isOcrToken) {
        activity.isOcrToken = isOcrToken;
        return isOcrToken;
    }

    public static void forwardInitNativeOcr(RegisterActivity activity) {
        activity.initNativeOcr();
    }

    public static void forwardSaveDriverOtherInfo(RegisterActivity activity, String s) {
        activity.saveDriverOtherInfo(s);
    }

    public static void forwardChangeDriverInfoButtonStatus(RegisterActivity activity) {
        activity.changeDriverInfoButtonStatus();
    }

    public static void forwardSaveDriverLicenseInfo(RegisterActivity activity) {
        activity.saveDriverLicenseInfo();
    }

    public static void forwardChangeDriverLicenseButtonStatus(RegisterActivity activity) {
        activity.changeDriverLicenseButtonStatus();
    }

    public static void forwardSaveWycZgzInfo(RegisterActivity activity) {
        activity.saveWycZgzInfo();
    }

    /**
     * Each section's EditTexts share one watcher, so an edit in any of them re-saves and re-checks
     * that whole section. Every call adds another registration, so calling this twice would run
     * each watcher twice per edit.
     */
    private void addTextChangeListener() {
        mLayoutBinding.includeIdCard.etEmergencyContact.addTextChangedListener(driverInfoWatcher);
        mLayoutBinding.includeIdCard.etEmergencyPhone.addTextChangedListener(driverInfoWatcher);
        mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.addTextChangedListener(driverLicenseWatcher);
        mLayoutBinding.includeWycZgz.etWycZgzNo.addTextChangedListener(wycZgzWatcher);
        mLayoutBinding.includeWycZgz.etWycZgzOrg.addTextChangedListener(wycZgzWatcher);
        mLayoutBinding.includeVehicleInfo.etNumberPlate.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleBrand.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleModel.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleVin.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etEngineModel.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etNumberPlateColor.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleColor.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etEngineDisplace.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etCurrentMileage.addTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeWycYsz.etYszNo.addTextChangedListener(wycYszWatcher);
        mLayoutBinding.includeWycYsz.etYszOrg.addTextChangedListener(wycYszWatcher);
        mLayoutBinding.includeWycYsz.etYszRange.addTextChangedListener(wycYszWatcher);
    }

    /**
     * When none of this section's fields has focus, mEditText keeps the field stored by an earlier
     * call, possibly from another section, and that field is used to close the keyboard. Before
     * any field has ever matched, mEditText is null and nothing is closed.
     */
    private void closeSoftInputWindowForWycZgz() {
        if (mLayoutBinding.includeWycZgz.etWycZgzNo.isFocused()) {
            mEditText = mLayoutBinding.includeWycZgz.etWycZgzNo;
        } else if (mLayoutBinding.includeWycZgz.etWycZgzOrg.isFocused()) {
            mEditText = mLayoutBinding.includeWycZgz.etWycZgzOrg;
        }
        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    private void closeSoftInputWindowForWycYsz() {
        if (mLayoutBinding.includeWycYsz.etYszNo.isFocused()) {
            mEditText = mLayoutBinding.includeWycYsz.etYszNo;
        } else if (mLayoutBinding.includeWycYsz.etYszOrg.isFocused()) {
            mEditText = mLayoutBinding.includeWycYsz.etYszOrg;
        } else if (mLayoutBinding.includeWycYsz.etYszRange.isFocused()) {
            mEditText = mLayoutBinding.includeWycYsz.etYszRange;
        }

        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    private void closeSoftInputWindowForVehicleInfo() {
        if (mLayoutBinding.includeVehicleInfo.etNumberPlate.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etNumberPlate;
        } else if (mLayoutBinding.includeVehicleInfo.etVehicleBrand.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etVehicleBrand;
        } else if (mLayoutBinding.includeVehicleInfo.etVehicleModel.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etVehicleModel;
        } else if (mLayoutBinding.includeVehicleInfo.etVehicleVin.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etVehicleVin;
        } else if (mLayoutBinding.includeVehicleInfo.etEngineModel.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etEngineModel;
        } else if (mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etAllowSeatPeople;
        } else if (mLayoutBinding.includeVehicleInfo.etNumberPlateColor.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etNumberPlateColor;
        } else if (mLayoutBinding.includeVehicleInfo.etVehicleColor.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etVehicleColor;
        } else if (mLayoutBinding.includeVehicleInfo.etEngineDisplace.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etEngineDisplace;
        } else if (mLayoutBinding.includeVehicleInfo.etCurrentMileage.isFocused()) {
            mEditText = mLayoutBinding.includeVehicleInfo.etCurrentMileage;
        }

        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    private void closeSoftInputWindowForDriverLicense() {
        if (mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.isFocused()) {
            mEditText = mLayoutBinding.includeDriverLicense.etDriverLicenseRecord;
        }

        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    private void closeSoftInputWindowForIdCardOther() {
        if (mLayoutBinding.includeIdCard.etEmergencyContact.isFocused()) {
            mEditText = mLayoutBinding.includeIdCard.etEmergencyContact;
        } else if (mLayoutBinding.includeIdCard.etEmergencyPhone.isFocused()) {
            mEditText = mLayoutBinding.includeIdCard.etEmergencyPhone;
        }
        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    // returns true (after telling the user) when the OCR token is not available
    private boolean checkTokenStatus() {
        if (isOcrToken) {
            return false;
        }
        ToastHelper.showToast(getApplicationContext(), "证件识别暂不可用，请稍后再试");
        return true;
    }

    /**
     * A null or empty path does nothing. Otherwise the single-image viewer opens with a fade
     * transition.
     */
    private void browsPic(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        intent = new Intent(RegisterActivity.this, PicBrowsSingleActivity.class);
        intent.putExtra("PIC_PATH", path);
        startActivity(intent);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * The commit button is enabled only while the section's completeness check passes. The other
     * change*ButtonStatus methods follow the same pattern.
     */
    private void changeWycYszButtonStatus() {
        if (isPerfectWithWycYsz()) {
            mLayoutBinding.includeWycYsz.btYszCommit.setEnabled(true);
        } else {
            mLayoutBinding.includeWycYsz.btYszCommit.setEnabled(false);
        }
    }

    private void changeVehicleInfoButtonStatus() {
        if (isPerfectWithVehicleInfo()) {
            mLayoutBinding.includeVehicleInfo.btVehicleInfoCommit.setEnabled(true);
        } else {
            mLayoutBinding.includeVehicleInfo.btVehicleInfoCommit.setEnabled(false);
        }
    }

    private void changeWycZgzButtonStatus() {
        if (isPerfectWithWycZgz()) {
            mLayoutBinding.includeWycZgz.btWycZgzCommit.setEnabled(true);
        } else {
            mLayoutBinding.includeWycZgz.btWycZgzCommit.setEnabled(false);
        }
    }

    private void changeDriverLicenseButtonStatus() {
        if (isPerfectWithDriverLicense()) {
            mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setEnabled(true);
        } else {
            mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setEnabled(false);
        }
    }

    private void changeDriverInfoButtonStatus() {
        if (isPerfectWithDriverInfo()) {
            mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(true);
        } else {
            mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(false);
        }
    }

    private void commitDriverInfo(String mDriverPhone, String mCode) {
        int driverGender;
        // Gender comes from the displayed text. "女" sends 0, "男" sends 1, and anything else,
        // including empty text, sends 2.
        if (mLayoutBinding.includeIdCard.tvSex.getText().toString().equals("女")) {
            driverGender = 0;
        } else if (mLayoutBinding.includeIdCard.tvSex.getText().toString().equals("男")) {
            driverGender = 1;
        } else {
            driverGender = 2;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("driverRegisterId", mDriverRegisterId);
        params.put("driverFullName", mLayoutBinding.includeIdCard.tvName.getText().toString());
        params.put("driverGender", driverGender);
        params.put("driverNation", mLayoutBinding.includeIdCard.tvNation.getText().toString());
        params.put("driverBirth", mLayoutBinding.includeIdCard.tvBirthday.getText().toString());
        params.put("driverIdentityCardNo", mLayoutBinding.includeIdCard.tvIdCardNo.getText().toString());
        params.put("driverRegisteredResidence", mLayoutBinding.includeIdCard.tvIdCardAddress.getText().toString());
        params.put("driverIdentityCardIssueOrganization", mLayoutBinding.includeIdCard.tvIdCardOrg.getText().toString());
        // The validity text is split by position: a ten-character begin date, a three-character
        // separator, then the end date. For "2015-03-01 - 2035-03-01" (23 characters) the begin
        // date sent is "2015-03-01". A text of ten characters or fewer sends no begin date at all.
        if (mLayoutBinding.includeIdCard.tvIdCardValidity.getText().length() > 10) {
            params.put("driverIdentityCardEffectiveDateBegin", mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString().substring(0, 10));
        }

        // Any validity text containing "长期" takes precedence over the position split and sends the
        // sentinel end date "9999-12-31". Otherwise the end date is everything from index 13, so
        // the example above sends "2035-03-01". A text of 13 characters or fewer without "长期"
        // sends no end date.
        if (!TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString()) && mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString().contains("长期")) {
            params.put("driverIdentityCardEffectiveDateEnd", "9999-12-31");
        } else if (mLayoutBinding.includeIdCard.tvIdCardValidity.getText().length() > 13) {
            params.put("driverIdentityCardEffectiveDateEnd", mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString().substring(13));
        }

        params.put("driverEducation", mLayoutBinding.includeIdCard.tvEducation.getText().toString());
        params.put("driverMaritalStatus", mLayoutBinding.includeIdCard.tvMarriage.getText().toString());
        params.put("driverPhone", mDriverPhone);
        // The emergency contact fields are trimmed before they are sent.
        params.put("driverEmergencyContactName", mLayoutBinding.includeIdCard.etEmergencyContact.getText().toString().trim());
        params.put("driverEmergencyContactPhone", mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim());
        params.put("driverIdentityFaceSideId", mIdCardFrontFileId);
        params.put("driverIdentityOtherSideId", mIdCardBackFileId);
        params.put("driverHeaderImageId", mDriverPhotoFileId);
        params.put("driverBaiduFaceRecognitionPhotoId", mFaceAuthFileId);
        params.put("smsCode", mCode);
        params.put("recommenderPhone", mLayoutBinding.includeIdCard.etRecommenderPhone.getText().toString());

        viewModel.submitIdCardInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));
    }

    private void commitDriverLicenseInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("driverRegisterId", mDriverRegisterId);
        params.put("driverLicenseArchivesNo", mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim());
        params.put("driverLicenseGetDate", mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.getText().toString());
        params.put("driverLicenseEffectiveDateBegin", mLayoutBinding.includeDriverLicense.tvStartDate.getText().toString());
        // The end date becomes "9999-12-31" only when the text is exactly "长期". Unlike the ID card
        // check, this is not a contains test, so any other text is sent unchanged.
        if (TextUtils.equals("长期", mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString())) {
            params.put("driverLicenseEffectiveDateEnd", "9999-12-31");
        } else {
            params.put("driverLicenseEffectiveDateEnd", mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString());
        }
        params.put("driverPermitVehicleModel", mLayoutBinding.includeDriverLicense.tvAllowDrivingType.getText().toString());
        params.put("driverLicenseFaceSideId", mDriverLicenseFrontFileId);
        params.put("driverLicenseOtherSideId", mDriverLicenseBackFileId);
        viewModel.submitDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));

    }

}

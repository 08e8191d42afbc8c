package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.beans.MultiCheckBean;
import com.torrovik.himogu.driver.beans.RegisterDictionary;
import com.torrovik.himogu.driver.beans.VehicleTypeBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;
import com.torrovik.himogu.driver.faceplatform.utils.BitmapUtils;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.SpanUtils;
import com.torrovik.himogu.driver.utils.StringUtil;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 司机注册页面
 */
public class RegisterActivity
        extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    /**
     * Entry mode. When it equals "QUERY", each section's submit collapses that section and enables
     * the final review button instead of opening the next section.
     */
    public String mIntoType;
    public Intent intent;
    public DriverRegisterBean driverRegisterBean;
    public String mDriverRegisterId;
    // 图片选择类型
    public int chooseImgType = -1;
    // 身份证图片
    public String mIdCardFrontPath, mIdCardBackPath, mDriverPhotoPath;
    public String mIdCardFrontFileId, mIdCardBackFileId, mDriverPhotoFileId;

    // 驾驶证图片
    public String mDriverLicenseFrontPath, mDriverLicenseBackPath;
    public String mDriverLicenseFrontFileId, mDriverLicenseBackFileId;
    public List<String> mDriverLicenseVehicleTypeList;

    // 车辆图片
    public String mVehicleLicenseFrontPath, mVehicleLicenseBackPath, mVehiclePhotoPath;
    public String mVehicleLicenseFrontFileId, mVehicleLicenseBackFileId, mVehiclePhotoFileId;

    // 网约车资格证图片
    public String mWycZgzFrontPath, mWycZgzBackPath;
    public String mWycZgzFrontFileId, mWycZgzBackFileId;

    // 网约车运输证照片
    public String mWycYszPath;
    public String mWycYszFileId;

    //人脸验证信息
    public String mFaceAuthPath;
    public String mFaceAuthFileId;


    //车辆类型
    public Map<String, String> mVehicleTypeMap;
    public List<String> mVehicleTypeList;


    public List<String> mEducationList;
    public List<String> mAllowDriverTypeList;
    public List<MultiCheckBean> mAllowDriverTypeObjList;
    public List<String> mVehicleFuelTypeList;
    public List<String> mVehicleUseNatureList;


    public RegisterBindPhoneDialog registerBindPhoneDialog;
    public IDCardResult mResult;
    public String mIdCardNo, mDriverPhone;
    /**
     * Thresholds for the face checks. The first pair gates the face-match score and the second
     * pair the person-verify score.
     */
    public int isOneSelfScore, isPassScore, isPublicOneSelfScore, isPublicPassScore;
    /**
     * Base64 face image. It is turned into a cropped bitmap file only after a check passes.
     */
    public String imageFaceBase64;
    public TextWatcher textWatcher;
    public IncludeRegisterLayoutBinding mLayoutBinding;


    /**
     * Registers every observer of the page against this activity, so callbacks run on the main
     * thread and stop with the activity's lifecycle. A second call would attach a second observer
     * to each source. Several handlers set literal or concatenated text directly on views, hence
     * the suppression.
     */
    @SuppressLint("SetTextI18n")
    private void initViewModelData() {
        ((RegisterViewModel) viewModel).getRegisterVehicleTypeData().observe(this, listResource -> {
            if (listResource.isSuccess()) {
                List<VehicleTypeBean> vehicleTypeBeans = listResource.getResult();
                if (vehicleTypeBeans != null && vehicleTypeBeans.size() > 0) {
                    // Fills the ID-to-name map and the name list in server order. Neither is
                    // cleared first, so each successful emission appends. A null or empty list, or
                    // a failed result, changes nothing and shows no toast.
                    for (VehicleTypeBean bean : vehicleTypeBeans) {
                        //数据字典
                        mVehicleTypeMap.put(bean.getVehicleTypeId(), bean.getVehicleTypeName());
                        mVehicleTypeList.add(bean.getVehicleTypeName());
                    }
                }
            }
        });

        ((RegisterViewModel) viewModel).getRegisterDictionaryData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                RegisterDictionary registerDictionary = modelResource.getResult();
                if (registerDictionary != null) {
                    mEducationList.addAll(registerDictionary.getEducation());
                    mVehicleFuelTypeList.addAll(registerDictionary.getFuelType());
                    mAllowDriverTypeList.addAll(registerDictionary.getDriverPermit());
                    mDriverLicenseVehicleTypeList.addAll(registerDictionary.getVehiclePermit());
                    mVehicleUseNatureList.addAll(registerDictionary.getVehicleUseType());
                    mAllowDriverTypeList.addAll(registerDictionary.getDriverPermit());

                    // Builds one unchecked MultiCheckBean per entry of mAllowDriverTypeList, in
                    // the same order.
                    for (String str : mAllowDriverTypeList) {
                        MultiCheckBean multiCheckBean = new MultiCheckBean();
                        multiCheckBean.setTitleStr(str);
                        multiCheckBean.setCheck(false);
                        mAllowDriverTypeObjList.add(multiCheckBean);
                    }
                }
            } else {
                // A failed dictionary load shows the server message, while a failed vehicle-type
                // load above shows nothing.
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        ((RegisterViewModel) viewModel).getSubmitSmsCodeData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                // The code countdown starts only after the server accepts the SMS request. On
                // failure the message is shown and the timer is not started.
                registerBindPhoneDialog.validityCodeTimer();
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        //上传图片
        ((RegisterViewModel) viewModel).uploadImageData().observe(this, response -> {
            // chooseImgType is read when the response arrives, not when the upload starts. It must
            // still name the slot that was uploaded; changing it while a request is in flight
            // files the result under another document. The values 1 to 12 each match one branch
            // below. Any other value, including the initial -1, makes a successful upload do
            // nothing.
            try {
                String responseStr = response.string();
                JSONObject responseJsonObject = new JSONObject(responseStr);
                // optBoolean gives false for a missing key, and optJSONObject gives null for a
                // missing or non-object result. Either way a malformed body ends in uploadImgFail
                // rather than an exception.
                boolean isSuccess = responseJsonObject.optBoolean("success");
                JSONObject result = responseJsonObject.optJSONObject("result");
                if (isSuccess && result != null) {
                    // 身份证正面
                    if (chooseImgType == 1) {
                        if (mResult != null) {
                            // The two ID-card sides also copy fields from the OCR result, so they
                            // need mResult. When it is null the upload is reported as failed even
                            // though the server accepted the file. optString gives an empty string
                            // when a key is missing.
                            mIdCardFrontFileId = result.optString("attachfileId");
                            mIdCardFrontPath = result.optString("filePath");
                            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传成功");
                            mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
                            // The back-side block is shown only after the front succeeds, and the
                            // face row only after the back, which keeps the order front, back,
                            // then face check.
                            mLayoutBinding.includeIdCard.llIdCardBack.setVisibility(View.VISIBLE);

                            //身份证正面
                            driverRegisterBean.setDriverIdentityFaceSideUrl(mIdCardFrontPath);
                            //身份证正面文件ID
                            driverRegisterBean.setIdCardFrontFileId(mIdCardFrontFileId);
                            //司机姓名
                            driverRegisterBean.setDriverFullName(mResult.getName().toString());
                            //司机性别
                            if (mResult.getGender().toString().equals("女")) {
                                // 女 is stored as 0 and 男 as 1. Anything else, including an empty
                                // OCR field, is stored as 2.
                                driverRegisterBean.setDriverGender(0);
                            } else if (mResult.getGender().toString().equals("男")) {
                                driverRegisterBean.setDriverGender(1);
                            } else {
                                driverRegisterBean.setDriverGender(2);
                            }
                            //司机民族
                            driverRegisterBean.setDriverNation(mResult.getEthnic().toString() + "族");
                            //司机生日
                            if (!TextUtils.isEmpty(mResult.getBirthday().toString()) && mResult.getBirthday().toString().length() >= 8) {
                                // The length guard keeps the string long enough for the separator
                                // offsets 4 and 7. A shorter or empty birthday leaves the birth
                                // date unset.
                                driverRegisterBean.setDriverBirth(StringUtil.toStrAddStr(mResult.getBirthday().toString(), "-", 4, 7));
                            }
                            //司机身份证号
                            driverRegisterBean.setDriverIdentityCardNo(mResult.getIdNumber().toString());
                            //司机户籍
                            driverRegisterBean.setDriverRegisteredResidence(mResult.getAddress().toString());
                            //司机所处阶段
                            driverRegisterBean.setIdCardStep("step_id_card_front");

                            saveDriverRegisterBean();
                            // For the two ID-card sides, the commit button state is refreshed only
                            // in QUERY mode.
                            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                                changeDriverInfoButtonStatus();
                            }
                        } else {
                            uploadImgFail();
                        }
                    }

                    // 身份证反面
                    if (chooseImgType == 2) {
                        if (mResult != null) {
                            mIdCardBackFileId = result.optString("attachfileId");
                            mIdCardBackPath = result.optString("filePath");
                            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传成功");
                            mLayoutBinding.includeIdCard.llIdCardBackReUpload.setVisibility(View.VISIBLE);
                            mLayoutBinding.includeIdCard.rlFaceAuth.setVisibility(View.VISIBLE);

                            //身份证反面
                            driverRegisterBean.setDriverIdentityOtherSideUrl(mIdCardBackPath);
                            //身份证反面ID
                            driverRegisterBean.setIdCardBackFileId(mIdCardBackFileId);
                            //身份证发证机关
                            driverRegisterBean.setDriverIdentityCardIssueOrganization(mResult.getIssueAuthority().toString());
                            //身份证有效期
                            if (!TextUtils.isEmpty(mResult.getSignDate().toString()) && mResult.getSignDate().toString().length() >= 8) {
                                driverRegisterBean.setDriverIdentityCardEffectiveDateBegin(StringUtil.toStrAddStr(mResult.getSignDate().toString(), "-", 4, 7));
                            }

                            // A long-term card reads 长期 instead of a date and gets the end date
                            // 9999-12-31. Any other value shorter than eight characters leaves the
                            // end date unset.
                            if (!TextUtils.isEmpty(mResult.getExpiryDate().toString())) {
                                if (mResult.getExpiryDate().toString().length() >= 8) {
                                    driverRegisterBean.setDriverIdentityCardEffectiveDateEnd(StringUtil.toStrAddStr(mResult.getExpiryDate().toString(), "-", 4, 7));
                                } else if (TextUtils.equals("长期", mResult.getExpiryDate().toString())) {
                                    driverRegisterBean.setDriverIdentityCardEffectiveDateEnd("9999-12-31");
                                }
                            }
                            //司机所处阶段
                            driverRegisterBean.setIdCardStep("step_id_card_back");
                            saveDriverRegisterBean();
                            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                                changeDriverInfoButtonStatus();
                            }
                        } else {
                            uploadImgFail();
                        }
                    }

                    // 司机照片
                    if (chooseImgType == 3) {
                        mDriverPhotoFileId = result.optString("attachfileId");
                        mDriverPhotoPath = result.optString("filePath");
                        mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传成功");
                        mLayoutBinding.includeIdCard.llDriverPhotoReUpload.setVisibility(View.VISIBLE);

                        //司机所处阶段
                        driverRegisterBean.setIdCardStep("step_id_card_other");
                        // 司机图片文件ID
                        driverRegisterBean.setDriverPhotoFileId(mDriverPhotoFileId);

                        // The photo path is passed to saveDriverOtherInfo rather than set on the
                        // bean here; only the file ID is set above.
                        saveDriverOtherInfo(mDriverPhotoPath);
                        // Unlike the two ID-card sides, the driver photo refreshes the commit
                        // button in every mode.
                        changeDriverInfoButtonStatus();
                    }

                    // 驾驶证正面
                    if (chooseImgType == 4) {
                        mDriverLicenseFrontFileId = result.optString("attachfileId");
                        mDriverLicenseFrontPath = result.optString("filePath");
                        mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setText("上传成功");
                        mLayoutBinding.includeDriverLicense.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
                        //驾驶证正面
                        driverRegisterBean.setDriverLicenseFaceSideUrl(mDriverLicenseFrontPath);
                        //驾驶证正面文件ID
                        driverRegisterBean.setDriverLicenseFrontFileId(mDriverLicenseFrontFileId);
                        saveDriverLicenseInfo();
                        changeDriverLicenseButtonStatus();
                    }

                    // 驾驶证反面
                    if (chooseImgType == 5) {
                        mDriverLicenseBackFileId = result.optString("attachfileId");
                        mDriverLicenseBackPath = result.optString("filePath");
                        mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传成功");
                        mLayoutBinding.includeDriverLicense.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
                        //驾驶证反面
                        driverRegisterBean.setDriverLicenseOtherSideUrl(mDriverLicenseBackPath);
                        //驾驶证反面ID
                        driverRegisterBean.setDriverLicenseBackFileId(mDriverLicenseBackFileId);

                        saveDriverLicenseInfo();
                        changeDriverLicenseButtonStatus();
                    }

                    // 网络约车证正面
                    if (chooseImgType == 6) {
                        mWycZgzFrontFileId = result.optString("attachfileId");
                        mWycZgzFrontPath = result.optString("filePath");
                        mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传成功");
                        mLayoutBinding.includeWycZgz.tvFrontReUpload.setVisibility(View.VISIBLE);

                        //网络约车证正面
                        driverRegisterBean.setDriverNetworkVehicleCertificateFaceSideUrl(mWycZgzFrontPath);
                        //网络约车证正面文件ID
                        driverRegisterBean.setWycZgzFrontFileId(mWycZgzFrontFileId);
                        saveWycZgzInfo();
                        changeWycZgzButtonStatus();
                    }

                    // 网络约车证反面
                    if (chooseImgType == 7) {
                        mWycZgzBackFileId = result.optString("attachfileId");
                        mWycZgzBackPath = result.optString("filePath");
                        mLayoutBinding.includeWycZgz.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeWycZgz.tvBackUploadStatus.setText("上传成功");
                        mLayoutBinding.includeWycZgz.tvBackReUpload.setVisibility(View.VISIBLE);
                        //网络约车证反面
                        driverRegisterBean.setDriverNetworkVehicleCertificateOtherSideUrl(mWycZgzBackPath);
                        //网络约车证反面文件ID
                        driverRegisterBean.setWycZgzBackFileId(mWycZgzBackFileId);
                        saveWycZgzInfo();
                        changeWycZgzButtonStatus();
                    }

                    // 车辆证照片正面
                    if (chooseImgType == 8) {
                        mVehicleLicenseFrontFileId = result.optString("attachfileId");
                        mVehicleLicenseFrontPath = result.optString("filePath");
                        mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传成功");
                        mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setVisibility(View.VISIBLE);
                        //车辆证照片正面
                        driverRegisterBean.setVehicleDrivingLicenseFaceSideUrl(mVehicleLicenseFrontPath);
                        //车辆证照片正面文件ID
                        driverRegisterBean.setVehicleLicenseFrontFileId(mVehicleLicenseFrontFileId);
                        saveVehicleInfo();
                        changeVehicleInfoButtonStatus();
                    }

                    // 车辆证照片反面
                    if (chooseImgType == 9) {
                        mVehicleLicenseBackFileId = result.optString("attachfileId");
                        mVehicleLicenseBackPath = result.optString("filePath");
                        mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传成功");
                        mLayoutBinding.includeVehicleInfo.tvVehicleBackReUpload.setVisibility(View.VISIBLE);
                        //车辆证照片反面
                        driverRegisterBean.setVehicleDrivingLicenseOtherSideUrl(mVehicleLicenseBackPath);
                        //车辆证照片反面文件ID
                        driverRegisterBean.setVehicleLicenseBackFileId(mVehicleLicenseBackFileId);
                        saveVehicleInfo();
                        changeVehicleInfoButtonStatus();
                    }

                    // 车辆证照片车辆照片
                    if (chooseImgType == 10) {
                        mVehiclePhotoFileId = result.optString("attachfileId");
                        mVehiclePhotoPath = result.optString("filePath");
                        mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setText("上传成功");
                        mLayoutBinding.includeVehicleInfo.tvVehiclePhotoReUpload.setVisibility(View.VISIBLE);
                        //车辆证照片车辆照片
                        driverRegisterBean.setVehiclePhotoUrl(mVehiclePhotoPath);
                        //车辆照片文件ID
                        driverRegisterBean.setVehiclePhotoFileId(mVehiclePhotoFileId);
                        saveVehicleInfo();
                        changeVehicleInfoButtonStatus();
                    }

                    // 网络约车运输证照片
                    if (chooseImgType == 11) {
                        mWycYszFileId = result.optString("attachfileId");
                        mWycYszPath = result.optString("filePath");
                        mLayoutBinding.includeWycYsz.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传成功");
                        mLayoutBinding.includeWycYsz.tvYszReUpload.setVisibility(View.VISIBLE);
                        //网络约车运输证照片
                        driverRegisterBean.setVehicleTransportLicenseUrl(mWycYszPath);
                        //网络约车运输证照片文件ID
                        driverRegisterBean.setWycYszFileId(mWycYszFileId);
                        saveWycYszInfo();
                        changeWycYszButtonStatus();
                    }

                    // 人脸识别
                    if (chooseImgType == 12) {
                        mFaceAuthFileId = result.optString("attachfileId");
                        mFaceAuthPath = result.optString("filePath");
                        //人像照片
                        driverRegisterBean.setDriverBaiduFaceRecognitionPhotoUrl(mFaceAuthPath);
                        //司机所处阶段
                        driverRegisterBean.setIdCardStep("step_id_card_face_auth");
                        //人像照片文件ID
                        driverRegisterBean.setFaceAuthFileId(mFaceAuthFileId);
                        // The face photo is saved with the bean, and the row then shows 已完善 with
                        // its icon removed.
                        saveDriverRegisterBean();
                        mLayoutBinding.includeIdCard.tvFaceAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        mLayoutBinding.includeIdCard.tvFaceAuth.setText("已完善");
                        viewForFaceAuth();

                    }
                } else {
                    uploadImgFail();
                }
            } catch (JSONException | IOException e) {
                // A body that cannot be read or parsed also counts as a failed upload.
                e.printStackTrace();
                uploadImgFail();
            }

        });

        ((RegisterViewModel) viewModel).getSubmitIdCardInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    // The registration ID returned by the server replaces the stored one, both in
                    // the field and on the bean. The section's submitted flag is set to 1 before
                    // saving.
                    driverRegisterBean.setDriverRegisterId(mDriverRegisterId);
                    driverRegisterBean.setDriverPhone(mDriverPhone);
                    driverRegisterBean.setIsSubmitDriver(1);
                    // The recommender phone is read from the field at submit time.
                    driverRegisterBean.setRecommenderPhone(mLayoutBinding.includeIdCard.etRecommenderPhone.getText().toString());
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    // In QUERY mode the section collapses and the final review button is enabled.
                    // Otherwise the driver-license section is opened next by turning its arrow up.
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(false);
                        mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
                        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        viewBinding.btCommitVerify.setEnabled(true);

                    } else {
                        viewForIdCardOther();
                        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);

                        // The bold range 0 to 4 covers 个人信息, the title before the bracket. The end
                        // index follows the title length, just as 3 does for 驾驶证 and 6 for the two
                        // 网约车 titles.
                        mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）").SpanBoldStyle(0, 4).setText());
                    }
                    // Disabled in both modes, so the section cannot be submitted twice from this
                    // page.
                    mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        ((RegisterViewModel) viewModel).getSubmitDriverLicenseInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setDriverRegisterId(mDriverRegisterId);
                    driverRegisterBean.setIsSubmitDrivingLicense(1);
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setEnabled(false);
                        mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        viewBinding.btCommitVerify.setEnabled(true);

                    } else {
                        viewForDriverLicense();
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        // In the normal flow the driver license leads on to vehicle info.
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）").SpanBoldStyle(0, 3).setText());
                    }
                    mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        ((RegisterViewModel) viewModel).getSubmitWycZgzInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setIsSubmitNetwork(1);
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeWycZgz.btWycZgzCommit.setEnabled(false);
                        mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
                        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        viewBinding.btCommitVerify.setEnabled(true);
                    } else {
                        viewForWycZgz();
                        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        // The qualification certificate leads on to the transport certificate.
                        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    }
                    // Unlike the personal and license sections, this title is marked complete in
                    // QUERY mode too.
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（已完善）").SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycZgz.btWycZgzCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        ((RegisterViewModel) viewModel).getSubmitVehicleInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setIsSubmitVehicle(1);
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeVehicleInfo.btVehicleInfoCommit.setEnabled(false);
                        mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        viewBinding.btCommitVerify.setEnabled(true);
                    } else {
                        viewForVehicle();
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        // Vehicle info leads on to the ride-hailing qualification certificate.
                        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（已完善）").SpanBoldStyle(0, 4).setText());
                    }
                    mLayoutBinding.includeVehicleInfo.btVehicleInfoCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        ((RegisterViewModel) viewModel).getSubmitTransportInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setIsSubmitTransportLicense(1);
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeWycYsz.btYszCommit.setEnabled(false);
                        mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
                        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        viewBinding.btCommitVerify.setEnabled(true);
                    } else {
                        // The transport certificate is the last section, so no next arrow is
                        // turned up.
                        viewForWycYsz();
                        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                    }
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证（已完善）").SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycYsz.btYszCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        ((RegisterViewModel) viewModel).getSubmitForReviewData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    // The success dialog cannot be cancelled, so the page closes only through its
                    // dismiss listener. Outside QUERY mode JoinUsActivity is destroyed as well
                    // before this page finishes.
                    CustomDialog instance = CustomDialog.getInstance(R.mipmap.ic_register_driver_submit_success, "注册提交成功，请等待审核", null, false, null);
                    instance.show(getSupportFragmentManager(), "RegisterSuccessDialog");
                    instance.setCancelable(false);
                    instance.setOnDismissListener(flag -> {
                        instance.dismiss();
                        if (TextUtils.isEmpty(mIntoType) || !"QUERY".equals(mIntoType)) {
                            AppManager.getInstance().destroyActivity(JoinUsActivity.class);
                        }
                        finish();
                    });
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });
        ((RegisterViewModel) viewModel).getInfoByIdCardData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                // The server record replaces the local bean entirely, dropping anything set on it
                // before the lookup. If the personal section was already submitted, its arrow
                // points down.
                driverRegisterBean = modelResource.getResult();
                if (driverRegisterBean != null) {
                    mDriverRegisterId = driverRegisterBean.getDriverRegisterId();
                    driverRegisterBean.setDriverRegisterId(mDriverRegisterId);
                    if (driverRegisterBean.getIsSubmitDriver() == 1) {
                        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                    }
                    initInfoView();
                    initInfoData();
                }
            } else {
                // For this code the page fills the ID-card front block from the local OCR result
                // and image instead. That needs mResult and mIdCardFrontPath to be set already.
                // The status reads 上传中... until an upload result for type 1 updates it.
                if (modelResource.getExceptionCode().equals("22009")) {
                    mLayoutBinding.includeIdCard.llIdCardFrontTip.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.llFrontCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, mIdCardFrontPath, 0.6F, mLayoutBinding.includeIdCard.ivIdCardFront);
                    mLayoutBinding.includeIdCard.tvName.setText(mResult.getName().toString());
                    mLayoutBinding.includeIdCard.tvSex.setText(mResult.getGender().toString());
                    mLayoutBinding.includeIdCard.tvNation.setText(mResult.getEthnic().toString() + "族");
                    if (!TextUtils.isEmpty(mResult.getBirthday().toString()) && mResult.getBirthday().toString().length() >= 8) {
                        mLayoutBinding.includeIdCard.tvBirthday.setText(StringUtil.toStrAddStr(mResult.getBirthday().toString(), "-", 4, 7));
                    }
                    mLayoutBinding.includeIdCard.tvIdCardNo.setText(mResult.getIdNumber().toString());
                    mLayoutBinding.includeIdCard.tvIdCardAddress.setText(mResult.getAddress().toString());

                    imageCompress(mIdCardFrontPath);
                } else if (modelResource.getExceptionCode().equals("22012")) {
                    //提交过了，查看详情
                    CustomDialog instance = CustomDialog.getInstance(R.mipmap.dialog_icon, "您的注册信息已提交", "查看详情", true, "重新注册");
                    instance.show(getSupportFragmentManager(), "RegisterTipDialog");
                    instance.setCancelable(false);
                    instance.setOnDismissListener(flag -> {
                        instance.dismiss();
                        // Only a true flag opens the query page with the ID number and closes this
                        // one. Otherwise the dialog closes and the user stays here.
                        if (flag) {
                            Intent intent = new Intent(this, RegisterQueryActivity.class);
                            intent.putExtra("ID_CARD_NO", mIdCardNo);
                            startActivity(intent);
                            finish();
                        }
                    });

                } else {
                    ToastHelper.showToast(this, modelResource.getExceptionMessage());
                }
            }
        });

        ((RegisterViewModel) viewModel).getFaceMatchData().observe(this, faceMatchStringBaseObjectResource -> {
            if (faceMatchStringBaseObjectResource.getError_code() == 0 && faceMatchStringBaseObjectResource.getResult() != null) {
                double score = faceMatchStringBaseObjectResource.getResult().getScore();
                // The two thresholds split the match score into three bands. With isOneSelfScore
                // at 60 and isPassScore at 80, a score of 55 fails at once, 70 goes on to the
                // person-verify dialog, and 85 saves the face image and carries on. If isPassScore
                // is not above isOneSelfScore, the middle band is empty.
                if (score >= isOneSelfScore) {
                    if (score >= isPassScore) {
                        if (!TextUtils.isEmpty(imageFaceBase64)) {
                            // The decoded face is cropped and saved under the fixed name
                            // pic_login_face. An empty returned path is treated as a failed check,
                            // and nothing is compressed.
                            String filePathBmp = FileUtil.saveBitmap(RegisterActivity.this, BitmapUtils.cutBitmap(BitmapUtils.base64ToBitmap(imageFaceBase64)), "pic_login_face");
                            if (!TextUtils.isEmpty(filePathBmp)) {
                                imageCompress(filePathBmp);
                            } else {
                                ToastHelper.showToast(this, "认证未通过请重新尝试");
                            }
                        } else {
                            ToastHelper.showToast(this, "认证未通过请重新尝试");
                        }
                    } else {
                        personVerifyDialog();
                    }
                } else {
                    ToastHelper.showToast(this, "认证未通过请重新尝试");
                }

            } else {
                // This error code goes to the same person-verify dialog as a score in the middle
                // band. Any other nonzero code is turned into a message by
                // Constant.faceAuthErrorMsg.
                if (faceMatchStringBaseObjectResource.getError_code() == 223114) {
                    personVerifyDialog();
                } else {
                    ToastHelper.showToast(this, Constant.faceAuthErrorMsg(faceMatchStringBaseObjectResource.getError_code()));
                }
            }
        });

        ((RegisterViewModel) viewModel).getPersonVerifyData().observe(this, personVerifyStringBaseObjectResource -> {
            if (personVerifyStringBaseObjectResource.getError_code() == 0 && personVerifyStringBaseObjectResource.getResult() != null) {
                double score = personVerifyStringBaseObjectResource.getResult().getScore();
                // Here there is no middle band: the score has to reach both public thresholds.
                // With 70 and 80, a score of 75 fails.
                if (score >= isPublicOneSelfScore && score >= isPublicPassScore) {
                    if (!TextUtils.isEmpty(imageFaceBase64)) {
                        String filePathBmp = FileUtil.saveBitmap(RegisterActivity.this, BitmapUtils.cutBitmap(BitmapUtils.base64ToBitmap(imageFaceBase64)), "pic_login_face");
                        ToastHelper.showToast(this, "身份验证通过");
                        if (!TextUtils.isEmpty(filePathBmp)) {
                            imageCompress(filePathBmp);
                        } else {
                            ToastHelper.showToast(this, "认证未通过请重新尝试");
                        }
                    } else {
                        ToastHelper.showToast(this, "认证未通过请重新尝试");
                    }
                } else {
                    ToastHelper.showToast(this, "认证未通过请重新尝试");
                }
            } else {
                ToastHelper.showToast(this, Constant.faceAuthErrorMsg(personVerifyStringBaseObjectResource.getError_code()));
            }
        });
    }

}

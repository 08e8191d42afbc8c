package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.ToastHelper;
import com.google.gson.Gson;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration screen. It fills ID card and licence fields from OCR where possible and checks each
 * section's images and fields for completeness.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    public IncludeRegisterLayoutBinding mLayoutBinding;
    /**
     * Holds the most recent ID card OCR result whose image status was "normal", from either side.
     */
    public IDCardResult mResult;
    //1.身份证正面，2.身份证反面，4.驾驶证正面
    public int chooseImgType = -1;
    /**
     * imageFaceBase64 is the face image that personVerifyDialog sends when the user confirms.
     */
    public String mIdCardFrontPath, imageFaceBase64;
    public LoadingDialog loadingDialog;
    public TextWatcher textWatcher;

    //判断司机信息是否完善
    private boolean isPerfectWithDriverInfo() {
        return mLayoutBinding.includeIdCard.ivDriverPhoto.getDrawable() != null //个人头像
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvEducation.getText().toString()) //学历
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvMarriage.getText().toString()) //婚姻状况
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.etEmergencyContact.getText().toString()) //紧急联系人姓名
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString()); //紧急联系人手机号
    }

    //判断驾驶证信息是否完善
    private boolean isPerfectWithDriverLicense() {
        // The archive number is the only trimmed field here; the other text fields pass with
        // whitespace alone.
        return mLayoutBinding.includeDriverLicense.ivDriverLicenseFront.getDrawable() != null //驾驶证正面
                && mLayoutBinding.includeDriverLicense.ivDriverLicenseBack.getDrawable() != null //驾驶证反面
                && !TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvAllowDrivingType.getText().toString()) //准驾车型
                && !TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.getText().toString()) //初次领证日期
                && !TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvStartDate.getText().toString()) //有效期始
                && !TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString()) //有效期至
                && !TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim()); //档案编号
    }

    //判断车辆信息是否完善
    private boolean isPerfectWithVehicleInfo() {
        // Typed fields are trimmed, while the text views filled by pickers are checked as they
        // are.
        return mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront.getDrawable() != null //行驶证正面
                && mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack.getDrawable() != null //行驶证反面
                && mLayoutBinding.includeVehicleInfo.ivVehiclePhoto.getDrawable() != null //车辆照片
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etNumberPlate.getText().toString().trim()) //车牌号
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleBrand.getText().toString().trim()) //汽车品牌
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleModel.getText().toString().trim()) //车辆型号
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleVin.getText().toString().trim()) //VIN识别码
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etEngineModel.getText().toString().trim()) //发动机型号
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim()) //允许乘坐人数
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim()) //车牌颜色
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim()) //车身颜色
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleType.getText().toString()) //车辆类型
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etEngineDisplace.getText().toString().trim()) //发动机排量（L）
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etCurrentMileage.getText().toString().trim()) //当前公里数
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.getText().toString()) //车辆登记证书类型
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.getText().toString()) //行驶证注册日期
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvFuelType.getText().toString()) //燃料类型
                && !TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.getText().toString()); //车辆使用性质
    }

    //判断网约车运营证是否完善
    private boolean isPerfectWithWycYsz() {
        return mLayoutBinding.includeWycYsz.ivWycYsz.getDrawable() != null
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszNo.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszOrg.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszRange.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.tvWycYszValidityStart.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.getText().toString().trim());
    }

    //判断网约车资格证是否完善
    private boolean isPerfectWithWycZgz() {
        return mLayoutBinding.includeWycZgz.ivWycZgzFront.getDrawable() != null
                && mLayoutBinding.includeWycZgz.ivWycZgzBack.getDrawable() != null
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.etWycZgzNo.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.etWycZgzOrg.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.tvWycZgzGetDate.getText().toString())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.getText().toString());
    }

    /**
     * These are static accessors that take the activity explicitly; the setters return the value
     * they stored.
     */
    public static int setChooseImgType(RegisterActivity activity, int chooseImgType) {
        activity.chooseImgType = chooseImgType;
        return chooseImgType;
    }

    public static void callSaveVehicleInfo(RegisterActivity activity) {
        activity.saveVehicleInfo();
    }

    public static void callChangeVehicleInfoButtonStatus(RegisterActivity activity) {
        activity.changeVehicleInfoButtonStatus();
    }

    public static void callSaveWycYszInfo(RegisterActivity activity) {
        activity.saveWycYszInfo();
    }

    /**
     * Builds a JSON array of two faces for comparison. The first is the captured face as Base64,
     * typed LIVE, with normal quality and liveness control. The second is the certificate photo by
     * URL, typed CERT, with quality control switched off.
     */
    private void matchFace(String imagePathBase64, String faceUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("image", imagePathBase64);
        map.put("image_type", "BASE64");
        map.put("face_type", "LIVE");
        map.put("quality_control", "NORMAL");
        map.put("liveness_control", "NORMAL");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("image", faceUrl);
        map1.put("image_type", "URL");
        map1.put("face_type", "CERT");
        map1.put("quality_control", "NONE");
        list.add(map);
        list.add(map1);
        String json = new Gson().toJson(list);
        RequestBody requestBody = Constant.convertJsonToBody(json);
        viewModel.getFaceMatch(Constant.getAccessToken(this), requestBody);
    }

    public static void callChangeWycYszButtonStatus(RegisterActivity activity) {
        activity.changeWycYszButtonStatus();
    }

    public static LoadingDialog getLoadingDialog(RegisterActivity activity) {
        return activity.loadingDialog;
    }

    public static IDCardResult getIdCardResult(RegisterActivity activity) {
        return activity.mResult;
    }

    /**
     * Sends a single captured face with the ID number and name as a map body, unlike matchFace,
     * which sends a serialized JSON array.
     */
    private void personVerify(String imagePathBase64, String idCardNo, String idCardName) {
        Map<String, Object> map = new HashMap<>();
        map.put("image", imagePathBase64);
        map.put("image_type", "BASE64");
        map.put("id_card_number", idCardNo);
        map.put("name", idCardName);
        map.put("quality_control", "NORMAL");
        map.put("liveness_control", "NORMAL");
        RequestBody requestBody = Constant.convertMapToBody(map);
        viewModel.personVerify(Constant.getAccessToken(this), requestBody);
    }

    private void personVerifyDialog() {
        String content = "人脸对比未通过，需进行身份验证";
        CustomDialog dialog = CustomDialog.getInstance(R.mipmap.dialog_icon, content, "确定", true, "取消");
        dialog.show(getSupportFragmentManager(), "VerifyDialog");
        // The dialog is not cancelable, so the back key or an outside tap cannot close it; the
        // user has to pick confirm or cancel.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(isConfirm -> {
            if (isConfirm) {
                // Verification uses the name and ID number currently shown on screen, which were
                // filled from the front-side OCR, together with the captured face image.
                personVerify(imageFaceBase64, mLayoutBinding.includeIdCard.tvIdCardNo.getText().toString(), mLayoutBinding.includeIdCard.tvName.getText().toString());
            }
            // The dialog is dismissed on both choices; only confirm sends the request.
            dialog.dismiss();
        });
    }

    public static IDCardResult setIdCardResult(RegisterActivity activity, IDCardResult mResult) {
        activity.mResult = mResult;
        return mResult;
    }

    public static String getIdCardFrontPath(RegisterActivity activity) {
        return activity.mIdCardFrontPath;
    }

    //对驾驶证正反面进行识别
    private void recDriverLicense(String result, String path) {
        // An empty OCR result skips parsing but still falls through to the preview and compression
        // below.
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                JSONObject jsonObject = object.getJSONObject("words_result");
                // Type 4 is the licence front. Any other value reads only the archive number from
                // the back.
                if (chooseImgType == 4) {
                    String permitCode = jsonObject.getJSONObject("准驾车型").getString("words");
                    String firstDate = jsonObject.getJSONObject("初次领证日期").getString("words");
                    //validity 可能为 yyyyMMdd、“长期”或“N年”的形式
                    String validity = jsonObject.getJSONObject("有效期限").getString("words");
                    String validityStr;
                    // An 8-character value is taken as the start date itself. The end date is then
                    // read from the separate "至" field, which may also say "长期".
                    if (validity.length() == 8) {
                        String temp = jsonObject.getJSONObject("至").getString("words");
                        if (TextUtils.equals("长期", temp)) {
                            // "99991231" marks a long-term licence. The check further down turns
                            // exactly this string back into "长期", so both places must use the same
                            // value.
                            validityStr = "99991231";
                        } else {
                            validityStr = temp;
                        }
                    } else if (TextUtils.equals("长期", validity)) {
                        // validity now holds the start date instead of "长期", so the numeric and
                        // length checks below run on a real date.
                        validity = jsonObject.getJSONObject("有效起始日期").getString("words");
                        validityStr = "99991231";
                    } else {
                        // The year count is the text before the first "年", e.g. "6年" gives 6. The
                        // start date then comes from a separate field and overwrites validity.
                        int offset = Integer.parseInt(validity.substring(0, validity.indexOf("年"))); //年
                        validity = jsonObject.getJSONObject("有效起始日期").getString("words"); //起始日期
                        // The start date is treated as a yyyyMMdd integer, so adding 10000 per
                        // year changes only the year digits. For example, start 20150601 with "6年"
                        // gives 20210601, and the month and day stay the same.
                        validityStr = String.valueOf(Integer.parseInt(validity) + (10000 * offset)); //起始日期加上有效年数
                    }
                    // Every JSON read in this branch happens before any setText, so a missing key
                    // leaves all licence fields unchanged.
                    if (!TextUtils.isEmpty(permitCode) && StringUtil.isLetterAndDigit(permitCode)) {
                        mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setText(permitCode);
                    }
                    if (!TextUtils.isEmpty(firstDate) && StringUtil.isNumeric(firstDate) && firstDate.length() >= 8) {
                        mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.setText(StringUtil.toStrAddStr(firstDate, "-", 4, 7));
                    }
                    // Dates are written only when both start and end are numeric and at least 8
                    // characters long. Otherwise the start and end fields keep whatever they
                    // showed before.
                    if (!TextUtils.isEmpty(validity) && !TextUtils.isEmpty(validityStr) && StringUtil.isNumeric(validity) && StringUtil.isNumeric(validityStr)
                            && validity.length() >= 8 && validityStr.length() >= 8) {
                        mLayoutBinding.includeDriverLicense.tvStartDate.setText(StringUtil.toStrAddStr(validity, "-", 4, 7));
                        if (TextUtils.equals("99991231", validityStr)) {
                            mLayoutBinding.includeDriverLicense.tvEndDate.setText("长期");
                        } else {
                            mLayoutBinding.includeDriverLicense.tvEndDate.setText(StringUtil.toStrAddStr(validityStr, "-", 4, 7));
                        }
                    }
                } else {
                    String fileNo = jsonObject.getJSONObject("档案编号").getString("words");
                    mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.setText(fileNo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showToast(this, "证件信息识别有误");
            }
        }
        // This runs whether or not recognition succeeded, including an empty result or a JSON
        // error, so the picture is always previewed and compressed. Any type other than 4 is
        // treated as the back side.
        if (chooseImgType == 4) {
            mLayoutBinding.includeDriverLicense.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeDriverLicense.rlDriverLicenseFrontUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setText("上传中...");
            ImageHelper.loadThumbnailImage(RegisterActivity.this, path, 0.6f, mLayoutBinding.includeDriverLicense.ivDriverLicenseFront);
        } else {
            mLayoutBinding.includeDriverLicense.llBackCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeDriverLicense.rlDriverLicenseBackUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传中...");
            ImageHelper.loadThumbnailImage(RegisterActivity.this, path, 0.6f, mLayoutBinding.includeDriverLicense.ivDriverLicenseBack);
        }
        imageCompress(path);
    }

    //对身份证正反面进行识别
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);//检测朝向
        param.setImageQuality(60);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(IDCardResult result) {
                // The loading dialog is closed in both callbacks, so it does not stay open after
                // recognition ends.
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                // A null result maps to an empty status, so the check below never calls equals on
                // null. Any status other than "normal" is rejected with a toast.
                String imageStatus = result != null ? result.getImageStatus() : "";
                if (result != null && imageStatus.equals("normal")) {
                    // mResult is replaced by whichever side was recognised last, so after a back
                    // scan it no longer holds the front-side fields.
                    mResult = result;
                    if (idCardSide.equals("front")) {
                        chooseImgType = 1;
                        String idCardNo_front = getIdCardResult(RegisterActivity.this).getIdNumber().toString();
                        // A front scan with no recognised ID number does nothing further: no
                        // preview and no toast. The previously stored path and number are kept.
                        if (!TextUtils.isEmpty(idCardNo_front)) {
                            // Path and number are stored before the re-upload check, so both
                            // branches below see the new values.
                            setIdCardFrontPath(RegisterActivity.this, filePath);
                            setIdCardNo(RegisterActivity.this, getIdCardResult(RegisterActivity.this).getIdNumber().toString());
                            // When this is true, the recognised fields are filled in locally.
                            // Otherwise the server is asked for existing data by ID number, and
                            // the form is not touched here.
                            if (isReUploadIdCardFront(RegisterActivity.this)) {
                                mLayoutBinding.includeIdCard.llIdCardFrontTip.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.llFrontCameraIcon.setVisibility(View.GONE);
                                mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传中...");
                                //更新身份证正面图片
                                ImageHelper.loadThumbnailImage(RegisterActivity.this, getIdCardFrontPath(RegisterActivity.this), 0.6f, mLayoutBinding.includeIdCard.ivIdCardFront);
                                //更新证件姓名
                                mLayoutBinding.includeIdCard.tvName.setText(getIdCardResult(RegisterActivity.this).getName().toString());
                                //更新证件性别
                                mLayoutBinding.includeIdCard.tvSex.setText(getIdCardResult(RegisterActivity.this).getGender().toString());
                                //更新证件民族
                                mLayoutBinding.includeIdCard.tvNation.setText(getIdCardResult(RegisterActivity.this).getEthnic().toString() + "族");
                                //更新证件生日
                                String birthday = getIdCardResult(RegisterActivity.this).getBirthday().toString();
                                // The birthday is formatted only when it has at least 8
                                // characters. A shorter value leaves the old text in place.
                                if (!TextUtils.isEmpty(birthday) && getIdCardResult(RegisterActivity.this).getBirthday().toString().length() >= 8) {
                                    mLayoutBinding.includeIdCard.tvBirthday.setText(StringUtil.toStrAddStr(getIdCardResult(RegisterActivity.this).getBirthday().toString(), "-", 4, 7));
                                }
                                //更新证件身份证号
                                mLayoutBinding.includeIdCard.tvIdCardNo.setText(getIdCardResult(RegisterActivity.this).getIdNumber().toString());
                                //更新证件地址
                                mLayoutBinding.includeIdCard.tvIdCardAddress.setText(getIdCardResult(RegisterActivity.this).getAddress().toString());
                                compressImageOf(RegisterActivity.this, getIdCardFrontPath(RegisterActivity.this));
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("identityCardNo", getIdCardNo(RegisterActivity.this));
                                RequestBody requestBody = Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false));
                                viewModel.getInfoByIdCard(requestBody);
                            }
                        }
                    } else {
                        chooseImgType = 2;
                        mLayoutBinding.includeIdCard.llIdCardBackTip.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.rlIdCardBackUploadStatus.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传中...");
                        mLayoutBinding.includeIdCard.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.viewIdCardBack.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.llBackCameraIcon.setVisibility(View.GONE);
                        mLayoutBinding.includeIdCard.tvIdCardOrg.setText(getIdCardResult(RegisterActivity.this).getIssueAuthority().toString());
                        String signDate = getIdCardResult(RegisterActivity.this).getSignDate().toString();
                        // The validity line shows "start 至 end" when both dates have at least 8
                        // characters, or "start 至 长期" when the expiry reads "长期". In any other
                        // case the field is left unchanged.
                        if (!TextUtils.isEmpty(signDate) && getIdCardResult(RegisterActivity.this).getSignDate().toString().length() >= 8
                                && !TextUtils.isEmpty(getIdCardResult(RegisterActivity.this).getExpiryDate().toString())
                                && getIdCardResult(RegisterActivity.this).getExpiryDate().toString().length() >= 8) {
                            mLayoutBinding.includeIdCard.tvIdCardValidity.setText(StringUtil.toStrAddStr(getIdCardResult(RegisterActivity.this).getSignDate().toString(), "-", 4, 7)
                                    + " 至 " + StringUtil.toStrAddStr(getIdCardResult(RegisterActivity.this).getExpiryDate().toString(), "-", 4, 7));
                        } else if (!TextUtils.isEmpty(signDate) && getIdCardResult(RegisterActivity.this).getSignDate().toString().length() >= 8
                                && !TextUtils.isEmpty(getIdCardResult(RegisterActivity.this).getExpiryDate().toString())
                                && TextUtils.equals("长期", getIdCardResult(RegisterActivity.this).getExpiryDate().toString())) {
                            mLayoutBinding.includeIdCard.tvIdCardValidity.setText(StringUtil.toStrAddStr(getIdCardResult(RegisterActivity.this).getSignDate().toString(), "-", 4, 7)
                                    + " 至 " + "长期");
                        }
                        ImageHelper.loadThumbnailImage(RegisterActivity.this, filePath, 0.6f, mLayoutBinding.includeIdCard.ivIdCardBack);
                        compressImageOf(RegisterActivity.this, filePath);
                    }
                } else {
                    ToastHelper.showToast(RegisterActivity.this, "证件信息识别有误，请重新上传");
                }
            }

            @Override
            public void onError(OCRError error) {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                ToastHelper.showToast(RegisterActivity.this, error.getMessage());
            }
        });
    }
}

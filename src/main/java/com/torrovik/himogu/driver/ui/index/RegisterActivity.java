/*
 * Runs the driver sign-up form. initView loads the saved DriverRegisterBean draft, inflates the
 * section layout asynchronously, then fills it and wires its listeners, while initData registers
 * the view-model observers and starts OCR setup. Each image goes through capture or pick, then OCR
 * or crop, then a pending thumbnail, then imageCompress, which uploads it; the upload observer
 * files the returned id and path by uploadImgType. Edits, picks and uploads are written into
 * driverRegisterBean and persisted, and each section's completeness check enables its submit
 * button. Submitting a section opens the next one, in the order identity, driver licence, vehicle,
 * the two certificates, then operating company.
 */
package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.aigestudio.wheelpicker.WheelPicker;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.ralnoren.seep.base.widget.EmojiFilter;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.RegisterChooseDriverTypeAdapter;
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
import com.torrovik.himogu.driver.faceplatformui.FaceDetectExpActivity;
import com.torrovik.himogu.driver.services.RecognizeService;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;
import com.torrovik.himogu.driver.utils.StringUtil;
import com.torrovik.himogu.driver.views.CustomPopupWindow;
import com.torrovik.himogu.driver.views.wheelpicker.WheelDatePicker;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 司机注册页面
 * 注册信息填写界面
 * IncludeRegisterLayoutBinding
 * <p>
 * Driver registration screen: collects vehicle, transport-licence and ride-hailing certificate
 * details, scans documents and uploads compressed images through RegisterViewModel.
 * <p>
 * Registration screen built from collapsible sections: ID card, driver licence, ride-hailing
 * qualification certificate, vehicle, ride-hailing transport certificate and operating company.
 * Each image slot either starts a capture or previews what is already stored.
 * <p>
 * Registration screen. It keeps the entered details, uploaded file ids and photo locations in
 * public fields, and fills the form from driverRegisterBean. mLayoutBinding and mVehicleTypeMap
 * must both be set before initInfoData runs.
 * <p>
 * Registration screen. It fills ID card and licence fields from OCR where possible and checks each
 * section's images and fields for completeness.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    /**
     * Phone number confirmed in the bind-phone dialog. It is passed to commitDriverInfo and copied
     * into the draft only after the identity submit succeeds, so until then the draft keeps
     * whatever phone it had before.
     */
    public String mDriverPhone;


    /**
     * Shared Intent reused by every screen this activity launches (camera, face capture, company
     * chooser, picture preview). Each launcher overwrites it before starting, so it never carries
     * extras from an earlier launch into a later one.
     */
    public Intent intent;

    /**
     * Fixed options for the marital-status picker. chooseItem(1) shows them without waiting for
     * the server dictionary, and the chosen text is sent as driverMaritalStatus exactly as
     * displayed.
     */
    public String[] mMarriageArray = new String[]{"未婚", "已婚", "离异"};

    /**
     * Spinner shown while the section layout inflates and again while an ID card photo goes
     * through OCR. The inflate callback, both recIDCard callbacks and handleHttpError dismiss it,
     * each only after checking that it is showing.
     */
    public LoadingDialog loadingDialog;


    /**
     * Matches the literal 102 used by startIdCardScan and by the ID card branch of
     * onActivityResult; changing one without the others would stop ID card results from being
     * recognised.
     */
    public static final int REQUEST_CODE_CAMERA = 102;


    /**
     * Binding for the included form sections. initInfoData reaches every section through it
     * without a null check.
     */
    //注册UI填写内容控制
    public IncludeRegisterLayoutBinding mLayoutBinding;

    /**
     * Created in initData and used for taking or picking photos and starting the crop screen.
     * onActivityResult forwards every result to it before anything else, so camera and gallery
     * results reach its PictureSelectListener.
     */
    public PictureManager pictureManager;

    //注册信息保存
    public DriverRegisterBean driverRegisterBean;

    /**
     * Most recent ID card OCR result whose image status was normal. The upload observer reads
     * names, dates and numbers from it for both ID card sides, and treats a null value as an
     * upload failure; the 22009 lookup branch also reads it to fill the identity fields.
     */
    public IDCardResult mResult;

    /**
     * Edit text that the closeSoftInputWindowFor helpers last found focused. If none of a
     * section's fields is focused at the time, the previously stored field is kept and used to
     * close the keyboard.
     */
    public EditText mEditText;

    // 身份证图片
    public String mIdCardFrontPath, mIdCardFrontFileId;
    /**
     * The back path is set only from the draft or from the upload response, so it holds the server
     * filePath; the front path is first set to the local capture in recIDCard and later replaced
     * by the server path. Tapping a filled thumbnail previews whichever value is held.
     */
    public String mIdCardBackPath, mIdCardBackFileId;
    /**
     * 选择要上传的图片的规则
     * 1身份证正面
     * 2身份证反面
     * 3司机肖像照
     * 4驾驶证正面
     * 5驾驶证反面
     * 6网约车资格证正面
     * 7网约车资格证反面
     * 8车辆信息正面
     * 9车辆信息背面
     * 10车辆肖像照
     * 11网约车运输证
     * -1 is outside the TYPE_ range of 1 to 12, so no image type matches it.
     * Set before an image is chosen. recVehicleLicense treats 8 as the front side and every other
     * value as the back.
     */
    public int chooseImgType = -1;
    /**
     * Copy of chooseImgType taken in imageCompress at the moment a file is handed to compression.
     * The upload observer and uploadImgFail read only this copy when deciding which slot the
     * response belongs to.
     */
    private int uploadImgType = -1;
    // kinds of image the user is choosing or uploading
    public final int TYPE_ID_CARD_FRONT = 1;
    public final int TYPE_ID_CARD_BACK = 2;
    public final int TYPE_DRIVER_PHOTO = 3;
    /**
     * recDriverLicense and the 121 branch of onActivityResult compare chooseImgType with this
     * value alone; every other value is treated as the licence back, including the file name
     * rebuilt for recognition.
     */
    public final int TYPE_DRIVER_LICENSE_FRONT = 4;
    public final int TYPE_DRIVER_LICENSE_BACK = 5;
    public final int TYPE_WYC_ZGZ_FRONT = 6;
    public final int TYPE_WYC_ZGZ_BACK = 7;
    /**
     * recVehicleLicense and the 122 branch of onActivityResult test only for this value, so any
     * other chooseImgType makes them use the back file and the back fields.
     */
    public final int TYPE_VEHICLE_LICENSE_FRONT = 8;
    public final int TYPE_VEHICLE_LICENSE_BACK = 9;
    public final int TYPE_VEHICLE_PHOTO = 10;
    public final int TYPE_WYC_YSZ = 11;
    /**
     * Set when the face row is tapped. Face images skip the crop step and reach imageCompress from
     * a bitmap saved by the face-match or person-verify observer, and a failure for this type
     * shows a toast instead of a status row.
     */
    public final int TYPE_FACE_AUTH = 12;

    /**
     * Check-box model for the permitted driving types popup. One unchecked entry is appended per
     * dictionary name when the dictionary arrives; the checked flags are toggled in
     * chooseDriverType and persist between popups because the same objects are reused.
     */
    public List<MultiCheckBean> mAllowDriverTypeObjList = new ArrayList<>();
    /**
     * Permitted driving types from the register dictionary. Like the other dictionary lists, it is
     * appended to on each successful dictionary result and never cleared.
     */
    public List<String> mAllowDriverTypeList = new ArrayList<>();
    /**
     * 学历
     */
    public List<String> mEducationList = new ArrayList<>();
    /**
     * 燃料类型
     */
    public List<String> mVehicleFuelTypeList = new ArrayList<>();
    // Vehicle type ids mapped to names.
    public Map<String, String> mVehicleTypeMap = new HashMap<>();
    /**
     * 车辆类型
     */
    public List<String> mVehicleTypeList = new ArrayList<>();
    /**
     * 车辆允许类型
     */
    public List<String> mDriverLicenseVehicleTypeList = new ArrayList<>();
    /**
     * 车辆使用性质
     */
    public List<String> mVehicleUseNatureList = new ArrayList<>();

    //司机注册ID，加载本地数据时获取
    public String mDriverRegisterId = "";
    // 驾驶证图片
    public String mDriverLicenseFrontPath;
    /**
     * Server file id of the driver licence front, sent as driverLicenseFaceSideId. It is restored
     * from the draft in initInfoData and replaced by the attachfileId of each successful front
     * upload.
     */
    public String mDriverLicenseFrontFileId;
    public String mDriverLicenseBackPath;
    public String mDriverLicenseBackFileId;
    // 网约车资格证图片
    public String mWycZgzFrontPath;
    /**
     * Server file id of the qualification certificate front, sent as
     * driverNetworkVehicleCertificateFaceSideId and replaced by each successful upload of that
     * slot.
     */
    public String mWycZgzFrontFileId;
    public String mWycZgzBackPath;
    public String mWycZgzBackFileId;
    // 网约车运输证照片
    public String mWycYszPath, mWycYszFileId;
    // 车辆图片
    public String mVehicleLicenseFrontPath;
    /**
     * Server file id of the vehicle licence front, sent as vehicleDrivingLicenseFaceSideId; the
     * back and vehicle photo ids below follow the same pattern.
     */
    public String mVehicleLicenseFrontFileId;
    public String mVehicleLicenseBackPath;
    public String mVehicleLicenseBackFileId;
    /**
     * Vehicle photo location: the draft URL after a reload, otherwise the filePath returned by its
     * upload. browsPic ignores it while empty.
     */
    public String mVehiclePhotoPath;
    public String mVehiclePhotoFileId;
    //运营企业ID
    public String mCompanyId;
    //人脸验证信息
    public String mFaceAuthPath, mFaceAuthFileId;
    // Selected vehicle type id.
    public String mVehicleTypeId;
    /**
     * Face-match thresholds applied in the getFaceMatchData observer. With the defaults 50 and 80,
     * a score of 45 is rejected, 65 opens personVerifyDialog, and 85 saves and uploads the
     * captured face.
     */
    public int isOneSelfScore; //人脸认证本人分数，默认50
    public int isPassScore; //人脸认证通过分数，默认80
    /**
     * Person-verify thresholds; the score must reach both, so with defaults 50 and 80 the
     * effective bar is 80. A score of 79 shows the retry toast and nothing is uploaded.
     */
    public int isPublicOneSelfScore; //公共人脸认证本人分数，默认50
    public int isPublicPassScore; //公共人脸认证通过分数，默认80
    /**
     * Base64 face image. It is turned into a cropped bitmap file only after a check passes.
     * imageFaceBase64 is the face image that personVerifyDialog sends when the user confirms.
     * Set from the face-capture result and used for matching against the ID card face.
     */
    public String destinationImagePath, imageFaceBase64;
    //进入类型
    public String mIntoType;
    /**
     * Driver head photo location; the draft URL on reload, the upload filePath after a new upload.
     * saveDriverOtherInfo receives it as the header image URL when its upload succeeds.
     */
    public String mDriverPhotoPath;
    public String mDriverPhotoFileId;
    /**
     * Identity number read from the front of the ID card by OCR. It is the key of the
     * getInfoByIdCard lookup and is passed as ID_CARD_NO to RegisterQueryActivity when that lookup
     * says the registration was already submitted.
     */
    public String mIdCardNo;
    /**
     * Matches the literal 121 used by driverLicenseScan and by the driver licence branch of
     * onActivityResult.
     */
    public static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    /**
     * Matches the literal 122 used by vehicleLicenseScan and by the vehicle licence branch of
     * onActivityResult.
     */
    public static final int REQUEST_CODE_VEHICLE_LICENSE = 122;
    /**
     * Text currently under the single-column wheel picker. chooseItem seeds it with the item at
     * the picker's starting position so pressing OK without scrolling still has a value, and the
     * selection listener replaces it.
     */
    public String mItem;
    /**
     * Date under the wheel date picker as year, two-digit month and two-digit day joined by
     * hyphens. chooseDate seeds it from today's selection and the date listener rebuilds it on
     * each change.
     */
    public String mPickerDate;
    /**
     * True once the OCR access token was obtained. checkTokenStatus reads it, and it guards the ID
     * card front and driver licence front slots and their re-upload links.
     */
    public boolean isOcrToken = false;
    /**
     * Chooses what a successful front OCR does next: true skips the server lookup and fills and
     * uploads the front directly; false asks getInfoByIdCard whether this identity number already
     * has a registration.
     */
    public boolean isReUploadIdCardFront = false;
    /**
     * Created on each identity submit tap. The SMS-code observer starts its countdown through this
     * reference, and onDestroy clears it.
     */
    public RegisterBindPhoneDialog registerBindPhoneDialog;

    //偏好设置信息保存
    public SharedPreferencesUtils preferencesUtils;

    //编辑框输入监听
    public TextWatcher driverInfoWatcher;
    /**
     * The four section watchers below follow the same pattern as driverInfoWatcher, each saving
     * and re-checking its own section.
     */
    public TextWatcher driverLicenseWatcher;
    public TextWatcher wycZgzWatcher;
    public TextWatcher vehicleInfoWatcher;
    public TextWatcher wycYszWatcher;

    /**
     * Builds the five watchers at construction so the same instances are added in
     * addTextChangeListener and removed in onDestroy; removeTextChangedListener matches by
     * instance.
     */
    public RegisterActivity() {
        // Only afterTextChanged does work. It copies the identity section's extra fields into the
        // draft and persists it, then recomputes whether the identity submit button may be
        // enabled.
        driverInfoWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Passing null leaves the stored header image URL alone; only the driver photo
                // upload supplies a URL.
                saveDriverOtherInfo(null);
                changeDriverInfoButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Fires on edits of the licence archive number, including the OCR fill in
        // recDriverLicense, so recognised text is saved like typed text.
        driverLicenseWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                saveDriverLicenseInfo();
                changeDriverLicenseButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Shared by the certificate number and issuer fields; both edits save the whole
        // certificate section and re-check its button.
        wycZgzWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                saveWycZgzInfo();
                changeWycZgzButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        // Shared by all ten vehicle edit texts, so OCR fills in recVehicleLicense also trigger a
        // save and a button check per field set.
        vehicleInfoWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                saveVehicleInfo();
                changeVehicleInfoButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        // Shared by the transport certificate number, issuer and scope fields.
        wycYszWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                saveWycYszInfo();
                changeWycYszButtonStatus();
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
     * Runs after initInfoData, so filling fields from the draft does not trigger saves or button
     * checks. The recommender phone field is not watched; its text is read directly when the
     * identity section is submitted.
     */
    private void addTextChangeListener() {
        // Both emergency contact fields count toward isPerfectWithDriverInfo, so watching them
        // lets the submit button react while typing.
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
        // The transport certificate dates are set by the date picker, which saves and re-checks
        // itself, so only the three typed fields are watched.
        mLayoutBinding.includeWycYsz.etYszNo.addTextChangedListener(wycYszWatcher);
        mLayoutBinding.includeWycYsz.etYszOrg.addTextChangedListener(wycYszWatcher);
        mLayoutBinding.includeWycYsz.etYszRange.addTextChangedListener(wycYszWatcher);
    }

    /**
     * Called before a certificate date picker opens so the keyboard does not cover it. The focused
     * field, if any, becomes mEditText and is used to close the keyboard.
     */
    private void closeSoftInputWindowForWycZgz() {
        if (mLayoutBinding.includeWycZgz.etWycZgzNo.isFocused()) {
            mEditText = mLayoutBinding.includeWycZgz.etWycZgzNo;
        } else if (mLayoutBinding.includeWycZgz.etWycZgzOrg.isFocused()) {
            mEditText = mLayoutBinding.includeWycZgz.etWycZgzOrg;
        }
        // The keyboard is closed only when it is reported as showing and a field is known;
        // otherwise nothing happens.
        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    /**
     * Same as the certificate helper for the three typed transport certificate fields.
     */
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

    /**
     * Checks the ten vehicle edit texts in order and takes the first focused one; used before the
     * vehicle date picker and the vehicle wheel pickers.
     */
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

    /**
     * The licence section has one typed field, so it is the only candidate.
     */
    private void closeSoftInputWindowForDriverLicense() {
        if (mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.isFocused()) {
            mEditText = mLayoutBinding.includeDriverLicense.etDriverLicenseRecord;
        }

        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(mEditText, RegisterActivity.this);
        }
    }

    /**
     * Covers the two emergency contact fields; used before the education and marital status
     * pickers.
     */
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
        // No toast when the token is available; the caller continues with the capture.
        if (isOcrToken) {
            return false;
        }
        ToastHelper.showToast(getApplicationContext(), "证件识别暂不可用，请稍后再试");
        return true;
    }

    /**
     * Opens the full-screen preview for a stored image. The path may be a local file or a server
     * URL; an empty path does nothing, which covers slots whose image has not been recorded.
     */
    private void browsPic(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        intent = new Intent(RegisterActivity.this, PicBrowsSingleActivity.class);
        intent.putExtra("PIC_PATH", path);
        startActivity(intent);
        // Fade animations for the preview screen instead of the default transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * The five change methods enable their section's submit button exactly when the matching
     * isPerfectWith check passes, and disable it otherwise.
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

    /**
     * Called from the identity watcher, the education and marital pickers and the driver photo
     * upload.
     */
    private void changeDriverInfoButtonStatus() {
        if (isPerfectWithDriverInfo()) {
            mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(true);
        } else {
            mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(false);
        }
    }

    /**
     * Builds the identity submit from the displayed values rather than from the draft, adds the
     * confirmed phone and SMS code, and posts it. The response arrives in the
     * getSubmitIdCardInfoData observer, which stores the returned driverRegisterId.
     */
    private void commitDriverInfo(String mDriverPhone, String mCode) {
        int driverGender;
        // Gender text maps to 0 for 女, 1 for 男 and 2 for anything else, the same coding the upload
        // observer uses; initInfoData shows a stored 2 as 未知.
        if (mLayoutBinding.includeIdCard.tvSex.getText().toString().equals("女")) {
            driverGender = 0;
        } else if (mLayoutBinding.includeIdCard.tvSex.getText().toString().equals("男")) {
            driverGender = 1;
        } else {
            driverGender = 2;
        }


        // driverRegisterId is empty on a first submit unless the draft or an earlier lookup
        // supplied one.
        Map<String, Object> params = new HashMap<>();
        params.put("driverRegisterId", mDriverRegisterId);
        params.put("driverFullName", mLayoutBinding.includeIdCard.tvName.getText().toString());
        params.put("driverGender", driverGender);
        params.put("driverNation", mLayoutBinding.includeIdCard.tvNation.getText().toString());
        params.put("driverBirth", mLayoutBinding.includeIdCard.tvBirthday.getText().toString());
        params.put("driverIdentityCardNo", mLayoutBinding.includeIdCard.tvIdCardNo.getText().toString());
        params.put("driverRegisteredResidence", mLayoutBinding.includeIdCard.tvIdCardAddress.getText().toString());
        params.put("driverIdentityCardIssueOrganization", mLayoutBinding.includeIdCard.tvIdCardOrg.getText().toString());
        // The validity text has the form begin 至 end. A value such as yyyy-MM-dd 至 yyyy-MM-dd is
        // 23 characters long, so the first 10 give the begin date; text of 10 or fewer characters
        // sends no begin date.
        if (mLayoutBinding.includeIdCard.tvIdCardValidity.getText().length() > 10) {
            params.put("driverIdentityCardEffectiveDateBegin", mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString().substring(0, 10));
        }

        // A validity containing 长期 is sent with the end date 9999-12-31, the same value
        // initInfoData turns back into 长期 when the draft is reloaded.
        if (!TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString()) && mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString().contains("长期")) {
            params.put("driverIdentityCardEffectiveDateEnd", "9999-12-31");
        } else if (mLayoutBinding.includeIdCard.tvIdCardValidity.getText().length() > 13) {
            // Skips the 10-character begin date and the 3-character separator of a space, 至 and a
            // space, so index 13 starts the end date; for the 23-character form above this yields
            // the last 10 characters.
            params.put("driverIdentityCardEffectiveDateEnd", mLayoutBinding.includeIdCard.tvIdCardValidity.getText().toString().substring(13));
        }

        params.put("driverEducation", mLayoutBinding.includeIdCard.tvEducation.getText().toString());
        params.put("driverMaritalStatus", mLayoutBinding.includeIdCard.tvMarriage.getText().toString());
        // The phone comes from the bind-phone dialog argument, not from the draft.
        params.put("driverPhone", mDriverPhone);
        params.put("driverEmergencyContactName", mLayoutBinding.includeIdCard.etEmergencyContact.getText().toString().trim());
        params.put("driverEmergencyContactPhone", mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim());
        params.put("driverIdentityFaceSideId", mIdCardFrontFileId);
        params.put("driverIdentityOtherSideId", mIdCardBackFileId);
        params.put("driverHeaderImageId", mDriverPhotoFileId);
        params.put("driverBaiduFaceRecognitionPhotoId", mFaceAuthFileId);
        // Code the user received after onGetValidityCode requested it for this phone.
        params.put("smsCode", mCode);
        // Read directly from the edit text because no watcher saves it; the success observer
        // copies the same text into the draft.
        params.put("recommenderPhone", mLayoutBinding.includeIdCard.etRecommenderPhone.getText().toString());

        // The same wrapping, getCombinationParams with false and then convertMapToBody, is used
        // for every register request in this class.
        viewModel.submitIdCardInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));
    }

    /**
     * Sends the licence section from the displayed fields plus the two licence file ids; the
     * getSubmitDriverLicenseInfoData observer handles the answer.
     */
    private void commitDriverLicenseInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("driverRegisterId", mDriverRegisterId);
        params.put("driverLicenseArchivesNo", mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim());
        params.put("driverLicenseGetDate", mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.getText().toString());
        params.put("driverLicenseEffectiveDateBegin", mLayoutBinding.includeDriverLicense.tvStartDate.getText().toString());
        // The end date shown as 长期 goes out as 9999-12-31; any other text is sent as shown, in the
        // picker's hyphenated form.
        if (TextUtils.equals("长期", mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString())) {
            params.put("driverLicenseEffectiveDateEnd", "9999-12-31");
        } else {
            params.put("driverLicenseEffectiveDateEnd", mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString());
        }
        // Permitted types are the concatenation built in chooseDriverType or the permitCode read
        // by OCR.
        params.put("driverPermitVehicleModel", mLayoutBinding.includeDriverLicense.tvAllowDrivingType.getText().toString());
        params.put("driverLicenseFaceSideId", mDriverLicenseFrontFileId);
        params.put("driverLicenseOtherSideId", mDriverLicenseBackFileId);
        viewModel.submitDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));

    }

    /**
     * Sends the vehicle section. Text fields are trimmed, picker texts are sent as displayed, and
     * seats and mileage are converted to int.
     */
    private void commitVehicleInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverRegisterId", mDriverRegisterId);
        map.put("plateNumber", mLayoutBinding.includeVehicleInfo.etNumberPlate.getText().toString().trim());
        map.put("vehicleBrand", mLayoutBinding.includeVehicleInfo.etVehicleBrand.getText().toString().trim());
        map.put("vehicleModel", mLayoutBinding.includeVehicleInfo.etVehicleModel.getText().toString().trim());
        map.put("vehicleDrivingPermitType", mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.getText().toString());
        map.put("vehicleUseType", mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.getText().toString());
        map.put("vehicleVin", mLayoutBinding.includeVehicleInfo.etVehicleVin.getText().toString().trim());
        map.put("vehilceEngineId", mLayoutBinding.includeVehicleInfo.etEngineModel.getText().toString().trim());
        map.put("vehicleCertifyDate", mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.getText().toString());
        // The submit button is enabled only when this field is non-empty, and initView limits it
        // to two characters.
        map.put("vehicleSeats", Integer.parseInt(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim()));
        map.put("vehicleFuelType", mLayoutBinding.includeVehicleInfo.tvFuelType.getText().toString());
        map.put("plateColor", mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim());
        map.put("vehicleColor", mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim());

        // Id from the chooseItem(5) name-to-id lookup or from the draft via showVehicleType; it is
        // null if no type was ever resolved.
        map.put("vehicleTypeId", mVehicleTypeId);
        map.put("vehiclePhotoId", mVehiclePhotoFileId);
        map.put("vehicleDrivingLicenseFaceSideId", mVehicleLicenseFrontFileId);
        map.put("vehicleDrivingLicenseOtherSideId", mVehicleLicenseBackFileId);

        map.put("vehicleEngineDisplace", mLayoutBinding.includeVehicleInfo.etEngineDisplace.getText().toString().trim());
        // Mileage is stored in the draft as text but sent as an int, parsed here from the trimmed
        // field.
        map.put("vehicleCurrentMileage", Integer.parseInt(mLayoutBinding.includeVehicleInfo.etCurrentMileage.getText().toString().trim()));

        // The answer arrives in the getSubmitVehicleInfoData observer, which marks the vehicle
        // section done and opens the qualification certificate section.
        viewModel.submitVehicleInfo(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
    }

    /**
     * Sends the transport certificate section: three trimmed text fields, two picker dates and the
     * uploaded image id.
     */
    private void commitWycYszInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverRegisterId", mDriverRegisterId);
        map.put("vehicleTransportLicenseNo", mLayoutBinding.includeWycYsz.etYszNo.getText().toString().trim());
        map.put("vehicleTransportLicenseIssueOrganization", mLayoutBinding.includeWycYsz.etYszOrg.getText().toString().trim());
        map.put("vehicleTransportLicenseOperationScope", mLayoutBinding.includeWycYsz.etYszRange.getText().toString().trim());
        map.put("vehicleTransportLicenseEffectiveBegin", mLayoutBinding.includeWycYsz.tvWycYszValidityStart.getText().toString());
        map.put("vehicleTransportLicenseEffectiveEnd", mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.getText().toString());
        map.put("vehicleTransportLicenseId", mWycYszFileId);

        // Like the vehicle submit, this needs mDriverRegisterId from an earlier registration step,
        // or the request goes out with an empty or null id.
        viewModel.submitTransportInfo(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
    }

    /**
     * Sends the qualification certificate section. It has a get date and a begin date but no end
     * date, matching what isPerfectWithWycZgz requires.
     */
    private void commitWycZgzInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverRegisterId", mDriverRegisterId);
        map.put("driverNetworkVehicleCertificateNo", mLayoutBinding.includeWycZgz.etWycZgzNo.getText().toString().trim());
        map.put("driverNetworkVehicleCertificateIssueOrganization", mLayoutBinding.includeWycZgz.etWycZgzOrg.getText().toString().trim());
        map.put("driverNetworkVehicleCertificateGetDate", mLayoutBinding.includeWycZgz.tvWycZgzGetDate.getText().toString());
        map.put("driverNetworkVehicleCertificateEffectiveDateBegin", mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.getText().toString());
        map.put("driverNetworkVehicleCertificateFaceSideId", mWycZgzFrontFileId);
        map.put("driverNetworkVehicleCertificateOtherSideId", mWycZgzBackFileId);

        // The answer arrives in the getSubmitWycZgzInfoData observer, which opens the transport
        // certificate section outside QUERY mode.
        viewModel.submitWycZgzInfo(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
    }

    /**
     * 驾驶证识别
     */
    private void driverLicenseScan(String driverLicenseSide) {
        // Opens the OCR camera for one licence side and fixes its output file name.
        // onActivityResult later rebuilds the same name from chooseImgType, so the side passed
        // here and chooseImgType must agree.
        intent = new Intent(this, CameraActivity.class);
        // Side strings other than the two handled here leave the output path unset.
        if ("DRIVER_LICENSE_FRONT".equals(driverLicenseSide)) {
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(), "pic_driver_license_front").getAbsolutePath());
        } else if ("DRIVER_LICENSE_BACK".equals(driverLicenseSide)) {
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(), "pic_driver_license_back").getAbsolutePath());
        }
        intent.putExtra("contentType", "bankCard");
        // Literal request code equal to REQUEST_CODE_DRIVING_LICENSE, handled by the 121 branch of
        // onActivityResult.
        startActivityForResult(intent, 121);
    }

    /**
     * 人脸识别认证，传入身份证人像面照片地址
     */
    private void driverPhotoFaceAuth() {
        // Starts face capture with the ID card front URL. The capture returns IMAGE_FACE_BASE64
        // under request 10008, and onActivityResult passes that image and the same URL to
        // matchFace.
        intent = new Intent(this, FaceDetectExpActivity.class);
        intent.putExtra("FROM_TYPE", "REGISTER_DRIVER");
        // The ID card front URL from the draft is the reference face; it is set once the front
        // upload has succeeded.
        intent.putExtra("IMAGE_PATH", driverRegisterBean.getDriverIdentityFaceSideUrl());
        startActivityForResult(intent, 10008);
    }

    // 供内部类访问的静态方法
    private void idCardScan(String idCardSide, String filePath) {
        // Asks for the camera permission with explanation and settings dialogs, and only with
        // permission starts the ID card camera. filePath is a file name that startIdCardScan
        // resolves through FileUtil.getSaveFile.
        PermissionX.init(this).permissions("android.permission.CAMERA")
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "根据平台实名认证要求，注册需上传身份证照片，需要您授权相机权限", "确定", "暂不注册"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "根据平台实名认证要求，注册需上传身份证照片，需要您授权相机权限，您已拒绝了相机权限，请在设置中打开", "去设置", "暂不注册"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startIdCardScan(idCardSide, filePath);
                    } else {
                        // Refusing the camera permission closes the whole registration screen, not
                        // just this capture.
                        finish();
                    }
                });
    }

    /**
     * 图片压缩后上传
     */
    private void imageCompress(String filePath) {
        // Freezes the slot this file belongs to before the asynchronous compress and upload, so
        // the observer and uploadImgFail file the result under it.
        uploadImgType = chooseImgType;
        // Luban writes the compressed file into the source file's folder. The rename listener
        // returns the tail of the path from its last slash, for example /pic_driver_photo for a
        // path ending in that name; files under the ignoreBy size are passed through uncompressed.
        Luban.with(this)
                .load(filePath)// 传入要压缩的图片
                .ignoreBy(200)// 忽略不压缩图片的大小
                .setTargetDir(filePath.substring(0, filePath.lastIndexOf("/")))// 设置压缩后文件存储位置
                .setRenameListener(filename -> {
                    return filePath.substring(filePath.lastIndexOf("/"));
                })// 设置重命名规则
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // Success hands the compressed file's absolute path to viewModel.uploadImage;
                    // the response comes back through uploadImageData.
                    @Override
                    public void onSuccess(File compressFile) {
                        // 单文件上传
                        viewModel.uploadImage(compressFile.getAbsolutePath());
                    }

                    // A compression error marks the frozen slot as failed without contacting the
                    // server.
                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败
                        uploadImgFail();
                    }
                }).launch();
    }

    /**
     * Vehicle type id of the draft, shown by its name once the vehicle types are there.
     */
    private void showVehicleType() {
        // Shows the draft's vehicle type only when the id is set and the type map is filled. It
        // runs from initInfoData and from the vehicle-type observer, so whichever of the two
        // finishes last puts the name on screen.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleTypeId()) && mVehicleTypeMap.size() > 0) {
            mVehicleTypeId = driverRegisterBean.getVehicleTypeId();
            mLayoutBinding.includeVehicleInfo.tvVehicleType.setText(mVehicleTypeMap.get(mVehicleTypeId));
        }
    }

    // Fills the identity card, driver license, vehicle, network vehicle certificate and
    // transport license sections from driverRegisterBean.
    @SuppressLint("SetTextI18n")
    private void initInfoData() {
        // Nothing to restore without a draft; initView creates an empty bean first, so this return
        // is reached only through a caller that passes no bean.
        if (driverRegisterBean == null) {
            return;
        }
        // File ids are copied even when empty, so the fields always mirror the draft after a
        // restore.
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
            // Each text below is written only when the draft has a value, leaving the layout's
            // default text otherwise.
            mLayoutBinding.includeIdCard.tvName.setText(driverRegisterBean.getDriverFullName());
        }
        // Driver gender.
        if (driverRegisterBean.getDriverGender() == 0) {
            // Gender is an int in the draft: 0 shows 女, 1 shows 男 and any other number shows 未知.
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
            if (TextUtils.equals("9999-12-31", driverRegisterBean.getDriverIdentityCardEffectiveDateEnd())) {
                // Only when both dates are present; an end of 9999-12-31 is displayed as 长期 so
                // commitDriverInfo can recognise it and send the same sentinel back.
                mLayoutBinding.includeIdCard.tvIdCardValidity.setText(driverRegisterBean.getDriverIdentityCardEffectiveDateBegin() + " 至 " + "长期");
            } else {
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
            // A stored face-recognition URL marks the face step as done. The face row's click
            // handler also tests this URL and does nothing once it is set.
            mLayoutBinding.includeIdCard.tvFaceAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLayoutBinding.includeIdCard.tvFaceAuth.setText("已完善");
        }
        // Recommender phone.
        if (!TextUtils.isEmpty(driverRegisterBean.getRecommenderPhone())) {
            mLayoutBinding.includeIdCard.etRecommenderPhone.setText(driverRegisterBean.getRecommenderPhone());
        }
        // Driver ID card front photo.
        if (!TextUtils.isEmpty(driverRegisterBean.getDriverIdentityFaceSideUrl())) {
            // The URL becomes the slot's path so tapping the thumbnail previews it. The camera
            // icon is hidden and the status row shows success with the re-upload link, as after a
            // live upload.
            mIdCardFrontPath = driverRegisterBean.getDriverIdentityFaceSideUrl();
            mLayoutBinding.includeIdCard.llFrontCameraIcon.setVisibility(View.GONE);
            mLayoutBinding.includeIdCard.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传成功");
            // Show the re-upload option.
            mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
            // The completeness checks look at the drawable of these ImageViews, so a restored
            // thumbnail is what counts as the image being present for the submit buttons.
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
            if (TextUtils.equals("9999-12-31", driverRegisterBean.getDriverLicenseEffectiveDateEnd())) {
                // The 9999-12-31 sentinel written by saveDriverLicenseInfo for 长期 is shown as 长期
                // again.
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
            // Seats are an int in the draft; 0 is treated as not entered.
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
        // Placed among the vehicle fields because it needs the vehicle type map, which may still
        // be empty here.
        showVehicleType();
        // Vehicle engine displace.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleEngineDisplace())) {
            mLayoutBinding.includeVehicleInfo.etEngineDisplace.setText(driverRegisterBean.getVehicleEngineDisplace());
        }
        // Vehicle current mileage.
        if (!TextUtils.isEmpty(driverRegisterBean.getVehicleCurrentMileage())) {
            // Mileage is kept as text in the draft and converted only when the vehicle section is
            // submitted.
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
            mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传完成");
            // Show the re-upload option.
            mLayoutBinding.includeWycYsz.tvYszReUpload.setVisibility(View.VISIBLE);
            ImageHelper.loadThumbnailImage(this, driverRegisterBean.getVehicleTransportLicenseUrl(), 0.6F, mLayoutBinding.includeWycYsz.ivWycYsz);
        }
        //------------------------------------------所属网约车公司-----------------------------------------------------
        if (driverRegisterBean.getOperationCompany() != null && !TextUtils.isEmpty(driverRegisterBean.getOperationCompany().getOperationCompanyName())) {
            // Only the company name is shown; initView restores mCompanyId from the same bean.
            mLayoutBinding.includeOperatingCompany.tvCompany.setText(driverRegisterBean.getOperationCompany().getOperationCompanyName());
        }
    }

    /**
     * Decides which sections are open, closed or hidden, and their titles, from the draft's
     * progress flags; initInfoData fills the values afterwards.
     */
    @SuppressLint("SetTextI18n")
    private void initInfoView() {
        // With no draft the layout's default visibility stays as inflated.
        if (driverRegisterBean != null) {
            // In QUERY mode every section is made reachable and the titles report each section's
            // flag, followed by the audit status row.
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                viewForIdCardFront();
                viewForIdCardBack();
                viewForFaceAuth();
                viewForIdCardOther();
                viewForDriverLicense();
                viewForVehicle();
                viewForWycZgz();
                viewForWycYsz();
                // In QUERY mode the personal and licence titles are shown as complete without
                // checking their flags.
                initItemTitle(driverRegisterBean);
                // The status row is shown for every registerState; only the three codes below
                // change its icon and text.
                mLayoutBinding.llAuditStatus.setVisibility(View.VISIBLE);
                // DRS0002 hides every header arrow and the commit bar through setTitleArrowsView
                // and labels the state 审核中; the header click handlers also refuse to open sections
                // in this state.
                if ("DRS0002".equals(driverRegisterBean.getRegisterState())) {
                    setTitleArrowsView(View.GONE, R.mipmap.ic_register_auditing, "审核中");
                } else {
                    // For any state other than DRS0002 the description line is shown, and filled
                    // only for DRS0003 and DRS0004.
                    mLayoutBinding.tvAuditStatusDesc.setVisibility(View.VISIBLE);
                    if ("DRS0003".equals(driverRegisterBean.getRegisterState())) {
                        // DRS0003 keeps the arrows and commit bar visible and shows the failure
                        // text from the server; the header and company click handlers allow
                        // editing in this state and in DRS0001.
                        setTitleArrowsView(View.VISIBLE, R.mipmap.ic_register_audit_failed, "审核未通过");
                        mLayoutBinding.tvAuditStatusDesc.setText(driverRegisterBean.getExamineErrorInfo());
                    }
                    if ("DRS0004".equals(driverRegisterBean.getRegisterState())) {
                        setTitleArrowsView(View.GONE, R.mipmap.ic_register_audit_success, "审核通过");
                        mLayoutBinding.tvAuditStatusDesc.setText(driverRegisterBean.getExamineSuccessInfo());
                    }
                }

            } else {
                // The flags are tested from the furthest section back and the first match wins. A
                // draft with IsSubmitVehicle 1 and IsSubmitNetwork 0, for example, lands in the
                // vehicle branch, which opens sections up to the qualification certificate.
                if (driverRegisterBean.getIsSubmitTransportLicense() == 1) {
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    viewForDriverLicense();
                    viewForVehicle();
                    viewForWycZgz();
                    viewForWycYsz();
                    // SpanBoldStyle(0, 6) bolds the six characters of 网约车运输证 and leaves the
                    // bracketed status plain; the other titles use 4 for 个人信息 and 车辆信息 and 3 for
                    // 驾驶证.
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证（已完善）")
                            .SpanBoldStyle(0, 6).setText());
                    // With the transport certificate already submitted, the qualification
                    // certificate can still be pending, and its title says so.
                    if (driverRegisterBean.getIsSubmitNetwork() == 0) {
                        mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（待完善）")
                                .SpanBoldStyle(0, 6).setText());
                    } else if (driverRegisterBean.getIsSubmitNetwork() == 1) {
                        mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（已完善）")
                                .SpanBoldStyle(0, 6).setText());
                    }
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）")
                            .SpanBoldStyle(0, 3).setText());
                    mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                    //先判断企业信息是否可用，再放开提交按钮
                    if (driverRegisterBean.getOperationCompany() != null &&
                            !TextUtils.isEmpty(driverRegisterBean.getOperationCompany().getOperationCompanyId())) {
                        // The final commit button is enabled only when the draft also holds a
                        // company id; without one the user must pick a company first.
                        binding.btCommitVerify.setEnabled(true);
                    }

                } else if (driverRegisterBean.getIsSubmitNetwork() == 1) {
                    // Qualification certificate submitted but not the transport one: all earlier
                    // sections are closed and the transport certificate section is left open with
                    // an up arrow.
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    viewForDriverLicense();
                    viewForVehicle();
                    viewForWycZgz();
                    // The up arrow marks the section that viewForWycZgz just opened.
                    mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（已完善）")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）")
                            .SpanBoldStyle(0, 3).setText());
                    mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                } else if (driverRegisterBean.getIsSubmitVehicle() == 1) {
                    // Vehicle submitted: sections through the vehicle are closed and the
                    // qualification certificate section is left open.
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    viewForDriverLicense();
                    viewForVehicle();
                    mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）")
                            .SpanBoldStyle(0, 3).setText());
                    mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                } else if (driverRegisterBean.getIsSubmitDrivingLicense() == 1) {
                    // Licence submitted: the vehicle section is the open one.
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    viewForDriverLicense();
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）")
                            .SpanBoldStyle(0, 3).setText());
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                } else if (driverRegisterBean.getIsSubmitDriver() == 1) {
                    // Identity submitted: the licence section is the open one.
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    // The identity arrow points down because viewForIdCardOther collapsed that
                    // section.
                    mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证")
                            .SpanBoldStyle(0, 3).setText());
                } else {
                    // Nothing submitted yet. Hiding the identity arrow also disables its header,
                    // whose click handler outside QUERY mode requires a visible arrow.
                    mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setVisibility(View.GONE);
                    mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证")
                            .SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息")
                            .SpanBoldStyle(0, 4).setText());
                    mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证")
                            .SpanBoldStyle(0, 3).setText());
                    mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息")
                            .SpanBoldStyle(0, 4).setText());
                    // Partial identity progress: the step string written by the upload observer
                    // reopens the parts already done. step_id_card_other comes from the driver
                    // photo upload and reopens the same parts as the face step.
                    if ("step_id_card_front".equals(driverRegisterBean.getIdCardStep())) {
                        viewForIdCardFront();
                    } else if ("step_id_card_back".equals(driverRegisterBean.getIdCardStep())) {
                        viewForIdCardFront();
                        viewForIdCardBack();
                    } else if ("step_id_card_face_auth".equals(driverRegisterBean.getIdCardStep()) ||
                            "step_id_card_other".equals(driverRegisterBean.getIdCardStep())) {
                        viewForIdCardFront();
                        viewForIdCardBack();
                        viewForFaceAuth();
                    }
                }
            }
        }
    }

    /**
     * Sets QUERY-mode titles from the submit flags; a flag other than 0 or 1 leaves that title as
     * it was.
     */
    private void initItemTitle(DriverRegisterBean infoBean) {
        mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                .SpanBoldStyle(0, 4).setText());
        mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）")
                .SpanBoldStyle(0, 3).setText());
        // Qualification certificate: 0 shows 待完善, 1 shows 已完善.
        if (infoBean.getIsSubmitNetwork() == 0) {
            mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（待完善）")
                    .SpanBoldStyle(0, 6).setText());
        } else if (infoBean.getIsSubmitNetwork() == 1) {
            mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（已完善）")
                    .SpanBoldStyle(0, 6).setText());
        }
        // Vehicle and transport certificate titles follow the same 0 and 1 rule.
        if (infoBean.getIsSubmitVehicle() == 0) {
            mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（待完善）")
                    .SpanBoldStyle(0, 4).setText());
        } else if (infoBean.getIsSubmitVehicle() == 1) {
            mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（已完善）")
                    .SpanBoldStyle(0, 4).setText());
        }
        if (infoBean.getIsSubmitTransportLicense() == 0) {
            mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证（待完善）")
                    .SpanBoldStyle(0, 6).setText());
        } else if (infoBean.getIsSubmitTransportLicense() == 1) {
            mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证（已完善）")
                    .SpanBoldStyle(0, 6).setText());
        }
    }

    /**
     * Sets up the OCR camera's on-device quality control with the SDK licence. It runs only after
     * the access token succeeds; failures are mapped to a message and logged, and nothing else
     * changes.
     */
    private void initNativeOcr() {
        // 初始化本地质量控制，失败时记录错误信息
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, msg) -> {
                    String errorMsg;
                    switch (errorCode) {
                        // Codes 10, 11 and 12 get fixed messages; any other code is logged as its
                        // number.
                        case 10:
                            errorMsg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            errorMsg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            errorMsg = "本地质量控制";
                            break;
                        default:
                            errorMsg = String.valueOf(errorCode);
                            break;
                    }
                    Timber.e(errorMsg);
                });
    }

    /**
     * Requests the OCR access token. The result only flips isOcrToken, which gates the OCR capture
     * slots through checkTokenStatus, and on success starts the native camera helper.
     */
    private void initOcrByAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                isOcrToken = false;
            }

            @Override
            public void onResult(AccessToken result) {
                // Set before initNativeOcr so the capture slots are usable even if native setup
                // reports an error.
                isOcrToken = true;
                initNativeOcr();
            }
        }, getApplicationContext());
    }

    /**
     * Registers every view-model observer. Many of them touch mLayoutBinding, which exists only
     * after the asynchronous inflate in initView has finished.
     */
    @SuppressLint("SetTextI18n")
    private void initViewModelData() {
        // Fills the id-to-name map used for display and reverse lookup, and the name list used by
        // the vehicle type picker.
        viewModel.getRegisterVehicleTypeData().observe(this, listResource -> {
            if (listResource.isSuccess()) {
                List<VehicleTypeBean> vehicleTypeBeans = listResource.getResult();
                if (vehicleTypeBeans != null && vehicleTypeBeans.size() > 0) {
                    for (VehicleTypeBean bean : vehicleTypeBeans) {
                        //数据字典
                        mVehicleTypeMap.put(bean.getVehicleTypeId(), bean.getVehicleTypeName());
                        // Names are appended on each successful result without clearing the list
                        // first.
                        mVehicleTypeList.add(bean.getVehicleTypeName());
                    }
                    // The form may have been filled from the draft before the types arrived.
                    if (mLayoutBinding != null && driverRegisterBean != null) {
                        // Guards both the inflated layout and the draft because this result can
                        // arrive before the inflate callback has run.
                        showVehicleType();
                    }
                }
            }
        });

        // Fills the five picker lists from the dictionary; until it arrives, the education,
        // licence type, use nature and fuel pickers do nothing when tapped.
        viewModel.getRegisterDictionaryData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                RegisterDictionary registerDictionary = modelResource.getResult();
                if (registerDictionary != null) {
                    // addAll appends, so a second successful dictionary result would add the
                    // entries again.
                    mEducationList.addAll(registerDictionary.getEducation());
                    mVehicleFuelTypeList.addAll(registerDictionary.getFuelType());
                    mAllowDriverTypeList.addAll(registerDictionary.getDriverPermit());
                    mDriverLicenseVehicleTypeList.addAll(registerDictionary.getVehiclePermit());
                    mVehicleUseNatureList.addAll(registerDictionary.getVehicleUseType());

                    // Builds one unchecked check-box model per permitted driving type for
                    // chooseDriverType.
                    for (String str : mAllowDriverTypeList) {
                        MultiCheckBean multiCheckBean = new MultiCheckBean();
                        multiCheckBean.setTitleStr(str);
                        multiCheckBean.setCheck(false);
                        mAllowDriverTypeObjList.add(multiCheckBean);
                    }
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        // The countdown on the bind-phone dialog starts only after the server accepted the SMS
        // request; a failure shows the server message instead.
        viewModel.getSubmitSmsCodeData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                registerBindPhoneDialog.validityCodeTimer();
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        //上传图片
        viewModel.uploadImageData().observe(this, response -> {
            // uploadImgType is the chooseImgType copied when the upload started, so tapping
            // another slot while a request is in flight does not file the result under another
            // document. The values 1 to 12 each match one branch below. Any other value,
            // including the initial -1, makes a successful upload do nothing.
            try {
                // The body is read as a string and parsed. An unreadable body or invalid JSON
                // lands in the catch at the end and marks the slot failed.
                String responseStr = response.string();
                JSONObject responseJsonObject = new JSONObject(responseStr);
                // optBoolean gives false for a missing key and optJSONObject gives null, so a
                // response without success or result is handled as a failure.
                boolean isSuccess = responseJsonObject.optBoolean("success");
                JSONObject result = responseJsonObject.optJSONObject("result");
                if (isSuccess && result != null) {
                    // 身份证正面
                    if (uploadImgType == TYPE_ID_CARD_FRONT) {
                        // Both ID card sides need the OCR result to fill the draft; without it the
                        // upload is reported as failed even though the server accepted the file.
                        if (mResult != null) {
                            // optString yields an empty string when attachfileId or filePath is
                            // missing.
                            mIdCardFrontFileId = result.optString("attachfileId");
                            mIdCardFrontPath = result.optString("filePath");
                            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传成功");
                            mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
                            // A successful front upload reveals the back-side row.
                            mLayoutBinding.includeIdCard.llIdCardBack.setVisibility(View.VISIBLE);

                            //身份证正面
                            driverRegisterBean.setDriverIdentityFaceSideUrl(mIdCardFrontPath);
                            //身份证正面文件ID
                            driverRegisterBean.setIdCardFrontFileId(mIdCardFrontFileId);
                            //司机姓名
                            driverRegisterBean.setDriverFullName(mResult.getName().toString());
                            //司机性别
                            if (mResult.getGender().toString().equals("女")) {
                                // Same gender coding as commitDriverInfo: 女 to 0, 男 to 1, anything
                                // else to 2.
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
                                // The birthday is rewritten with hyphens at positions 4 and 7 only
                                // when OCR gave at least 8 characters; shorter or empty values
                                // leave the draft's birthday unchanged.
                                driverRegisterBean.setDriverBirth(StringUtil.toStrAddStr(mResult.getBirthday().toString(), "-", 4, 7));
                            }
                            //司机身份证号
                            driverRegisterBean.setDriverIdentityCardNo(mResult.getIdNumber().toString());
                            //司机户籍
                            driverRegisterBean.setDriverRegisteredResidence(mResult.getAddress().toString());
                            //司机所处阶段
                            driverRegisterBean.setIdCardStep("step_id_card_front");

                            // The step string lets initInfoView reopen the identity section at
                            // this point on the next launch.
                            saveDriverRegisterBean();
                            // In QUERY mode the identity section is open for editing, so a
                            // re-upload re-checks its submit button here.
                            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                                changeDriverInfoButtonStatus();
                            }
                        } else {
                            uploadImgFail();
                        }
                    }

                    // 身份证反面
                    if (uploadImgType == TYPE_ID_CARD_BACK) {
                        // Back side: the OCR result supplies the issuer and the validity dates.
                        if (mResult != null) {
                            mIdCardBackFileId = result.optString("attachfileId");
                            mIdCardBackPath = result.optString("filePath");
                            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传成功");
                            mLayoutBinding.includeIdCard.llIdCardBackReUpload.setVisibility(View.VISIBLE);
                            // A successful back upload reveals the face-recognition row.
                            mLayoutBinding.includeIdCard.rlFaceAuth.setVisibility(View.VISIBLE);

                            //身份证反面
                            driverRegisterBean.setDriverIdentityOtherSideUrl(mIdCardBackPath);
                            //身份证反面ID
                            driverRegisterBean.setIdCardBackFileId(mIdCardBackFileId);
                            //身份证发证机关
                            driverRegisterBean.setDriverIdentityCardIssueOrganization(mResult.getIssueAuthority().toString());
                            //身份证有效期
                            if (!TextUtils.isEmpty(mResult.getSignDate().toString()) && mResult.getSignDate().toString().length() >= 8) {
                                // The begin date gets hyphens only when OCR returned at least 8
                                // characters.
                                driverRegisterBean.setDriverIdentityCardEffectiveDateBegin(StringUtil.toStrAddStr(mResult.getSignDate().toString(), "-", 4, 7));
                            }

                            if (!TextUtils.isEmpty(mResult.getExpiryDate().toString())) {
                                if (mResult.getExpiryDate().toString().length() >= 8) {
                                    // A dated expiry is hyphenated like the begin date; the text
                                    // 长期 becomes the 9999-12-31 sentinel; any other short value
                                    // leaves the end date unchanged.
                                    driverRegisterBean.setDriverIdentityCardEffectiveDateEnd(StringUtil.toStrAddStr(mResult.getExpiryDate().toString(), "-", 4, 7));
                                } else if (TextUtils.equals("长期", mResult.getExpiryDate().toString())) {
                                    driverRegisterBean.setDriverIdentityCardEffectiveDateEnd("9999-12-31");
                                }
                            }
                            //司机所处阶段
                            driverRegisterBean.setIdCardStep("step_id_card_back");
                            // Saved with step_id_card_back so the face step is offered again after
                            // a restart.
                            saveDriverRegisterBean();
                            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                                changeDriverInfoButtonStatus();
                            }
                        } else {
                            uploadImgFail();
                        }
                    }

                    // 司机照片
                    if (uploadImgType == TYPE_DRIVER_PHOTO) {
                        // The head photo needs no OCR result and is accepted on any successful
                        // response.
                        mDriverPhotoFileId = result.optString("attachfileId");
                        mDriverPhotoPath = result.optString("filePath");
                        mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传成功");
                        mLayoutBinding.includeIdCard.llDriverPhotoReUpload.setVisibility(View.VISIBLE);

                        //司机所处阶段
                        driverRegisterBean.setIdCardStep("step_id_card_other");
                        // 司机图片文件ID
                        driverRegisterBean.setDriverPhotoFileId(mDriverPhotoFileId);

                        // Passing the uploaded path stores it as the header image URL, together
                        // with the education, marital and emergency fields.
                        saveDriverOtherInfo(mDriverPhotoPath);
                        changeDriverInfoButtonStatus();
                    }

                    // 驾驶证正面
                    if (uploadImgType == TYPE_DRIVER_LICENSE_FRONT) {
                        // Licence sides: the id and path go to fields and the draft, then the
                        // whole licence section is saved and its button re-checked.
                        mDriverLicenseFrontFileId = result.optString("attachfileId");
                        mDriverLicenseFrontPath = result.optString("filePath");
                        mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setText("上传成功");
                        mLayoutBinding.includeDriverLicense.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
                        //驾驶证正面
                        driverRegisterBean.setDriverLicenseFaceSideUrl(mDriverLicenseFrontPath);
                        //驾驶证正面文件ID
                        driverRegisterBean.setDriverLicenseFrontFileId(mDriverLicenseFrontFileId);
                        // saveDriverLicenseInfo persists the bean, so the URL and id set just
                        // above are saved too.
                        saveDriverLicenseInfo();
                        changeDriverLicenseButtonStatus();
                    }

                    // 驾驶证反面
                    if (uploadImgType == TYPE_DRIVER_LICENSE_BACK) {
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
                    if (uploadImgType == TYPE_WYC_ZGZ_FRONT) {
                        // Qualification certificate front; the back below differs only in its
                        // fields.
                        mWycZgzFrontFileId = result.optString("attachfileId");
                        mWycZgzFrontPath = result.optString("filePath");
                        mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传成功");
                        mLayoutBinding.includeWycZgz.tvFrontReUpload.setVisibility(View.VISIBLE);

                        //网络约车证正面
                        driverRegisterBean.setDriverNetworkVehicleCertificateFaceSideUrl(mWycZgzFrontPath);
                        //网络约车证正面文件ID
                        driverRegisterBean.setWycZgzFrontFileId(mWycZgzFrontFileId);
                        // Saves the whole certificate section, which also persists the new URL and
                        // id.
                        saveWycZgzInfo();
                        changeWycZgzButtonStatus();
                    }

                    // 网络约车证反面
                    if (uploadImgType == TYPE_WYC_ZGZ_BACK) {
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
                    if (uploadImgType == TYPE_VEHICLE_LICENSE_FRONT) {
                        // Vehicle licence sides and the vehicle photo follow the same store, save
                        // and re-check sequence.
                        mVehicleLicenseFrontFileId = result.optString("attachfileId");
                        mVehicleLicenseFrontPath = result.optString("filePath");
                        mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传成功");
                        mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setVisibility(View.VISIBLE);
                        //车辆证照片正面
                        driverRegisterBean.setVehicleDrivingLicenseFaceSideUrl(mVehicleLicenseFrontPath);
                        //车辆证照片正面文件ID
                        driverRegisterBean.setVehicleLicenseFrontFileId(mVehicleLicenseFrontFileId);
                        // saveVehicleInfo also writes the displayed vehicle fields, so OCR text
                        // filled before the upload finished is persisted here.
                        saveVehicleInfo();
                        changeVehicleInfoButtonStatus();
                    }

                    // 车辆证照片反面
                    if (uploadImgType == TYPE_VEHICLE_LICENSE_BACK) {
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
                    if (uploadImgType == TYPE_VEHICLE_PHOTO) {
                        // Vehicle photo, chosen through the image popup and cropped 3:2.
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
                    if (uploadImgType == TYPE_WYC_YSZ) {
                        // Transport certificate photo, the single image of that section.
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
                    if (uploadImgType == TYPE_FACE_AUTH) {
                        // Face image: stored as the face-recognition photo and its file id, which
                        // commitDriverInfo sends as driverBaiduFaceRecognitionPhotoId.
                        mFaceAuthFileId = result.optString("attachfileId");
                        mFaceAuthPath = result.optString("filePath");
                        //人像照片
                        driverRegisterBean.setDriverBaiduFaceRecognitionPhotoUrl(mFaceAuthPath);
                        //司机所处阶段
                        driverRegisterBean.setIdCardStep("step_id_card_face_auth");
                        //人像照片文件ID
                        driverRegisterBean.setFaceAuthFileId(mFaceAuthFileId);
                        // Persisted with step_id_card_face_auth so a restart reopens the section
                        // with the face step done.
                        saveDriverRegisterBean();
                        mLayoutBinding.includeIdCard.tvFaceAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        mLayoutBinding.includeIdCard.tvFaceAuth.setText("已完善");
                        // Completing the face step reveals the remaining personal fields and the
                        // recommender phone.
                        viewForFaceAuth();

                    }
                } else {
                    // success false or no result object: the frozen slot is marked failed.
                    uploadImgFail();
                }
            } catch (JSONException | IOException e) {
                // Parse and read failures are printed and marked failed like a rejected upload.
                e.printStackTrace();
                uploadImgFail();
            }

        });

        // Identity submit answer. On success the returned id becomes mDriverRegisterId, which
        // every later section submit sends.
        viewModel.getSubmitIdCardInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    // The id also goes into the draft so it survives a restart; initView restores
                    // mDriverRegisterId from it.
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setDriverRegisterId(mDriverRegisterId);
                    // The confirmed phone is stored now, after the server accepted it, and is
                    // offered again by the bind-phone dialog next time.
                    driverRegisterBean.setDriverPhone(mDriverPhone);
                    driverRegisterBean.setIsSubmitDriver(1);
                    driverRegisterBean.setRecommenderPhone(mLayoutBinding.includeIdCard.etRecommenderPhone.getText().toString());
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    // QUERY mode only collapses the edited section and enables the final commit
                    // button; outside it, viewForIdCardOther opens the licence section.
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(false);
                        mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
                        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        // In QUERY mode a resubmitted section makes the final commit available
                        // straight away.
                        binding.btCommitVerify.setEnabled(true);

                    } else {
                        // Closes the identity section and opens the licence section with its arrow
                        // up.
                        viewForIdCardOther();
                        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);

                        mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）").SpanBoldStyle(0, 4).setText());
                    }
                    // Disabled after any successful submit; a later edit re-enables it through the
                    // watcher or picker that re-checks the section.
                    mLayoutBinding.includeIdCard.btDriverInfoCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        // Licence submit answer; mirrors the identity observer and, outside QUERY mode, opens the
        // vehicle section.
        viewModel.getSubmitDriverLicenseInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setDriverRegisterId(mDriverRegisterId);
                    driverRegisterBean.setIsSubmitDrivingLicense(1);
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    // Same QUERY handling as the identity observer: collapse, arrow down, final
                    // commit enabled.
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setEnabled(false);
                        mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        binding.btCommitVerify.setEnabled(true);

                    } else {
                        viewForDriverLicense();
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                        mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）").SpanBoldStyle(0, 3).setText());
                    }
                    // The licence button stays disabled until an edit in the section re-enables
                    // it.
                    mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        // Qualification certificate answer; outside QUERY mode it opens the transport certificate
        // section.
        viewModel.getSubmitWycZgzInfoData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    // The returned id refreshes the field; this observer sets only the progress
                    // flag in the draft.
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    driverRegisterBean.setIsSubmitNetwork(1);
                    ToastHelper.showToast(this, "提交成功");
                    saveDriverRegisterBean();
                    if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                        mLayoutBinding.includeWycZgz.btWycZgzCommit.setEnabled(false);
                        mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
                        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        binding.btCommitVerify.setEnabled(true);
                    } else {
                        viewForWycZgz();
                        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                    }
                    // The title is updated in both modes because QUERY mode does not rebuild
                    // titles after a submit.
                    mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（已完善）").SpanBoldStyle(0, 6).setText());
                    mLayoutBinding.includeWycZgz.btWycZgzCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        // Vehicle answer; outside QUERY mode it opens the qualification certificate section.
        viewModel.getSubmitVehicleInfoData().observe(this, modelResource -> {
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
                        binding.btCommitVerify.setEnabled(true);
                    } else {
                        // viewForVehicle closes the vehicle section and reveals the qualification
                        // certificate section.
                        viewForVehicle();
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
                        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.tvTxt.setText(SpanUtils.newInstance(this, "车辆信息（已完善）").SpanBoldStyle(0, 4).setText());
                    }
                    mLayoutBinding.includeVehicleInfo.btVehicleInfoCommit.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(this, modelResource.getExceptionMessage());
            }
        });

        // Transport certificate answer; outside QUERY mode viewForWycYsz reveals the company row
        // and the final commit bar.
        viewModel.getSubmitTransportInfoData().observe(this, modelResource -> {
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
                        binding.btCommitVerify.setEnabled(true);
                    } else {
                        // This is the last section, so only its own arrow changes.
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

        // Final commit answer: a non-cancelable success dialog, whose dismissal closes this
        // screen.
        viewModel.getSubmitForReviewData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                if (modelResource.getResult() != null) {
                    mDriverRegisterId = modelResource.getResult().getDriverRegisterId();
                    // The dialog has no second button, so dismissal is its only outcome.
                    CustomDialog instance = CustomDialog.getInstance(R.mipmap.ic_register_driver_submit_success, "注册提交成功，请等待审核", null, false, null);
                    instance.show(getSupportFragmentManager(), "RegisterSuccessDialog");
                    instance.setCancelable(false);
                    // Outside QUERY mode the previous JoinUsActivity is removed from the app's
                    // activity stack as well before this screen finishes.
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
        // Answer to the identity-number lookup made after a front ID card scan. A registration
        // found on the server replaces the local draft and the form is redrawn from it.
        viewModel.getInfoByIdCardData().observe(this, modelResource -> {
            if (modelResource.isSuccess()) {
                // The server bean replaces the local draft object; it is persisted later by the
                // next save call.
                driverRegisterBean = modelResource.getResult();
                if (driverRegisterBean != null) {
                    mDriverRegisterId = driverRegisterBean.getDriverRegisterId();
                    driverRegisterBean.setDriverRegisterId(mDriverRegisterId);
                    // A server registration with submitted identity shows the identity arrow
                    // pointing down, as the section is closed.
                    if (driverRegisterBean.getIsSubmitDriver() == 1) {
                        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
                    }
                    // Visibility is set before values, the same order as in initView.
                    initInfoView();
                    initInfoData();
                }
            } else {
                // Code 22009 continues as a new sign-up: the OCR front data is shown and the front
                // image is uploaded.
                if (modelResource.getExceptionCode().equals("22009")) {
                    mLayoutBinding.includeIdCard.llIdCardFrontTip.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.llFrontCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, mIdCardFrontPath, 0.6F, mLayoutBinding.includeIdCard.ivIdCardFront);
                    // Values are taken from mResult, which recIDCard set just before starting the
                    // lookup.
                    mLayoutBinding.includeIdCard.tvName.setText(mResult.getName().toString());
                    mLayoutBinding.includeIdCard.tvSex.setText(mResult.getGender().toString());
                    mLayoutBinding.includeIdCard.tvNation.setText(mResult.getEthnic().toString() + "族");
                    if (!TextUtils.isEmpty(mResult.getBirthday().toString()) && mResult.getBirthday().toString().length() >= 8) {
                        mLayoutBinding.includeIdCard.tvBirthday.setText(StringUtil.toStrAddStr(mResult.getBirthday().toString(), "-", 4, 7));
                    }
                    mLayoutBinding.includeIdCard.tvIdCardNo.setText(mResult.getIdNumber().toString());
                    mLayoutBinding.includeIdCard.tvIdCardAddress.setText(mResult.getAddress().toString());

                    // chooseImgType is already TYPE_ID_CARD_FRONT from recIDCard, so imageCompress
                    // files this upload under the front slot.
                    imageCompress(mIdCardFrontPath);
                } else if (modelResource.getExceptionCode().equals("22012")) {
                    //提交过了，查看详情
                    CustomDialog instance = CustomDialog.getInstance(R.mipmap.dialog_icon, "您的注册信息已提交", "查看详情", true, "重新注册");
                    // Code 22012 offers to open the registration details screen; cancelling only
                    // closes the dialog.
                    instance.show(getSupportFragmentManager(), "RegisterTipDialog");
                    instance.setCancelable(false);
                    instance.setOnDismissListener(flag -> {
                        instance.dismiss();
                        // true means the user chose the detail option; the identity number goes to
                        // RegisterQueryActivity and this screen closes.
                        if (flag) {
                            Intent intent = new Intent(this, RegisterQueryActivity.class);
                            intent.putExtra("ID_CARD_NO", mIdCardNo);
                            startActivity(intent);
                            finish();
                        }
                    });

                } else {
                    // Any other lookup failure shows the server message and leaves the front slot
                    // as it was.
                    ToastHelper.showToast(this, modelResource.getExceptionMessage());
                }
            }
        });

        // Face-match answer comparing the live capture with the ID card face. error_code 0 with a
        // result means a score was computed.
        viewModel.getFaceMatchData().observe(this, faceMatchStringBaseObjectResource -> {
            if (faceMatchStringBaseObjectResource.getError_code() == 0 && faceMatchStringBaseObjectResource.getResult() != null) {
                double score = faceMatchStringBaseObjectResource.getResult().getScore();
                // Below isOneSelfScore the match is rejected; from isOneSelfScore up to below
                // isPassScore the person-verify route is offered instead.
                if (score >= isOneSelfScore) {
                    if (score >= isPassScore) {
                        if (!TextUtils.isEmpty(imageFaceBase64)) {
                            // The captured base64 image is decoded, cut by BitmapUtils and saved
                            // as pic_login_face, and that file is compressed and uploaded under
                            // the face slot chosen when the face row was tapped.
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
                        // Scores between the two thresholds fall back to verifying the face
                        // against the identity number and name.
                        personVerifyDialog();
                    }
                } else {
                    ToastHelper.showToast(this, "认证未通过请重新尝试");
                }

            } else {
                // Error 223114 is also routed to person verification; other codes are turned into
                // text by Constant.faceAuthErrorMsg.
                if (faceMatchStringBaseObjectResource.getError_code() == 223114) {
                    personVerifyDialog();
                } else {
                    ToastHelper.showToast(this, Constant.faceAuthErrorMsg(faceMatchStringBaseObjectResource.getError_code()));
                }
            }
        });

        // Person-verify answer. It accepts the same capture if the score clears both public
        // thresholds.
        viewModel.getPersonVerifyData().observe(this, personVerifyStringBaseObjectResource -> {
            if (personVerifyStringBaseObjectResource.getError_code() == 0 && personVerifyStringBaseObjectResource.getResult() != null) {
                double score = personVerifyStringBaseObjectResource.getResult().getScore();
                // Both comparisons must pass, so the larger threshold decides.
                if (score >= isPublicOneSelfScore && score >= isPublicPassScore) {
                    if (!TextUtils.isEmpty(imageFaceBase64)) {
                        // Same save path and file name as the face-match success, followed by the
                        // same compress and upload.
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

    //判断司机信息是否完善
    private boolean isPerfectWithDriverInfo() {
        // Identity completeness: the driver photo thumbnail, education, marital status and both
        // emergency fields. The ID card images and face step are not part of this check.
        return mLayoutBinding.includeIdCard.ivDriverPhoto.getDrawable() != null //个人头像
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvEducation.getText().toString()) //学历
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.tvMarriage.getText().toString()) //婚姻状况
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.etEmergencyContact.getText().toString()) //紧急联系人姓名
                && !TextUtils.isEmpty(mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString()); //紧急联系人手机号
    }

    //判断驾驶证信息是否完善
    private boolean isPerfectWithDriverLicense() {
        // Licence completeness: both thumbnails, permitted types, the first-issue date, both
        // validity dates and the trimmed archive number.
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
        // Vehicle completeness: three thumbnails and fifteen text values. The vehicle type is
        // checked by its displayed name, not by mVehicleTypeId.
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
        // Transport certificate completeness: its single thumbnail, three typed fields and both
        // validity dates.
        return mLayoutBinding.includeWycYsz.ivWycYsz.getDrawable() != null
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszNo.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszOrg.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.etYszRange.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.tvWycYszValidityStart.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.getText().toString().trim());
    }

    //判断网约车资格证是否完善
    private boolean isPerfectWithWycZgz() {
        // Qualification certificate completeness: both thumbnails, number, issuer, get date and
        // begin date.
        return mLayoutBinding.includeWycZgz.ivWycZgzFront.getDrawable() != null
                && mLayoutBinding.includeWycZgz.ivWycZgzBack.getDrawable() != null
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.etWycZgzNo.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.etWycZgzOrg.getText().toString().trim())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.tvWycZgzGetDate.getText().toString())
                && !TextUtils.isEmpty(mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.getText().toString());
    }

    /**
     * Builds a two-face comparison request: the live capture as base64 with quality and liveness
     * control, against the certificate face loaded by URL with no quality control. The answer
     * arrives in getFaceMatchData.
     */
    private void matchFace(String imagePathBase64, String faceUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        // First entry: the captured face, typed as a live photo.
        map.put("image", imagePathBase64);
        map.put("image_type", "BASE64");
        map.put("face_type", "LIVE");
        map.put("quality_control", "NORMAL");
        map.put("liveness_control", "NORMAL");
        Map<String, Object> map1 = new HashMap<>();
        // Second entry: the ID card front URL, typed as a certificate photo.
        map1.put("image", faceUrl);
        map1.put("image_type", "URL");
        map1.put("face_type", "CERT");
        map1.put("quality_control", "NONE");
        list.add(map);
        list.add(map1);
        // The list is serialised with Gson and posted as JSON with the access token from
        // Constant.getAccessToken.
        String json = new Gson().toJson(list);
        RequestBody requestBody = Constant.convertJsonToBody(json);
        viewModel.getFaceMatch(Constant.getAccessToken(this), requestBody);
    }

    /**
     * Verifies the captured face against an identity number and name, posted as a map with the
     * same quality and liveness settings as the live face in matchFace.
     */
    private void personVerify(String imagePathBase64, String idCardNo, String idCardName) {
        Map<String, Object> map = new HashMap<>();
        map.put("image", imagePathBase64);
        map.put("image_type", "BASE64");
        // Number and name come from the identity fields shown on screen, filled by OCR or from the
        // draft.
        map.put("id_card_number", idCardNo);
        map.put("name", idCardName);
        map.put("quality_control", "NORMAL");
        map.put("liveness_control", "NORMAL");
        RequestBody requestBody = Constant.convertMapToBody(map);
        viewModel.personVerify(Constant.getAccessToken(this), requestBody);
    }

    /**
     * Shown when the face match is inconclusive. Confirming sends imageFaceBase64 with the
     * displayed identity number and name to personVerify; cancelling only closes it.
     */
    private void personVerifyDialog() {
        String content = "人脸对比未通过，需进行身份验证";
        CustomDialog dialog = CustomDialog.getInstance(R.mipmap.dialog_icon, content, "确定", true, "取消");
        dialog.show(getSupportFragmentManager(), "VerifyDialog");
        dialog.setCancelable(false);
        // The dialog is non-cancelable, so this listener is the only way it closes.
        dialog.setOnDismissListener(isConfirm -> {
            if (isConfirm) {
                personVerify(imageFaceBase64, mLayoutBinding.includeIdCard.tvIdCardNo.getText().toString(), mLayoutBinding.includeIdCard.tvName.getText().toString());
            }
            dialog.dismiss();
        });
    }

    //对驾驶证正反面进行识别
    private void recDriverLicense(String result, String path) {
        // Applies driver licence OCR to the form, then shows the image as pending and uploads it
        // whether or not the recognition could be parsed. An empty result skips the parsing.
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                // words_result holds one object per recognised field, keyed by the Chinese field
                // label, each with a words string.
                JSONObject jsonObject = object.getJSONObject("words_result");
                // Front side: permitted types, first-issue date and validity. Any other
                // chooseImgType is read as the back, which only has the archive number.
                if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {
                    String permitCode = jsonObject.getJSONObject("准驾车型").getString("words");
                    String firstDate = jsonObject.getJSONObject("初次领证日期").getString("words");
                    //validity 可能为 yyyyMMdd、“长期”或“N年”的形式
                    String validity = jsonObject.getJSONObject("有效期限").getString("words");
                    String validityStr;
                    // An 8-character validity is itself the start date, and the end comes from the
                    // 至 field, where 长期 becomes 99991231.
                    if (validity.length() == 8) {
                        String temp = jsonObject.getJSONObject("至").getString("words");
                        if (TextUtils.equals("长期", temp)) {
                            validityStr = "99991231";
                        } else {
                            validityStr = temp;
                        }
                    } else if (TextUtils.equals("长期", validity)) {
                        // For 长期 the start comes from the separate start-date field and the end is
                        // the 99991231 sentinel.
                        validity = jsonObject.getJSONObject("有效起始日期").getString("words");
                        validityStr = "99991231";
                    } else {
                        // Otherwise the validity is a number of years; for example 6年 gives an
                        // offset of 6.
                        int offset = Integer.parseInt(validity.substring(0, validity.indexOf("年"))); //年
                        validity = jsonObject.getJSONObject("有效起始日期").getString("words"); //起始日期
                        // Adding 10000 per year to the eight-digit start raises its year part and
                        // keeps month and day; an offset of 6 adds 60000.
                        validityStr = String.valueOf(Integer.parseInt(validity) + (10000 * offset)); //起始日期加上有效年数
                    }
                    // Only letters and digits are accepted, so recognition noise is not written
                    // into the field.
                    if (!TextUtils.isEmpty(permitCode) && StringUtil.isLetterAndDigit(permitCode)) {
                        mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setText(permitCode);
                    }
                    // Needs at least 8 digits before hyphens are inserted at positions 4 and 7.
                    if (!TextUtils.isEmpty(firstDate) && StringUtil.isNumeric(firstDate) && firstDate.length() >= 8) {
                        mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.setText(StringUtil.toStrAddStr(firstDate, "-", 4, 7));
                    }
                    // Both dates must be numeric and at least 8 characters; otherwise neither
                    // validity field is changed.
                    if (!TextUtils.isEmpty(validity) && !TextUtils.isEmpty(validityStr) && StringUtil.isNumeric(validity) && StringUtil.isNumeric(validityStr)
                            && validity.length() >= 8 && validityStr.length() >= 8) {
                        mLayoutBinding.includeDriverLicense.tvStartDate.setText(StringUtil.toStrAddStr(validity, "-", 4, 7));
                        // The sentinel is displayed as 长期; saveDriverLicenseInfo turns it into
                        // 9999-12-31 when saving.
                        if (TextUtils.equals("99991231", validityStr)) {
                            mLayoutBinding.includeDriverLicense.tvEndDate.setText("长期");
                        } else {
                            mLayoutBinding.includeDriverLicense.tvEndDate.setText(StringUtil.toStrAddStr(validityStr, "-", 4, 7));
                        }
                    }
                } else {
                    // The archive number is written into the watched edit text, so the licence
                    // watcher saves it.
                    String fileNo = jsonObject.getJSONObject("档案编号").getString("words");
                    mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.setText(fileNo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showToast(this, "证件信息识别有误");
            }
        }
        // Shown even after a parse error, so the image is still uploaded and the user can correct
        // the fields by hand.
        if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {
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
        // chooseImgType still names this licence side, so imageCompress files the upload under it.
        imageCompress(path);
    }

    //对身份证正反面进行识别
    private void recIDCard(String idCardSide, String filePath) {
        // Runs ID card OCR on the captured file. The side string front or back selects what is
        // recognised and which branch handles the result.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);//检测朝向
        // Image quality setting passed to the SDK; direction detection is enabled on the line
        // above.
        param.setImageQuality(60);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(IDCardResult result) {
                // The spinner shown in onActivityResult is dismissed on any answer.
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                String imageStatus = result != null ? result.getImageStatus() : "";
                // Only an image status of normal is accepted; anything else, or a null result,
                // asks the user to upload again.
                if (result != null && imageStatus.equals("normal")) {
                    mResult = result;
                    if (idCardSide.equals("front")) {
                        // The ID card flow sets chooseImgType here, after recognition, rather than
                        // when the slot is tapped.
                        chooseImgType = TYPE_ID_CARD_FRONT;
                        String idCardNo_front = mResult.getIdNumber().toString();
                        // A front result without an identity number does nothing further and shows
                        // no message.
                        if (!TextUtils.isEmpty(idCardNo_front)) {
                            mIdCardFrontPath = filePath;
                            mIdCardNo = mResult.getIdNumber().toString();
                            // A re-upload updates the displayed data and uploads without looking
                            // the identity number up again.
                            if (isReUploadIdCardFront) {
                                mLayoutBinding.includeIdCard.llIdCardFrontTip.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
                                mLayoutBinding.includeIdCard.llFrontCameraIcon.setVisibility(View.GONE);
                                mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传中...");
                                //更新身份证正面图片
                                ImageHelper.loadThumbnailImage(RegisterActivity.this, mIdCardFrontPath, 0.6f, mLayoutBinding.includeIdCard.ivIdCardFront);
                                //更新证件姓名
                                mLayoutBinding.includeIdCard.tvName.setText(mResult.getName().toString());
                                //更新证件性别
                                mLayoutBinding.includeIdCard.tvSex.setText(mResult.getGender().toString());
                                //更新证件民族
                                mLayoutBinding.includeIdCard.tvNation.setText(mResult.getEthnic().toString() + "族");
                                //更新证件生日
                                String birthday = mResult.getBirthday().toString();
                                if (!TextUtils.isEmpty(birthday) && mResult.getBirthday().toString().length() >= 8) {
                                    mLayoutBinding.includeIdCard.tvBirthday.setText(StringUtil.toStrAddStr(mResult.getBirthday().toString(), "-", 4, 7));
                                }
                                //更新证件身份证号
                                mLayoutBinding.includeIdCard.tvIdCardNo.setText(mResult.getIdNumber().toString());
                                //更新证件地址
                                mLayoutBinding.includeIdCard.tvIdCardAddress.setText(mResult.getAddress().toString());
                                // The front upload result is handled by the TYPE_ID_CARD_FRONT
                                // branch of the upload observer.
                                imageCompress(mIdCardFrontPath);
                            } else {
                                // A first scan asks the server about this identity number; the
                                // getInfoByIdCardData observer then fills the form from a found
                                // registration or continues as a new sign-up.
                                Map<String, Object> map = new HashMap<>();
                                map.put("identityCardNo", mIdCardNo);
                                RequestBody requestBody = Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false));
                                viewModel.getInfoByIdCard(requestBody);
                            }
                        }
                    } else {
                        // The back side shows its fields immediately and starts the upload without
                        // a server lookup.
                        chooseImgType = TYPE_ID_CARD_BACK;
                        mLayoutBinding.includeIdCard.llIdCardBackTip.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.rlIdCardBackUploadStatus.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传中...");
                        mLayoutBinding.includeIdCard.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.viewIdCardBack.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
                        mLayoutBinding.includeIdCard.llBackCameraIcon.setVisibility(View.GONE);
                        mLayoutBinding.includeIdCard.tvIdCardOrg.setText(mResult.getIssueAuthority().toString());
                        String signDate = mResult.getSignDate().toString();
                        // Two validity forms are displayed: two dated values, or a dated begin
                        // with 长期; other forms leave the validity text unchanged.
                        if (!TextUtils.isEmpty(signDate) && mResult.getSignDate().toString().length() >= 8
                                && !TextUtils.isEmpty(mResult.getExpiryDate().toString())
                                && mResult.getExpiryDate().toString().length() >= 8) {
                            mLayoutBinding.includeIdCard.tvIdCardValidity.setText(StringUtil.toStrAddStr(mResult.getSignDate().toString(), "-", 4, 7)
                                    + " 至 " + StringUtil.toStrAddStr(mResult.getExpiryDate().toString(), "-", 4, 7));
                        } else if (!TextUtils.isEmpty(signDate) && mResult.getSignDate().toString().length() >= 8
                                && !TextUtils.isEmpty(mResult.getExpiryDate().toString())
                                && TextUtils.equals("长期", mResult.getExpiryDate().toString())) {
                            mLayoutBinding.includeIdCard.tvIdCardValidity.setText(StringUtil.toStrAddStr(mResult.getSignDate().toString(), "-", 4, 7)
                                    + " 至 " + "长期");
                        }
                        // The back path field is filled later from the upload response.
                        ImageHelper.loadThumbnailImage(RegisterActivity.this, filePath, 0.6f, mLayoutBinding.includeIdCard.ivIdCardBack);
                        imageCompress(filePath);
                    }
                } else {
                    // Wrong-status result: nothing is stored and the slot stays as it was.
                    ToastHelper.showToast(RegisterActivity.this, "证件信息识别有误，请重新上传");
                }
            }

            @Override
            public void onError(OCRError error) {
                // OCR errors show the SDK message; the slot keeps its earlier state.
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                ToastHelper.showToast(RegisterActivity.this, error.getMessage());
            }
        });
    }

    /**
     * Applies vehicle licence OCR to the form, then shows the image as pending and uploads it,
     * even when parsing failed.
     */
    private void recVehicleLicense(String jsonStr, String fileName) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject wordsResult = jsonObject.getJSONObject("words_result");
                // Front side: plate, brand and model, licence type, use nature, VIN, engine number
                // and registration date. Any other value is treated as the back.
                if (chooseImgType == TYPE_VEHICLE_LICENSE_FRONT) {
                    mLayoutBinding.includeVehicleInfo.etNumberPlate.setText(wordsResult.getJSONObject("号牌号码").getString("words"));
                    String vehicleMod = wordsResult.getJSONObject("品牌型号").getString("words");
                    // Brand and model are split at 牌; for X牌Y100 the brand is X and the model
                    // Y100. Without 牌 neither field is filled.
                    if (!TextUtils.isEmpty(vehicleMod) && vehicleMod.contains("牌")) {
                        String[] vehicleMods = vehicleMod.split("牌");
                        mLayoutBinding.includeVehicleInfo.etVehicleBrand.setText(vehicleMods[0]);
                        if (vehicleMods.length > 1) {
                            mLayoutBinding.includeVehicleInfo.etVehicleModel.setText(vehicleMods[1]);
                        }
                    }
                    // The licence type and use nature texts come straight from OCR, not from the
                    // dictionary lists.
                    mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.setText(wordsResult.getJSONObject("车辆类型").getString("words"));
                    mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.setText(wordsResult.getJSONObject("使用性质").getString("words"));
                    mLayoutBinding.includeVehicleInfo.etVehicleVin.setText(wordsResult.getJSONObject("车辆识别代号").getString("words"));
                    mLayoutBinding.includeVehicleInfo.etEngineModel.setText(wordsResult.getJSONObject("发动机号码").getString("words"));
                    String registerDate = wordsResult.getJSONObject("注册日期").getString("words");
                    // The registration date gets hyphens at positions 4 and 7; there is no length
                    // check here.
                    if (!TextUtils.isEmpty(registerDate)) {
                        mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.setText(StringUtil.toStrAddStr(registerDate, "-", 4, 7));
                    }
                } else {
                    // Back side: approved passenger count and fuel type.
                    String peopleNum = wordsResult.getJSONObject("核定载人数").getString("words");
                    // The count is taken before 人, so 5人 becomes 5.
                    if (!TextUtils.isEmpty(peopleNum) && peopleNum.contains("人")) {
                        mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.setText(peopleNum.split("人")[0]);
                    }
                    // Fuel type is written as recognised, not picked from the dictionary list.
                    mLayoutBinding.includeVehicleInfo.tvFuelType.setText(wordsResult.getJSONObject("燃油类型").getString("words"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showToast(this, "证件信息识别有误");
            }
        }

        // Same pending display and upload as the driver licence flow, chosen by chooseImgType.
        if (chooseImgType == TYPE_VEHICLE_LICENSE_FRONT) {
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

        // The upload result lands in the vehicle licence branch of the upload observer.
        imageCompress(fileName);
    }

    /**
     * Copies the licence section into the draft and persists it. Empty fields are skipped, so
     * clearing a field keeps its last saved value in the draft.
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
        // 长期 is stored as 9999-12-31, which initInfoData shows as 长期 again.
        if (!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString().trim())) {
            if(TextUtils.equals("长期", mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString())){
                driverRegisterBean.setDriverLicenseEffectiveDateEnd("9999-12-31");
            }else {
                driverRegisterBean.setDriverLicenseEffectiveDateEnd(mLayoutBinding.includeDriverLicense.tvEndDate.getText().toString().trim());
            }
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim())) {
            driverRegisterBean.setDriverLicenseArchivesNo(mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.getText().toString().trim());
        }
        // Persists the whole bean, including any URLs and ids set by the caller beforehand.
        saveDriverRegisterBean();
    }

    /**
     * Copies the identity section's extra fields into the draft and persists it. Empty values are
     * skipped and a null URL leaves the header image as it was.
     */
    private void saveDriverOtherInfo(String headerImageUrl) {
        // Only the driver photo upload passes a URL.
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
     * Writes the whole draft to the AppData preferences under DRIVER_REGISTERS_BEAN, where
     * initView reads it back. A write error is only printed.
     */
    private void saveDriverRegisterBean() {
        try {
            preferencesUtils.saveObj("DRIVER_REGISTERS_BEAN", driverRegisterBean);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the vehicle section into the draft and persists it, skipping empty fields.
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
        // Seats are converted to int for the draft; the field's filter in initView allows at most
        // two characters.
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim())) {
            driverRegisterBean.setVehicleSeats(Integer.parseInt(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim())) {
            driverRegisterBean.setPlateColor(mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim())) {
            driverRegisterBean.setVehicleColor(mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim());
        }
        // The type id is stored whenever a type name is shown, using the id resolved by
        // chooseItem(5) or showVehicleType.
        if (!TextUtils.isEmpty(mLayoutBinding.includeVehicleInfo.tvVehicleType.getText().toString())) {
            driverRegisterBean.setVehicleTypeId(mVehicleTypeId);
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
     * Copies the transport certificate section into the draft and persists it, skipping empty
     * fields.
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
     * Copies the qualification certificate section into the draft and persists it, skipping empty
     * fields.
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
     * Called when a section opens, with that section's header; it reads the header's on-screen
     * position and scrolls the form by it.
     */
    private void scrollToView(View view) {
        int[] local = new int[2];
        view.getLocationOnScreen(local);
        int scrollY = local[1];
        mLayoutBinding.nestedScrollView.scrollTo(0, -scrollY);
    }

    /**
     * Wires every control. Image slots follow one rule: with no drawable yet a tap starts a
     * capture, with a drawable it previews the stored path, and the re-upload links always capture
     * again.
     */
    private void setClickListener() {
        mLayoutBinding.includeIdCard.ivIdCardFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                // Rapid repeat taps are dropped so two cameras or popups are not opened at once.
                return;
            }
            // Without the OCR token the front ID card capture is refused with a toast, because it
            // depends on recognition.
            if (checkTokenStatus()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeIdCard.ivIdCardFront.getDrawable() == null) {
                // A first capture leads to the identity lookup after OCR.
                isReUploadIdCardFront = false;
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
            // A re-upload skips the identity lookup after OCR.
            idCardScan("front", "pic_id_card_front");
        });
        // The back side is not gated on the OCR token here, although it still goes through
        // recIDCard.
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
        // The face step can be started only while no face photo is recorded; afterwards the row
        // does nothing.
        mLayoutBinding.includeIdCard.rlFaceAuth.setOnClickListener(v -> {
            // 点击事件
            if (TextUtils.isEmpty(driverRegisterBean.getDriverBaiduFaceRecognitionPhotoUrl())) {
                // Set before starting capture so the later compress and upload are filed under the
                // face slot.
                chooseImgType = TYPE_FACE_AUTH;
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
                // Photo slots set chooseImgType before the image popup, because onPictureSelect
                // and the crop result both read it.
                chooseImgType = TYPE_DRIVER_PHOTO;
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
            chooseImgType = TYPE_DRIVER_PHOTO;
            chooseImage("pic_driver_photo");
        });
        // Education waits for the dictionary; marital status uses the fixed local array and is
        // always available.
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
        // The identity submit first checks the emergency phone, then asks for the driver's phone
        // and SMS code in a dialog; the actual submit runs only when that dialog is confirmed.
        mLayoutBinding.includeIdCard.btDriverInfoCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 校验紧急联系人手机号后弹出绑定手机号弹窗
            if (mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim().length() != 11 || !mLayoutBinding.includeIdCard.etEmergencyPhone.getText().toString().trim().startsWith("1")) {
                // The emergency phone must be 11 characters starting with 1 after trimming.
                ToastHelper.showToast(this, "紧急联系人手机号不合法");
                return;
            }
            // The dialog is prefilled with the phone stored in the draft.
            registerBindPhoneDialog = RegisterBindPhoneDialog.getInstance(driverRegisterBean.getDriverPhone());
            registerBindPhoneDialog.show(getSupportFragmentManager(), "RegisterBindPhoneDialog");
            registerBindPhoneDialog.setCancelable(false);
            registerBindPhoneDialog.setOnDismissListener(new RegisterBindPhoneDialog.DismissCancelInterface() {
                @Override
                public void onDismissDialog(boolean confirmed, String phone, String smsCode) {
                    // Confirmation carries the phone and code; the dialog is dismissed in both
                    // cases.
                    if (confirmed) {
                        mDriverPhone = phone;
                        commitDriverInfo(mDriverPhone, smsCode);
                    }
                    registerBindPhoneDialog.dismiss();
                }

                @Override
                public void onGetValidityCode(String phone) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("registerPhoneNo", phone);
                    viewModel.getSubmitSmsCode(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
                }
            });
        });
        // Licence front: gated on the OCR token like the ID card front.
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
                // chooseImgType must be set before scanning, since onActivityResult uses it to
                // pick the file and recDriverLicense uses it to pick the fields.
                chooseImgType = TYPE_DRIVER_LICENSE_FRONT;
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
            chooseImgType = TYPE_DRIVER_LICENSE_FRONT;
            driverLicenseScan("DRIVER_LICENSE_FRONT");
        });
        mLayoutBinding.includeDriverLicense.ivDriverLicenseBack.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeDriverLicense.ivDriverLicenseBack.getDrawable() == null) {
                chooseImgType = TYPE_DRIVER_LICENSE_BACK;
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
            chooseImgType = TYPE_DRIVER_LICENSE_BACK;
            driverLicenseScan("DRIVER_LICENSE_BACK");
        });
        // Opens the multi-select popup of permitted driving types.
        mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setOnClickListener(v -> {
            // 允许驾驶车辆 弹窗
            chooseDriverType();
        });
        // Date ids: 0 to 2 are the licence first-issue, start and end dates, 3 and 4 the
        // qualification certificate dates, 5 the vehicle registration date, 6 and 7 the transport
        // certificate dates.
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
        // The button is enabled by changeDriverLicenseButtonStatus only when the licence section
        // is complete.
        mLayoutBinding.includeDriverLicense.btDriverLicenseCommit.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 提交驾驶证信息
            commitDriverLicenseInfo();
        });
        // Qualification certificate sides use the image popup and a 3:2 crop rather than OCR.
        mLayoutBinding.includeWycZgz.ivWycZgzFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeWycZgz.ivWycZgzFront.getDrawable() == null) {
                chooseImgType = TYPE_WYC_ZGZ_FRONT;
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
                chooseImgType = TYPE_WYC_ZGZ_BACK;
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
            chooseImgType = TYPE_WYC_ZGZ_FRONT;
            chooseImage("pic_wyc_zgz_front");
        });
        mLayoutBinding.includeWycZgz.tvBackReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = TYPE_WYC_ZGZ_BACK;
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
        // Leaves the section without submitting: the draft is saved and the section closed, marked
        // 待完善.
        mLayoutBinding.includeWycZgz.btWycZgzCancel.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 保存或编辑网约车资格证信息
            saveDriverRegisterBean();
            // In QUERY mode only this section closes; otherwise viewForWycZgz also opens the
            // transport certificate section.
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
            } else {
                viewForWycZgz();
            }
            mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            // The title uses ASCII brackets here, unlike the full-width brackets set by the submit
            // observers.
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
        // Vehicle licence sides go through OCR, but they are not gated on the OCR token.
        mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront.getDrawable() == null) {
                // Set before scanning because onActivityResult and recVehicleLicense both decide
                // front or back from it.
                chooseImgType = TYPE_VEHICLE_LICENSE_FRONT;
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
                chooseImgType = TYPE_VEHICLE_LICENSE_BACK;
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
                chooseImgType = TYPE_VEHICLE_PHOTO;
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
            chooseImgType = TYPE_VEHICLE_PHOTO;
            chooseImage("pic_vehicle_photo");
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = TYPE_VEHICLE_LICENSE_FRONT;
            vehicleLicenseScan("VEHICLE_LICENSE_FRONT");
        });
        mLayoutBinding.includeVehicleInfo.tvVehicleBackReUpload.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击重新上传事件
            chooseImgType = TYPE_VEHICLE_LICENSE_BACK;
            vehicleLicenseScan("VEHICLE_LICENSE_BACK");
        });
        // Picker ids: 2 licence type, 3 use nature, 4 fuel type, 5 vehicle type; each waits until
        // its list is filled.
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
        // The vehicle type picker lists names; chooseItem maps the chosen name back to an id.
        mLayoutBinding.includeVehicleInfo.tvVehicleType.setOnClickListener(v -> {
            // 车辆类型
            if (mVehicleTypeList.size() > 0) {
                chooseItem(5);
            }
        });
        // Registration date id 5; OCR of the licence front can also fill it.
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
        // Transport certificate photo: popup, 3:2 crop, then upload.
        mLayoutBinding.includeWycYsz.ivWycYsz.setOnClickListener(v -> {
            //快速点击的判断 true：说明是快速双次或以上点击
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            // 点击事件
            if (mLayoutBinding.includeWycYsz.ivWycYsz.getDrawable() == null) {
                chooseImgType = TYPE_WYC_YSZ;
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
            chooseImgType = TYPE_WYC_YSZ;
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
        // Same as the qualification certificate cancel: save, close, mark 待完善; outside QUERY mode
        // viewForWycYsz also shows the company row.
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
        // Opens the company chooser with the current choice. In QUERY mode this is allowed only in
        // registerState DRS0001 or DRS0003; the choice returns under 10005.
        mLayoutBinding.includeOperatingCompany.rlCompany.setOnClickListener(v -> {
            // In QUERY mode a null draft or another state ignores the tap.
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    intent = new Intent(this, ChooseCompanyActivity.class);
                    if (driverRegisterBean.getOperationCompany() != null) {
                        intent.putExtra("MY_CITY", driverRegisterBean.getOperationCompany().getOperationCity());
                        intent.putExtra("MY_CITY_CODE", driverRegisterBean.getOperationCompany().getOperationCityCode());
                        intent.putExtra("MY_COMPANY_ID", driverRegisterBean.getOperationCompany().getOperationCompanyId());
                    }
                    startActivityForResult(intent, 10005);
                }
            } else {
                // Outside QUERY mode the draft exists, as initView creates one before wiring
                // clicks.
                intent = new Intent(this, ChooseCompanyActivity.class);
                if (driverRegisterBean.getOperationCompany() != null) {
                    intent.putExtra("MY_CITY", driverRegisterBean.getOperationCompany().getOperationCity());
                    intent.putExtra("MY_CITY_CODE", driverRegisterBean.getOperationCompany().getOperationCityCode());
                    intent.putExtra("MY_COMPANY_ID", driverRegisterBean.getOperationCompany().getOperationCompanyId());
                }
                startActivityForResult(intent, 10005);
            }
        });
        // The final commit needs both the registration id and a company id; with either missing
        // the tap does nothing.
        binding.btCommitVerify.setOnClickListener(v -> {
            // The answer arrives in getSubmitForReviewData, which shows the success dialog and
            // closes the screen.
            if (!TextUtils.isEmpty(mDriverRegisterId) && !TextUtils.isEmpty(mCompanyId)) {
                Map<String, Object> params = new HashMap<>();
                params.put("driverRegisterId", mDriverRegisterId);
                params.put("operationCompanyId", mCompanyId);
                viewModel.submitForReview(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));
            }
        });

        // Section headers toggle their section through the set*View accordion methods.
        mLayoutBinding.includeIdCard.includeUserInfo.getRoot().setOnClickListener(v -> {
            // 身份信息
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                // QUERY mode allows toggling in registerState DRS0001 and DRS0003 only.
                if (driverRegisterBean != null && ("DRS0001".equals(driverRegisterBean.getRegisterState()) || "DRS0003".equals(driverRegisterBean.getRegisterState()))) {
                    setIdCardView();
                }
            } else {
                // Outside QUERY mode a header works only when its arrow is visible; the viewFor
                // methods reveal the arrows as sections unlock.
                if (mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.getVisibility() == View.VISIBLE) {
                    setIdCardView();
                }
            }
        });
        // The other four headers follow the same rule for their own sections.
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

    /**
     * 网约车运输证
     */
    private void setWycYszView() {
        // Accordion toggle: opening this section closes any other open one and sets its arrow
        // down, then scrolls to this header; a second tap closes it.
        if (mLayoutBinding.includeWycYsz.llWycYsz.getVisibility() == View.GONE) {
            mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.VISIBLE);
            mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);

            // Each check closes a section only if it is visible, so closed ones keep their state.
            if (mLayoutBinding.includeIdCard.llIdCard.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
                mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeDriverLicense.llDriverLicense.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
                mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycZgz.llWycZgz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
                mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);

            }
            if (mLayoutBinding.includeVehicleInfo.llVehicleInfo.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
                mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }

            // Scrolls after the other sections have collapsed.
            scrollToView(mLayoutBinding.includeWycYsz.includeWycYsz.getRoot());
        } else {
            // Closing touches only this section.
            mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
            mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
        }
    }

    /**
     * 车辆信息
     */
    private void setVehicleInfoView() {
        if (mLayoutBinding.includeVehicleInfo.llVehicleInfo.getVisibility() == View.GONE) {
            mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.VISIBLE);
            mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
            if (mLayoutBinding.includeIdCard.llIdCard.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
                mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeDriverLicense.llDriverLicense.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
                mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycZgz.llWycZgz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
                mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycYsz.llWycYsz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
                mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }

            scrollToView(mLayoutBinding.includeVehicleInfo.includeVehicleInfo.getRoot());
        } else {
            mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
            mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
        }
    }

    /**
     * 网约车资格证
     */
    private void setWycZgzView() {
        if (mLayoutBinding.includeWycZgz.llWycZgz.getVisibility() == View.GONE) {
            mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.VISIBLE);
            mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
            if (mLayoutBinding.includeIdCard.llIdCard.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
                mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeDriverLicense.llDriverLicense.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
                mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeVehicleInfo.llVehicleInfo.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
                mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycYsz.llWycYsz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
                mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }

            scrollToView(mLayoutBinding.includeWycZgz.includeWycZgz.getRoot());
        } else {
            mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
            mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
        }
    }

    /**
     * 驾驶证
     */
    private void setDriverLicenseView() {
        if (mLayoutBinding.includeDriverLicense.llDriverLicense.getVisibility() == View.GONE) {
            mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.VISIBLE);
            mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);
            if (mLayoutBinding.includeIdCard.llIdCard.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
                mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycZgz.llWycZgz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
                mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeVehicleInfo.llVehicleInfo.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
                mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycYsz.llWycYsz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
                mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }

            scrollToView(mLayoutBinding.includeDriverLicense.includeDriverLicense.getRoot());
        } else {
            mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
            mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
        }
    }

    /**
     * 页面个人信息
     */
    private void setIdCardView() {
        if (mLayoutBinding.includeIdCard.llIdCard.getVisibility() == View.GONE) {
            mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.VISIBLE);
            mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);

            if (mLayoutBinding.includeDriverLicense.llDriverLicense.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
                mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycZgz.llWycZgz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
                mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeVehicleInfo.llVehicleInfo.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
                mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            if (mLayoutBinding.includeWycYsz.llWycYsz.getVisibility() == View.VISIBLE) {
                mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
                mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
            }
            scrollToView(mLayoutBinding.includeIdCard.includeUserInfo.getRoot());
        } else {
            mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
            mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setImageResource(R.mipmap.ic_register_down_arrows);
        }
    }

    /**
     * 一些单纯只与View相关的不用与 viewmodel交互的代码 则不作处理 直接在mvm显示
     */
    //===========REGION 通过控制显示与隐藏 来显示页面的元素 ==START
    private void viewForIdCardFront() {
        // Reveals what follows a front ID card: the front tip and data rows and the back-side row.
        mLayoutBinding.includeIdCard.llIdCardFrontTip.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.llIdCardBack.setVisibility(View.VISIBLE);
    }

    private void viewForIdCardBack() {
        // Reveals the back data rows and the face-recognition row.
        mLayoutBinding.includeIdCard.llIdCardBackTip.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.viewIdCardBack.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlFaceAuth.setVisibility(View.VISIBLE);
    }

    private void viewForFaceAuth() {
        // Reveals the remaining personal fields and the recommender phone once the face step is
        // done.
        mLayoutBinding.includeIdCard.llIdCardOther.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlRecommenderPhone.setVisibility(View.VISIBLE);
    }

    private void viewForIdCardOther() {
        // Identity done: both arrows become clickable, the identity section closes and the licence
        // section opens.
        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
        mLayoutBinding.includeDriverLicense.includeDriverLicense.getRoot().setVisibility(View.VISIBLE);
        mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.VISIBLE);
    }


    private void viewForDriverLicense() {
        // Licence done: the licence section closes and the vehicle section opens, and the
        // qualification certificate arrow becomes visible.
        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.getRoot().setVisibility(View.VISIBLE);
        mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.VISIBLE);
    }

    private void viewForVehicle() {
        // Vehicle done: the vehicle section closes and the qualification certificate section
        // opens, and the transport certificate arrow becomes visible.
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
        mLayoutBinding.includeWycZgz.includeWycZgz.getRoot().setVisibility(View.VISIBLE);
        mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.VISIBLE);
    }

    /**
     * Sets every header arrow, the company arrow and the final commit bar to one visibility, and
     * the audit status icon and text. Used only in QUERY mode.
     */
    private void setTitleArrowsView(int visible,int status,String text){
        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setVisibility(visible);
        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setVisibility(visible);
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setVisibility(visible);
        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setVisibility(visible);
        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setVisibility(visible);
        mLayoutBinding.includeOperatingCompany.ivArrows.setVisibility(visible);
        // The commit bar shares the arrows' visibility, so a state that hides the arrows also
        // hides the final commit.
        binding.llCommitVerify.setVisibility(visible);
        mLayoutBinding.tvAuditStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,status),null,null,null);
        mLayoutBinding.tvAuditStatus.setText(text);

    }

    /**
     * Marks the row for uploadImgType, the type of the upload that failed, as failed and shows
     * its re-upload control. With -1 or any value outside 1 to 12, nothing happens.
     */
    private void uploadImgFail(){
        // Each branch shows the failure icon and text for one slot and keeps its re-upload link
        // visible so the user can try again.
        if (uploadImgType == TYPE_ID_CARD_FRONT) {
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_ID_CARD_BACK) {
            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeIdCard.llIdCardBackReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_DRIVER_PHOTO) {
            mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传失败");
            mLayoutBinding.includeIdCard.llDriverPhotoReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_DRIVER_LICENSE_FRONT) {
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeDriverLicense.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_DRIVER_LICENSE_BACK) {
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeDriverLicense.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_WYC_ZGZ_FRONT) {
            mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeWycZgz.tvFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_WYC_ZGZ_BACK) {
            mLayoutBinding.includeWycZgz.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeWycZgz.tvBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeWycZgz.tvBackReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_VEHICLE_LICENSE_FRONT) {
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_VEHICLE_LICENSE_BACK) {
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeVehicleInfo.tvVehicleBackReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_VEHICLE_PHOTO) {
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setText("上传失败");
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoReUpload.setVisibility(View.VISIBLE);
        }
        if (uploadImgType == TYPE_WYC_YSZ) {
            mLayoutBinding.includeWycYsz.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传失败");
            mLayoutBinding.includeWycYsz.tvYszReUpload.setVisibility(View.VISIBLE);
        }
        // The face step has no status row, so a failed face upload is reported with a toast.
        if (uploadImgType == TYPE_FACE_AUTH) {
            ToastHelper.showToast(this, "采集失败,请重新采集");
        }
    }
    //===========REGION 通过控制显示与隐藏 来显示页面的元素 ==END

    //================【专做跳转页面的Start================
    private void startIdCardScan(String whichSide, String fileName) {
        // Opens the OCR camera for one ID card side with native scanning and manual recognition.
        // The camera returns contentType IDCardFront or IDCardBack, which onActivityResult uses to
        // choose the side.
        intent = new Intent(this, CameraActivity.class);
        // 设置保存拍照图片的路径
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), fileName).getAbsolutePath());
        // 使用native拍摄
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        // 使用native时启用手动识别设置
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        // Any value other than front opens the back-side frame.
        if (whichSide.equals("front")) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        } else {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        }
        // Literal request code equal to REQUEST_CODE_CAMERA.
        startActivityForResult(intent, 102);
    }

    private void vehicleLicenseScan(String name) {
        // Opens the OCR camera for one vehicle licence side with a fixed output file, which
        // onActivityResult rebuilds from chooseImgType.
        intent = new Intent(RegisterActivity.this, CameraActivity.class);
        if ("VEHICLE_LICENSE_FRONT".equals(name)) {
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "pic_vehicle_license_front").getAbsolutePath());

        } else if ("VEHICLE_LICENSE_BACK".equals(name)) {
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "pic_vehicle_license_back").getAbsolutePath());
        }
        // Uses the camera's bank card frame type for the licence photo.
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
        // Literal request code equal to REQUEST_CODE_VEHICLE_LICENSE.
        startActivityForResult(intent, 122);

    }

    //============【专做跳转页面的】End===============

    //==========REGION 专门处理这个页面传递信息和跳转页面的通信桥梁 ==START
    //==========REGION 专门处理这个页面传递信息和跳转页面的通信桥梁 ==END

    private void viewForWycYsz() {
        // Transport certificate done: it closes and the company row and the final commit bar
        // appear.
        this.mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
        // The company header and row become visible only at this stage.
        this.mLayoutBinding.includeOperatingCompany.includeCompany.getRoot().setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeOperatingCompany.rlCompany.setVisibility(View.VISIBLE);
        ((ActivityRegisterBinding) this.binding).llCommitVerify.setVisibility(View.VISIBLE);
    }

    private void viewForWycZgz() {
        // Qualification certificate done: it closes and the transport certificate section opens.
        this.mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
        this.mLayoutBinding.includeWycYsz.includeWycYsz.getRoot().setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a bottom date wheel for one of the eight date fields named by viewId; OK writes the
     * chosen date into that field, saves its section and re-checks the button.
     */
    public void chooseDate(int viewId) {
        // The callers do not guard against rapid taps, so the guard is here.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        
        // Closes the keyboard of the section the date belongs to.
        if (viewId == 0 || viewId == 1 || viewId == 2) {
            this.closeSoftInputWindowForDriverLicense();
        } else if (viewId == 3 || viewId == 4) {
            this.closeSoftInputWindowForWycZgz();
        } else if (viewId == 5) {
            this.closeSoftInputWindowForVehicleInfo();
        } else if (viewId == 6 || viewId == 7) {
            this.closeSoftInputWindowForWycYsz();
        }

        // Width -1 and height -2 are the match-parent and wrap-content layout values, and gravity
        // 80 is Gravity.BOTTOM, so the popup sits full width at the bottom.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_choose_item_one)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);
        ImageView ivClose = (ImageView) popupWindow.getItemView(R.id.iv_close);
        TextView tvOk = (TextView) popupWindow.getItemView(R.id.tv_ok);
        TextView tvTitle = (TextView) popupWindow.getItemView(R.id.tv_title);
        // The title depends only on viewId; the same layout serves all date fields.
        if (viewId == 0 || viewId == 3) {
            tvTitle.setText("选择初次领证日期");
        } else if (viewId == 1 || viewId == 2 || viewId == 6 || viewId == 7) {
            tvTitle.setText("选择有效期限");
        } else if (viewId == 4) {
            tvTitle.setText("选择有效起始日期");
        } else if (viewId == 5) {
            tvTitle.setText("选择注册日期");
        }

        // The wheel is styled and started on today's year, month and day.
        WheelDatePicker wheelDatePicker = (WheelDatePicker) popupWindow.getItemView(R.id.wheel_date_picker);
        wheelDatePicker.setDebug(false);
        wheelDatePicker.setVisibility(View.VISIBLE);
        wheelDatePicker.setAtmospheric(true);
        wheelDatePicker.setVisibleItemCount(3);
        wheelDatePicker.setCurved(true);
        wheelDatePicker.setItemSpace(100);
        wheelDatePicker.setItemTextSize(ScreenHelper.dp2Px(this, 22.0F));
        wheelDatePicker.setItemTextColor(Color.parseColor("#9FA2A8"));
        wheelDatePicker.setSelectedItemTextColor(Color.parseColor("#ED6C00"));
        wheelDatePicker.setIndicator(true);
        wheelDatePicker.setIndicatorColor(Color.parseColor("#ED6C00"));
        wheelDatePicker.setIndicatorSize(2);
        // Calendar months start at 0, hence the +1 for the wheel.
        wheelDatePicker.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
        wheelDatePicker.setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        wheelDatePicker.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Date as yyyy-MM-dd, month and day padded to two digits
        StringBuilder stringBuilder = new StringBuilder();
        // Builds the starting value from the wheel's labels with the unit characters removed.
        stringBuilder.append(wheelDatePicker.getCurrentYear().replace("年", "")).append("-");
        // One-digit months and days get a leading zero, so 3月 becomes 03 while 11月 stays 11.
        if (wheelDatePicker.getCurrentMonth().replace("月", "").length() == 2) {
            stringBuilder.append(wheelDatePicker.getCurrentMonth().replace("月", ""));
        } else {
            stringBuilder.append("0" + wheelDatePicker.getCurrentMonth().replace("月", ""));
        }
        stringBuilder.append("-");
        if (wheelDatePicker.getCurrentDay().replace("日", "").length() == 2) {
            stringBuilder.append(wheelDatePicker.getCurrentDay().replace("日", ""));
        } else {
            stringBuilder.append("0" + wheelDatePicker.getCurrentDay().replace("日", ""));
        }

        // Pressing OK without turning the wheel uses this starting value.
        this.mPickerDate = stringBuilder.toString();
        // Each change rebuilds the value with the same padding rule.
        wheelDatePicker.setOnDateSelectedListener((picker, date) -> {
            StringBuilder selectedDate = new StringBuilder()
                    .append(picker.getCurrentYear().replace("年", "")).append("-");
            if (picker.getCurrentMonth().replace("月", "").length() == 2) {
                selectedDate.append(picker.getCurrentMonth().replace("月", ""));
            } else {
                selectedDate.append("0" + picker.getCurrentMonth().replace("月", ""));
            }
            selectedDate.append("-");
            if (picker.getCurrentDay().replace("日", "").length() == 2) {
                selectedDate.append(picker.getCurrentDay().replace("日", ""));
            } else {
                selectedDate.append("0" + picker.getCurrentDay().replace("日", ""));
            }

            this.mPickerDate = selectedDate.toString();
        });
        // Closing discards the choice; no field changes.
        ivClose.setOnClickListener(itemView -> {
            popupWindow.dismiss();
        });
        // The picked value overwrites the field regardless of its earlier content.
        tvOk.setOnClickListener(itemView -> {
            // Ids 0 to 2 save the licence section, 3 and 4 the qualification certificate, 5 the
            // vehicle and 6 and 7 the transport certificate.
            if (viewId == 0) {
                this.mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.setText(this.mPickerDate);
                this.saveDriverLicenseInfo();
                this.changeDriverLicenseButtonStatus();
            } else if (viewId == 1) {
                this.mLayoutBinding.includeDriverLicense.tvStartDate.setText(this.mPickerDate);
                this.saveDriverLicenseInfo();
                this.changeDriverLicenseButtonStatus();
            } else if (viewId == 2) {
                this.mLayoutBinding.includeDriverLicense.tvEndDate.setText(this.mPickerDate);
                this.saveDriverLicenseInfo();
                this.changeDriverLicenseButtonStatus();
            } else if (viewId == 3) {
                this.mLayoutBinding.includeWycZgz.tvWycZgzGetDate.setText(this.mPickerDate);
                this.saveWycZgzInfo();
                this.changeWycZgzButtonStatus();
            } else if (viewId == 4) {
                this.mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.setText(this.mPickerDate);
                this.saveWycZgzInfo();
                this.changeWycZgzButtonStatus();
            } else if (viewId == 5) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.setText(this.mPickerDate);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 6) {
                this.mLayoutBinding.includeWycYsz.tvWycYszValidityStart.setText(this.mPickerDate);
                this.saveWycYszInfo();
                this.changeWycYszButtonStatus();
            } else if (viewId == 7) {
                this.mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.setText(this.mPickerDate);
                this.saveWycYszInfo();
                this.changeWycYszButtonStatus();
            }

            popupWindow.dismiss();
        });
    }

    /**
     * Shows the permitted driving types as a check list. OK joins the checked titles in list order
     * without separators, so C1 and C2 checked give C1C2.
     */
    public void chooseDriverType() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        
        // The licence archive number is the only typed licence field, so its keyboard is closed.
        this.closeSoftInputWindowForDriverLicense();
        // Same bottom popup setup as chooseDate.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_register_driver_type)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);

        ImageView ivClose = (ImageView) popupWindow.getItemView(R.id.iv_close);
        TextView tvOk = (TextView) popupWindow.getItemView(R.id.tv_ok);
        ((TextView) popupWindow.getItemView(R.id.tv_title)).setText("选择准驾范围");
        ListView listView = (ListView) popupWindow.getItemView(R.id.list_view);
        // The adapter is given the same list objects, so checks made in earlier popups are shown
        // again.
        RegisterChooseDriverTypeAdapter adapter = new RegisterChooseDriverTypeAdapter(this, mAllowDriverTypeObjList);
        listView.setAdapter(adapter);
        // A tap flips the item's check and redraws the list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            MultiCheckBean item = mAllowDriverTypeObjList.get(position);
            if (item.isCheck()) {
                item.setCheck(false);
            } else {
                item.setCheck(true);
            }

            adapter.setData(mAllowDriverTypeObjList);
            adapter.notifyDataSetChanged();
        });
        ivClose.setOnClickListener(itemView -> popupWindow.dismiss());
        // OK builds the joined text from all checked items.
        tvOk.setOnClickListener(itemView -> {
            StringBuilder ss = new StringBuilder();
            for (MultiCheckBean it : mAllowDriverTypeObjList) {
                if (it.isCheck()) {
                    ss.append(it.getTitleStr());
                }
            }

            // With nothing checked the displayed value is kept.
            if (!TextUtils.isEmpty(ss.toString())) {
                this.mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setText(ss.toString());
            }

            // Saved and re-checked even when nothing changed.
            this.saveDriverLicenseInfo();
            this.changeDriverLicenseButtonStatus();
            popupWindow.dismiss();
        });
    }

    /**
     * Offers camera or gallery for a photo slot. flag is the file name handed to PictureManager,
     * and the result arrives in onPictureSelect, which crops it according to chooseImgType.
     */
    public void chooseImage(String flag) {
        // Same bottom popup setup as the other pickers.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_image_selector)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);
        TextView tvTakePhoto = (TextView) popupWindow.getItemView(R.id.tv_take_photo);
        TextView tvSelectImage = (TextView) popupWindow.getItemView(R.id.tv_select_image);
        ((TextView) popupWindow.getItemView(R.id.tv_cancel)).setOnClickListener(itemView -> popupWindow.dismiss());
        // Camera capture; the popup closes first.
        tvTakePhoto.setOnClickListener(itemView -> {
            popupWindow.dismiss();
            this.pictureManager.takePhoto(flag);
        });
        // Gallery pick; the listener's requestCode tells onPictureSelect which branch resolves the
        // path.
        tvSelectImage.setOnClickListener(itemView -> {
            popupWindow.dismiss();
            this.pictureManager.choosePhoto(flag);
        });
    }

    /**
     * Single-choice wheel for six fields named by viewId: 0 education, 1 marital status, 2 licence
     * type, 3 use nature, 4 fuel type, 5 vehicle type.
     */
    public void chooseItem(int viewId) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        
        // Ids 0 and 1 belong to the identity section, 2 to 5 to the vehicle section.
        if (viewId == 0 || viewId == 1) {
            this.closeSoftInputWindowForIdCardOther();
        } else if (viewId == 2 || viewId == 3 || viewId == 4 || viewId == 5) {
            this.closeSoftInputWindowForVehicleInfo();
        }

        // Same bottom popup setup as chooseDate.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_choose_item_one)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);
        ImageView ivClose = (ImageView) popupWindow.getItemView(R.id.iv_close);
        TextView tvOk = (TextView) popupWindow.getItemView(R.id.tv_ok);
        TextView wheelPickerTitle = (TextView) popupWindow.getItemView(R.id.tv_title);
        WheelPicker wheelPicker = (WheelPicker) popupWindow.getItemView(R.id.wheel_picker);
        wheelPicker.setVisibility(View.VISIBLE);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setItemSpace(100);
        wheelPicker.setIndicatorSize(2);
        // Each id loads its list and seeds mItem from the wheel's current position; the click
        // handlers open the dictionary-backed pickers only once their list is non-empty.
        if (viewId == 0) {
            wheelPickerTitle.setText("选择学历");
            wheelPicker.setData(mEducationList);
            this.mItem = mEducationList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 1) {
            wheelPickerTitle.setText("选择婚姻状况");
            wheelPicker.setData(Arrays.asList(this.mMarriageArray));
            // Marital status uses the fixed local array.
            this.mItem = this.mMarriageArray[wheelPicker.getCurrentItemPosition()];
        } else if (viewId == 2) {
            wheelPickerTitle.setText("驾驶证车辆类型");
            wheelPicker.setData(mDriverLicenseVehicleTypeList);
            this.mItem = mDriverLicenseVehicleTypeList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 3) {
            wheelPickerTitle.setText("使用性质");
            wheelPicker.setData(mVehicleUseNatureList);
            this.mItem = mVehicleUseNatureList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 4) {
            wheelPickerTitle.setText("燃料类型");
            wheelPicker.setData(mVehicleFuelTypeList);
            this.mItem = mVehicleFuelTypeList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 5) {
            wheelPickerTitle.setText("车辆类型");
            wheelPicker.setData(mVehicleTypeList);
            this.mItem = mVehicleTypeList.get(wheelPicker.getCurrentItemPosition());
        }

        // Scrolling the wheel replaces mItem with the item's text.
        wheelPicker.setOnItemSelectedListener((itemView, data, position) -> this.mItem = (String) data);
        ivClose.setOnClickListener(itemView -> popupWindow.dismiss());
        // OK writes mItem into the field for viewId, saves that section and re-checks its button.
        tvOk.setOnClickListener(itemView -> {
            if (viewId == 0) {
                this.mLayoutBinding.includeIdCard.tvEducation.setText(this.mItem);
                this.saveDriverOtherInfo(null);
                this.changeDriverInfoButtonStatus();
            } else if (viewId == 1) {
                this.mLayoutBinding.includeIdCard.tvMarriage.setText(this.mItem);
                this.saveDriverOtherInfo(null);
                this.changeDriverInfoButtonStatus();
            } else if (viewId == 2) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 3) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 4) {
                this.mLayoutBinding.includeVehicleInfo.tvFuelType.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 5) {
                // The button is re-checked before the id lookup, as the check reads only the
                // displayed name.
                this.mLayoutBinding.includeVehicleInfo.tvVehicleType.setText(this.mItem);
                this.changeVehicleInfoButtonStatus();
                // Reverse lookup from the chosen name to its id; if two ids share a name, the last
                // one iterated wins.
                if (mVehicleTypeMap.size() > 0) {
                    for (Map.Entry<String, String> entry : mVehicleTypeMap.entrySet()) {
                        // No matching name leaves mVehicleTypeId unchanged.
                        if (entry.getValue().equals(this.mItem)) {
                            this.mVehicleTypeId = entry.getKey();
                        }
                    }
                }
                this.saveVehicleInfo();
            }

            popupWindow.dismiss();
        });
    }

    /**
     * HTTP errors also dismiss the spinner and mark the last uploaded slot as failed.
     */
    @Override
    public void handleHttpError(HttpState state) {
        super.handleHttpError(state);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // uploadImgFail acts on uploadImgType; when no upload has started it is -1 and nothing is
        // marked.
        this.uploadImgFail();
    }

    /**
     * Observers are registered first, then the OCR token and the dictionary and vehicle type
     * requests start, and the picture manager is set up.
     */
    @Override
    public void initData() {
        this.initViewModelData();
        // Starts the asynchronous token request; OCR slots are refused until it succeeds.
        this.initOcrByAccessToken();
        this.viewModel.getRegisterDictionary();
        this.viewModel.getRegisterVehicleType();
        // Must exist before onActivityResult runs, which forwards every result to it.
        this.pictureManager = new PictureManager(this);
        // Receives the photo location after capture or gallery pick and starts the matching crop.
        this.pictureManager.setPictureSelectListener(new PictureManager.PictureSelectListener() {
            @Override
            public void onPictureSelect(String destinationImagePath, int requestCode, String path) {
                // 1000 passes the destination path directly; 2000 resolves the returned name
                // through FileUtil.getSaveFile.
                if (requestCode == 1000) {
                    RegisterActivity.this.destinationImagePath = destinationImagePath;
                }

                // A requestCode other than 1000 or 2000 keeps the previous destinationImagePath.
                if (requestCode == 2000) {
                    RegisterActivity.this.destinationImagePath = FileUtil.getSaveFile(RegisterActivity.this.getApplicationContext(), path).getAbsolutePath();
                }

                // An empty path starts no crop.
                if (!TextUtils.isEmpty(RegisterActivity.this.destinationImagePath)) {
                    // The driver photo is cropped 2:3 upright; the listed document and vehicle
                    // slots 3:2 landscape. Other types are not cropped here.
                    if (chooseImgType == TYPE_DRIVER_PHOTO) {
                        // The crop result comes back to onActivityResult under UCrop.REQUEST_CROP.
                        pictureManager.startUCrop(RegisterActivity.this, destinationImagePath, RegisterActivity.this.destinationImagePath, 2.0F, 3.0F);
                    } else if (chooseImgType == TYPE_DRIVER_LICENSE_BACK || chooseImgType == TYPE_WYC_ZGZ_FRONT || chooseImgType == TYPE_WYC_ZGZ_BACK || chooseImgType == TYPE_VEHICLE_LICENSE_FRONT || chooseImgType == TYPE_VEHICLE_LICENSE_BACK || chooseImgType == TYPE_VEHICLE_PHOTO || chooseImgType == TYPE_WYC_YSZ) {
                        pictureManager.startUCrop(RegisterActivity.this, destinationImagePath, RegisterActivity.this.destinationImagePath, 3.0F, 2.0F);
                    }

                }
            }

            @Override
            public void throwError(Exception e) {
            }
        });
    }

    /**
     * Sets up the activity shell immediately and inflates the form sections in the background
     * behind a spinner, doing all form work in the inflate callback.
     */
    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // TYPE equal to QUERY switches the screen to checking or editing an existing registration.
        mIntoType = getIntent().getStringExtra("TYPE");
        // Preferences file that holds the saved draft.
        preferencesUtils = new SharedPreferencesUtils(this, "AppData");
        // All four face thresholds come from the default preferences file, where the login and
        // main screens save them; 50 and 80 are used when a key is absent.
        SharedPreferencesUtils s = new SharedPreferencesUtils(this, "");
        isOneSelfScore = (int) s.getData("faceAuthIsOneSelf", 50);
        isPassScore = (int) s.getData("faceAuthIsPass", 80);

        isPublicOneSelfScore = (int) s.getData("faceAuthPublicIsOneSelf", 50);
        isPublicPassScore = (int) s.getData("faceAuthPublicIsPass", 80);
        // Binds the activity to the layout and wires the back arrow to finish.
        binding.setRegister(this);
        binding.title.titleLeftIv.setOnClickListener(v -> {
            finish();
        });
        // The title reflects the entry type.
        if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
            binding.title.titleTv.setText("注册进度查询");
        } else {
            binding.title.titleTv.setText("加入我们");
        }
        //加载本地数据中优否上次填写的数据
        try {
            // A missing or unreadable draft leaves driverRegisterBean null; the inflate callback
            // then creates an empty one.
            driverRegisterBean = (DriverRegisterBean) preferencesUtils.getObj("DRIVER_REGISTERS_BEAN");
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        //添加加载进度条，避免inflate view加载较慢
        loadingDialog = new LoadingDialog(this);
        // Shown until the inflate callback; the form cannot be used before then.
        loadingDialog.show();
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(this);
        // The callback adds the inflated view, binds it and runs everything that needs
        // mLayoutBinding.
        asyncLayoutInflater.inflate(R.layout.include_register_layout, null, (view, resid, parent) -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The view is attached before binding so the sections show up inside llContent.
            binding.llContent.addView(view);
            mLayoutBinding = DataBindingUtil.bind(view);
            // A fresh draft when nothing was saved; otherwise the stored registration id and
            // company id are restored.
            if (driverRegisterBean == null) {
                driverRegisterBean = new DriverRegisterBean();
            } else {
                // Later section submits send this id.
                mDriverRegisterId = driverRegisterBean.getDriverRegisterId();
                if (driverRegisterBean.getOperationCompany() != null) {
                    mCompanyId = driverRegisterBean.getOperationCompany().getOperationCompanyId();
                }
            }
            // Everything below needs the binding; without it the form stays empty.
            if (mLayoutBinding != null) {
                mLayoutBinding.includeOperatingCompany.includeCompany.tvTxt.setText(SpanUtils.newInstance(this, "运营企业").SpanBoldStyle(0, 4).setText());
                //EditText过滤表情和限制字数，只能小于等于字数输入
                mLayoutBinding.includeIdCard.etEmergencyContact.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(10)});
                // Length limits are character counts, for example 8 for the plate and 2 for seats,
                // combined with the emoji filter.
                mLayoutBinding.includeWycZgz.etWycZgzNo.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeWycZgz.etWycZgzOrg.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(50)});
                //车辆信息
                mLayoutBinding.includeVehicleInfo.etNumberPlate.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(8)});
                mLayoutBinding.includeVehicleInfo.etVehicleBrand.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeVehicleInfo.etVehicleModel.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeVehicleInfo.etVehicleVin.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeVehicleInfo.etEngineModel.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(50)});
                // Two characters keep the seat count short enough for Integer.parseInt in
                // commitVehicleInfo and saveVehicleInfo.
                mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(2)});
                mLayoutBinding.includeVehicleInfo.etNumberPlateColor.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(10)});
                mLayoutBinding.includeVehicleInfo.etVehicleColor.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(10)});
                // Visibility first, then values, then clicks, then watchers, so the restore writes
                // fields without triggering saves.
                initInfoView();
                initInfoData();
                setClickListener();
                // Watchers last, so the draft restore does not cause save calls.
                addTextChangeListener();
            }
        });
    }

    /**
     * Dispatches returning screens by request code: ID card camera, licence cameras, crop, company
     * chooser and face capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureManager sees every result, before the data null check below.
        pictureManager.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends handling here, including for crop and face results.
        if (data != null) {
            // ID card camera: the side comes from the returned contentType and the file from the
            // fixed name used when the camera was opened.
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                String imgRegisterType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(imgRegisterType)) {
                    // Shows the spinner during OCR; recIDCard's callbacks dismiss it.
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    // A contentType other than these two does nothing after showing the spinner.
                    if ("IDCardFront".equals(imgRegisterType)) {
                        recIDCard("front", FileUtil.getSaveFile(getApplicationContext(), "pic_id_card_front").getAbsolutePath());
                    } else if ("IDCardBack".equals(imgRegisterType)) {
                        recIDCard("back", FileUtil.getSaveFile(getApplicationContext(), "pic_id_card_back").getAbsolutePath());
                    }
                }
            } else if (requestCode == 121 && resultCode == RESULT_OK) {// 识别成功回调，驾驶证识别
                // tag is true for the front and false for the back; it goes to RecognizeService
                // together with the file rebuilt from chooseImgType.
                boolean tag = true;
                String filePath;
                if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_driver_license_front").getAbsolutePath();
                } else {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_driver_license_back").getAbsolutePath();
                    tag = false;
                }
                final String path = filePath;
                // The recognition result string goes to recDriverLicense with the same path, which
                // then shows and uploads the image.
                RecognizeService.recDrivingLicense(this, filePath, tag, result -> recDriverLicense(result, path));
            } else if (requestCode == 122 && resultCode == RESULT_OK) {// 识别成功回调，行驶证识别
                // Vehicle licence: same pattern with RecognizeService.recVehicleLicense.
                boolean tag = true;
                String filePath;
                if (chooseImgType == TYPE_VEHICLE_LICENSE_FRONT) {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_vehicle_license_front").getAbsolutePath();
                } else {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_vehicle_license_back").getAbsolutePath();
                    tag = false;
                }
                final String path = filePath;
                // recVehicleLicense receives the OCR text and the path of the captured file.
                RecognizeService.recVehicleLicense(this, filePath, tag, result -> recVehicleLicense(result, path));
            } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                // Resolves the cropped file's path from the crop output URI.
                final Uri resultUri = UCrop.getOutput(data);
                String imagePath = pictureManager.getFilePathByUri(this, resultUri);
                // Each photo slot shows the cropped image as pending and uploads it; the slot is
                // chosen by chooseImgType.
                if (chooseImgType == TYPE_DRIVER_PHOTO) {
                    mLayoutBinding.includeIdCard.llOtherCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeIdCard.rlDriverPhotoUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeIdCard.ivDriverPhoto);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_DRIVER_LICENSE_BACK) {
                    mLayoutBinding.includeDriverLicense.llBackCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeDriverLicense.rlDriverLicenseBackUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeDriverLicense.ivDriverLicenseBack);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_WYC_ZGZ_FRONT) {
                    mLayoutBinding.includeWycZgz.llFrontCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeWycZgz.rlFrontUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeWycZgz.ivWycZgzFront);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_WYC_ZGZ_BACK) {
                    mLayoutBinding.includeWycZgz.llBackCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeWycZgz.rlBackUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeWycZgz.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeWycZgz.tvBackUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeWycZgz.ivWycZgzBack);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_VEHICLE_LICENSE_FRONT) {
                    mLayoutBinding.includeVehicleInfo.llFrontCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeVehicleInfo.rlFrontUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_VEHICLE_LICENSE_BACK) {
                    mLayoutBinding.includeVehicleInfo.llBackCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeVehicleInfo.rlBackUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_VEHICLE_PHOTO) {
                    mLayoutBinding.includeVehicleInfo.llCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeVehicleInfo.rlVehiclePhotoUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehiclePhoto);
                    imageCompress(imagePath);
                } else if (chooseImgType == TYPE_WYC_YSZ) {
                    mLayoutBinding.includeWycYsz.llCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeWycYsz.rlUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeWycYsz.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeWycYsz.ivWycYsz);
                    imageCompress(imagePath);
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // Crop errors are only logged; the slot keeps its earlier state.
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Timber.e(cropError);
                }
            } else if (requestCode == 10005 && resultCode == RESULT_OK) {
                //获取选中的运营企业
                mCompanyId = data.getStringExtra("GET_COMPANY_ID");
                // The chosen company's name, city and city code come back as extras next to its
                // id.
                String mCompanyName = data.getStringExtra("GET_COMPANY_NAME");
                String city = data.getStringExtra("GET_CITY");
                String cityCode = data.getStringExtra("GET_CITY_CODE");
                // Picking a company enables the final commit button, which still requires a
                // registration id when pressed.
                mLayoutBinding.includeOperatingCompany.tvCompany.setText(mCompanyName);
                binding.btCommitVerify.setEnabled(true);
                // A new company object replaces the draft's one and is saved so it survives a
                // restart.
                DriverRegisterBean.OperationCompanyBean operationCompanyBean = new DriverRegisterBean.OperationCompanyBean();
                operationCompanyBean.setOperationCompanyId(mCompanyId);
                operationCompanyBean.setOperationCompanyName(mCompanyName);
                operationCompanyBean.setOperationCity(city);
                operationCompanyBean.setOperationCityCode(cityCode);
                driverRegisterBean.setOperationCompany(operationCompanyBean);
                saveDriverRegisterBean();
            } else if (requestCode == 10008 && resultCode == RESULT_OK) {
                // Face capture result: the base64 face is kept for the observers, then compared
                // with the ID card front URL.
                imageFaceBase64 = data.getStringExtra("IMAGE_FACE_BASE64");
                // The comparison answer arrives in getFaceMatchData.
                matchFace(imageFaceBase64, driverRegisterBean.getDriverIdentityFaceSideUrl());
            }
        }
    }

    //勿删代码，保持资源释放
    @Override
    public void onDestroy() {
        // Releases the native camera helper and the OCR instance and detaches the watchers added
        // in addTextChangeListener.
        CameraNativeHelper.release();
        super.onDestroy();
        //释放识别控件
        OCR.getInstance(this).release();
        // Removal uses the same watcher instances created in the constructor.
        mLayoutBinding.includeIdCard.etEmergencyContact.removeTextChangedListener(driverInfoWatcher);
        mLayoutBinding.includeIdCard.etEmergencyPhone.removeTextChangedListener(driverInfoWatcher);
        mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.removeTextChangedListener(driverLicenseWatcher);
        mLayoutBinding.includeWycZgz.etWycZgzNo.removeTextChangedListener(wycZgzWatcher);
        mLayoutBinding.includeWycZgz.etWycZgzOrg.removeTextChangedListener(wycZgzWatcher);
        mLayoutBinding.includeVehicleInfo.etNumberPlate.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleBrand.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleModel.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleVin.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etEngineModel.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etNumberPlateColor.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleColor.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etEngineDisplace.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeVehicleInfo.etCurrentMileage.removeTextChangedListener(vehicleInfoWatcher);
        mLayoutBinding.includeWycYsz.etYszNo.removeTextChangedListener(wycYszWatcher);
        mLayoutBinding.includeWycYsz.etYszOrg.removeTextChangedListener(wycYszWatcher);
        mLayoutBinding.includeWycYsz.etYszRange.removeTextChangedListener(wycYszWatcher);

        // In QUERY mode the stored draft is replaced by an empty bean, so a later sign-up does not
        // start from the queried registration.
        if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
            if (preferencesUtils != null) {
                try {
                    // Written directly rather than through saveDriverRegisterBean, which would
                    // store the current draft instead.
                    preferencesUtils.saveObj("DRIVER_REGISTERS_BEAN", new DriverRegisterBean());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Drops the dialog reference used by the SMS observer.
        registerBindPhoneDialog = null;
    }

    @Override
    public int getLayoutId() {
        // Activity layout containing llContent, into which initView adds the asynchronously
        // inflated form.
        return R.layout.activity_register;
    }

    @Override
    public RegisterViewModel createViewModel() {
        // The view model supplies every request and LiveData observed in initViewModelData.
        return getViewModel(RegisterViewModel.class);
    }

}

package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.widget.EmojiFilter;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;
import com.torrovik.himogu.driver.services.RecognizeService;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.utils.SpanUtils;
import com.yalantis.ucrop.UCrop;
import java.io.IOException;
import java.util.Objects;

import timber.log.Timber;

/**
 * 注册信息填写界面
 * IncludeRegisterLayoutBinding
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    public LoadingDialog loadingDialog;
    public PictureManager pictureManager;

    //进入类型
    public String mIntoType;

    //运营企业ID
    public String mCompanyId;

    //司机注册ID，加载本地数据时获取
    public String mDriverRegisterId;

    //注册选择图片类型
    public int chooseImgType = -1;

    //偏好设置信息保存
    public SharedPreferencesUtils preferencesUtils;
    //注册信息保存
    public DriverRegisterBean driverRegisterBean;
    /**
     * Set from the face-capture result and used for matching against the ID card face.
     */
    public String imageFaceBase64;

    //注册UI填写内容控制
    public IncludeRegisterLayoutBinding mLayoutBinding;

    public RegisterBindPhoneDialog registerBindPhoneDialog;

    public int isOneSelfScore; //人脸认证本人分数，默认50
    public int isPassScore; //人脸认证通过分数，默认80
    public int isPublicOneSelfScore; //公共人脸认证本人分数，默认50
    public int isPublicPassScore; //公共人脸认证通过分数，默认80

    //编辑框输入监听
    public TextWatcher idCardTextWatcher;
    public TextWatcher driverLicenseTextWatcher;
    public TextWatcher textWatcher;
    public TextWatcher vehicleInfoTextWatcher;
    public TextWatcher wycYszTextWatcher;

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mIntoType = getIntent().getStringExtra("TYPE");
        preferencesUtils = new SharedPreferencesUtils(this, "AppData");
        // The personal face thresholds come from a different store than the public ones, which are
        // read from "AppData" below; 50 and 80 are used when a key is absent.
        SharedPreferencesUtils s = new SharedPreferencesUtils(this, "");
        isOneSelfScore = (int) s.getData("faceAuthIsOneSelf", 50);
        isPassScore = (int) s.getData("faceAuthIsPass", 80);

        isPublicOneSelfScore = (int) preferencesUtils.getData("faceAuthPublicIsOneSelf", 50);
        isPublicPassScore = (int) preferencesUtils.getData("faceAuthPublicIsPass", 80);
        binding.setRegister(this);
        binding.title.titleLeftIv.setOnClickListener(v -> {
            finish();
        });
        // Query mode is the only case that uses the progress title; a null or any other type shows
        // the join title.
        if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
            binding.title.titleTv.setText("注册进度查询");
        } else {
            binding.title.titleTv.setText("加入我们");
        }
        //加载本地数据中优否上次填写的数据
        try {
            // A missing or unreadable draft leaves driverRegisterBean null, and the inflate
            // callback handles that case.
            driverRegisterBean = (DriverRegisterBean) preferencesUtils.getObj("DRIVER_REGISTERS_BEAN");
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        //添加加载进度条，避免inflate view加载较慢
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(this);
        // The form is inflated off the main thread, so mLayoutBinding stays null until this
        // callback runs, and everything that touches the form fields has to run inside it.
        asyncLayoutInflater.inflate(R.layout.include_register_layout, null, (view, resid, parent) -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            binding.llContent.addView(view);
            mLayoutBinding = DataBindingUtil.bind(view);
            // With no saved draft, a fresh bean is created here so the result handlers can always
            // set fields on it; otherwise the register ID and company ID are restored from the
            // draft.
            if (driverRegisterBean == null) {
                driverRegisterBean = new DriverRegisterBean();
            } else {
                mDriverRegisterId = driverRegisterBean.getDriverRegisterId();
                if (driverRegisterBean.getOperationCompany() != null) {
                    mCompanyId = driverRegisterBean.getOperationCompany().getOperationCompanyId();
                }
            }
            if (mLayoutBinding != null) {
                // Bold spans characters 0 to 4, which covers the whole four-character label.
                mLayoutBinding.includeOperatingCompany.includeCompany.tvTxt.setText(SpanUtils.newInstance(this, "运营企业").SpanBoldStyle(0, 4).setText());
                //EditText过滤表情和限制字数，只能小于等于字数输入
                mLayoutBinding.includeIdCard.etEmergencyContact.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(10)});
                mLayoutBinding.includeWycZgz.etWycZgzNo.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeWycZgz.etWycZgzOrg.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(50)});
                //车辆信息
                mLayoutBinding.includeVehicleInfo.etNumberPlate.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(8)});
                mLayoutBinding.includeVehicleInfo.etVehicleBrand.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeVehicleInfo.etVehicleModel.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeVehicleInfo.etVehicleVin.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(20)});
                mLayoutBinding.includeVehicleInfo.etEngineModel.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(50)});
                // Two characters at most, for example "99".
                mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(2)});
                mLayoutBinding.includeVehicleInfo.etNumberPlateColor.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(10)});
                mLayoutBinding.includeVehicleInfo.etVehicleColor.setFilters(new InputFilter[]{new EmojiFilter(true, true, false), new InputFilter.LengthFilter(10)});
                // The views are set up and filled before the click and text listeners are
                // attached.
                initInfoView();
                initInfoData();
                setClickListener();
                addTextChangeListener();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureManager sees every result, including those with null data, before the
        // request-specific handling below.
        pictureManager.onActivityResult(requestCode, resultCode, data);
        // None of the branches below run for results without data.
        if (data != null) {
            // contentType chooses between the front and back saved files; any other non-empty
            // value only shows the loading dialog.
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                String imgRegisterType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(imgRegisterType)) {
                    // The dialog that covered the inflate is reused here to cover recognition.
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    if ("IDCardFront".equals(imgRegisterType)) {
                        recIDCard("front", FileUtil.getSaveFile(getApplicationContext(), "pic_id_card_front").getAbsolutePath());
                    } else if ("IDCardBack".equals(imgRegisterType)) {
                        recIDCard("back", FileUtil.getSaveFile(getApplicationContext(), "pic_id_card_back").getAbsolutePath());
                    }
                }
            } else if (requestCode == 121 && resultCode == RESULT_OK) {// 识别成功回调，驾驶证识别
                // chooseImgType 4 selects the licence front and sets tag to true; any other value
                // is treated as the back and passes false.
                boolean tag = true;
                String filePath;
                if (chooseImgType == 4) {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_driver_license_front").getAbsolutePath();
                } else {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_driver_license_back").getAbsolutePath();
                    tag = false;
                }
                final String path = filePath;
                RecognizeService.recDrivingLicense(this, filePath, tag, result -> recDriverLicense(result, path));
            } else if (requestCode == 122 && resultCode == RESULT_OK) {// 识别成功回调，行驶证识别
                // chooseImgType 8 selects the vehicle licence front and sets tag to true; any
                // other value is treated as the back.
                boolean tag = true;
                String filePath;
                if (chooseImgType == 8) {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_vehicle_license_front").getAbsolutePath();
                } else {
                    filePath = FileUtil.getSaveFile(getApplicationContext(), "pic_vehicle_license_back").getAbsolutePath();
                    tag = false;
                }
                final String path = filePath;
                RecognizeService.recVehicleLicense(this, filePath, tag, result -> recVehicleLicense(result, path));
            } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                String imagePath = pictureManager.getFilePathByUri(this, resultUri);
                if (chooseImgType == 3) {
                    // Each slot follows the same sequence: hide the camera icon, show the status
                    // row with the icon cleared and the text "上传中...", load a thumbnail, then
                    // compress the image.
                    mLayoutBinding.includeIdCard.llOtherCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeIdCard.rlDriverPhotoUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeIdCard.ivDriverPhoto);
                    imageCompress(imagePath);
                } else if (chooseImgType == 5) {
                    mLayoutBinding.includeDriverLicense.llBackCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeDriverLicense.rlDriverLicenseBackUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeDriverLicense.ivDriverLicenseBack);
                    imageCompress(imagePath);
                } else if (chooseImgType == 6) {
                    mLayoutBinding.includeWycZgz.llFrontCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeWycZgz.rlFrontUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeWycZgz.ivWycZgzFront);
                    imageCompress(imagePath);
                } else if (chooseImgType == 7) {
                    mLayoutBinding.includeWycZgz.llBackCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeWycZgz.rlBackUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeWycZgz.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeWycZgz.tvBackUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeWycZgz.ivWycZgzBack);
                    imageCompress(imagePath);
                } else if (chooseImgType == 8) {
                    mLayoutBinding.includeVehicleInfo.llFrontCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeVehicleInfo.rlFrontUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseFront);
                    imageCompress(imagePath);
                } else if (chooseImgType == 9) {
                    mLayoutBinding.includeVehicleInfo.llBackCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeVehicleInfo.rlBackUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehicleLicenseBack);
                    imageCompress(imagePath);
                } else if (chooseImgType == 10) {
                    mLayoutBinding.includeVehicleInfo.llCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeVehicleInfo.rlVehiclePhotoUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeVehicleInfo.ivVehiclePhoto);
                    imageCompress(imagePath);
                } else if (chooseImgType == 11) {
                    mLayoutBinding.includeWycYsz.llCameraIcon.setVisibility(View.GONE);
                    mLayoutBinding.includeWycYsz.rlUploadStatus.setVisibility(View.VISIBLE);
                    mLayoutBinding.includeWycYsz.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传中...");
                    ImageHelper.loadThumbnailImage(this, imagePath, 0.6f, mLayoutBinding.includeWycYsz.ivWycYsz);
                    imageCompress(imagePath);
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Timber.e(Objects.requireNonNull(cropError.getMessage()));
                }
            } else if (requestCode == 10005 && resultCode == RESULT_OK) {
                //获取选中的运营企业
                mCompanyId = data.getStringExtra("GET_COMPANY_ID");
                String mCompanyName = data.getStringExtra("GET_COMPANY_NAME");
                String city = data.getStringExtra("GET_CITY");
                String cityCode = data.getStringExtra("GET_CITY_CODE");
                mLayoutBinding.includeOperatingCompany.tvCompany.setText(mCompanyName);
                // The commit button is enabled here, once a company has been chosen.
                binding.btCommitVerify.setEnabled(true);
                DriverRegisterBean.OperationCompanyBean operationCompanyBean = new DriverRegisterBean.OperationCompanyBean();
                operationCompanyBean.setOperationCompanyId(mCompanyId);
                operationCompanyBean.setOperationCompanyName(mCompanyName);
                operationCompanyBean.setOperationCity(city);
                operationCompanyBean.setOperationCityCode(cityCode);
                driverRegisterBean.setOperationCompany(operationCompanyBean);
                // The selection is saved right away, so it is still there when the screen is
                // reopened.
                saveDriverRegisterBean();
            } else if (requestCode == 10008 && resultCode == RESULT_OK) {
                // The returned face image is matched against the face side of the ID card already
                // stored in the bean.
                imageFaceBase64 = data.getStringExtra("IMAGE_FACE_BASE64");
                matchFace(imageFaceBase64, driverRegisterBean.getDriverIdentityFaceSideUrl());
            }
        }
    }

    //勿删代码，保持资源释放
    @Override
    public void onDestroy() {
        // The camera helper is released before super.onDestroy, and the OCR instance after it.
        CameraNativeHelper.release();
        super.onDestroy();
        //释放识别控件
        OCR.getInstance(this).release();
        // Several fields share one watcher instance, so it is removed from each field separately.
        mLayoutBinding.includeIdCard.etEmergencyContact.removeTextChangedListener(idCardTextWatcher);
        mLayoutBinding.includeIdCard.etEmergencyPhone.removeTextChangedListener(idCardTextWatcher);
        mLayoutBinding.includeDriverLicense.etDriverLicenseRecord.removeTextChangedListener(driverLicenseTextWatcher);
        mLayoutBinding.includeWycZgz.etWycZgzNo.removeTextChangedListener(textWatcher);
        mLayoutBinding.includeWycZgz.etWycZgzOrg.removeTextChangedListener(textWatcher);
        mLayoutBinding.includeVehicleInfo.etNumberPlate.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleBrand.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleModel.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleVin.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etEngineModel.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etNumberPlateColor.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etVehicleColor.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etEngineDisplace.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeVehicleInfo.etCurrentMileage.removeTextChangedListener(vehicleInfoTextWatcher);
        mLayoutBinding.includeWycYsz.etYszNo.removeTextChangedListener(wycYszTextWatcher);
        mLayoutBinding.includeWycYsz.etYszOrg.removeTextChangedListener(wycYszTextWatcher);
        mLayoutBinding.includeWycYsz.etYszRange.removeTextChangedListener(wycYszTextWatcher);

        // In query mode the saved draft is overwritten with an empty bean on exit, so the next
        // initView loads an empty record instead of the one that was just queried.
        if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
            if (preferencesUtils != null) {
                try {
                    preferencesUtils.saveObj("DRIVER_REGISTERS_BEAN", new DriverRegisterBean());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The dialog reference is dropped so it is not held once the activity is destroyed.
        registerBindPhoneDialog = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterViewModel createViewModel() {
        return getViewModel(RegisterViewModel.class);
    }

}

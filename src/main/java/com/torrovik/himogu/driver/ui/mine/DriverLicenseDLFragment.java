/*
 * Shows and edits the driver's licence record: it loads any saved licence, fills the fields, and
 * sends edits back with a save request. Loads and saves go through DriverLicenseViewModel, whose
 * LiveData results come back to the observers set up in initViewModelData. The front page is shot
 * with the recognition camera, parsed from the returned JSON, compressed with Luban and uploaded.
 * The back page comes from the camera or gallery and is cropped with UCrop before the same
 * compress-and-upload step. Upload results set the URL and file-id fields that the save request
 * later sends, and chooseImgType picks which side's status views each upload result updates.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.RegisterChooseDriverTypeAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.beans.ImgUploadBean;
import com.torrovik.himogu.driver.beans.MultiCheckBean;
import com.torrovik.himogu.driver.beans.RegisterDictionary;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseDlBinding;
import com.torrovik.himogu.driver.services.RecognizeService;
import com.torrovik.himogu.driver.ui.MyUCropActivity;
import com.torrovik.himogu.driver.ui.index.PicBrowsSingleActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;
import com.torrovik.himogu.driver.utils.StringUtil;
import com.torrovik.himogu.driver.views.CustomPopupWindow;
import com.torrovik.himogu.driver.views.wheelpicker.WheelDatePicker;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Data-bound fragment; layout click handlers reach its public methods because initView passes the
 * fragment to the binding with setFragment.
 */
public class DriverLicenseDLFragment extends BaseFragment<FragmentDriverLicenseDlBinding, DriverLicenseViewModel> {

    /**
     * Request code for the recognition camera; onActivityResult tells this result apart from the
     * crop result by this value.
     */
    public static final int REQUEST_CODE_DRIVING_LICENSE = 121;//驾驶证识别code

    public EditText mEditText;
    public Intent intent;

    public final int TYPE_DRIVER_LICENSE_FRONT = 1;//证件正面代表码
    public final int TYPE_DRIVER_LICENSE_BACK = 2;//证件反面代表码
    /**
     * Starts at -1, which matches neither side constant. While it holds -1, upload success, upload
     * failure, compression errors and HTTP errors change no side's status views, and a crop result
     * skips the back-side upload.
     */
    public int chooseImgType = -1;

    /**
     * Static, so newInstance sets it for every instance of the fragment, not only the one it
     * returns.
     */
    public static boolean isOcrToken;

    public PictureManager pictureManager;
    public String destinationImagePath;

    /**
     * Attachment ids from the latest successful upload of each side; the save request sends them
     * and they stay null if no upload succeeded on this screen.
     */
    public String driverLicenseFrontFileId;
    public String driverLicenseBackFileId;
    public String driverLicenseFrontUrl;
    public String driverLicenseBackUrl;
    public String mPickerDate;

    /**
     * Checkable copies of the dictionary's driving-scope titles, which the picker adapter shows
     * and toggles; their checked state lasts across openings of the picker.
     */
    public List<MultiCheckBean> mAllowDriverTypeObjList = new ArrayList<>();

    public List<String> mAllowDriverTypeList = new ArrayList<>();

    public Identity mIdentityInfo;

    /**
     * Creates the fragment with an empty argument bundle; the only value passed, the recognition
     * flag, goes into the static field.
     */
    public static DriverLicenseDLFragment newInstance(boolean ocrToken) {
        DriverLicenseDLFragment fragment = new DriverLicenseDLFragment();
        Bundle args = new Bundle();
        isOcrToken = ocrToken;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_license_dl;
    }

    @Override
    public DriverLicenseViewModel createViewModel() {
        return getViewModel(DriverLicenseViewModel.class);
    }

    @Override
    public void initData() {
        // Built before any picker is opened so that camera and gallery results passed to
        // onActivityResult can reach this listener.
        pictureManager = new PictureManager(getActivity());
        pictureManager.setPictureSelectListener(new PictureManager.PictureSelectListener() {

            @Override
            public void onPictureSelect(String picturePath, int pictureSource, String factoryFileName) {
                // 1000 and 2000 are the same values chooseImage uses as request codes for the
                // camera and the gallery.
                if (pictureSource == 1000) {
                    //拍照
                    destinationImagePath = picturePath;
                }
                if (pictureSource == 2000) {
                    //选择图片
                    destinationImagePath = FileUtil.getSaveFile(context, factoryFileName).getAbsolutePath();
                }
                // For a camera shot the crop source and destination are the same file; for a
                // gallery pick the crop is written to a new save file named after factoryFileName.
                // A destination left over from an earlier pick still lets the crop start.
                if (!TextUtils.isEmpty(destinationImagePath)) startUCrop(getActivity(), picturePath, destinationImagePath, 3, 2);
            }

            @Override
            public void throwError(Exception error) {

            }

        });

        // Observers are attached before the two requests below are made, so their first results
        // are not missed.
        initViewModelData();

        // The same driver id and certificate type are also sent by the save handler, so the load
        // and the save refer to the same record.
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId",SharedPreferencesUtils.getDriverId(context));
        params.put("certificatesType","CT00003");
        viewModel.getDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(context, params, true)));
        viewModel.getRegisterDictionary();
    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("驾驶证信息");

        binding.setFragment(this);
        binding.title.titleRight.setText("保存");
        binding.title.titleRight.setVisibility(View.GONE);

        binding.title.titleLeftIv.setOnClickListener(view -> requireActivity().finish());
        // The save button starts hidden and appears after a user edit, a successful upload or a
        // picker confirmation.
        binding.title.titleRight.setOnClickListener(view -> {
            // Only the archive number is checked. The check uses the untrimmed text, so text made
            // only of spaces passes and is then sent as an empty string.
            if (TextUtils.isEmpty(binding.etDriverLicenseRecord.getText())){
                ToastHelper.showToast(context,"请输入档案编号");
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("operationCompanyDriverId",SharedPreferencesUtils.getDriverId(context));
            params.put("certificatesType","CT00003");
            // The type and date fields are sent as displayed, so a field that still shows the "--"
            // placeholder is sent as "--".
            params.put("driverPermitVehicleModel",binding.tvAllowDrivingType.getText().toString());

            params.put("driverLicenseGetDate",binding.tvGetDriverLicenseDate.getText().toString());
            params.put("driverLicenseEffectiveDateBegin",binding.tvStartDate.getText().toString());
            params.put("driverLicenseEffectiveDateEnd",binding.tvEndDate.getText().toString());

            params.put("driverLicenseArchivesNo",binding.etDriverLicenseRecord.getText().toString().trim());
            params.put("driverLicenseFaceSideId",driverLicenseFrontFileId);
            params.put("driverLicenseOtherSideId",driverLicenseBackFileId);

            // A successful save closes the activity through the save observer below.
            viewModel.saveDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(context, params, true)));
        });

        binding.etDriverLicenseRecord.addTextChangedListener(new TextWatcher() { //档案编号
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Deleting all the text gives an empty sequence here, so clearing the field never
                // shows the save button.
                if (!TextUtils.isEmpty(s.toString())){
                    // Only text put into the empty field from index 0, as the loader's setText
                    // does, leaves the save button hidden.
                    if( start == 0 && before == 0 ){

                    }else{
                        binding.title.titleRight.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initViewModelData(){//接口回调

        // Fills every field from the saved record and then locks the editable ones, so a driver
        // who already has a record sees it read-only.
        viewModel.getDriverLicenseInfoData().observe(this,(resource)-> {

            if (resource.isSuccess()) {
                mIdentityInfo = resource.getResult();
                if (mIdentityInfo != null){
                    // An empty value shows "--" as a placeholder.
                    binding.tvAllowDrivingType.setText(TextUtils.isEmpty(mIdentityInfo.getDriverPermitVehicleModel()) ? "--" : mIdentityInfo.getDriverPermitVehicleModel());///准驾车型

                    binding.tvGetDriverLicenseDate.setText(TextUtils.isEmpty(mIdentityInfo.getDriverLicenseGetDate()) ? "--" : mIdentityInfo.getDriverLicenseGetDate());//初次领证日期

                    binding.tvStartDate.setText(TextUtils.isEmpty(mIdentityInfo.getDriverLicenseEffectiveDateBegin()) ? "--" : mIdentityInfo.getDriverLicenseEffectiveDateBegin());  //有效期开始日期

                    binding.tvEndDate.setText(TextUtils.isEmpty(mIdentityInfo.getDriverLicenseEffectiveDateEnd()) ? "--" : mIdentityInfo.getDriverLicenseEffectiveDateEnd());//有效期结束日期


                    // Setting the text of the empty field fires the watcher with start 0 and
                    // before 0, so loading a record does not reveal the save button.
                    binding.etDriverLicenseRecord.setText(!TextUtils.isEmpty(mIdentityInfo.getDriverLicenseArchivesNo()) ? mIdentityInfo.getDriverLicenseArchivesNo() : "--");//档案编号

                    driverLicenseFrontUrl = mIdentityInfo.getDriverLicenseFaceSide();
                    driverLicenseBackUrl = mIdentityInfo.getDriverLicenseOtherSide();

                    // A stored front URL switches the status to success and loads the thumbnail at
                    // 0.6 of full size; the status row and the re-upload row stay hidden.
                    if (!TextUtils.isEmpty(driverLicenseFrontUrl) ){//正页--证件图片

                        binding.llFrontCameraIcon.setVisibility(View.GONE);
                        binding.rlDriverLicenseFrontUploadStatus.setVisibility(View.GONE);
                        binding.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvDriverLicenseFrontUploadStatus.setText("上传成功");
                        binding.llDriverLicenseFrontReUpload.setVisibility(View.GONE);

                        ImageHelper.loadThumbnailImage(context,driverLicenseFrontUrl, 0.6f, binding.ivDriverLicenseFront);

                    }else{
                        // With no stored image the camera icon is hidden as well.
                        binding.llFrontCameraIcon.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(driverLicenseBackUrl) ){//副页--证件图片

                        binding.llBackCameraIcon.setVisibility(View.GONE);
                        binding.rlDriverLicenseBackUploadStatus.setVisibility(View.GONE);
                        binding.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvDriverLicenseBackUploadStatus.setText("上传成功");
                        binding.llDriverLicenseBackReUpload.setVisibility(View.GONE);


                        ImageHelper.loadThumbnailImage(context,driverLicenseBackUrl, 0.6f, binding.ivDriverLicenseBack);

                    }else{
                        binding.llBackCameraIcon.setVisibility(View.GONE);
                    }

                    // The licence section becomes visible only after a successful load with a
                    // non-null result.
                    binding.llDriverLicense.setVisibility(View.VISIBLE);

                    // Disabling the date and type views keeps their click handlers from opening
                    // the pickers.
                    binding.tvAllowDrivingType.setEnabled(false);
                    binding.tvGetDriverLicenseDate.setEnabled(false);
                    binding.tvStartDate.setEnabled(false);
                    binding.tvEndDate.setEnabled(false);
                    binding.etDriverLicenseRecord.setEnabled(false);

                }

            }else{

                ToastHelper.showToast(context, resource.getExceptionMessage());
            }

        });

        // Builds the driving-scope options for chooseDriverType from the dictionary. Entries are
        // appended without clearing the lists first, so a second successful result adds the titles
        // again.
        viewModel.getRegisterDictionaryData().observe(this,(resource)-> {

            if (resource.isSuccess()) {
                RegisterDictionary registerDictionary = resource.getResult();
                if (registerDictionary != null){
                    //准驾范围
                    mAllowDriverTypeList.addAll(registerDictionary.getDriverPermit());

                    // Each option starts unchecked; the picker toggles these same bean objects.
                    for (String s : mAllowDriverTypeList) {
                        MultiCheckBean bean = new MultiCheckBean();
                        bean.setTitleStr(s);
                        bean.setCheck(false);
                        mAllowDriverTypeObjList.add(bean);
                    }

                }
            }
        });

        // Stores the server path and attachment id for the side named by chooseImgType and reveals
        // the save button. A successful result whose body is null changes nothing.
        viewModel.uploadLicenseImageData().observe(this,(resource)-> {

            if (resource.isSuccess()) {
                ImgUploadBean imgUploadBean = resource.getResult();
                if (imgUploadBean != null){
                    binding.title.titleRight.setVisibility(View.VISIBLE);

                    // Keeping the file id here is what lets the save request link the uploaded
                    // image to the record.
                    if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {  //驾驶证正面
                        driverLicenseFrontUrl = imgUploadBean.getFilePath();
                        driverLicenseFrontFileId = imgUploadBean.getAttachfileId();

                        binding.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvDriverLicenseFrontUploadStatus.setText("上传成功");
                        binding.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);

                    } else if (chooseImgType == TYPE_DRIVER_LICENSE_BACK) {  //驾驶证反面
                        driverLicenseBackUrl = imgUploadBean.getFilePath();
                        driverLicenseBackFileId = imgUploadBean.getAttachfileId();

                        binding.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvDriverLicenseBackUploadStatus.setText("上传成功");
                        binding.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);

                    }

                }

            }else{

                // On failure the side's status shows the fail icon and text, and its re-upload row
                // becomes visible.
                if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {
                    binding.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                    binding.tvDriverLicenseFrontUploadStatus.setText("上传失败");
                    binding.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
                }

                if (chooseImgType == TYPE_DRIVER_LICENSE_BACK) {
                    binding.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                    binding.tvDriverLicenseBackUploadStatus.setText("上传失败");
                    binding.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
                }
            }

        });

        // Closing the activity on success leaves this screen as soon as the record is stored.
        viewModel.saveDriverLicenseInfoData().observe(this,(resource)-> {

            if (resource.isSuccess()) {
                ToastHelper.showToast(context, "保存成功");
                requireActivity().finish();
            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });

    }

    /**
     * Runs the base error handling first and then marks the pending side's upload as failed, the
     * same way the upload observer does.
     */
    @Override
    public void handleHttpError(HttpState httpState) {
        super.handleHttpError(httpState);
        if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {
            binding.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvDriverLicenseFrontUploadStatus.setText("上传失败");
            binding.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
        }

        if (chooseImgType == TYPE_DRIVER_LICENSE_BACK) {
            binding.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvDriverLicenseBackUploadStatus.setText("上传失败");
            binding.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when recognition is unavailable, after telling the user with a toast; false
     * means the caller may go on.
     */
    private boolean checkTokenStatus() {
        if (!isOcrToken) {
            ToastHelper.showToast(context, "证件识别暂不可用，请稍后再试");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps a reference to the archive-number field once it has focus, so the keyboard can still
     * be closed after focus moves; nothing happens while no keyboard is showing.
     */
    private void closeSoftInputWindowForDriverLicense(){//关闭键盘
        if (binding.etDriverLicenseRecord.isFocused()) {
          mEditText = binding.etDriverLicenseRecord;
        }
        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(requireActivity())) {
            SoftInputWindowUtil.closeKeyBord(mEditText, context);
        }
    }

    /**
     * The front page goes to the recognition camera, which writes its photo to a fixed save file;
     * the back page goes to the camera/gallery chooser and the crop flow instead. Any other string
     * does nothing.
     */
    private void driverLicenseScan(String imgType) {  //驾驶证识别
        intent = new Intent(context, CameraActivity.class);

        // onActivityResult builds this same path again from the same file name, so the two names
        // must match.
        if ("DRIVER_LICENSE_FRONT".equals(imgType)) {
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(context,"pic_driver_license_front").getAbsolutePath());//驾驶证正页照片保存路径
            intent.putExtra("contentType",
                    "general");
            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
        } else if("DRIVER_LICENSE_BACK".equals(imgType)) {
            // The back-side chooser uses its own file name, so its photo does not overwrite the
            // front one.
            chooseImage("pic_driver_license_back");
        }

    }

    /**
     * Parses the recognition JSON, copies valid values into the fields, and then starts the
     * front-side upload. An empty result does nothing.
     */
    private void recDriverLicense(String resultJson,String fileUrl) {//驾驶证识别结果解析
        if (!TextUtils.isEmpty(resultJson)) {
            JSONObject result = null;
            try {
                result = new JSONObject(resultJson);
                // getJSONObject and getString throw JSONException when a key is missing, so one
                // absent field skips every step below and shows the retry toast instead.
                JSONObject jsonWordRes = result.getJSONObject("words_result");//解析驾驶证返回结果

                //准驾车型
                String driverPermitVehicleModel = jsonWordRes.getJSONObject("准驾车型").getString("words");
                //初次领证日期
                String driverLicenseGetDate = jsonWordRes.getJSONObject("初次领证日期").getString("words");
                //有效期（开始时间、结束时间）
                String driverLicenseEffectiveDateBegin = jsonWordRes.getJSONObject("有效期限").getString("words");//yyyyMMdd
                String driverLicenseEffectiveDateEnd = jsonWordRes.getJSONObject("至").getString("words");

                // The driving type is used only when it contains just letters and digits.
                if(!TextUtils.isEmpty(driverPermitVehicleModel) && StringUtil.isLetterAndDigit(driverPermitVehicleModel)){
                    binding.tvAllowDrivingType.setText(driverPermitVehicleModel);
                }

                // Only all-digit dates are reformatted with hyphens by StringUtil.toStrAddStr;
                // otherwise the field keeps its current text.
                if(!TextUtils.isEmpty(driverLicenseGetDate) && StringUtil.isNumeric(driverLicenseGetDate)){
                    binding.tvGetDriverLicenseDate.setText(StringUtil.toStrAddStr(driverLicenseGetDate,"-",4,7));
                }

                // The validity range is set only when both ends are non-empty and numeric, so a
                // start date is never shown without its end date.
                if(!TextUtils.isEmpty(driverLicenseEffectiveDateBegin) && (!(TextUtils.isEmpty(driverLicenseEffectiveDateEnd)) )
                        && StringUtil.isNumeric(driverLicenseEffectiveDateBegin) && StringUtil.isNumeric(driverLicenseEffectiveDateEnd)){

                    binding.tvStartDate.setText(StringUtil.toStrAddStr(driverLicenseEffectiveDateBegin,"-",4,7));
                    binding.tvEndDate.setText(StringUtil.toStrAddStr(driverLicenseEffectiveDateEnd,"-",4,7));

                }

                // The status row shows "uploading" without an icon until the upload result
                // replaces it.
                binding.llFrontCameraIcon.setVisibility(View.GONE);
                binding.rlDriverLicenseFrontUploadStatus.setVisibility(View.VISIBLE);
                binding.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvDriverLicenseFrontUploadStatus.setText("上传中...");

                ImageHelper.loadThumbnailImage(context,fileUrl, 0.6f, binding.ivDriverLicenseFront);
                // The thumbnail is loaded from the local file at once; the upload runs after
                // compression.
                imageCompress(fileUrl);

            } catch (JSONException exception) {
                exception.printStackTrace();
                ToastHelper.showToast(context, "证件信息识别有误，请重新上传");
            }
        }
    }

    /**
     * Compresses into the source file's own directory under the same file name. For example,
     * "/a/b/pic.jpg" gives directory "/a/b" and name "/pic.jpg", the slash included. Luban's
     * ignoreBy(200) leaves images under 200 KB uncompressed. A path with no "/" makes substring
     * throw because lastIndexOf returns -1.
     */
    private void imageCompress(String fileUrl) {//图片压缩上传
        Luban.with(context)
                .load(fileUrl)
                .ignoreBy(200)
                .setTargetDir(fileUrl.substring(0, fileUrl.lastIndexOf("/")))
                .setRenameListener(filePath -> fileUrl.substring(fileUrl.lastIndexOf("/")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Only a successful compression reaches the upload; its result arrives in
                        // the uploadLicenseImageData observer.
                        viewModel.uploadLicenseImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (chooseImgType == TYPE_DRIVER_LICENSE_FRONT) {
                            binding.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                            binding.tvDriverLicenseFrontUploadStatus.setText("上传失败");
                            binding.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
                        }

                        if (chooseImgType == TYPE_DRIVER_LICENSE_BACK) {
                            binding.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                            binding.tvDriverLicenseBackUploadStatus.setText("上传失败");
                            binding.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
                        }
                    }
                }).launch();
    }

    /**
     * Handles results from the recognition camera, the photo chooser and the crop screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PictureManager sees every result before the null check below, because a camera capture
        // that writes to EXTRA_OUTPUT can return a null Intent.
        pictureManager.onActivityResult(requestCode, resultCode, data);

        // Recognition and crop results need a non-null Intent, so with null data they are ignored
        // here.
        if (data == null) return;

        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {  //驾驶证识别返回

           // This rebuilds the output path passed to CameraActivity in driverLicenseScan; the
           // parsed JSON and this file both go on to recDriverLicense.
           String fileUrl = FileUtil.getSaveFile(context,"pic_driver_license_front").getAbsolutePath();
           RecognizeService.recDrivingLicense(context, fileUrl,true ,resultJson -> {
                        recDriverLicense(resultJson,fileUrl);
                    });


        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {  //图片裁剪回调

            // UCrop.getOutput gives the destination URI that startUCrop passed in, which
            // PictureManager turns back into a file path.
            @SuppressWarnings("unchecked") final Uri resultUri = UCrop.getOutput(data);
            String fileUrl = pictureManager.getFilePathByUri(context, resultUri);

            // Only the back side is uploaded from a crop result; with any other chooseImgType
            // value the cropped file is left unused.
            if(chooseImgType == TYPE_DRIVER_LICENSE_BACK){//驾驶证反面

                binding.llBackCameraIcon.setVisibility(View.GONE);
                binding.rlDriverLicenseBackUploadStatus.setVisibility(View.VISIBLE);
                binding.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvDriverLicenseBackUploadStatus.setText("上传中...");

                ImageHelper.loadThumbnailImage(context,fileUrl, 0.6f, binding.ivDriverLicenseBack);
                imageCompress(fileUrl);

            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is only logged, and the status views stay as they were.
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Timber.e(cropError);
            }
        }
    }

    /**
     * 自定义工具栏
     */
    public void startUCrop(Activity activity, String sourcePath, String destinationPath, float aspectRatioX, float aspectRatioY) {
        // Both paths are turned into file URIs, so they must be absolute paths to local files.
        Uri source = Uri.fromFile(new File(sourcePath));
        Uri destination = Uri.fromFile(new File(destinationPath));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle("");  //设置标题栏文字
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); //设置允许的手势
        options.setHideBottomControls(true);//隐藏底部控制栏
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.content_bg));  //设置工具栏颜色
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.content_bg)); //设置主题状态栏颜色
        options.setFreeStyleCropEnabled(true);//允许自由裁剪
        options.setShowCropGrid(false);//不显示裁剪网格
        options.setToolbarWidgetColor(Color.WHITE);//将工具栏小工具颜色设置为白色
        options.setToolbarCancelDrawable(R.mipmap.go_left);//工具栏左侧取消按钮图标
        // The 3:2 ratio from the caller is only the starting frame, because free-style cropping is
        // turned on above.
        options.withAspectRatio(aspectRatioX, aspectRatioY);
        // JPEG quality 60 shrinks the crop before Luban compresses it again.
        options.setCompressionQuality(60);

        UCrop uCrop = UCrop.of(source, destination).withOptions(options);

        // setClass swaps in MyUCropActivity but keeps UCrop's extras, so the result still comes
        // back with UCrop.REQUEST_CROP and the UCrop output extras.
        Intent intent = uCrop.getIntent(context);
        intent.setClass(context, MyUCropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Opens a bottom sheet offering camera, gallery or cancel. Both choices first register the
     * file name with PictureManager, then start an activity whose request code (1000 or 2000)
     * comes back through onActivityResult to the picture listener.
     */
    public void chooseImage(String fileName) {
        CustomPopupWindow customPopWindow = new CustomPopupWindow.Builder()
                .setContext(getActivity())
                .setContentView(R.layout.pop_image_selector)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0, 0.6f);

        TextView tvTakePhoto = customPopWindow.getItemView(R.id.tv_take_photo);//拍照
        TextView tvSelectImage = customPopWindow.getItemView(R.id.tv_select_image);//从相册选择
        TextView tvCancel = customPopWindow.getItemView(R.id.tv_cancel);//取消
        tvCancel.setOnClickListener(view -> customPopWindow.dismiss());

        tvTakePhoto.setOnClickListener(view -> {
            customPopWindow.dismiss();
            // A null file means no capture target could be made, so the camera is not started.
            File file = pictureManager.takePhotoForFragment(fileName);
            if (file != null) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The authority must match the FileProvider in the manifest, or getUriForFile
                // throws.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file));
                startActivityForResult(takePictureIntent, 1000);
            }
        });

        tvSelectImage.setOnClickListener(view -> {
            customPopWindow.dismiss();
            // The file name is handed to PictureManager before the gallery opens; the listener
            // gets it back as factoryFileName.
            pictureManager.choosePhotoForFragment(fileName);
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2000);
        });

    }

    public void uploadDriverLicenseBack() {  //查看驾驶证副页
        // Quick repeat taps are dropped; an empty URL makes browsPic do nothing.
        if (ButtonUtil.isFastDoubleClick()) return;
        browsPic(driverLicenseBackUrl);
    }

    public void uploadDriverLicenseFront() {  //查看驾驶证正页
        if (ButtonUtil.isFastDoubleClick()) return;
        browsPic(driverLicenseFrontUrl);
    }

    public void reUploadDriverLicenseFront(){
    }

    public void reUploadDriverLicenseBack(){
    }

    public void allowDriverType(){  //准驾车型
    }

    /**
     * Opens a multi-select list of driving scopes. Taps toggle the shared beans, and confirming
     * writes the checked titles into the type field.
     */
    public void chooseDriverType() {
            if (ButtonUtil.isFastDoubleClick()){return;}

            closeSoftInputWindowForDriverLicense();

            CustomPopupWindow customPopWindow = new CustomPopupWindow.Builder()
                    .setContext(getActivity())
                    .setContentView(R.layout.pop_register_driver_type)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocus(true)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.PopWindowAnim)
                    .builder()
                    .showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0, 0.6f);

            ImageView ivClose = customPopWindow.getItemView(R.id.iv_close);
            TextView tvOK = customPopWindow.getItemView(R.id.tv_ok);
            TextView tvTitle = customPopWindow.getItemView(R.id.tv_title);
            tvTitle.setText("选择准驾范围");

            ListView listView = customPopWindow.getItemView(R.id.list_view);

            // The adapter uses the shared bean list, so ticks left from an earlier opening are
            // shown again.
            RegisterChooseDriverTypeAdapter adapter = new RegisterChooseDriverTypeAdapter(context, mAllowDriverTypeObjList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Each tap flips the bean's checked state and the list is redrawn.
                MultiCheckBean bean = mAllowDriverTypeObjList.get(position);
                if (bean.isCheck()){
                    bean.setCheck(false);
                }else{
                    bean.setCheck(true);
                }
                adapter.setData(mAllowDriverTypeObjList);
                adapter.notifyDataSetChanged();
            });

            ivClose.setOnClickListener(view -> customPopWindow.dismiss());

            // Checked titles are joined in list order with no separator. For example, checking
            // "A1" and "C1" gives "A1C1".
            tvOK.setOnClickListener(view -> {

                StringBuilder stringBuilder  = new StringBuilder();
                for (MultiCheckBean bean : mAllowDriverTypeObjList) {
                    if (bean.isCheck()) stringBuilder.append(bean.getTitleStr());
                }

                // Confirming with nothing checked keeps the old text and leaves the save button as
                // it was.
                if (!TextUtils.isEmpty(stringBuilder.toString())){
                    binding.tvAllowDrivingType.setText(stringBuilder.toString());
                    binding.title.titleRight.setVisibility(View.VISIBLE);
                }

                customPopWindow.dismiss();
            });
    }

    public void getDriverLicenseDate(){  //初次领证日期
    }

    public void startDate(){  //有效期开始日期
    }

    public void endDate(){  //有效期结束日期
    }

    /**
     * type 0 edits the first-issue date, 1 the validity start and 2 the validity end; any other
     * value opens a picker whose confirm only reveals the save button.
     */
    public void chooseDate(int type) {
        if (ButtonUtil.isFastDoubleClick()) return;

        // Only the three known types close the keyboard first.
        if(type == 0 || type == 1 || type == 2){
            closeSoftInputWindowForDriverLicense();
        }

        CustomPopupWindow customPopWindow = new CustomPopupWindow.Builder()
                .setContext(getActivity())
                .setContentView(R.layout.pop_choose_item_one)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0, 0.6f);

        ImageView ivClose = customPopWindow.getItemView(R.id.iv_close);
        final TextView tvOK = customPopWindow.getItemView(R.id.tv_ok);
        TextView tvTitle = customPopWindow.getItemView(R.id.tv_title);

        if(type == 0){
            tvTitle.setText("选择初次领证日期");
        }else if(type == 1 || type == 2){
            tvTitle.setText("选择有效期限");
        }

        WheelDatePicker wheelDatePicker = customPopWindow.getItemView(R.id.wheel_date_picker);
        wheelDatePicker.setDebug(false);
        wheelDatePicker.setVisibility(View.VISIBLE);
        wheelDatePicker.setAtmospheric(true);//开启 配色效果
        wheelDatePicker.setVisibleItemCount(3);//设置文字的显示区域
        wheelDatePicker.setCurved(true);
        wheelDatePicker.setItemSpace(100);//设置文字间隔
        wheelDatePicker.setItemTextSize(ScreenHelper.dp2Px(context, 22));//设置文字大小
        wheelDatePicker.setItemTextColor(Color.parseColor("#CFD1D6"));//设置文字颜色
        wheelDatePicker.setSelectedItemTextColor(Color.parseColor("#5977FF"));//设置选中文字颜色
        wheelDatePicker.setIndicator(true);
        wheelDatePicker.setIndicatorColor(Color.parseColor("#5977FF"));
        wheelDatePicker.setIndicatorSize(2);

        // Calendar.MONTH counts from 0, so 1 is added before it goes to the picker, which counts
        // from 1.
        wheelDatePicker.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
        wheelDatePicker.setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        wheelDatePicker.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // Sets the value before any scroll, so confirming at once gives today's date. The year,
        // month and day suffixes are stripped, and one-digit month and day are zero-padded: "3月"
        // becomes "03".
        mPickerDate = wheelDatePicker.getCurrentYear().replace("年","")+"-"+ ((wheelDatePicker.getCurrentMonth().replace("月", "").length() == 2) ? wheelDatePicker.getCurrentMonth().replace("月","") : "0" + wheelDatePicker.getCurrentMonth().replace("月", ""))+"-"
                +((wheelDatePicker.getCurrentDay().replace("日", "").length() == 2) ? wheelDatePicker.getCurrentDay().replace("日", "") : "0" + wheelDatePicker.getCurrentDay().replace("日", ""));

        // Each scroll rebuilds the text in the same yyyy-MM-dd form.
        wheelDatePicker.setOnDateSelectedListener((picker, date) -> {
            mPickerDate = picker.getCurrentYear().replace("年","")+"-"+ ((picker.getCurrentMonth().replace("月", "").length() == 2) ? picker.getCurrentMonth().replace("月","") : "0" + picker.getCurrentMonth().replace("月", ""))+"-"
                    +((picker.getCurrentDay().replace("日", "").length() == 2) ? picker.getCurrentDay().replace("日", "") : "0" + picker.getCurrentDay().replace("日", ""));
        });

        ivClose.setOnClickListener(view -> customPopWindow.dismiss());
        // mPickerDate is a field shared by all pickers, and each picker resets it when it opens,
        // so confirm always writes this picker's value.
        tvOK.setOnClickListener(view -> {
            if(type == 0){
                binding.tvGetDriverLicenseDate.setText(mPickerDate);
            }else if(type == 1){
                binding.tvStartDate.setText(mPickerDate);
            }else if(type == 2){
                binding.tvEndDate.setText(mPickerDate);
            }
            // Any confirmed date counts as an edit, even if it is the same as before.
            binding.title.titleRight.setVisibility(View.VISIBLE);
            customPopWindow.dismiss();
        });
    }

    /**
     * Opens the image viewer with a fade transition; empty or null URLs are ignored.
     */
    private void browsPic(String url) {
        if (TextUtils.isEmpty(url)) return;
        intent = new Intent(context, PicBrowsSingleActivity.class);
        intent.putExtra("PIC_PATH", url);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

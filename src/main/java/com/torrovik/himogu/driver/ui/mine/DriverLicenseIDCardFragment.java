/*
 * Collects a driver's identity-card data and photos, then saves them. On start it queries the
 * stored record and shows it through initAuth. A captured card image goes through the OCR
 * recognizer in recIDCard, which fills the on-screen fields, then to Luban compression in
 * imageCompress, then to uploadLicenseImage. A live face photo is compared with the front card
 * image in matchFace, and if that falls short the user is offered a second check, personVerify,
 * using the ID number and name. The shared field chooseImgType tells the upload observer,
 * compression errors and handleHttpError which row (front, back or face) to update, while
 * commitIdCardInfo sends the on-screen texts plus the three uploaded file ids.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.google.gson.Gson;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.IdCardInfoBean;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.beans.ImgUploadBean;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseIdcardBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.faceplatform.utils.BitmapUtils;
import com.torrovik.himogu.driver.ui.index.PicBrowsSingleActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 身份信息
 */
public class DriverLicenseIDCardFragment extends BaseFragment<FragmentDriverLicenseIdcardBinding, DriverLicenseViewModel> {

    /**
     * Reused for every activity this fragment launches; each launch overwrites the previous value.
     */
    public Intent intent;
    /**
     * Starts at -1, which matches none of the TYPE_ constants, so upload and error handlers update
     * no row until recognition or face matching sets it. It names the row the next upload result,
     * compression failure or HTTP error is applied to, so only the most recently started upload is
     * tracked.
     */
    public int chooseImgType = -1;  //图片类型
    /**
     * Created in initView, so the face thresholds read from it are only valid after that method
     * has run.
     */
    public SharedPreferencesUtils preferencesUtils;
    public LoadingDialog loadingDialog;
    /**
     * Draft of recognized values: each successful upload copies the on-screen text into it and
     * writes the whole bean to preferences under ID_CARD_INFO_BEAN, and a successful save replaces
     * the cached copy with an empty bean.
     */
    public IdCardInfoBean idCardInfoBean = new IdCardInfoBean();
    /**
     * Set by the info query observer; when it holds an ID number, front-side recognition rejects
     * any card whose number differs.
     */
    public Identity mIdentityInfo;      //调接口获取的司机信息
    /**
     * Shared by the camera launch and the result check in onActivityResult, so both must use this
     * same value.
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    public String driverId;                                //司机Id
    /**
     * Static, so the value passed to the latest newInstance call applies to every instance of this
     * fragment, including ones already created.
     */
    public static boolean isOcrToken;                      //ocr是否获取到token

    /**
     * Holds the last recognition with normal image status, from either side; commitIdCardInfo only
     * checks whether it is null.
     */
    public IDCardResult mResult;             //识别身份证获取的信息
    /**
     * Set by initAuth from the server record or by a successful front upload; matchFace sends it
     * as the certificate image URL, so it must be filled before a face comparison.
     */
    public String idCardFrontUrl;          //身份证正面url
    public String idCardFrontFileId;       //身份证正面FileId
    public String idCardBackUrl;           //身份证反面url
    public String idCardBackFileId;        //身份证背面FileId
    public String faceAuthUrl;             //人脸认证后的照片url
    public String faceAuthFileId;          //人脸认证后的照片FileId
    public String imageFaceBase64;         //人脸认证后的照片base64

    /**
     * These four thresholds are read from preferences in initView with defaults 50, 80, 50 and 80;
     * the first pair gates the face match score and the second pair the person verification score,
     * and in both the lower value is checked first.
     */
    public int isOneSelfScore;             //是否本人百度内置值,低于该值认证不通过
    public int isPassScore;                //是否本人默认最低值,低于该值失败算法
    public int isPublicOneSelfScore;       //人证是否本人百度内置值,低于该值认证不通过
    public int isPublicPassScore;          //人证是否本人默认最低值,低于该值失败算法

    /**
     * Values stored in chooseImgType; -1 is the unset state.
     */
    public final int TYPE_ID_CARD_FRONT = 1;           //身份证正面
    public final int TYPE_ID_CARD_BACK = 2;            //身份证反面
    public final int TYPE_FACE_AUTH = 3;               //人脸认证

    /**
     * Stores the flag in the static field before creating the fragment, so it changes for existing
     * instances too; the argument bundle stays empty.
     */
    public static DriverLicenseIDCardFragment newInstance(boolean isOcrTokenStatus) {
        Bundle args = new Bundle();
        isOcrToken = isOcrTokenStatus;
        DriverLicenseIDCardFragment fragment = new DriverLicenseIDCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_license_idcard;
    }

    @Override
    public DriverLicenseViewModel createViewModel() {
        return getViewModel(DriverLicenseViewModel.class);
    }

    /**
     * Registers every LiveData observer first, then requests the stored record for the current
     * driver with certificate type CT00002; the response reaches initAuth through the query
     * observer.
     */
    @Override
    public void initData() {
        initViewModelData();

        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
        map.put("certificatesType", "CT00002");
        viewModel.getDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    @Override
    public void initView() {
        // The same helper is used later for the cached draft, so it must exist before any upload
        // observer fires.
        preferencesUtils = new SharedPreferencesUtils(context, "");
        //是否本人百度内置值,低于该值认证不通过
        isOneSelfScore = (int)preferencesUtils.getData("faceAuthIsOneSelf", 50);
        //是否本人默认最低值,低于该值失败算法
        isPassScore = (int)preferencesUtils.getData("faceAuthIsPass", 80);
        //人证是否本人百度内置值,低于该值认证不通过
        isPublicOneSelfScore = (int)preferencesUtils.getData("faceAuthPublicIsOneSelf", 50);
        //人证是否本人默认最低值,低于该值失败算法
        isPublicPassScore = (int)preferencesUtils.getData("faceAuthPublicIsPass", 80);

        // The driver id cached here is what commitIdCardInfo sends, while initData reads it from
        // preferences directly.
        driverId = SharedPreferencesUtils.getDriverId(context);
        binding.title.titleTv.setText("身份证信息");
        binding.setFragment(this);
        binding.title.titleLeftIv.setOnClickListener(v -> requireActivity().finish());
        loadingDialog = new LoadingDialog(context);

        // The native quality-control model is loaded only when the static OCR token flag is true.
        if (isOcrToken)
            initNativeOcr();
    }

    /**
     * 浏览图片
     */
    private void browsPic(String picPath) {
        // Nothing opens for an empty or null path, so tapping a side that has no image yet does
        // nothing.
        if (TextUtils.isEmpty(picPath)) {
            return;
        }
        intent = new Intent(context, PicBrowsSingleActivity.class);
        intent.putExtra("PIC_PATH", picPath);
        startActivity(intent);
        // Replaces the default transition with the fade-in and fade-out animations right after the
        // launch.
        requireActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent returns before both branches, so a camera or face screen that sends
        // back no data changes nothing.
        if (data == null)
            return;

        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK ) {
            // The camera reports which side it captured; the loading dialog shown here is
            // dismissed in either recognition callback.
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                showDialog();
                if ("IDCardFront".equals(contentType)) {
                    // The image is read back from the fixed save file for the side, so the camera
                    // must have been given the same file name, pic_id_card_front or
                    // pic_id_card_back, as its output path.
                    recIDCard("front", FileUtil.getSaveFile(context, "pic_id_card_front").getAbsolutePath());
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", FileUtil.getSaveFile(context, "pic_id_card_back").getAbsolutePath());
                }
            }
        }

        // 人脸认证结果回调
        if (requestCode == 10008 && resultCode == Activity.RESULT_OK) {
            // The result for request code 10008 carries the live face photo as base64; it is kept
            // in a field because both comparison observers and the verification dialog reuse it
            // later.
            imageFaceBase64 = data.getStringExtra("IMAGE_FACE_BASE64");
            // Compares against idCardFrontUrl, which must already hold the front image URL from
            // initAuth or a front upload.
            matchFace(imageFaceBase64, idCardFrontUrl);
        }
    }

    /**
     * Loads the local quality-control model with the OCR license; failures are only logged, with
     * codes 10, 11 and 12 mapped to fixed messages and any other code logged as its number.
     */
    private void initNativeOcr() {
        // 初始化本地质量控制模型
        CameraNativeHelper.init(context, OCR.getInstance(context).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            // For example, an error code of 7 is logged as the text 7.
                            msg = String.valueOf(errorCode);
                    }
                    Timber.e(msg);
                });
    }

    /**
     * 从本地缓存恢复已填写的身份证信息并显示
     */
    private void initNoAuth() {
        try {
            idCardInfoBean = (IdCardInfoBean) preferencesUtils.getObj("ID_CARD_INFO_BEAN");
            if (idCardInfoBean != null) {
                if (!TextUtils.isEmpty(idCardInfoBean.getIdCardFrontUrl())) {
                    idCardFrontUrl = idCardInfoBean.getIdCardFrontUrl();
                    idCardFrontFileId = idCardInfoBean.getIdCardFrontFileId();
                    binding.tvName.setText(TextUtils.isEmpty(idCardInfoBean.getName()) ? "--" : idCardInfoBean.getName());
                    binding.tvSex.setText(TextUtils.isEmpty(idCardInfoBean.getSex()) ? "--" : idCardInfoBean.getSex());
                    binding.tvNation.setText(TextUtils.isEmpty(idCardInfoBean.getNation()) ? "--" : idCardInfoBean.getNation());
                    binding.tvBirthday.setText(TextUtils.isEmpty(idCardInfoBean.getBirthday()) ? "--" : idCardInfoBean.getBirthday());
                    binding.tvIdCardNo.setText(TextUtils.isEmpty(idCardInfoBean.getIdCardNo()) ? "--" : idCardInfoBean.getIdCardNo());
                    binding.tvIdCardAddress.setText(TextUtils.isEmpty(idCardInfoBean.getAddress()) ? "--" : idCardInfoBean.getAddress());
                    if (!TextUtils.isEmpty(idCardFrontUrl)) {
                        binding.llFrontCameraIcon.setVisibility(View.GONE);
                        binding.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
                        binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvIdCardFrontUploadStatus.setText("上传成功");
                        binding.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
                        ImageHelper.loadThumbnailImage(context, idCardFrontUrl, 0.6f, binding.ivIdCardFront);
                    }
                    binding.llIdCardFrontTip.setVisibility(View.VISIBLE);
                    binding.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
                    binding.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
                    binding.llIdCardBack.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(idCardInfoBean.getIdCardBackUrl())) {
                    idCardBackUrl = idCardInfoBean.getIdCardBackUrl();
                    idCardBackFileId = idCardInfoBean.getIdCardBackFileId();
                    binding.tvIdCardOrg.setText(TextUtils.isEmpty(idCardInfoBean.getIdCardOrg()) ? "--" : idCardInfoBean.getIdCardOrg());
                    binding.tvIdCardValidity.setText(TextUtils.isEmpty(idCardInfoBean.getIdCardValidity()) ? "--" : idCardInfoBean.getIdCardValidity());
                    if (!TextUtils.isEmpty(idCardBackUrl)) {
                        binding.llBackCameraIcon.setVisibility(View.GONE);
                        binding.rlIdCardBackUploadStatus.setVisibility(View.VISIBLE);
                        binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvIdCardBackUploadStatus.setText("上传成功");
                        binding.llIdCardBackReUpload.setVisibility(View.VISIBLE);
                        ImageHelper.loadThumbnailImage(context, idCardBackUrl, 0.6f, binding.ivIdCardBack);
                    }
                    binding.llIdCardBackTip.setVisibility(View.VISIBLE);
                    binding.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
                    binding.viewIdCardBack.setVisibility(View.VISIBLE);
                    binding.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
                    binding.llIdCardOther.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(idCardInfoBean.getFaceAuthUrl())) {
                    faceAuthUrl = idCardInfoBean.getFaceAuthUrl();
                    faceAuthFileId = idCardInfoBean.getFaceAuthFileId();
                    if (!TextUtils.isEmpty(idCardBackUrl)) {
                        binding.llOtherCameraIcon.setVisibility(View.GONE);
                        binding.rlDriverPhotoUploadStatus.setVisibility(View.VISIBLE);
                        binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvDriverPhotoUploadStatus.setText("上传成功");
                        binding.llDriverPhotoReUpload.setVisibility(View.GONE);
                        ImageHelper.loadThumbnailImage(context, faceAuthUrl, 0.6f, binding.ivDriverPhoto);
                    }
                    binding.btCommit.setVisibility(View.VISIBLE);
                }
            } else {
                idCardInfoBean = new IdCardInfoBean();
            }

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示接口返回的司机身份证信息
     */
    @SuppressLint("SetTextI18n")
    private void initAuth() {
        // Does nothing when the query returned no record, leaving the capture placeholders as they
        // are.
        if (mIdentityInfo != null) {
            binding.tvName.setText(TextUtils.isEmpty(mIdentityInfo.getDriverFullName()) ? "--" : mIdentityInfo.getDriverFullName());
            binding.tvNation.setText(TextUtils.isEmpty(mIdentityInfo.getDriverNation()) ? "--" : mIdentityInfo.getDriverNation());
            binding.tvBirthday.setText(TextUtils.isEmpty(mIdentityInfo.getDriverBirth()) ? "--" : mIdentityInfo.getDriverBirth());
            // Builds the validity text as begin, the separator 至, then end, each replaced by --
            // when empty; commitIdCardInfo later splits this text at its first and last spaces.
            binding.tvIdCardValidity.setText((TextUtils.isEmpty(mIdentityInfo.getDriverIdentityCardEffectiveDateBegin()) ? "--" : mIdentityInfo.getDriverIdentityCardEffectiveDateBegin()) + " 至 " + (TextUtils.isEmpty(mIdentityInfo.getDriverIdentityCardEffectiveDateEnd()) ? "--" : mIdentityInfo.getDriverIdentityCardEffectiveDateEnd()));
            binding.tvIdCardNo.setText(TextUtils.isEmpty(mIdentityInfo.getDriverIdentityCardNo()) ? "--" : mIdentityInfo.getDriverIdentityCardNo());
            binding.tvIdCardAddress.setText(TextUtils.isEmpty(mIdentityInfo.getDriverRegisteredResidence()) ? "--" : mIdentityInfo.getDriverRegisteredResidence());
            binding.tvIdCardOrg.setText(TextUtils.isEmpty(mIdentityInfo.getDriverIdentityCardIssueOrganization()) ? "--" : mIdentityInfo.getDriverIdentityCardIssueOrganization());
            // Gender 0 shows 女, 1 shows 男 and any other value shows 未知; commitIdCardInfo maps the
            // text back and sends 2 for 未知.
            if (mIdentityInfo.getDriverGender() == 0) {
                binding.tvSex.setText("女");
            } else if (mIdentityInfo.getDriverGender() == 1) {
                binding.tvSex.setText("男");
            } else {
                binding.tvSex.setText("未知");
            }
            // These overwrite the image fields with the server URLs, so face matching can start
            // from a stored front image; the file id fields are left unchanged.
            idCardFrontUrl = mIdentityInfo.getDriverIdentityFaceSide();
            idCardBackUrl = mIdentityInfo.getDriverIdentityOtherSide();
            faceAuthUrl = mIdentityInfo.getDriverBaiduFaceRecognitionPhoto();
            // With a stored front image, the camera icon, status row and re-upload control are
            // hidden and only the thumbnail shows, though the status text is still set.
            if (!TextUtils.isEmpty(idCardFrontUrl)) {
                binding.llFrontCameraIcon.setVisibility(View.GONE);
                binding.rlIdCardFrontUploadStatus.setVisibility(View.GONE);
                binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                binding.tvIdCardFrontUploadStatus.setText("上传成功");
                binding.llIdCardFrontReUpload.setVisibility(View.GONE);
                ImageHelper.loadThumbnailImage(context, idCardFrontUrl, 0.6f, binding.ivIdCardFront);
            }
            if (!TextUtils.isEmpty(idCardBackUrl)) {
                binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                binding.tvIdCardBackUploadStatus.setText("上传成功");
                ImageHelper.loadThumbnailImage(context, idCardBackUrl, 0.6f, binding.ivIdCardBack);
                binding.llBackCameraIcon.setVisibility(View.GONE);
                binding.rlIdCardBackUploadStatus.setVisibility(View.GONE);
                binding.llIdCardBackReUpload.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(faceAuthUrl)) {
                binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                binding.tvDriverPhotoUploadStatus.setText("上传成功");
                ImageHelper.loadThumbnailImage(context, faceAuthUrl, 0.6f, binding.ivDriverPhoto);
                binding.llOtherCameraIcon.setVisibility(View.GONE);
                binding.rlDriverPhotoUploadStatus.setVisibility(View.GONE);
                binding.llDriverPhotoReUpload.setVisibility(View.GONE);
            }
            // Shows every info row for both sides whichever images exist, and hides both tips and
            // the face photo section.
            binding.llIdCardFrontTip.setVisibility(View.GONE);
            binding.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
            binding.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
            binding.llIdCardBack.setVisibility(View.VISIBLE);
            binding.llIdCardBackTip.setVisibility(View.GONE);
            binding.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
            binding.viewIdCardBack.setVisibility(View.VISIBLE);
            binding.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
            binding.llIdCardOther.setVisibility(View.GONE);
        }
    }

    /**
     * Registers one observer per request with this fragment as lifecycle owner, so results are
     * delivered only while it is active.
     */
    @SuppressLint("SetTextI18n")
    private void initViewModelData() {
        //查询司机个人证件信息
        viewModel.getDriverLicenseInfoData().observe(this, iNetResource -> {
            // On failure only a toast appears, and the screen keeps its placeholders.
            if (iNetResource.isSuccess()) {
                mIdentityInfo = iNetResource.getResult();
                initAuth();
            } else
                ToastHelper.showToast(context, iNetResource.getExceptionMessage());
        });

        //保存司机个人证件信息
        viewModel.saveDriverLicenseInfoData().observe(this, iNetResource -> {
            if (iNetResource.isSuccess()) {
                try {
                    // A successful save replaces the cached draft with an empty bean, then posts
                    // the string event EBA0013 and finishes the host activity; a failed write is
                    // only printed.
                    preferencesUtils.saveObj("ID_CARD_INFO_BEAN", new IdCardInfoBean());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post("EBA0013");
                ToastHelper.showToast(context, "保存成功");
                requireActivity().finish();
            } else
                ToastHelper.showToast(context, iNetResource.getExceptionMessage());
        });

        //上传证件图片
        viewModel.uploadLicenseImageData().observe(this, iNetResource -> {
            // Only a successful result with a body updates a row, and chooseImgType, not the
            // response, decides which row.
            if (iNetResource.isSuccess()) {
                ImgUploadBean imgUploadBean = iNetResource.getResult();
                if (imgUploadBean != null) {
                    if (chooseImgType == TYPE_ID_CARD_FRONT) {
                        idCardFrontUrl = imgUploadBean.getFilePath();
                        idCardFrontFileId = imgUploadBean.getAttachfileId();
                        binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvIdCardFrontUploadStatus.setText("上传成功");
                        binding.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
                        // Front fields are copied from the on-screen text views, so they hold
                        // whatever filled those views last, whether recognition or the server
                        // record.
                        idCardInfoBean.setName(binding.tvName.getText().toString());
                        idCardInfoBean.setSex(binding.tvSex.getText().toString());
                        idCardInfoBean.setNation(binding.tvNation.getText().toString());
                        idCardInfoBean.setBirthday(binding.tvBirthday.getText().toString());
                        idCardInfoBean.setIdCardNo(binding.tvIdCardNo.getText().toString());
                        idCardInfoBean.setAddress(binding.tvIdCardAddress.getText().toString());
                        idCardInfoBean.setIdCardFrontUrl(idCardFrontUrl);
                        idCardInfoBean.setIdCardFrontFileId(idCardFrontFileId);
                        try {
                            // Each successful upload rewrites the whole draft; a write failure is
                            // only printed and the upload still counts as done.
                            preferencesUtils.saveObj("ID_CARD_INFO_BEAN", idCardInfoBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (chooseImgType == TYPE_ID_CARD_BACK) {
                        idCardBackUrl = imgUploadBean.getFilePath();
                        idCardBackFileId = imgUploadBean.getAttachfileId();
                        binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvIdCardBackUploadStatus.setText("上传成功");
                        binding.llIdCardBackReUpload.setVisibility(View.VISIBLE);
                        idCardInfoBean.setIdCardOrg(binding.tvIdCardOrg.getText().toString());
                        idCardInfoBean.setIdCardValidity(binding.tvIdCardValidity.getText().toString());
                        idCardInfoBean.setIdCardBackUrl(idCardBackUrl);
                        idCardInfoBean.setIdCardBackFileId(idCardBackFileId);
                        try {
                            preferencesUtils.saveObj("ID_CARD_INFO_BEAN", idCardInfoBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (chooseImgType == TYPE_FACE_AUTH) {
                        faceAuthUrl = imgUploadBean.getFilePath();
                        faceAuthFileId = imgUploadBean.getAttachfileId();
                        binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvDriverPhotoUploadStatus.setText("上传成功");
                        binding.llDriverPhotoReUpload.setVisibility(View.GONE);
                        idCardInfoBean.setFaceAuthUrl(faceAuthUrl);
                        idCardInfoBean.setFaceAuthFileId(faceAuthFileId);
                        // The commit button appears only after a face photo upload succeeds.
                        binding.btCommit.setVisibility(View.VISIBLE);
                        try {
                            preferencesUtils.saveObj("ID_CARD_INFO_BEAN", idCardInfoBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // On failure the status row shows the fail icon and text; the card rows offer
                // re-upload, while the face row keeps its re-upload control hidden.
                if (chooseImgType == TYPE_ID_CARD_FRONT) {
                    binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                    binding.tvIdCardFrontUploadStatus.setText("上传失败");
                    binding.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
                }
                if (chooseImgType == TYPE_ID_CARD_BACK) {
                    binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                    binding.tvIdCardBackUploadStatus.setText("上传失败");
                    binding.llIdCardBackReUpload.setVisibility(View.VISIBLE);
                }
                if (chooseImgType == TYPE_FACE_AUTH) {
                    binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                    binding.tvDriverPhotoUploadStatus.setText("上传失败");
                    binding.llDriverPhotoReUpload.setVisibility(View.GONE);
                }
            }
        });

        //人脸对比
        viewModel.getFaceMatchData().observe(this, faceMatchBean -> {
            // With the default thresholds 50 and 80: a score of 85 crops, saves and uploads the
            // live photo; 65 passes the first check but not the second, so the verification dialog
            // opens; 40 falls through to the retry toast.
            if (faceMatchBean.getError_code() == 0 && faceMatchBean.getResult() != null) {
                double score = faceMatchBean.getResult().getScore();
                if (score >= isOneSelfScore) {
                    if (score >= isPassScore) {
                        if (!TextUtils.isEmpty(imageFaceBase64)) {
                            // The live photo is decoded from base64, cropped and saved as
                            // pic_login_face, and faceAuthUrl holds that local path until the
                            // upload observer replaces it with the server path.
                            Bitmap newBitmap = BitmapUtils.cutBitmap(BitmapUtils.base64ToBitmap(imageFaceBase64));
                            faceAuthUrl = FileUtil.saveBitmap(context, newBitmap, "pic_login_face");
                            if (!TextUtils.isEmpty(faceAuthUrl)) {
                                binding.llOtherCameraIcon.setVisibility(View.GONE);
                                binding.rlDriverPhotoUploadStatus.setVisibility(View.VISIBLE);
                                binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                binding.tvDriverPhotoUploadStatus.setText("上传中...");
                                ImageHelper.loadThumbnailImage(context, faceAuthUrl, 0.6f, binding.ivDriverPhoto);
                                chooseImgType = TYPE_FACE_AUTH;
                                imageCompress(faceAuthUrl);    //压缩图片
                                // Returning here skips the retry toast; a missing base64 photo or
                                // a failed save falls through to it instead.
                                return;
                            }
                        }
                    } else {
                        //低于通过分数时第二次调用人证对比
                        personVerifyDialog();
                        return;
                    }
                }
                ToastHelper.showToast(context, "认证未通过请重新尝试");
            } else {
                //错误码223114时第二次调用人证对比
                if (faceMatchBean.getError_code() == 223114) {
                    personVerifyDialog();
                } else {
                    ToastHelper.showToast(context, Constant.faceAuthErrorMsg(faceMatchBean.getError_code()));
                }
            }
        });

        //人证验证
        viewModel.getPersonVerifyData().observe(this, faceMatchBean -> {
            // Uses the same two-level check as the face match but against the public thresholds;
            // below the higher one there is no further fallback, so the user only sees the retry
            // toast.
            if (faceMatchBean.getError_code() == 0 && faceMatchBean.getResult() != null) {
                double score = faceMatchBean.getResult().getScore();
                if (score >= isPublicOneSelfScore) {
                    if (score >= isPublicPassScore) {
                        if (!TextUtils.isEmpty(imageFaceBase64)) {
                            Bitmap newBitmap = BitmapUtils.cutBitmap(BitmapUtils.base64ToBitmap(imageFaceBase64));
                            faceAuthUrl = FileUtil.saveBitmap(context, newBitmap, "pic_login_face");
                            // Unlike the face match path, the thumbnail and success toast appear
                            // before the saved path is checked, and the status row is not switched
                            // to uploading.
                            ImageHelper.loadThumbnailImage(context, faceAuthUrl, 0.6f, binding.ivDriverPhoto);
                            ToastHelper.showToast(context, "身份验证通过");
                            if (!TextUtils.isEmpty(faceAuthUrl)) {
                                chooseImgType = TYPE_FACE_AUTH;
                                imageCompress(faceAuthUrl);
                                return;
                            }
                        }
                    }
                }
                ToastHelper.showToast(context, "认证未通过请重新尝试");
            } else {
                ToastHelper.showToast(context, Constant.faceAuthErrorMsg(faceMatchBean.getError_code()));
            }
        });
    }

    /**
     * Sends the captured file to the OCR recognizer; the side must be front or back, because the
     * result handler treats anything other than front as the back.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(60);
        OCR.getInstance(context).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(IDCardResult result) {
                // The dialog is dismissed first in both callbacks, so it closes even when the
                // result is rejected.
                dismissDialog();
                // Only results whose image status is normal are used; anything else, including a
                // null result, shows the re-upload toast and leaves every field unchanged.
                if (result != null && result.getImageStatus().equals("normal")) {
                    mResult = result;
                    if (idCardSide.equals("front")) {
                        // When the server record has an ID number, a front card with a different
                        // number is rejected before any field or chooseImgType changes.
                        if (mIdentityInfo != null && !TextUtils.isEmpty(mIdentityInfo.getDriverIdentityCardNo())) {
                            if (!result.getIdNumber().toString().equals(mIdentityInfo.getDriverIdentityCardNo())) {
                                ToastHelper.showToast(context, "请上传本人身份证");
                                return;
                            }
                        }
                        // Set before compression starts, so the upload observer and both error
                        // paths update the front row.
                        chooseImgType = TYPE_ID_CARD_FRONT;
                        //身份证正面
                        binding.llFrontCameraIcon.setVisibility(View.GONE);
                        binding.rlIdCardFrontUploadStatus.setVisibility(View.VISIBLE);
                        binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        binding.tvIdCardFrontUploadStatus.setText("上传中...");
                        binding.tvName.setText(result.getName().toString());
                        binding.tvSex.setText(result.getGender().toString());
                        binding.tvNation.setText(result.getEthnic().toString());
                        // Birthdays shorter than 8 characters show -- instead of going through
                        // StringUtil.toStrAddStr.
                        if (!TextUtils.isEmpty(result.getBirthday().toString()) && result.getBirthday().toString().length() >= 8)
                            binding.tvBirthday.setText(StringUtil.toStrAddStr(result.getBirthday().toString(), "-", 4, 7));
                        else binding.tvBirthday.setText("--");
                        binding.tvIdCardNo.setText(result.getIdNumber().toString());
                        binding.tvIdCardAddress.setText(result.getAddress().toString());
                        ImageHelper.loadThumbnailImage(context, filePath, 0.6f, binding.ivIdCardFront);
                        binding.llIdCardFrontTip.setVisibility(View.VISIBLE);
                        binding.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
                        binding.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
                        binding.llIdCardBack.setVisibility(View.VISIBLE);
                    } else {
                        chooseImgType = TYPE_ID_CARD_BACK;
                        //身份证反面
                        binding.llBackCameraIcon.setVisibility(View.GONE);
                        binding.rlIdCardBackUploadStatus.setVisibility(View.VISIBLE);
                        binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        binding.tvIdCardBackUploadStatus.setText("上传中...");
                        binding.tvIdCardOrg.setText(result.getIssueAuthority().toString());
                        // Both dates need at least 8 characters; if either falls short, the text
                        // -- 至 -- is shown.
                        if (!TextUtils.isEmpty(result.getSignDate().toString()) && result.getSignDate().toString().length() >= 8
                                && !TextUtils.isEmpty(result.getExpiryDate().toString()) && result.getExpiryDate().toString().length() >= 8) {
                            binding.tvIdCardValidity.setText(StringUtil.toStrAddStr(result.getSignDate().toString(), "-", 4, 7) + " 至 " + StringUtil.toStrAddStr(result.getExpiryDate().toString(), "-", 4, 7));
                        } else {
                            binding.tvIdCardValidity.setText("-- 至 --");
                        }
                        ImageHelper.loadThumbnailImage(context, filePath, 0.6f, binding.ivIdCardBack);
                        binding.llIdCardBackTip.setVisibility(View.VISIBLE);
                        binding.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
                        binding.viewIdCardBack.setVisibility(View.VISIBLE);
                        binding.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
                        binding.llIdCardOther.setVisibility(View.VISIBLE);
                    }
                    // Compression starts the upload; the fields shown above go into the draft only
                    // when that upload succeeds.
                    imageCompress(filePath);    //压缩图片
                } else {
                    ToastHelper.showToast(context, "证件信息识别有误，请重新上传");
                }
            }

            @Override
            public void onError(OCRError error) {
                dismissDialog();
                ToastHelper.showToast(context, error.getMessage());
            }
        });
    }

    /**
     * Builds the save request from the texts on screen plus the three file ids; the server record
     * object is not merged in.
     */
    public void commitIdCardInfo() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // Stops only when none of these holds: a recognition result with a front file id, a back
        // file id, or a face file id. For example, with only faceAuthFileId set the request is
        // still sent, with the other ids as they are.
        if ((mResult == null || TextUtils.isEmpty(idCardFrontFileId)) && TextUtils.isEmpty(idCardBackFileId) && TextUtils.isEmpty(faceAuthFileId))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("certificatesType", "CT00002");
        map.put("driverFullName", binding.tvName.getText().toString());
        // Maps 女 to 0 and 男 to 1; any other text, such as -- or 未知, becomes 2.
        if (binding.tvSex.getText().toString().equals("女")) {
            map.put("driverGender", 0);
        } else if (binding.tvSex.getText().toString().equals("男")) {
            map.put("driverGender", 1);
        } else {
            map.put("driverGender", 2);
        }
        map.put("driverNation", binding.tvNation.getText().toString());
        map.put("driverBirth", binding.tvBirthday.getText().toString());
        map.put("driverIdentityCardNo", binding.tvIdCardNo.getText().toString());
        map.put("driverRegisteredResidence", binding.tvIdCardAddress.getText().toString());
        map.put("driverIdentityCardIssueOrganization", binding.tvIdCardOrg.getText().toString());
        // Splits at the first and last space: for 2015-01-01 至 2035-01-01 the begin is 2015-01-01
        // and the end is 2035-01-01, which relies on the begin 至 end format written by initAuth
        // and recognition.
        String validity = binding.tvIdCardValidity.getText().toString();
        map.put("driverIdentityCardEffectiveDateBegin", validity.substring(0, validity.indexOf(" ")));
        map.put("driverIdentityCardEffectiveDateEnd", validity.substring(validity.lastIndexOf(" ") + 1));
        map.put("driverIdentityFaceSideId", idCardFrontFileId);
        map.put("driverIdentityOtherSideId", idCardBackFileId);
        map.put("driverBaiduFaceRecognitionPhotoId", faceAuthFileId);
        // The response goes to the save observer, which clears the draft and closes the screen on
        // success.
        viewModel.saveDriverLicenseInfo(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    /**
     * 查看身份证正面
     */
    public void uploadIdCardFront() {
        // Opens whatever idCardFrontUrl holds, a server URL or a local path, in the image viewer;
        // a fast repeated tap is ignored.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        browsPic(idCardFrontUrl);
    }

    /**
     * 查看身份证反面
     */
    public void uploadIdCardBack() {
        // Same as the front handler but for idCardBackUrl.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        browsPic(idCardBackUrl);
    }

    public void reUploadIdCardFront() {
    }

    public void reUploadIdCardBack() {
    }

    public void reUploadFaceAuth() {
    }

    public void uploadFaceAuth() {
    }

    private void idCardScan(String idCardSide, String filePath) {
        // 拍照的本地存储路径
        String filePaths = FileUtil.getSaveFile(context, filePath).getAbsolutePath();
        // 以下参数为本地扫描专用
        intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath", filePaths);
        intent.putExtra("nativeEnable", true);
        intent.putExtra("nativeEnableManual", true);
        if (idCardSide.equals("front")
        ) {
            intent.putExtra("contentType", "IDCardFront");
        } else {
            intent.putExtra("contentType", "IDCardBack");
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //压缩图片
    private void imageCompress(String filePath) {
        // Luban skips compression of files under 200 KB and writes into the source file's
        // directory, using a name taken from the source path. For example,
        // /data/files/pic_id_card_front gives directory /data/files and the name
        // /pic_id_card_front, slash included.
        Luban.with(context)
                .load(filePath)
                .ignoreBy(200)
                .setTargetDir(filePath.substring(0, filePath.lastIndexOf("/")))
                .setRenameListener(filePathTemp -> filePath.substring(filePath.lastIndexOf("/")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //传递图片到后台服务器上
                        viewModel.uploadLicenseImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure marks the row chosen by chooseImgType as failed,
                        // just as an upload failure does.
                        if (chooseImgType == TYPE_ID_CARD_FRONT) {
                            binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                            binding.tvIdCardFrontUploadStatus.setText("上传失败");
                            binding.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
                        }
                        if (chooseImgType == TYPE_ID_CARD_BACK) {
                            binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                            binding.tvIdCardBackUploadStatus.setText("上传失败");
                            binding.llIdCardBackReUpload.setVisibility(View.VISIBLE);
                        }
                        if (chooseImgType == TYPE_FACE_AUTH) {
                            binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
                            binding.tvDriverPhotoUploadStatus.setText("上传失败");
                            binding.llDriverPhotoReUpload.setVisibility(View.GONE);
                        }
                    }
                }).launch();
    }

    /**
     * Guarded so showing an already visible dialog does nothing; a null dialog before initView is
     * also tolerated.
     */
    private void showDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * Called from both recognition callbacks and handleHttpError, so it must stay harmless when
     * the dialog is already hidden.
     */
    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 证件识别不可用时提示，并返回true
     */
    private boolean checkTokenStatus() {
        if (!isOcrToken) {
            ToastHelper.showToast(context, "证件识别暂不可用，请稍后再试");
            return true;
        }
        return false;
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // After the base handling, closes the loading dialog and marks the row chosen by
        // chooseImgType as failed; while chooseImgType is still -1 no row changes.
        super.handleHttpError(httpState);
        dismissDialog();
        if (chooseImgType == TYPE_ID_CARD_FRONT) {
            binding.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvIdCardFrontUploadStatus.setText("上传失败");
            binding.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == TYPE_ID_CARD_BACK) {
            binding.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvIdCardBackUploadStatus.setText("上传失败");
            binding.llIdCardBackReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == TYPE_FACE_AUTH) {
            binding.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvDriverPhotoUploadStatus.setText("上传失败");
            binding.llDriverPhotoReUpload.setVisibility(View.GONE);
        }
    }

    //第一次人脸对比获取结果
    private void matchFace(String userBase64, String idcardUrlImg) {
        // Builds a two-entry list: the live photo as base64 with face type LIVE and normal quality
        // and liveness control, then the front card image by URL with face type CERT and no
        // quality control.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("image", userBase64);
        map1.put("image_type", "BASE64");
        map1.put("face_type", "LIVE");
        map1.put("quality_control", "NORMAL");
        map1.put("liveness_control", "NORMAL");

        Map<String, Object> map2 = new HashMap<>();
        map2.put("image", idcardUrlImg);
        map2.put("image_type", "URL");
        map2.put("face_type", "CERT");
        map2.put("quality_control", "NONE");
        list.add(map1);
        list.add(map2);

        //request json bean
        Gson mGson = new Gson();
        // Gson turns the list of maps into a JSON array for the body, while the access token is
        // passed separately; the score returns through the face match observer.
        String mGsonString = mGson.toJson(list);
        RequestBody body = Constant.convertJsonToBody(mGsonString);
        viewModel.getFaceMatch(Constant.getAccessToken(context), body);
    }

    //第二次人证对比获取结果
    private void personVerify(String userBase64, String idcardUrl, String name) {
        // The value passed as idcardUrl is sent under id_card_number, and personVerifyDialog
        // passes the ID number text shown on screen.
        Map<String, Object> map = new HashMap<>();
        map.put("image", userBase64);
        map.put("image_type", "BASE64");

        //身份证
        map.put("id_card_number", idcardUrl);

        //姓名
        map.put("name", name);
        map.put("quality_control", "NORMAL");
        map.put("liveness_control", "NORMAL");
        // Unlike matchFace this sends a single object built by Constant.convertMapToBody; the
        // result arrives in the person verification observer.
        viewModel.personVerify(Constant.getAccessToken(context), Constant.convertMapToBody(map));
    }

    //未通过百度人脸比对时进行第二次人证对比获取头像
    private void personVerifyDialog() {
        // Back presses and outside taps do not close this dialog; a true result starts person
        // verification with the stored base64 photo and the name and number on screen, and in both
        // cases the dialog is then dismissed.
        CustomDialog dialog = CustomDialog.getInstance(R.mipmap.dialog_icon, "人脸对比未通过，需进行身份验证", "确定", true, "取消");
        dialog.show(getChildFragmentManager(), "VerifyDialog");
        dialog.setCancelable(false);
        dialog.setOnDismissListener(result -> {
            if (result) {
                personVerify(imageFaceBase64, binding.tvIdCardNo.getText().toString(), binding.tvName.getText().toString());
            }
            dialog.dismiss();
        });
    }
}

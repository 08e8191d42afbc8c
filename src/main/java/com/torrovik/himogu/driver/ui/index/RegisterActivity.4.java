package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.utils.SpanUtils;

import timber.log.Timber;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    public IncludeRegisterLayoutBinding mLayoutBinding;
    public String mIntoType;
    public DriverRegisterBean driverRegisterBean;
    public TextWatcher textWatcher;

    @SuppressLint("SetTextI18n")
    private void initInfoView() {
        // Without a bean nothing is set, so every section keeps its layout defaults.
        if (driverRegisterBean != null) {
            // QUERY mode ignores the step flags. It opens all sections and shows the audit status
            // panel instead of the progress cascade.
            if (!TextUtils.isEmpty(mIntoType) && "QUERY".equals(mIntoType)) {
                viewForIdCardFront();
                viewForIdCardBack();
                viewForFaceAuth();
                viewForIdCardOther();
                viewForDriverLicense();
                viewForVehicle();
                viewForWycZgz();
                viewForWycYsz();
                initItemTitle(driverRegisterBean);
                mLayoutBinding.llAuditStatus.setVisibility(View.VISIBLE);
                if ("DRS0002".equals(driverRegisterBean.getRegisterState())) {
                    setTitleArrowsView(View.GONE, R.mipmap.ic_register_auditing, "审核中");
                } else {
                    mLayoutBinding.tvAuditStatusDesc.setVisibility(View.VISIBLE);
                    if ("DRS0003".equals(driverRegisterBean.getRegisterState())) {
                        setTitleArrowsView(View.VISIBLE, R.mipmap.ic_register_audit_failed, "审核未通过");
                        mLayoutBinding.tvAuditStatusDesc.setText(driverRegisterBean.getExamineErrorInfo());
                    }
                    if ("DRS0004".equals(driverRegisterBean.getRegisterState())) {
                        setTitleArrowsView(View.GONE, R.mipmap.ic_register_audit_success, "审核通过");
                        mLayoutBinding.tvAuditStatusDesc.setText(driverRegisterBean.getExamineSuccessInfo());
                    }
                }

            } else {
                // This cascade checks the furthest completed step first. Each branch opens every
                // section up to that step and marks the earlier ones complete. A bean with several
                // flags set is handled only by the first matching branch.
                if (driverRegisterBean.getIsSubmitTransportLicense() == 1) {
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    viewForDriverLicense();
                    viewForVehicle();
                    viewForWycZgz();
                    viewForWycYsz();
                    // The bold end index always equals the length of the title before the
                    // parenthesised status. For example, 网约车运输证 is 6 characters, 车辆信息 4 and 驾驶证 3.
                    // Renaming a title means updating the number too.
                    mLayoutBinding.includeWycYsz.includeWycYsz.tvTxt.setText(SpanUtils.newInstance(this, "网约车运输证（已完善）")
                            .SpanBoldStyle(0, 6).setText());
                    // A network flag other than 0 or 1 leaves the qualification title as the
                    // layout had it.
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
                        binding.btCommitVerify.setEnabled(true);
                    }

                } else if (driverRegisterBean.getIsSubmitNetwork() == 1) {
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    viewForDriverLicense();
                    viewForVehicle();
                    viewForWycZgz();
                    // The next unfinished section gets the up arrow. Here that is the transport
                    // licence; the branches below move it to the qualification, vehicle and
                    // driving licence sections.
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
                    viewForIdCardFront();
                    viewForIdCardBack();
                    viewForFaceAuth();
                    viewForIdCardOther();
                    // The personal info arrow is switched to down here because the final else
                    // branch below sets it up and hides it.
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
                    // The arrow is hidden, so the image set on the next line stays unseen until
                    // the view is made visible again.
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
                    // The ID card sub-step decides how many card views open. The face-auth and
                    // other steps both stop at face auth, so viewForIdCardOther is not called
                    // here. An unknown or null step opens none.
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
     * Personal info and driving licence are always shown as complete. The other three titles
     * follow their flags, and a flag other than 0 or 1 leaves that title unchanged.
     */
    private void initItemTitle(DriverRegisterBean infoBean) {
        mLayoutBinding.includeIdCard.includeUserInfo.tvTxt.setText(SpanUtils.newInstance(this, "个人信息（已完善）")
                .SpanBoldStyle(0, 4).setText());
        mLayoutBinding.includeDriverLicense.includeDriverLicense.tvTxt.setText(SpanUtils.newInstance(this, "驾驶证（已完善）")
                .SpanBoldStyle(0, 3).setText());
        if (infoBean.getIsSubmitNetwork() == 0) {
            mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（待完善）")
                    .SpanBoldStyle(0, 6).setText());
        } else if (infoBean.getIsSubmitNetwork() == 1) {
            mLayoutBinding.includeWycZgz.includeWycZgz.tvTxt.setText(SpanUtils.newInstance(this, "网约车资格证（已完善）")
                    .SpanBoldStyle(0, 6).setText());
        }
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
     * The native quality-control init reads its licence from the OCR instance, so it runs only
     * after the access token succeeds.
     */
    private void initNativeOcr() {
        // 初始化本地质量控制，失败时记录错误信息
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, msg) -> {
                    // Failures are only logged, and the activity carries on without native quality
                    // control.
                    String errorMsg;
                    switch (errorCode) {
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
                            // Unlisted codes are logged as the bare number.
                            errorMsg = String.valueOf(errorCode);
                            break;
                    }
                    Timber.e(errorMsg);
                });
    }

    private void initOcrByAccessToken() {
        // The result arrives through this listener, not as a return value. The token flag and the
        // native init therefore change only inside the callbacks.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onError(OCRError error) {
                // The failure is recorded as false so the stored token state does not stay at a
                // previous success.
                error.printStackTrace();
                RegisterActivity.setOcrToken(RegisterActivity.this, false);
            }

            @Override
            public void onResult(AccessToken result) {
                // The token flag is set before the native init is forwarded, so the state is
                // already recorded when that init starts.
                RegisterActivity.setOcrToken(RegisterActivity.this, true);
                RegisterActivity.forwardInitNativeOcr(RegisterActivity.this);
            }
        }, getApplicationContext());
    }

}

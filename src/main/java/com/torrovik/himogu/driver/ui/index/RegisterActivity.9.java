package com.torrovik.himogu.driver.ui.index;
import android.content.Intent;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.utils.FileUtil;

/**
 * Registration screen with five collapsible sections: ID card, driver licence, vehicle info, Wyc
 * Zgz and Wyc Ysz. Sections open one at a time, and each is unlocked step by step as the previous
 * step completes.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    public IncludeRegisterLayoutBinding mLayoutBinding;
    /**
     * Set and read through the static accessors below.
     */
    public String mIdCardNo;
    public boolean isReUploadIdCardFront;
    public Intent intent;

    //=====REGION 处理上传文件必备的参数 ===START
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
     */
    public int chooseImgType = -1;

    /**
     * 网约车运输证
     */
    private void setWycYszView() {
        // Accordion toggle. Any state other than GONE, including INVISIBLE, counts as open and
        // takes the collapse branch. Opening a section collapses the other four and resets their
        // arrows, so only one is ever open. The operating company section is never touched here.
        if (mLayoutBinding.includeWycYsz.llWycYsz.getVisibility() == View.GONE) {
            mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.VISIBLE);
            mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setImageResource(R.mipmap.ic_register_up_arrows);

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

            // The scroll runs only after the other sections are collapsed, so it targets this
            // section's header.
            scrollToView(mLayoutBinding.includeWycYsz.includeWycYsz.getRoot());
        } else {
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
        mLayoutBinding.includeIdCard.llIdCardFrontTip.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlIdCardFrontInfo1.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.llIdCardFrontInfo2.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.llIdCardBack.setVisibility(View.VISIBLE);
    }

    /**
     * Revealing the back side also shows the face check row, so face verification follows the back
     * upload.
     */
    private void viewForIdCardBack() {
        mLayoutBinding.includeIdCard.llIdCardBackTip.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlIdCardBackInfo1.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.viewIdCardBack.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlIdCardBackInfo2.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlFaceAuth.setVisibility(View.VISIBLE);
    }

    private void viewForFaceAuth() {
        mLayoutBinding.includeIdCard.llIdCardOther.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.rlRecommenderPhone.setVisibility(View.VISIBLE);
    }

    /**
     * The next step after the ID card: collapses the ID card section and opens the driver licence
     * section, making both arrows tappable.
     */
    private void viewForIdCardOther() {
        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeIdCard.llIdCard.setVisibility(View.GONE);
        mLayoutBinding.includeDriverLicense.includeDriverLicense.getRoot().setVisibility(View.VISIBLE);
        mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.VISIBLE);
    }


    /**
     * Collapses the driver licence section and opens vehicle info. The arrow that becomes visible
     * here is the Wyc Zgz one.
     */
    private void viewForDriverLicense() {
        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeDriverLicense.llDriverLicense.setVisibility(View.GONE);
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.getRoot().setVisibility(View.VISIBLE);
        mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses vehicle info and opens Wyc Zgz, and reveals the Wyc Ysz arrow for the following
     * step.
     */
    private void viewForVehicle() {
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setVisibility(View.VISIBLE);
        mLayoutBinding.includeVehicleInfo.llVehicleInfo.setVisibility(View.GONE);
        mLayoutBinding.includeWycZgz.includeWycZgz.getRoot().setVisibility(View.VISIBLE);
        mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.VISIBLE);
    }

    /**
     * visible must be a View visibility constant. It applies to all six section arrows and to the
     * commit button together, so the sections can only be toggled while the button is also shown.
     * status must be a valid drawable id, or ContextCompat.getDrawable fails.
     */
    private void setTitleArrowsView(int visible,int status,String text){
        mLayoutBinding.includeIdCard.includeUserInfo.ivArrows.setVisibility(visible);
        mLayoutBinding.includeDriverLicense.includeDriverLicense.ivArrows.setVisibility(visible);
        mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setVisibility(visible);
        mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setVisibility(visible);
        mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setVisibility(visible);
        mLayoutBinding.includeOperatingCompany.ivArrows.setVisibility(visible);
        mBinding.llCommitVerify.setVisibility(visible);
        // The icon is set at its intrinsic size on the left of the status text, and the other
        // three sides are cleared.
        mLayoutBinding.tvAuditStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,status),null,null,null);
        mLayoutBinding.tvAuditStatus.setText(text);

    }

    /**
     * Marks the row for the current chooseImgType as failed and shows its re-upload control.
     * chooseImgType must still hold the type of the upload that failed, so it must not change
     * between picking the image and this call. With -1 or any value outside 1 to 12, nothing
     * happens.
     */
    private void uploadImgFail(){
        if (chooseImgType == 1) {
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeIdCard.llIdCardFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 2) {
            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeIdCard.llIdCardBackReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 3) {
            mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeIdCard.tvDriverPhotoUploadStatus.setText("上传失败");
            mLayoutBinding.includeIdCard.llDriverPhotoReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 4) {
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeDriverLicense.llDriverLicenseFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 5) {
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeDriverLicense.tvDriverLicenseBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeDriverLicense.llDriverLicenseBackReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 6) {
            mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeWycZgz.tvFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeWycZgz.tvFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 7) {
            mLayoutBinding.includeWycZgz.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeWycZgz.tvBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeWycZgz.tvBackReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 8) {
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeVehicleInfo.tvFrontUploadStatus.setText("上传失败");
            mLayoutBinding.includeVehicleInfo.tvVehicleFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 9) {
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeVehicleInfo.tvBackUploadStatus.setText("上传失败");
            mLayoutBinding.includeVehicleInfo.tvVehicleBackReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 10) {
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoUploadStatus.setText("上传失败");
            mLayoutBinding.includeVehicleInfo.tvVehiclePhotoReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 11) {
            mLayoutBinding.includeWycYsz.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_register_upload_fail),null,null,null);
            mLayoutBinding.includeWycYsz.tvUploadStatus.setText("上传失败");
            mLayoutBinding.includeWycYsz.tvYszReUpload.setVisibility(View.VISIBLE);
        }
        // Type 12 is outside the list above and has no upload row, so it only shows a toast.
        if (chooseImgType == 12) {
            ToastHelper.showToast(this, "采集失败,请重新采集");
        }
    }
    //===========REGION 通过控制显示与隐藏 来显示页面的元素 ==END

    //================【专做跳转页面的Start================
    private void startIdCardScan(String whichSide, String fileName) {
        // The intent field is replaced on every launch and keeps only the most recent camera
        // request.
        intent = new Intent(this, CameraActivity.class);
        // 设置保存拍照图片的路径
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), fileName).getAbsolutePath());
        // 使用native拍摄
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        // 使用native时启用手动识别设置
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        // The match is exact and case-sensitive. Any other value, including "Front", selects the
        // back side, and a null whichSide throws before the camera starts.
        if (whichSide.equals("front")) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        } else {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        }
        // Both sides use request code 102, so the request code alone does not tell front from
        // back.
        startActivityForResult(intent, 102);
    }

    private void vehicleLicenseScan(String name) {
        intent = new Intent(RegisterActivity.this, CameraActivity.class);
        // A name other than these two constants sets no output file path, but the camera still
        // starts with request code 122.
        if ("VEHICLE_LICENSE_FRONT".equals(name)) {
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "pic_vehicle_license_front").getAbsolutePath());

        } else if ("VEHICLE_LICENSE_BACK".equals(name)) {
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "pic_vehicle_license_back").getAbsolutePath());
        }
        // Both vehicle licence sides use the bank card content type, not an ID card type.
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
        startActivityForResult(intent, 122);

    }

    //============【专做跳转页面的】End===============

    //==========REGION 专门处理这个页面传递信息和跳转页面的通信桥梁 ==START
    public static String getIdCardNo(RegisterActivity registerActivity) {
        return registerActivity.mIdCardNo;
    }

    /**
     * Returns its argument so the caller can use the stored value in the same expression. Nothing
     * checks for null: a null activity throws, and a null idCardNo is stored as is.
     */
    public static String setIdCardNo(RegisterActivity registerActivity, String idCardNo) {
        registerActivity.mIdCardNo = idCardNo;
        return idCardNo;
    }

    /**
     * Reads the field without changing it.
     */
    public static boolean isReUploadIdCardFront(RegisterActivity registerActivity) {
        return registerActivity.isReUploadIdCardFront;
    }
    //==========REGION 专门处理这个页面传递信息和跳转页面的通信桥梁 ==END

}

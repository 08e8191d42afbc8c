package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;
import android.text.TextWatcher;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.faceplatformui.FaceDetectExpActivity;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Driver registration screen: collects vehicle, transport-licence and ride-hailing certificate
 * details, scans documents and uploads compressed images through RegisterViewModel.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    public DriverRegisterBean driverRegisterBean;

    public IncludeRegisterLayoutBinding mLayoutBinding;

    public String mDriverRegisterId;
    public String mVehicleTypeId;
    public String mWycYszFileId, mWycZgzFrontFileId, mWycZgzBackFileId;
    public String mVehicleLicenseFrontFileId, mVehicleLicenseBackFileId, mVehiclePhotoFileId;

    public TextWatcher textWatcher;
    public TextWatcher otherTextWatcher;

    /**
     * Typed text fields are trimmed. Values from picker TextViews such as dates, types and fuel
     * are sent as displayed. The file ids must already hold upload results, or null is sent.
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
        // Seats and mileage must hold whole numbers. An empty or non-numeric field makes
        // Integer.parseInt throw NumberFormatException before anything is submitted.
        map.put("vehicleSeats", Integer.parseInt(mLayoutBinding.includeVehicleInfo.etAllowSeatPeople.getText().toString().trim()));
        map.put("vehicleFuelType", mLayoutBinding.includeVehicleInfo.tvFuelType.getText().toString());
        map.put("plateColor", mLayoutBinding.includeVehicleInfo.etNumberPlateColor.getText().toString().trim());
        map.put("vehicleColor", mLayoutBinding.includeVehicleInfo.etVehicleColor.getText().toString().trim());

        map.put("vehicleTypeId", mVehicleTypeId);
        map.put("vehiclePhotoId", mVehiclePhotoFileId);
        map.put("vehicleDrivingLicenseFaceSideId", mVehicleLicenseFrontFileId);
        map.put("vehicleDrivingLicenseOtherSideId", mVehicleLicenseBackFileId);

        map.put("vehicleEngineDisplace", mLayoutBinding.includeVehicleInfo.etEngineDisplace.getText().toString().trim());
        map.put("vehicleCurrentMileage", Integer.parseInt(mLayoutBinding.includeVehicleInfo.etCurrentMileage.getText().toString().trim()));

        viewModel.submitVehicleInfo(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
    }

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
        // or the request goes out with a null id.
        viewModel.submitTransportInfo(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
    }

    private void commitWycZgzInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverRegisterId", mDriverRegisterId);
        map.put("driverNetworkVehicleCertificateNo", mLayoutBinding.includeWycZgz.etWycZgzNo.getText().toString().trim());
        map.put("driverNetworkVehicleCertificateIssueOrganization", mLayoutBinding.includeWycZgz.etWycZgzOrg.getText().toString().trim());
        map.put("driverNetworkVehicleCertificateGetDate", mLayoutBinding.includeWycZgz.tvWycZgzGetDate.getText().toString());
        map.put("driverNetworkVehicleCertificateEffectiveDateBegin", mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.getText().toString());
        map.put("driverNetworkVehicleCertificateFaceSideId", mWycZgzFrontFileId);
        map.put("driverNetworkVehicleCertificateOtherSideId", mWycZgzBackFileId);

        viewModel.submitWycZgzInfo(Constant.convertMapToBody(Constant.getCombinationParams(RegisterActivity.this, map, false)));
    }

    public Intent intent;

    /**
     * -1 until an image type is assigned.
     */
    public int chooseImgType = -1;

    public String destinationImagePath;

    /**
     * 驾驶证识别
     */
    private void driverLicenseScan(String driverLicenseSide) {
        intent = new Intent(this, CameraActivity.class);
        // Any side other than the two known values adds no outputFilePath extra.
        if ("DRIVER_LICENSE_FRONT".equals(driverLicenseSide)) {
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(), "pic_driver_license_front").getAbsolutePath());
        } else if ("DRIVER_LICENSE_BACK".equals(driverLicenseSide)) {
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(), "pic_driver_license_back").getAbsolutePath());
        }
        intent.putExtra("contentType", "bankCard");
        // The result comes back under request code 121. The face check below uses 10008, so the
        // result handler must tell them apart by these codes.
        startActivityForResult(intent, 121);
    }

    /**
     * 人脸识别认证，传入身份证人像面照片地址
     */
    private void driverPhotoFaceAuth() {
        intent = new Intent(this, FaceDetectExpActivity.class);
        intent.putExtra("FROM_TYPE", "REGISTER_DRIVER");
        // Needs driverRegisterBean to be set already, holding the URL of the ID card's portrait
        // side.
        intent.putExtra("IMAGE_PATH", driverRegisterBean.getDriverIdentityFaceSideUrl());
        startActivityForResult(intent, 10008);
    }

    // 供内部类访问的静态方法
    public static String accessDestinationImagePath(RegisterActivity activity) {
        return activity.destinationImagePath;
    }

    public static String assignDestinationImagePath(RegisterActivity activity, String destinationImagePath) {
        activity.destinationImagePath = destinationImagePath;
        // Returns the assigned value so a caller can assign and use it in one expression.
        return destinationImagePath;
    }

    public static int accessChooseImgType(RegisterActivity activity) {
        return activity.chooseImgType;
    }

    public static void accessChangeWycZgzButtonStatus(RegisterActivity activity) {
        activity.changeWycZgzButtonStatus();
    }

    private void idCardScan(String idCardSide, String filePath) {
        PermissionX.init(this).permissions("android.permission.CAMERA")
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "根据平台实名认证要求，注册需上传身份证照片，需要您授权相机权限", "确定", "暂不注册"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "根据平台实名认证要求，注册需上传身份证照片，需要您授权相机权限，您已拒绝了相机权限，请在设置中打开", "去设置", "暂不注册"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startIdCardScan(idCardSide, filePath);
                    } else {
                        // Refusing the camera permission closes the whole screen, matching the
                        // "暂不注册" choice in both dialogs.
                        finish();
                    }
                });
    }

    /**
     * 图片压缩后上传
     */
    private void imageCompress(String filePath) {
        Luban.with(this)
                .load(filePath)// 传入要压缩的图片
                .ignoreBy(200)// 忽略不压缩图片的大小
                .setTargetDir(filePath.substring(0, filePath.lastIndexOf("/")))// 设置压缩后文件存储位置
                .setRenameListener(filename -> {
                    // The returned name keeps its leading slash. For "/a/b/pic.jpg" the target dir
                    // is "/a/b" and the name is "/pic.jpg", so the compressed file takes the
                    // source's name in the source's folder.
                    return filePath.substring(filePath.lastIndexOf("/"));
                })// 设置重命名规则
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // 单文件上传
                        ((RegisterViewModel) RegisterActivity.accessViewModel(RegisterActivity.this)).uploadImage(compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败
                        RegisterActivity.forwardUploadImgFail(RegisterActivity.this);
                    }
                }).launch();
    }
}

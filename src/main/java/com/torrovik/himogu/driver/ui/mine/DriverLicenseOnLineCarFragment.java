/*
 * Shows and edits a driver's network-vehicle qualification certificate: its number, issuing
 * organization, first-issue date, validity start and front and back photos. initData registers the
 * photo listener and the view-model observers, then requests the stored certificate of type
 * CT00004. That result fills the fields, loads thumbnails and locks the inputs. A new photo goes
 * from camera or album to a 3:2 crop in MyUCropActivity, then Luban compression, then upload, and
 * chooseImgType decides which side each later step updates. The Save button starts hidden; edits,
 * date picks or a successful upload reveal it, and its click checks the two text fields before
 * posting everything, uploaded file ids included.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.beans.ImgUploadBean;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseOnlinecarBinding;
import com.torrovik.himogu.driver.ui.MyUCropActivity;
import com.torrovik.himogu.driver.ui.index.PicBrowsSingleActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;
import com.torrovik.himogu.driver.views.CustomPopupWindow;
import com.torrovik.himogu.driver.views.wheelpicker.WheelDatePicker;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Data-bound fragment whose state for both certificate sides lives in the fields below. That state
 * is shared by the load observer, the upload observer, the crop result handler and the save click.
 */
public class DriverLicenseOnLineCarFragment extends
        BaseFragment<FragmentDriverLicenseOnlinecarBinding, DriverLicenseViewModel> {

    /**
     * Created in initData; chooseImage and onActivityResult both call it, so neither may run
     * before initData.
     */
    public PictureManager pictureManager;
    /**
     * Crop output path set by the picture listener. For request 1000 it is the camera file itself;
     * for request 2000 it is a file named fileName from FileUtil.getSaveFile.
     */
    public String destinationImagePath;
    /**
     * Picked date as yyyy-MM-dd. chooseDate seeds it with today and each wheel change overwrites
     * it; the OK button copies it into the chosen text view.
     */
    public String mPickerDate;
    /**
     * Tells which side a crop, compression, upload or HTTP-error result belongs to. The initial -1
     * matches neither TYPE constant, so such results then change neither side's views.
     */
    public int chooseImgType = -1;

    /**
     * Last focused certificate field. It is kept from the previous call when neither field has
     * focus, so the keyboard can still be closed through it.
     */
    public EditText mEditText;

    /**
     * The values 1 and 2 are also what handleHttpError compares chooseImgType against literally.
     */
    public final int TYPE_WYC_ZGZ_FRONT = 0x01;  // 网约车资格证 - 正面
    public final int TYPE_WYC_ZGZ_BACK = 0x02;  // 网约车资格证 - 反面
    /**
     * Filled from the loaded certificate or from a successful upload's file path; browsPic does
     * nothing while they are empty.
     */
    public String netWorkVehicleFrontUrl;  // 网约车资格证 - 正面
    public String netWorkVehicleBackUrl;  // 网约车资格证 - 反面

    /**
     * Only a successful upload fills these. After a plain load they remain null and the save click
     * sends them that way.
     */
    public String netWorkVehicleFrontFileId;  // 网约车资格证 - 正面 - 服务器返回的图片的文件Id
    public String netWorkVehicleBackFileId;  // 网约车资格证 - 反面 - 服务器返回的图片的文件Id

    /**
     * Result of the latest successful load; stays null if that response carried no result.
     */
    public Identity mIdentityInfo;

    /**
     * Closes the keyboard before the date popup opens, using whichever certificate field has
     * focus. Nothing happens when no field has ever been focused or the keyboard is already
     * hidden.
     */
    private void closeSoftInputWindowForWycZgz() {
        if (binding.etWycZgzNo.isFocused()) {
            mEditText = binding.etWycZgzNo;
        } else if (binding.etWycZgzOrg.isFocused()) {
            mEditText = binding.etWycZgzOrg;
        }
        if (mEditText != null && SoftInputWindowUtil.isSoftInputShow(requireActivity())) {
            SoftInputWindowUtil.closeKeyBord(mEditText, context);
        }
    }


    /**
     * 大图浏览(查看)
     */
    private void browsPic(String netUrl) {
        // A null or empty URL means there is no image yet, so no viewer opens.
        if (TextUtils.isEmpty(netUrl)) {
            return;
        }
        Intent intent = new Intent(context, PicBrowsSingleActivity.class);
        // The viewer reads the image location from the PIC_PATH extra.
        intent.putExtra("PIC_PATH", netUrl);
        startActivity(intent);
        // Swaps the default activity transition for a fade; it must come after startActivity to
        // apply to that launch.
        requireActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * 网约车资格证 - 正面
     */
    public void uploadNetWorkVehicleLicenseFront() {
        // Only previews the current front image in the viewer; a second tap arriving too quickly
        // is dropped.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        browsPic(netWorkVehicleFrontUrl);
    }

    /**
     * 网约车资格证 - 重新上传 - 正面
     */
    public void reUploadNetWorkVehicleLicenseFront() {

    }

    /**
     * 网约车资格证 - 反面
     */
    public void uploadNetWorkVehicleLicenseBack() {
        // Same as the front preview, for the stored back image.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        browsPic(netWorkVehicleBackUrl);
    }

    /**
     * 网约车资格证 - 重新上传 - 反面
     */
    public void reUploadNetWorkVehicleLicenseBack() {

    }

    /**
     * 网约车资格证 - 选择初次领证日期
     */
    public void getNetWorkVehicleLicenseGetDate() {

    }

    /**
     * 网约车资格证 - 选择有效起始日期
     */
    public void getNetWorkVehicleLicenseValidityStart() {

    }

    /**
     * Registers the load, upload and save observers, tied to this fragment's lifecycle. initData
     * calls this before the first request is sent.
     */
    private void initViewModelData() {
        viewModel.getDriverLicenseInfoData().observe(this, resource -> {
            if (resource.isSuccess()) {
                mIdentityInfo = resource.getResult();
                if (mIdentityInfo != null) {
                    // An empty server value is shown as --. The save check only rejects empty
                    // text, so -- counts as filled and would be posted as the value.
                    binding.etWycZgzNo.setText(TextUtils
                            .isEmpty(mIdentityInfo.getDriverNetworkVehicleCertificateNo()) ? "--" : mIdentityInfo
                            .getDriverNetworkVehicleCertificateNo());
                    binding.etWycZgzOrg.setText(TextUtils
                            .isEmpty(mIdentityInfo.getDriverNetworkVehicleCertificateIssueOrganization()) ? "--" : mIdentityInfo
                            .getDriverNetworkVehicleCertificateIssueOrganization());
                    binding.tvWycZgzGetDate.setText(TextUtils
                            .isEmpty(mIdentityInfo.getDriverNetworkVehicleCertificateGetDate()) ? "--" : mIdentityInfo
                            .getDriverNetworkVehicleCertificateGetDate());
                    // Same placeholder rule as the fields above, written with the condition
                    // inverted.
                    binding.tvWycZgzValidityStart.setText(!TextUtils
                            .isEmpty(mIdentityInfo.getDriverNetworkVehicleCertificateEffectiveDateBegin()) ? mIdentityInfo
                            .getDriverNetworkVehicleCertificateEffectiveDateBegin() : "--");

                    netWorkVehicleFrontUrl = mIdentityInfo
                            .getDriverNetworkVehicleCertificateFaceSide();
                    netWorkVehicleBackUrl = mIdentityInfo
                            .getDriverNetworkVehicleCertificateOtherSide();

                    // With a stored front image, the camera prompt and status row are hidden and
                    // the thumbnail loaded. The success text set here therefore sits on a hidden
                    // row.
                    if (!TextUtils.isEmpty(netWorkVehicleFrontUrl)) {
                        binding.llFrontCameraIcon.setVisibility(View.GONE);
                        binding.rlFrontUploadStatus.setVisibility(View.GONE);
                        binding.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat
                                        .getDrawable(context, R.mipmap.ic_register_upload_success),
                                null, null, null);
                        binding.tvFrontUploadStatus.setText("上传成功");
                        binding.tvFrontReUpload.setVisibility(View.GONE);
                        ImageHelper.loadThumbnailImage(context, netWorkVehicleFrontUrl, 0.6F,
                                binding.ivWycZgzFront);
                    } else {
                        // Without a stored image the camera prompt is hidden as well, so both
                        // branches leave it gone.
                        binding.llFrontCameraIcon.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(netWorkVehicleBackUrl)) {
                        binding.llBackCameraIcon.setVisibility(View.GONE);
                        binding.rlBackUploadStatus.setVisibility(View.GONE);
                        binding.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat
                                        .getDrawable(context, R.mipmap.ic_register_upload_success),
                                null, null, null);
                        binding.tvBackUploadStatus.setText("上传成功");
                        binding.tvBackReUpload.setVisibility(View.GONE);
                        ImageHelper.loadThumbnailImage(context, netWorkVehicleBackUrl, 0.6F,
                                binding.ivWycZgzBack);
                    } else {
                        binding.llBackCameraIcon.setVisibility(View.GONE);
                    }

                    // Shows the certificate block and disables all four inputs, so after any
                    // non-null load the fields cannot be edited here.
                    binding.llWycZgz.setVisibility(View.VISIBLE);
                    binding.etWycZgzNo.setEnabled(false);
                    binding.etWycZgzOrg.setEnabled(false);
                    binding.tvWycZgzGetDate.setEnabled(false);
                    binding.tvWycZgzValidityStart.setEnabled(false);
                }
            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });
        // The side to update is read from chooseImgType when the upload result arrives, not when
        // the upload started. A success with a null result changes nothing.
        viewModel.uploadLicenseImageData().observe(this, resource -> {
            if (resource.isSuccess()) {
                ImgUploadBean uploadInfo = resource.getResult();
                if (uploadInfo != null) {
                    // A successful upload makes Save available.
                    binding.title.titleRight.setVisibility(View.VISIBLE);
                    if (chooseImgType == TYPE_WYC_ZGZ_FRONT) {
                        // The server path replaces the previous URL, so browsPic now previews the
                        // uploaded image; the file id is what the save click sends.
                        netWorkVehicleFrontUrl = uploadInfo.getFilePath();
                        netWorkVehicleFrontFileId = uploadInfo.getAttachfileId();
                        binding.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat
                                        .getDrawable(context, R.mipmap.ic_register_upload_success),
                                null, null, null);
                        binding.tvFrontUploadStatus.setText("上传成功");
                        binding.tvFrontReUpload.setVisibility(View.VISIBLE);
                    } else if (chooseImgType == TYPE_WYC_ZGZ_BACK) {
                        netWorkVehicleBackUrl = uploadInfo.getFilePath();
                        netWorkVehicleBackFileId = uploadInfo.getAttachfileId();
                        binding.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat
                                        .getDrawable(context, R.mipmap.ic_register_upload_success),
                                null, null, null);
                        binding.tvBackUploadStatus.setText("上传成功");
                        binding.tvBackReUpload.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On failure the current side shows a failed status and a re-upload option; its
                // URL and file id keep their earlier values.
                if (chooseImgType == TYPE_WYC_ZGZ_FRONT) {
                    binding.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat
                                    .getDrawable(context, R.mipmap.ic_register_upload_fail), null,
                            null, null);
                    binding.tvFrontUploadStatus.setText("上传失败");
                    binding.tvFrontReUpload.setVisibility(View.VISIBLE);
                }
                if (chooseImgType == TYPE_WYC_ZGZ_BACK) {
                    binding.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat
                                    .getDrawable(context, R.mipmap.ic_register_upload_fail), null,
                            null, null);
                    binding.tvBackUploadStatus.setText("上传失败");
                    binding.tvBackReUpload.setVisibility(View.VISIBLE);
                }
            }
        });
        // On success the host activity closes; on failure it stays open and shows the server's
        // message.
        viewModel.saveDriverLicenseInfoData().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastHelper.showToast(context, "保存成功");
                requireActivity().finish();
            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });
    }

    @Override
    public DriverLicenseViewModel createViewModel() {
        return getViewModel(DriverLicenseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_license_onlinecar;
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static DriverLicenseOnLineCarFragment newInstance() {
        Bundle args = new Bundle();
        DriverLicenseOnLineCarFragment fragment = new DriverLicenseOnLineCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Type 0 fills the first-issue date and type 1 the validity start. Any other value opens the
     * popup with no title, and its OK button only reveals Save.
     */
    public void chooseDate(final int type) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // The keyboard is closed only for the two certificate date types, before the popup is
        // shown.
        if (type == 0 || type == 1) {
            closeSoftInputWindowForWycZgz();
        }
        // Full-width bottom popup built from pop_choose_item_one, which an outside tap dismisses.
        CustomPopupWindow customPop = new CustomPopupWindow.Builder()
                .setContext(getActivity()).setContentView(R.layout.pop_choose_item_one)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim).builder()
                .showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0, 0.6f);
        ImageView ivClose = customPop.getItemView(R.id.iv_close);
        TextView tvOk = customPop.getItemView(R.id.tv_ok);
        TextView tvTitle = customPop.getItemView(R.id.tv_title);
        if (type == 0) {
            tvTitle.setText("选择初次领证日期");
        } else if (type == 1) {
            tvTitle.setText("选择有效起始日期");
        }
        WheelDatePicker timePicker = customPop.getItemView(R.id.wheel_date_picker);
        timePicker.setDebug(false);
        timePicker.setVisibility(View.VISIBLE);
        timePicker.setAtmospheric(true);
        timePicker.setVisibleItemCount(3);
        timePicker.setCurved(true);
        timePicker.setItemSpace(100);
        timePicker.setItemTextSize(ScreenHelper.dp2Px(context, 22));
        timePicker.setItemTextColor(Color.parseColor("#CFD1D6"));
        timePicker.setSelectedItemTextColor(Color.parseColor("#5977FF"));
        timePicker.setIndicator(true);
        timePicker.setIndicatorColor(Color.parseColor("#5977FF"));
        timePicker.setIndicatorSize(2);
        // Starts the wheel on today. Calendar.MONTH is zero-based, so +1 gives the 1 to 12 month
        // the picker expects.
        timePicker.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
        timePicker.setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        timePicker.setSelectedDay(Calendar.getInstance().get(Calendar.DATE));
        // Seeds the date before any scroll, so OK without moving the wheel gives today. The 年, 月
        // and 日 suffixes are stripped and one-digit parts get a leading zero: month text 3月
        // becomes 03, while 11月 stays 11.
        mPickerDate = timePicker.getCurrentYear().replace("年", "") + "-" +
                (timePicker.getCurrentMonth().replace("月", "").length() == 2 ?
                        timePicker.getCurrentMonth().replace("月", "") : ("0" + timePicker.getCurrentMonth().replace("月", ""))) + "-" +
                (timePicker.getCurrentDay().replace("日", "").length() == 2 ?
                        timePicker.getCurrentDay().replace("日", "") : ("0" + timePicker.getCurrentDay().replace("日", "")));
        // Builds the same zero-padded yyyy-MM-dd string from the picker's current texts on every
        // selection.
        timePicker.setOnDateSelectedListener((picker, date) -> mPickerDate = picker.getCurrentYear().replace("年", "") + "-" +
                (picker.getCurrentMonth().replace("月", "").length() == 2 ?
                        picker.getCurrentMonth().replace("月", "") : ("0" + picker.getCurrentMonth().replace("月", ""))) + "-" +
                (picker.getCurrentDay().replace("日", "").length() == 2 ?
                        picker.getCurrentDay().replace("日", "") : ("0" + picker.getCurrentDay().replace("日", ""))));
        // Closing dismisses the popup without writing the date or revealing Save.
        ivClose.setOnClickListener(view -> {
            customPop.dismiss();
        });
        // The date is written only here, on OK, and Save is revealed for every type.
        tvOk.setOnClickListener(view -> {
            if (type == 0) {
                binding.tvWycZgzGetDate.setText(mPickerDate);
            } else if (type == 1) {
                binding.tvWycZgzValidityStart.setText(mPickerDate);
            }
            binding.title.titleRight.setVisibility(View.VISIBLE);
            customPop.dismiss();
        });
    }

    /**
     * serverName is passed to PictureManager for both sources. Results return through
     * onActivityResult with request code 1000 for the camera and 2000 for the album, the same
     * codes the listener in initData checks.
     */
    public void chooseImage(String serverName) {
        CustomPopupWindow customPop = new CustomPopupWindow.Builder()
                .setContext(getActivity()).setContentView(R.layout.pop_image_selector)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim).builder()
                .showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0, 0.6f);
        TextView tvTakePhoto = customPop.getItemView(R.id.tv_take_photo);
        TextView tvSelectImageFromAlbum = customPop.getItemView(R.id.tv_select_image);
        TextView tvCancel = customPop.getItemView(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> customPop.dismiss());
        tvTakePhoto.setOnClickListener(v -> {
            customPop.dismiss();
            // If PictureManager returns no file, the camera is not launched and nothing else
            // happens.
            File file = pictureManager.takePhotoForFragment(
                    serverName);
            if (file != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app receives a content URI under the authority package name plus
                // .fileProvider. FileProvider.getUriForFile throws IllegalArgumentException if no
                // provider with that authority covers the file.
                Uri contentUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(intent,
                        1000);
            }
        });
        tvSelectImageFromAlbum.setOnClickListener(v -> {
            customPop.dismiss();
            // PictureManager is told about the album pick before the system picker starts.
            pictureManager.choosePhotoForFragment(
                    serverName);
            Intent intentPicker = new Intent(Intent.ACTION_PICK);
            intentPicker.setType("image/*");
            startActivityForResult(intentPicker,
                    2000);
        });
    }

    /**
     * After the base handling, a network error marks the current side as failed. The literal 1 and
     * 2 are the values of TYPE_WYC_ZGZ_FRONT and TYPE_WYC_ZGZ_BACK.
     */
    @Override
    public void handleHttpError(HttpState httpState) {
        super.handleHttpError(httpState);
        if (chooseImgType == 1) {
            binding.tvFrontUploadStatus
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat
                                    .getDrawable(context, R.mipmap.ic_register_upload_fail), null,
                            null, null);
            binding.tvFrontUploadStatus.setText("上传失败");
            binding.tvFrontReUpload.setVisibility(View.VISIBLE);
        }
        if (chooseImgType == 2) {
            binding.tvBackUploadStatus
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat
                                    .getDrawable(context, R.mipmap.ic_register_upload_fail), null,
                            null, null);
            binding.tvBackUploadStatus.setText("上传失败");
            binding.tvBackReUpload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        pictureManager = new PictureManager(getActivity());
        // The listener handles request codes 1000 and 2000 and starts a crop to a fixed 3:2 ratio
        // whenever a destination path is set.
        pictureManager.setPictureSelectListener(new PictureManager.PictureSelectListener() {
            @Override
            public void onPictureSelect(String fromSrc, int requestCode, String fileName) {
                // A camera photo is cropped back into its own file, while an album pick is cropped
                // into a new file named fileName.
                if (requestCode == 1000) {
                    destinationImagePath = fromSrc;
                }
                if (requestCode == 2000) {
                    destinationImagePath = FileUtil.getSaveFile(context, fileName).getAbsolutePath();
                }
                // destinationImagePath is not cleared between picks, so for any other request code
                // it still holds the last path written.
                if (!TextUtils.isEmpty(destinationImagePath)) {
                    startUCrop(getActivity(), fromSrc, destinationImagePath, 3, 2);
                }
            }

            @Override
            public void throwError(Exception e) {

            }
        });
        // Observers are registered first; the request then fetches the CT00004 certificate for the
        // driver id saved in preferences.
        initViewModelData();
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
        params.put("certificatesType", "CT00004");
        viewModel.getDriverLicenseInfo(
                Constant.convertMapToBody(Constant.getCombinationParams(context, params, true)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.title.titleTv.setText("网约车驾驶证信息");
        // Exposes this fragment to the layout as its data-binding variable.
        binding.setFragment(this);
        binding.title.titleRight.setText("保存");
        // Save starts hidden; edits, date picks and successful uploads reveal it.
        binding.title.titleRight.setVisibility(View.GONE);
        binding.title.titleLeftIv.setOnClickListener(view -> {
            requireActivity().finish();
        });
        binding.title.titleRight.setOnClickListener(view -> {
            // Only the number and organization are required. The dates and file ids are sent as
            // they are, including -- placeholders or null ids.
            if (TextUtils.isEmpty(binding.etWycZgzNo.getText())) {
                ToastHelper.showToast(context, "请输入网约车资格证号");
                return;
            }
            if (TextUtils.isEmpty(binding.etWycZgzOrg.getText())) {
                ToastHelper.showToast(context, "请输入发证机构");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
            params.put("certificatesType", "CT00004");
            params.put("driverNetworkVehicleCertificateNo",
                    binding.etWycZgzNo.getText().toString().trim());
            params.put("driverNetworkVehicleCertificateIssueOrganization",
                    binding.etWycZgzOrg.getText().toString().trim());
            params.put("driverNetworkVehicleCertificateGetDate",
                    binding.tvWycZgzGetDate.getText().toString());
            params.put("driverNetworkVehicleCertificateEffectiveDateBegin",
                    binding.tvWycZgzValidityStart.getText().toString());
            params.put("driverNetworkVehicleCertificateFaceSideId", netWorkVehicleFrontFileId);
            params.put("driverNetworkVehicleCertificateOtherSideId", netWorkVehicleBackFileId);
            // Constant merges the map with common parameters before it becomes the request body;
            // the outcome arrives in the save observer.
            viewModel.saveDriverLicenseInfo(
                    Constant.convertMapToBody(Constant.getCombinationParams(context, params, true)));
        });
        // Both watchers can only reveal Save; clearing a field never hides it again.
        binding.etWycZgzNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save appears for any edit except text put into the empty field at index 0, as
                // the load does.
                if (!TextUtils.isEmpty(s.toString()) && (start != 0 || before != 0)) {
                    binding.title.titleRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etWycZgzOrg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the certificate number field.
                if (!TextUtils.isEmpty(s.toString()) && (start != 0 || before != 0)) {
                    binding.title.titleRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result first goes to PictureManager, which handles the camera and album codes. The
        // rest of this method acts only when data is non-null.
        super.onActivityResult(requestCode, resultCode, data);
        pictureManager.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A successful crop shows an uploading state and a local thumbnail for the current side,
        // then compresses the file and uploads it.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            // Turns the crop output URI back into a file path for the thumbnail and compression.
            String fileSrc = pictureManager.getFilePathByUri(context, resultUri);
            if (chooseImgType == TYPE_WYC_ZGZ_FRONT) {
                binding.llFrontCameraIcon.setVisibility(View.GONE);
                binding.rlFrontUploadStatus.setVisibility(View.VISIBLE);
                binding.tvFrontUploadStatus
                        .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvFrontUploadStatus.setText("上传中...");
                ImageHelper.loadThumbnailImage(context, fileSrc, 0.6F, binding.ivWycZgzFront);
                imageCompress(fileSrc);
            } else if (chooseImgType == TYPE_WYC_ZGZ_BACK) {
                binding.llBackCameraIcon.setVisibility(View.GONE);
                binding.rlBackUploadStatus.setVisibility(View.VISIBLE);
                binding.tvBackUploadStatus
                        .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvBackUploadStatus.setText("上传中...");
                ImageHelper.loadThumbnailImage(context, fileSrc, 0.6F, binding.ivWycZgzBack);
                imageCompress(fileSrc);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Timber.e(cropError);
            }
        }
    }

    /**
     * Luban leaves files of up to 200 KB uncompressed. Output goes into the source's directory,
     * named after its slash-prefixed last path segment. filePath must contain a slash, otherwise
     * lastIndexOf returns -1 and substring throws. Only a successful compression starts an upload,
     * and an error marks the current side as failed.
     */
    private void imageCompress(String filePath) {
        Luban.with(context).load(filePath).ignoreBy(200)
                .setTargetDir(filePath.substring(0, filePath.lastIndexOf("/")))
                .setRenameListener(
                        filename -> filePath.substring(filePath.lastIndexOf("/"))).setCompressListener(
                new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (chooseImgType == TYPE_WYC_ZGZ_FRONT) {
                            binding.tvFrontUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat
                                            .getDrawable(context, R.mipmap.ic_register_upload_fail),
                                    null,
                                    null, null);
                            binding.tvFrontUploadStatus.setText("上传失败");
                            binding.tvFrontReUpload.setVisibility(View.VISIBLE);
                        }
                        if (chooseImgType == TYPE_WYC_ZGZ_BACK) {
                            binding.tvBackUploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat
                                            .getDrawable(context, R.mipmap.ic_register_upload_fail),
                                    null,
                                    null, null);
                            binding.tvBackUploadStatus.setText("上传失败");
                            binding.tvBackReUpload.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploads the compressed file; its result arrives in the
                        // uploadLicenseImageData observer.
                        viewModel.uploadLicenseImage(file.getAbsolutePath());
                    }
                }).launch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * activity only supplies the toolbar and status-bar colors. The intent is built from context
     * and retargeted to MyUCropActivity with UCrop's extras kept, and the result returns to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    public void startUCrop(Activity activity, String sourcePath, String destinationPath, float X,
                           float Y) {
        Uri sourceUri = Uri.fromFile(new File(sourcePath));
        Uri destinationUri = Uri.fromFile(new File(destinationPath));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle("");
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE,
                UCropActivity.ALL);
        // 隐藏底部旋转控件
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.content_bg));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.content_bg));
        options.setFreeStyleCropEnabled(true);
        // 不显示裁剪网格
        options.setShowCropGrid(false);
        options.setToolbarWidgetColor(Color.WHITE);
        options.setToolbarCancelDrawable(R.mipmap.go_left);
        // 设置比例
        options.withAspectRatio(X, Y);
        // Sets the quality at which UCrop compresses the cropped image it writes to
        // destinationUri.
        options.setCompressionQuality(60);
        startActivityForResult(UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(context)
                .setClass(context, MyUCropActivity.class), UCrop.REQUEST_CROP);
    }
}

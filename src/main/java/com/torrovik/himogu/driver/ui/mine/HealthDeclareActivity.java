/*
 * Collects a health declaration made of a temperature, an agreement checkbox and two photos, one
 * per slot, and submits it. Tapping a slot's image records the slot and opens a popup that hands
 * camera or gallery selection to PictureManager. The picked picture returns through
 * onPictureSelect, which shows a thumbnail, clears that slot's server path, compresses the file
 * with Luban and asks the view model to upload it. The observed upload response stores the
 * returned server path or marks the slot failed. check() runs after every change and gates the
 * submit button, and toSubmit() sends the form.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityHealthDeclareBinding;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.views.CustomPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class HealthDeclareActivity extends BaseActivity<ActivityHealthDeclareBinding, HealthDeclareViewModel> {

    /**
     * Created in initData; onActivityResult forwards camera and gallery results to it, which is
     * how a selection reaches onPictureSelect.
     */
    public PictureManager pictureManager;
    /**
     * Records the slot whose photo is being handled. The image click sets it before the picker
     * opens. The preview reads it when the picture arrives, and it is then copied to
     * uploadImgType, which the upload result and failure read. It stays -1 until the first tap,
     * and -1 matches neither branch.
     */
    public int chooseImgType = -1; // 1-苏康码，4-车辆消毒
    /**
     * Copied from chooseImgType just before compression starts, so the upload result and failure
     * update the slot whose picture was actually sent, even if a later tap changes chooseImgType.
     */
    private int uploadImgType = -1;

    /**
     * Slot codes compared against chooseImgType and uploadImgType to pick which views and path
     * field to update.
     */
    public final int TYPE_SU_KANG_MA = 1;
    public final int TYPE_CHE_LIANG_XIAO_DU = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_declare;
    }

    @Override
    public void initData() {
        pictureManager = new PictureManager(this);
        pictureManager.setPictureSelectListener(new PictureManager.PictureSelectListener() {
            @Override
            public void onPictureSelect(String cameraImgPath, int result, String imageType) {
                if (chooseImgType == TYPE_SU_KANG_MA) {
                    binding.llCameraIconSkm.setVisibility(View.GONE);
                    binding.rlUploadStatusSkm.setVisibility(View.VISIBLE);
                    binding.tvUploadStatusSkm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.tvUploadStatusSkm.setText("上传中...");
                    // Dropping the old server path before check() runs keeps submit disabled while
                    // the replacement photo uploads, so a path for the picture being replaced
                    // cannot be submitted.
                    skmImagePath = null;
                    ImageHelper.loadThumbnailImage(HealthDeclareActivity.this, cameraImgPath, 0.6f, binding.ivImageSkm);
                } else if (chooseImgType == TYPE_CHE_LIANG_XIAO_DU) {
                    binding.llCameraIconClxd.setVisibility(View.GONE);
                    binding.rlUploadStatusXlcd.setVisibility(View.VISIBLE);
                    binding.tvUploadStatusClxd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.tvUploadStatusClxd.setText("上传中...");
                    clxdImagePath = null;
                    ImageHelper.loadThumbnailImage(HealthDeclareActivity.this, cameraImgPath, 0.6f, binding.ivImageClxd);
                }
                check();
                // 图片上传，此处需要进行压缩
                uploadImgType = chooseImgType;
                imageCompress(cameraImgPath);
            }

            @Override
            public void throwError(Exception e) {

            }
        });

        // 图片上传以后回调
        viewModel.getUploadImageData().observe(this, body -> {
            try {
                // body.string() consumes the whole response. optBoolean yields false when
                // "success" is absent, so a reply without it is treated as a failed upload.
                JSONObject jsonObject = new JSONObject(body.string());
                boolean success = jsonObject.optBoolean("success");
                JSONObject result = jsonObject.optJSONObject("result");
                if (success && result != null) {
                    // 请求图片上传成功
                    String imagePath = result.optString("filePath");
                    if (uploadImgType == TYPE_SU_KANG_MA) {
                        skmImagePath = imagePath;
                        binding.tvUploadStatusSkm.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvUploadStatusSkm.setText("上传成功");
                    } else if (uploadImgType == TYPE_CHE_LIANG_XIAO_DU) {
                        clxdImagePath = imagePath;
                        binding.tvUploadStatusClxd.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                        binding.tvUploadStatusClxd.setText("上传成功");
                    }
                    // 检测提交按钮是否可用
                    check();
                } else {
                    // 请求图片上传失败
                    uploadImgFail();
                }
            } catch (JSONException | IOException e) {
                // IOException from reading the body and JSONException from parsing both end in the
                // same failed state for the slot.
                e.printStackTrace();
                // 解析报错，请求图片上传失败
                uploadImgFail();
            }
        });

        // A successful save closes the screen; otherwise the screen stays open with the server's
        // message so the user can retry.
        viewModel.getSaveData().observe(this, result->{
            if (result.isSuccess()){
                ToastHelper.showToast(getApplicationContext(), "提交成功");
                finish();
            } else {
                ToastHelper.showToast(getApplicationContext(), result.getExceptionMessage());
            }
        });
    }

    @Override
    public void initView() {
        binding.setPresenter(this);

        binding.title.titleTv.setText("健康申报");
        binding.title.titleLeftIv.setOnClickListener(v -> finish());

        //体温
        binding.etTiWen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the temperature re-evaluates the submit button, including clearing
                // the field.
                check();
            }
        });

        // 同意
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> check());

        // The slot must be set before the popup opens because the picture callback reads
        // chooseImgType to choose which views to update.
        binding.ivImageSkm.setOnClickListener(v->{
            chooseImgType = TYPE_SU_KANG_MA;
            chooseImage("pic_health_declare_skm");
        });

        binding.ivImageClxd.setOnClickListener(v->{
            chooseImgType = TYPE_CHE_LIANG_XIAO_DU;
            chooseImage("pic_health_declare_clxd");
        });
    }

    /**
     * Submit is enabled only when both server paths and the temperature are non-empty and the box
     * is checked. Example: both paths set, temperature "36.5", box unchecked gives disabled;
     * checking the box then enables it. The temperature is only tested for emptiness, not parsed.
     */
    private void check() {
        if (TextUtils.isEmpty(skmImagePath) || TextUtils.isEmpty(clxdImagePath) || TextUtils.isEmpty(binding.etTiWen.getText().toString())) {
            binding.tvSubmit.setEnabled(false);
            return;
        }
        if (binding.cbAgree.isChecked()) {
            binding.tvSubmit.setEnabled(true);
        } else {
            binding.tvSubmit.setEnabled(false);
        }
    }

    private void imageCompress(String imgsPath) {
        // Writes the compressed copy into the app's external pictures directory. The rename
        // listener returns the source's last path segment with its leading slash, for example
        // "/a.jpg" for "/sdcard/DCIM/a.jpg".
        Luban.with(this)
                .load(imgsPath)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .setRenameListener(filePath -> imgsPath.substring(imgsPath.lastIndexOf("/")))
                .setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The upload response arrives later through getUploadImageData in initData, still
                // keyed by uploadImgType.
                viewModel.uploadImage(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                // A compression error is shown exactly like a failed upload, and the slot's path
                // stays null.
                uploadImgFail();
            }
        }).launch();
    }

    /**
     * The slot's path was cleared when its new picture arrived, so check() keeps submit off until
     * an upload for it succeeds.
     */
    private void uploadImgFail() {
        if (uploadImgType == TYPE_SU_KANG_MA) {
            binding.tvUploadStatusSkm.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvUploadStatusSkm.setText("上传失败");
        } else if (uploadImgType == TYPE_CHE_LIANG_XIAO_DU) {
            binding.tvUploadStatusClxd.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_fail), null, null, null);
            binding.tvUploadStatusClxd.setText("上传失败");
        }
    }

    /**
     * The imageType string is passed through unchanged to PictureManager for either source; each
     * action dismisses the popup first.
     */
    public void chooseImage(String imageType) {
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_image_selector)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder().showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0,0.6f);
        TextView takePhoto = (TextView) popupWindow.getItemView(R.id.tv_take_photo);
        TextView selectImage = (TextView) popupWindow.getItemView(R.id.tv_select_image);
        TextView cancel = (TextView) popupWindow.getItemView(R.id.tv_cancel);
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        takePhoto.setOnClickListener(v -> {
            popupWindow.dismiss();
            pictureManager.takePhoto(imageType);
        });
        selectImage.setOnClickListener(v -> {
            popupWindow.dismiss();
            pictureManager.choosePhoto(imageType);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, pictureManager never learns of a finished capture or pick, and
        // onPictureSelect would not fire.
        pictureManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Server file paths returned by the upload endpoint; null until an upload for the slot
     * succeeds and reset to null when a new picture replaces it.
     */
    public String skmImagePath;
    public String clxdImagePath;
    /**
     * Reads the two stored server paths and the current temperature text; the driver id comes from
     * shared preferences. The save result comes back through getSaveData.
     */
    public void toSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(getApplicationContext()));
        params.put("temperature", binding.etTiWen.getText().toString());
        params.put("imagePathSkm", skmImagePath);
        params.put("imagePathXcm", "123");
        params.put("imagePathHs", "456");
        params.put("imagePathXd", clxdImagePath);
        RequestBody body = Constant.convertMapToBody(Constant.getCombinationParams(getApplicationContext(), params, true));
        viewModel.submitHealthDeclare(body);
    }

    @Override
    public HealthDeclareViewModel createViewModel() {
        return getViewModel(HealthDeclareViewModel.class);
    }
}

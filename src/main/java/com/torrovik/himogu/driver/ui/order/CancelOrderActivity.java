/*
 * Lets the driver cancel an order by entering a reason and attaching one photo. A photo taken or
 * picked through PictureManager is cropped with UCrop. The crop result arrives in
 * onActivityResult, is compressed by Luban and is then uploaded through CancelOrderViewModel. The
 * upload observer in initData stores the server-side path in mImagePath. The text watcher and the
 * upload observer enable submit only when a reason is typed and mImagePath is set, and toCancel
 * sends the order id, reason and image path.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.FragmentCancelOrderBinding;
import com.torrovik.himogu.driver.utils.EditeTextUtil;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.views.CustomPopupWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * description 取消订单
 */
public class CancelOrderActivity extends BaseActivity<FragmentCancelOrderBinding, CancelOrderViewModel> {

    /**
     * Order id read from the launching intent's "orderId" extra and sent unchanged with the cancel
     * request.
     */
    public String mOrderId;
    /**
     * Server-side path of the uploaded photo. It is cleared to null when a new crop starts
     * uploading, and its emptiness keeps the submit button disabled.
     */
    public String mImagePath;
    public PictureManager pictureManager;
    /**
     * Output path handed to UCrop. It is set in the picture listener and not reset between picks.
     */
    public String destinationImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancel_order;
    }

    @Override
    public CancelOrderViewModel createViewModel() {
        return getViewModel(CancelOrderViewModel.class);
    }

    @Override
    public void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        pictureManager = new PictureManager(this);
        // For upload key 1000 the crop destination is the picked path itself. For key 2000 it is a
        // new file from FileUtil.getSaveFile. UCrop then runs with the extra arguments 2f and 3f,
        // and its result comes back to onActivityResult as UCrop.REQUEST_CROP.
        pictureManager.setPictureSelectListener(new PictureManager.PictureSelectListener() {
            @Override
            public void onPictureSelect(String path, int uploadKey, String fileName) {
                if (uploadKey == 1000) {
                    destinationImagePath = path;
                }
                if (uploadKey == 2000) {
                    File saveFile = FileUtil.getSaveFile(getApplicationContext(), fileName);
                    destinationImagePath = saveFile.getAbsolutePath();
                }
                // Cropping is skipped only when no key matched and no earlier destination is
                // stored.
                if (!TextUtils.isEmpty(destinationImagePath)) {
                    pictureManager.startUCrop(CancelOrderActivity.this, path, destinationImagePath, 2f, 3f);
                }
            }

            @Override
            public void throwError(Exception e) {

            }
        });
        // Reading responseBody.string() consumes the body, so it is parsed once here. Only
        // success=true with a non-null "result" object stores result.filePath. A failure flag, a
        // JSONException or an IOException all end in uploadImgFail with mImagePath still null, so
        // submit stays off.
        viewModel.getUploadImageData().observe(this, responseBody -> {
            try {
                JSONObject json = new JSONObject(responseBody.string());
                boolean success = json.optBoolean("success");
                JSONObject result = json.optJSONObject("result");
                if (success && result != null) {
                    mImagePath = result.optString("filePath");
                    binding.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_success), null, null, null);
                    binding.tvUploadStatus.setText("上传成功");
                    // If no reason is typed yet, submit stays disabled until the text watcher sees
                    // both values.
                    if (binding.etCancelReason.getText().length() != 0) {
                        binding.tvSubmit.setEnabled(true);
                    }
                } else {
                    uploadImgFail();
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                uploadImgFail();
            }

        });
        // On success the caller receives RESULT_OK and the screen closes. Otherwise the server's
        // message is shown and the screen stays open so the driver can retry.
        viewModel.getCancelOrderData().observe(this, dataNetResource -> {
            if (dataNetResource.isSuccess()) {
                setResult(RESULT_OK);
                finish();
                ToastHelper.showToast(getApplicationContext(), "订单已取消");
            } else {
                ToastHelper.showToast(getApplicationContext(), dataNetResource.getExceptionMessage());
            }
        });
    }

    @Override
    public void initView() {
        binding.setPresenter(this);

        binding.title.titleTv.setText("取消订单");
        binding.title.titleLeftIv.setOnClickListener(v -> finish());
        // Strips the listed punctuation from each inserted chunk and trims the rest, but only when
        // a match is found. For example, pasting "ok!" yields "ok", while typing a lone "#" yields
        // "" and drops the key press.
        binding.etCancelReason.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String destStr = source.toString();
                Pattern p = Pattern.compile("[\\~!@#$%^&*\\(\\)_|:<>`;',./\\[\\]]");
                Matcher mmm = p.matcher(destStr);
                if (mmm.find()) {
                    String trim = mmm.replaceAll("").trim();
                    return trim;
                }
                return destStr;

            }
        }});
        binding.etCancelReason.addTextChangedListener(new TextWatcher() {
            // resetText marks the programmatic restore after an emoji. The nested callbacks then
            // skip the snapshot and the emoji check, and the flag is cleared once.
            public boolean resetText;
            public String inputAfterText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshots the text before a user edit so that an emoji insert can be undone.
                if (!resetText) {
                    inputAfterText = s.toString();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit so that deleting the whole reason disables submit
                // again.
                if (binding.etCancelReason.getText().length() != 0 && !TextUtils.isEmpty(mImagePath)) {
                    binding.tvSubmit.setEnabled(true);
                } else {
                    binding.tvSubmit.setEnabled(false);
                }
                // Hard cap of 100 characters. Only as much of the insert as fits is kept. The
                // listener is detached so this setText does not re-enter the method.
                if (binding.etCancelReason.getText().length() > 100) {
                    // Example: with 98 chars present, pasting 5 at start 98 gives s.length 103 and
                    // keep = max(0, 5-3) = 2. The text becomes the first 100 chars and the cursor
                    // moves to 100.
                    int keep = Math.max(0, count - (s.length() - 100));
                    binding.etCancelReason.removeTextChangedListener(this);
                    binding.etCancelReason.setText(TextUtils.concat(s.subSequence(0, start + keep), s.subSequence(start + count, s.length())));
                    binding.etCancelReason.setSelection(start + keep);
                    binding.etCancelReason.addTextChangedListener(this);
                    binding.tvEtLength.setText(binding.etCancelReason.getText().length() + "/100");
                    return;
                }
                if (!resetText) {
                    // The whole inserted range is tested, so an emoji pasted inside longer text
                    // also rejects the entire insert.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // The inserted range starts at the start of the change.
                        CharSequence input = s.subSequence(start, start + count);
                        if (EditeTextUtil.containsEmoji(input.toString())) {
                            resetText = true;
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            Toast.makeText(getApplicationContext(), "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            // This setText re-enters the watcher with resetText true. That pass
                            // only clears the flag and updates the counter, so the restored text
                            // is not checked again.
                            binding.etCancelReason.setText(inputAfterText);
                            CharSequence text = binding.etCancelReason.getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                // Moves the cursor to the end, because setText would otherwise
                                // leave it at the start.
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
                binding.tvEtLength.setText(binding.etCancelReason.getText().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both the re-upload row and the camera icon open the same chooser with key
        // "pic_order_cancel".
        binding.llReUpload.setOnClickListener(clickView -> chooseImage("pic_order_cancel"));
        binding.llCameraIcon.setOnClickListener(clickView -> chooseImage("pic_order_cancel"));
    }

    /**
     * Builds the request from the current reason text and mImagePath. The map is merged with
     * common parameters by Constant.getCombinationParams and encoded by Constant.convertMapToBody.
     */
    public void toCancel() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("orderCancelReason", binding.etCancelReason.getText().toString());
        params.put("imagePath", mImagePath);
        viewModel.cancelOrder(Constant.convertMapToBody(Constant.getCombinationParams(getApplicationContext(), params, true)));
    }

    /**
     * 上传图片失败
     */
    private void uploadImgFail() {
        // Shows the failure icon and text and reveals the re-upload row. mImagePath is left as it
        // was.
        binding.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_register_upload_fail), null, null, null);
        binding.tvUploadStatus.setText("上传失败");
        binding.llReUpload.setVisibility(View.VISIBLE);
    }

    /**
     * Compresses into the image's own directory under the same name. For "/a/b/c.jpg", the target
     * dir is "/a/b" and the rename listener returns "/c.jpg". ignoreBy(200) sets Luban's size
     * threshold below which a file is not compressed. The resulting file is uploaded, and any
     * error goes to uploadImgFail.
     */
    private void imageCompress(String imgPath) {
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(200)
                .setTargetDir(imgPath.substring(0, imgPath.lastIndexOf("/")))
                .setRenameListener(filePath -> imgPath.substring(imgPath.lastIndexOf("/")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        viewModel.uploadImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadImgFail();
                    }
                })
                .launch();
    }

    /**
     * description 选择图片
     */
    public void chooseImage(String uploadKey) {
        // Each action dismisses the popup first, then passes uploadKey to PictureManager.
        // PictureManager later reports the chosen file through onPictureSelect.
        CustomPopupWindow popWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_image_selector)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0, 0.6f);
        TextView tvPickPhoto = (TextView) popWindow.getItemView(R.id.tv_take_photo);
        TextView tvChoosePic = (TextView) popWindow.getItemView(R.id.tv_select_image);
        TextView tvCancel = (TextView) popWindow.getItemView(R.id.tv_cancel);
        tvCancel.setOnClickListener(cl -> popWindow.dismiss());
        tvPickPhoto.setOnClickListener(cl -> {
            popWindow.dismiss();
            pictureManager.takePhoto(uploadKey);
        });
        tvChoosePic.setOnClickListener(cl -> {
            popWindow.dismiss();
            pictureManager.choosePhoto(uploadKey);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to PictureManager first, which feeds camera and gallery picks to the
        // listener. Only crop results are handled below.
        pictureManager.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) { // 裁剪完成
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri output = UCrop.getOutput(data);
                String pathResult = pictureManager.getFilePathByUri(this, output);
                binding.llCameraIcon.setVisibility(View.GONE);
                binding.rlUploadStatus.setVisibility(View.VISIBLE);
                binding.tvUploadStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvUploadStatus.setText("上传中...");
                // Clears the previous upload and disables submit while the new photo uploads, so
                // the old path cannot be sent.
                mImagePath = null;
                binding.tvSubmit.setEnabled(false);
                ImageHelper.loadThumbnailImage(this, pathResult, 0.6f, binding.ivImage);
                imageCompress(pathResult);
            }
        }
    }
}

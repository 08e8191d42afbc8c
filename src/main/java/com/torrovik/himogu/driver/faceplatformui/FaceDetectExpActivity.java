package com.torrovik.himogu.driver.faceplatformui;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;

import java.util.HashMap;

/**
 * Face capture for the registration face step: returns the best face image, base64-encoded, in
 * the result extra IMAGE_FACE_BASE64 (RESULT_OK); a failed capture returns RESULT_CANCELED.
 */
public class FaceDetectExpActivity extends FaceDetectActivity {
    public static final String IMAGE_FACE_BASE64 = "IMAGE_FACE_BASE64";

    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        finishWithFace(this, status, base64ImageMap);
    }

    static void finishWithFace(FaceDetectActivity activity, FaceStatusEnum status, HashMap<String, String> base64ImageMap) {
        String image = base64ImageMap == null ? null : base64ImageMap.get(KEY_BEST_IMAGE);
        if (status == FaceStatusEnum.OK && image != null && !image.isEmpty()) {
            Intent data = new Intent();
            data.putExtra(IMAGE_FACE_BASE64, image);
            activity.setResult(RESULT_OK, data);
        } else {
            activity.setResult(RESULT_CANCELED);
        }
        activity.finish();
    }
}

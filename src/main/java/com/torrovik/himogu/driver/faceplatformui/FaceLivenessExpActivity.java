package com.torrovik.himogu.driver.faceplatformui;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * Liveness capture for the face check before work: returns the best face image, base64-encoded,
 * in the result extra IMAGE_FACE_BASE64 (RESULT_OK); a failed check returns RESULT_CANCELED.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        FaceDetectExpActivity.finishWithFace(this, status, base64ImageMap);
    }
}

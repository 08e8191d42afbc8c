// Stand-in for the Baidu Face SDK UI module's liveness screen (a device camera screen): like the
// detect screen it hands back the face image file it is given (extra KEY_FACE_IMAGE_PATH), here to
// onLivenessCompletion; the liveness actions are taken as passed.
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends FaceDetectActivity {

    @Override
    void complete(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        onLivenessCompletion(status, message, base64ImageMap);
    }

    /** Called once with the captured face image(s), base64-encoded. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}

// Stand-in for the Baidu Face SDK UI module's face detect screen (a device camera screen): instead
// of watching the camera it reads the face image file it is given (extra KEY_FACE_IMAGE_PATH) and,
// once resumed, hands it base64-encoded (map key "bestImage") to onDetectCompletion with status OK;
// given no readable image it reports Error_Timeout with an empty map. Subclasses set the result.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    /** The face image this stand-in "captures": a file path. */
    public static final String KEY_FACE_IMAGE_PATH = "faceImagePath";
    public static final String KEY_BEST_IMAGE = "bestImage";
    private boolean reported;

    @Override
    protected void onResume() {
        super.onResume();
        if (reported) return;
        reported = true;
        new Handler(Looper.getMainLooper()).post(this::capture);
    }

    private void capture() {
        HashMap<String, String> images = new HashMap<>();
        String path = getIntent().getStringExtra(KEY_FACE_IMAGE_PATH);
        try {
            if (path != null && new File(path).isFile()) {
                images.put(KEY_BEST_IMAGE, Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP));
            }
        } catch (Exception ignored) {
        }
        if (images.isEmpty()) {
            complete(FaceStatusEnum.Error_Timeout, "no face captured", images);
        } else {
            complete(FaceStatusEnum.OK, "", images);
        }
    }

    void complete(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        onDetectCompletion(status, message, base64ImageMap);
    }

    /** Called once with the captured face image(s), base64-encoded. */
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}

// Stand-in for the Baidu Face SDK's FaceSDKManager (an on-device face engine under a licence):
// keeps the FaceConfig it is given; initialize reports success through its callback on the main
// thread when a licence id and file name are given, and a failure otherwise.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        if (config != null) faceConfig = config;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = !TextUtils.isEmpty(licenseId) && !TextUtils.isEmpty(licenseFileName);
            if (callback == null) return;
            if (initialized) {
                callback.initSuccess();
            } else {
                callback.initFailure(-1, "licence id or licence file missing");
            }
        });
    }
}

// Stand-in for the Baidu OCR UI module's CameraNativeHelper (native photo quality control): there
// is no native library to load, so init never fails and release has nothing to free.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
    }

    public static void release() {
    }

    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }
}

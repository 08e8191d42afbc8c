// Stand-in for the Baidu OCR UI module's CameraActivity (a device camera screen): instead of taking
// a picture it copies the photo file it is given (extra KEY_PHOTO_FILE_PATH) to outputFilePath and
// finishes with RESULT_OK and the requested contentType; given no photo (or on a copy failure) it
// finishes with RESULT_CANCELED, as when the user backs out. Declare it in the manifest.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";
    /** The photo this stand-in "takes": a file path. */
    public static final String KEY_PHOTO_FILE_PATH = "photoFilePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String output = in.getStringExtra(KEY_OUTPUT_FILE_PATH);
        String photo = in.getStringExtra(KEY_PHOTO_FILE_PATH);
        if (output == null || photo == null || !new File(photo).isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File out = new File(output);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            Files.copy(new File(photo).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String contentType = in.getStringExtra(KEY_CONTENT_TYPE);
        setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE,
                contentType == null ? CONTENT_TYPE_GENERAL : contentType));
        finish();
    }
}

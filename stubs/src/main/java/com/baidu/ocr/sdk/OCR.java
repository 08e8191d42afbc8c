// Stand-in for the Baidu OCR SDK's OCR (a cloud service): the token request answers with a fresh
// token; a recognition answers, on the main thread, with the fields fed for that image file through
// feedFields (by a test or the start), or an OCRError when the file is missing or nothing was fed
// for it. ID cards come back as IDCardResult (keys name, gender, ethnic, birthday, idNumber,
// address, issueAuthority, signDate, expiryDate, imageStatus); licences as JSON
// {"words_result_num":n,"words_result":{"<field>":{"words":"<value>"}}}.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {
    public static final int ERROR_IMAGE_NOT_FOUND = 216201;
    public static final int ERROR_NOTHING_RECOGNISED = 216630;

    private static OCR instance;
    private static final Map<String, Map<String, String>> fed = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** Feeds what recognising this image file reads (null: nothing, the recognition fails). */
    public static synchronized void feedFields(File imageFile, Map<String, String> fields) {
        if (fields == null) {
            fed.remove(imageFile.getAbsolutePath());
        } else {
            fed.put(imageFile.getAbsolutePath(), new HashMap<>(fields));
        }
    }

    private static synchronized Map<String, String> fedFor(File imageFile) {
        return imageFile == null ? null : fed.get(imageFile.getAbsolutePath());
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        mainHandler.post(() -> {
            token = UUID.randomUUID().toString();
            listener.onResult(new AccessToken(token));
        });
    }

    /** The licence the camera's local quality control runs under (the token once there is one). */
    public String getLicense() {
        return token == null ? "" : token;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        File file = params.getImageFile();
        mainHandler.post(() -> {
            Map<String, String> fields = check(file, listener);
            if (fields != null) listener.onResult(new IDCardResult(params.getIdCardSide(), fields));
        });
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeLicence(params, listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeLicence(params, listener);
    }

    private void recognizeLicence(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        File file = params.getImageFile();
        mainHandler.post(() -> {
            Map<String, String> fields = check(file, listener);
            if (fields == null) return;
            try {
                JSONObject words = new JSONObject();
                for (Map.Entry<String, String> e : fields.entrySet()) {
                    words.put(e.getKey(), new JSONObject().put("words", e.getValue()));
                }
                JSONObject json = new JSONObject().put("words_result_num", fields.size()).put("words_result", words);
                listener.onResult(new OcrResponseResult(json.toString()));
            } catch (JSONException e) {
                listener.onError(new OCRError(ERROR_NOTHING_RECOGNISED, e.getMessage()));
            }
        });
    }

    private static Map<String, String> check(File file, OnResultListener<?> listener) {
        if (file == null || !file.isFile()) {
            listener.onError(new OCRError(ERROR_IMAGE_NOT_FOUND, "image file not found: " + file));
            return null;
        }
        Map<String, String> fields = fedFor(file);
        if (fields == null) {
            listener.onError(new OCRError(ERROR_NOTHING_RECOGNISED, "no text recognised in " + file.getName()));
        }
        return fields;
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}

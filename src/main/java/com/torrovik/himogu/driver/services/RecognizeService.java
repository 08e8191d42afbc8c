package com.torrovik.himogu.driver.services;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Licence recognition through the OCR SDK. The listener gets the service's JSON reply (its
 * "words_result" holds the fields), or the error message, which is not JSON, when recognition
 * fails.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * Driving licence (驾驶证) in the image at filePath; front selects the front side, otherwise
     * the back.
     */
    public static void recDrivingLicense(Context ctx, String filePath, boolean front, final ServiceListener listener) {
        OcrRequestParams param = createParams(filePath);
        param.putParam("driving_license_side", front ? "front" : "back");
        OCR.getInstance(ctx).recognizeDrivingLicense(param, new ResultListener(listener));
    }

    /**
     * Vehicle licence (行驶证) in the image at filePath; front selects the front side, otherwise
     * the back.
     */
    public static void recVehicleLicense(Context ctx, String filePath, boolean front, final ServiceListener listener) {
        OcrRequestParams param = createParams(filePath);
        param.putParam("vehicle_license_side", front ? "front" : "back");
        OCR.getInstance(ctx).recognizeVehicleLicense(param, new ResultListener(listener));
    }

    private static OcrRequestParams createParams(String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        param.putParam("detect_direction", "true");
        return param;
    }

    private static class ResultListener implements OnResultListener<OcrResponseResult> {
        private final ServiceListener listener;

        ResultListener(ServiceListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(OcrResponseResult result) {
            listener.onResult(result.getJsonRes());
        }

        @Override
        public void onError(OCRError error) {
            listener.onResult(error.getMessage());
        }
    }
}

// Stand-in for the Baidu OCR SDK's OCRError: why a token request or a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        super(message);
    }
}

package com.torrovik.himogu.driver.faceplatform.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns the captured face image (base64) into the driver photo.
 */
public class BitmapUtils {

    /**
     * Decodes a base64 image; null when it is empty or not an image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Cuts the middle of the image to the 2:3 portrait of the driver photo.
     */
    public static Bitmap cutBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cutWidth = Math.min(width, height * 2 / 3);
        int cutHeight = Math.min(height, width * 3 / 2);
        if (cutWidth <= 0 || cutHeight <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cutWidth) / 2, (height - cutHeight) / 2, cutWidth, cutHeight);
    }
}

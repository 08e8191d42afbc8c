package com.torrovik.himogu.driver.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralnoren.seep.base.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "call my car" QR code that passengers scan carries the order-receiver link. */
@RunWith(RobolectricTestRunner.class)
public class ZXingUtilsTest {

    @Test
    public void qrCodeCarriesTheOrderReceiverLink() throws Exception {
        String link = Api.BASE_URL_ORDER_RECEIVER + Api.URL_ORDER_RECEIVER_QR_PART + "?driverId=42";
        Bitmap bitmap = ZXingUtils.createQRImage(link, 300, 300);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());
    }
}

/*
 * Renders ZXing codes into Android bitmaps. It can draw a QR code with UTF-8 content and a
 * one-module margin, a barcode in any format MultiFormatWriter supports, or a text label taken
 * from a TextView. creatBarcode ties the last three together: it encodes CODE_128, renders the
 * content as a label and stacks the label under the barcode on one canvas. Encoding failures are
 * printed and turned into null, and combineBitmaps passes any null input on as null.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码条形码的工具类
 */
public class ZXingUtils {


    /**
     * 生成简单二维码
     *
     * @param content 字符串内容
     * @param width   二维码宽度
     * @param height  二维码高度
     * @return
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        try {
            //判断内容合法性
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //内容所使用编码
            hints.put(EncodeHintType.MARGIN, 1); //设置二维码边框
            // Encoding errors are caught below and give null instead of a bitmap.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);

            // The loops read exactly width by height cells in row-major order. With width 200,
            // cell (5, 2) goes to index 2*200+5 = 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set cells become opaque black and clear ones opaque white, so the image
                        // has no transparent pixels.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成条形码图片
     *
     * @param content       条形码内容
     * @param barcodeFormat 编码格式
     * @param width         宽度
     * @param height        高度
     * @return
     */
    public static Bitmap encodeBarcodeBitmap(String content, BarcodeFormat barcodeFormat, int width, int height) {
        BitMatrix bitMatrix = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

        try {
            bitMatrix = multiFormatWriter.encode(content, barcodeFormat, width, height, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        // Sizes come from the matrix rather than from the request, so the bitmap follows whatever
        // size the writer produced.
        int bmWidth = bitMatrix.getWidth();
        int bmHeight = bitMatrix.getHeight();
        int data[] = new int[bmWidth * bmHeight];

        for (int y = 0; y < bmHeight; y++) {
            // Row offset for the row-major array, the same layout as in createQRImage.
            int offSet = y * bmWidth;
            for (int x = 0; x < bmWidth; x++) {
                data[offSet + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(data, 0, bmWidth, 0, 0, bmWidth, bmHeight);
        return bitmap;
    }


    /**
     * 生成显示内容文字的图片
     *
     * @param contents
     * @param width
     * @param height
     * @param context
     * @return
     */
    public static Bitmap renderTextBitmap(String contents, int width, int height, final Context context) {
        // The TextView is never attached to a window, so measure and layout are run by hand to
        // make it drawable.
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setText(contents);
        textView.setHeight(height);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setWidth(width);
        textView.setDrawingCacheEnabled(true);
        textView.setTextColor(Color.BLACK);
        // UNSPECIFIED specs let the fixed width and height set above decide the measured size,
        // which layout then applies.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(),
                textView.getMeasuredHeight());
        textView.buildDrawingCache();
        // Returns the view's drawing cache bitmap, built from the size laid out above.
        return textView.getDrawingCache();
    }


    public static Bitmap combineBitmaps(Bitmap barcodeBitmap, Bitmap textBitmap, PointF textPoint) {
        // Any null input gives null; this is how a failed barcode encoding passes on from
        // creatBarcode.
        if (barcodeBitmap == null || textBitmap == null || textPoint == null) {
            return null;
        }
        // The canvas is as wide as the wider of the shifted barcode and the text, and as tall as
        // both together. For example, a 300x100 barcode and a 310x100 text give 320x200.
        Bitmap combinedBitmap = Bitmap.createBitmap(Math.max(barcodeBitmap.getWidth() + 20, textBitmap.getWidth()),
                barcodeBitmap.getHeight() + textBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(combinedBitmap);
        // The barcode starts 20 pixels from the left, which is why the canvas width adds 20 to the
        // barcode width.
        mCanvas.drawBitmap(barcodeBitmap, 20, 0, null);
        // The text is drawn at textPoint, and any part outside the canvas is clipped.
        mCanvas.drawBitmap(textBitmap, textPoint.x, textPoint.y, null);
        mCanvas.save();
        mCanvas.restore();

        return combinedBitmap;
    }


    public static Bitmap creatBarcode(Context mContext, String contents, int desiredWidth,
                                      int desiredHeight, boolean displayCode) {
        Bitmap ruseltBitmap = null;
        // CODE_128 is fixed here. When displayCode is false, this bitmap, or null on failure, is
        // returned as is.
        Bitmap barcodeBitmap = encodeBarcodeBitmap(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight);
        if (displayCode) {
            // The label is 10 pixels wider than the requested barcode width and as tall as the
            // barcode.
            Bitmap codeBitmap = renderTextBitmap(contents, desiredWidth + 10, desiredHeight, mContext);
            // Placing the label at y = desiredHeight puts it directly under a barcode of the
            // requested height, on a canvas as tall as both bitmaps together.
            ruseltBitmap = combineBitmaps(barcodeBitmap, codeBitmap, new PointF(0, desiredHeight));
        } else {
            ruseltBitmap = barcodeBitmap;
        }
        return ruseltBitmap;
    }
}

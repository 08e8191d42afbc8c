/*
 * Finds app-specific external storage folders and saves bitmaps there as JPEG files. createAppDir
 * returns the Downloads folder path, or an empty string when it cannot be found. saveBitmap asks
 * getSaveFile for a target under an "images" subfolder, compresses the bitmap into it, and returns
 * the absolute path, or null when writing fails.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class FileUtil {


    public static String createAppDir(Context context) {
        if (context == null) {
            return "";
        }

        // getExternalFilesDir can return null when external storage is unavailable; requireNonNull
        // turns that into an exception, which the catch maps to the same empty string a null
        // context gets.
        try {
            return Objects.requireNonNull(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * ".jpg" is appended to the name, so "avatar" becomes images/avatar.jpg, and a later save with
     * the same name replaces that file.
     */
    public static File getSaveFile(Context context, String name) {
        //创建保存的文件夹
        File imageDir = new File(context.getExternalFilesDir(null), "images");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        //返回保存的文件地址
        return new File(imageDir, name + ".jpg");
    }

    /**
     * 保存图片到指定文件夹，并返回其真实路径
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = getSaveFile(context, name);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            //把位图输出到指定的文件中  将要存储的图片文件放到该路径下
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

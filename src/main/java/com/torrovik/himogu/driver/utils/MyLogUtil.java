/*
 * Appends timestamped tag and text lines to a per-day text file under MYLOG_PATH_SDCARD_DIR on
 * external storage, and deletes the previous day's file. Both file methods are synchronized on the
 * class, so within this class the shared SimpleDateFormat instances are used by one thread at a
 * time.
 */
package com.torrovik.himogu.driver.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * 日志输出到手机存储（MYLOG_PATH_SDCARD_DIR 目录下，按日期分文件）
 * */
public class MyLogUtil {
    public Context context;
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd"); //log日志名，使用日期，不使用时
    public static String MYLOG_PATH_SDCARD_DIR = Environment.getExternalStorageDirectory().toString() + "/MoGu";// 日志的输出路径，sd卡
    public static String MYLOGFILEName = "YMLocation_Log.txt";// 本类输出的日志文件名称
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 日志的输出格式


    /*
     * 删除前一天的日志文件
     * */
    public static synchronized void delFile(){
        // File names are the yyyy-MM-dd date joined directly to MYLOGFILEName with no separator.
        // Only yesterday's file is deleted, so older ones remain.
        String needDelFiel= logfile.format(getDateBefore());
        String strFolder = MYLOG_PATH_SDCARD_DIR;
        File file = new File(strFolder, needDelFiel + MYLOGFILEName);
        if (file.exists()){
            file.delete();
        }
    }
    /* 
     * 得到现在时间前一天 
     */  
    public static Date getDateBefore() {  
        Date nowTime = new Date();
        Calendar now = Calendar.getInstance(); 
        now.setTime(nowTime);  
        // Calendar is lenient by default, so subtracting one from day 1 rolls back to the last day
        // of the previous month.
        now.set(Calendar.DATE, now.get(Calendar.DATE) - 1);  
        return now.getTime();  
    }
    /*
     * 将log写入文件
     * */
    public static synchronized void writeLogToFile(String tag, String text) {
        Date time = new Date();//获取当前时间
        String needWriteFiel = logfile.format(new Date(System.currentTimeMillis()));//log日志名，使用日期，不使用时

        // Each line holds the timestamp, tag and text, separated by four spaces.
        String needWriteMessage = myLogSdf.format(time) + "    " + tag + "    " + text;

        File dirPath = new File(MYLOG_PATH_SDCARD_DIR);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        File file = new File(dirPath.toString(), needWriteFiel + MYLOGFILEName);
        if (!file.exists()) {
            try {
                // A failure here is ignored, and the append below still tries to open the file.
                file.createNewFile();
            } catch (Exception e) {
            }
        }
        BufferedWriter bufWriter = null;
        try {
            //BufferedWriter for performance, true to set append to file flag
            FileWriter filerWriter = new FileWriter(file, true);
            bufWriter = new BufferedWriter(filerWriter);
            bufWriter.write(needWriteMessage);
            bufWriter.newLine();
            bufWriter.close();
            filerWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the writer again so it is released even when write throws; closing an already
            // closed BufferedWriter has no effect.
            if (bufWriter != null) {
                try {
                    bufWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

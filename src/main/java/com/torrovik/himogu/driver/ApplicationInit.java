/*
 * Runs the app's one-time startup: agrees to the Baidu map privacy terms, initializes the map SDK
 * with BD09LL coordinates, and starts Bugly crash reporting. It then has the MyApplication
 * singleton start phone-state listening, the face SDK and OCR.
 */
package com.torrovik.himogu.driver;

import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.tencent.bugly.crashreport.CrashReport;

public class ApplicationInit {

    public static boolean hasInit = false;

    /**
     * 进行需要的初始化操作
     * @param application
     */
    public static void init(Context application) {
        if (hasInit) return;

        // The flag is set before any SDK call, so if a later step throws, init still counts as
        // done and a repeat call returns at once.
        hasInit = true;
        //同意隐私政策规范使用百度地图api
        SDKInitializer.setAgreePrivacy(application, true);
        try {
            // A map SDK failure is only printed; the coordinate type and the later steps still
            // run.
            SDKInitializer.initialize(application);
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
        SDKInitializer.setCoordType(CoordType.BD09LL);


        // 初始化bugly
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);


        //手机通话状态监听
        MyApplication.getInstance().phoneStateListener();

        /**
         * 初始化百度人脸识别sdk
         */
        MyApplication.getInstance().initFaceSdk();

        /**
         * 初始化百度票据识别sdk
         */
        MyApplication.getInstance().initOcrByAccessToken();

    }

}

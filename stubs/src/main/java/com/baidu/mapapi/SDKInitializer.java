// Stand-in for the Baidu Map SDK's SDKInitializer: records privacy consent and the application
// context (used to load marker icons); the coordinate type is taken as given (coordinates pass
// through unconverted); no native engine is started.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
        context = ctx.getApplicationContext();
    }

    public static void initialize(Context ctx) {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy agreement not accepted: call setAgreePrivacy(context, true) first");
        }
        context = ctx.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
    }

    /** The application context given at start, or null before it. */
    public static Context getContext() {
        return context;
    }
}

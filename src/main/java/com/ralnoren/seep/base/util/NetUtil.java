/*
 * Reports whether a connected network is active, and opens the system wireless settings.
 */
package com.ralnoren.seep.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 描述：网络状态
 */
public class NetUtil {

    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // Without the connectivity service, the network counts as unavailable.
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which reads as unavailable. Being connected does not
        // prove the internet can be reached.
        return info != null && info.isConnected();
    }

    /**
     * 打开系统网络设置，返回时回调onActivityResult(requestCode)
     */
    public static void openNetSettingActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), requestCode);
    }
}

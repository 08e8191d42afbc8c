/*
 * Manages the app's session and process state: startLogin launches the location upload and push
 * services, and LoginCancel and destory stop them again. The other helpers check background state,
 * whether this is the main process, and battery optimization. LoginCancel also clears the saved
 * login flag, closes the floating window, reopens the login screen and ends the process, so the
 * next start finds the user logged out. All methods are static and keep no state of their own
 * beyond SharedPreferences and the AppManager activity stack.
 */
package com.torrovik.himogu.driver.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.services.ComputeDistanceService;
import com.torrovik.himogu.driver.services.MinaService;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.utils.checkupdate.UpdateService;

import java.util.List;
import java.util.UUID;

public class ApplicationUtil {


    /**
     * 是否在后台
     */
    public static boolean isAppIsInBackground(Context context) {
        return AppManager.isAppIsInBackground(context);
    }


    /**
     * Order matters: the login flag is cleared and the services stopped before LoginActivity is
     * launched in a new task, then the other activities are destroyed and System.exit(0) ends the
     * process; a null activity does nothing.
     */
    public static void LoginCancel(Activity activity) {
        if (activity == null) {
            return;
        }
        SharedPreferencesUtils.saveLogin(activity, false);
        activity.stopService(new Intent(activity, MinaService.class));//信息推送服务
        activity.stopService(new Intent(activity, UploadLocationService.class));//上传定位服务
        activity.stopService(new Intent(activity, ComputeDistanceService.class));
        FloatWindowUtils.stopFloatWindow(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        AppManager.getInstance().destroyOtherActivity(LoginActivity.class);
        System.exit(0);
    }

    /**
     * Unlike LoginCancel, this also stops UpdateService but leaves the login flag and floating
     * window untouched, then hands shutdown to AppManager.exit.
     */
    public static void destory(Context context) {
        context.stopService(new Intent(context, MinaService.class));//信息推送服务
        context.stopService(new Intent(context, UploadLocationService.class));//上传定位服务
        context.stopService(new Intent(context, ComputeDistanceService.class));//计算距离
        context.stopService(new Intent(context, UpdateService.class));//APP更新
        AppManager.getInstance().exit();
    }

    /*使用随机uuid作为设备标识*/
    public static String getDeviceID(Context context) {
        // A new random UUID is produced on every call, so the value stays the same only if the
        // caller stores it.
        return UUID.randomUUID().toString();
    }

    /**
     * 判断是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        // Returns false when the process list cannot be read; otherwise true only if the entry for
        // the current pid carries the package name, which Android uses as the default main process
        // name.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = null;
        if (am != null) {
            processInfoList = am.getRunningAppProcesses();
        }
        if (processInfoList == null) {
            return false;
        }
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;

    }

    @SuppressLint("BatteryLife")
    public static boolean requestIngoreBattery(Activity activity) {
        // Starts as true, so API levels below 23, an app already exempt and any thrown exception
        // all report true; false means only that the prompt was shown, not what the user chose.
        boolean isIgnoring = true;
        if (Build.VERSION.SDK_INT >= 23) {//6.0才用
            try {
                final String packageName = activity.getPackageName();
                PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    new AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage("推送服务的持续运行需要将本应用加入到电池优化的忽略名单中，点击[确定]在弹出的对话框中选择[允许],或在后台配置中选择 [无限制]")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @SuppressLint("BatteryLife")
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                                    intent.setData(Uri.parse("package:" + packageName));
                                    // The result of the system exemption dialog comes back to the
                                    // activity's onActivityResult under request code 0x200.
                                    activity.startActivityForResult(intent, 0x200);
                                }
                            }).create().show();
                    isIgnoring = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isIgnoring;
    }

    /*登录开始服务*/
    public static void startLogin(Context context) {
        Intent intent0 = new Intent(context, UploadLocationService.class);//上传定位服务
        intent0.setAction(Constant.ACTION_SERVICE_START);
        // On API 26 and above, a service started with startForegroundService must call
        // startForeground promptly, or the system raises an error.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent0);
        } else {
            context.startService(intent0);
        }
        Intent intent = new Intent(context, MinaService.class);//信息推送服务
        intent.setAction(Constant.ACTION_SERVICE_START);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

/*
 * Keeps a process-wide list of live activities so they can be finished in bulk, and reads app
 * state from system services. Pages add themselves with register and remove themselves with
 * unregister. The finishing methods also drop what they finish, so a later unregister of the same
 * activity finds nothing to remove. Every list access in the instance methods holds the instance's
 * lock, and isForeground takes that same lock. The static helpers query the activity, location and
 * settings services and keep no state of their own.
 */
package com.ralnoren.seep.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Activity栈管理及应用状态
 */
public class AppManager {

    /**
     * Created lazily by getInstance under the class lock, so every caller gets the same instance.
     */
    public static AppManager mInstance;

    /**
     * Activities in the order they registered; the last one is the newest.
     */
    public final List<Activity> mActivities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (mInstance == null) {
            mInstance = new AppManager();
        }
        return mInstance;
    }

    public synchronized void register(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void unregister(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭指定类的所有Activity
     */
    public synchronized void destroyActivity(Class<?> cls) {
        // Iterates over a copy because matches are removed from mActivities inside the loop. The
        // class test is exact, so subclasses of cls keep running.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }

    /**
     * 关闭除指定类以外的所有Activity
     */
    public synchronized void destroyOtherActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // This is the inverse test: only activities of exactly cls survive, and several of
            // them may remain.
            if (activity.getClass() != cls) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public synchronized void exit() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // The list is cleared at once; finish only asks each activity to close, so their later
        // unregister calls find nothing to remove.
        mActivities.clear();
    }

    /**
     * Whether the newest registered activity has the given simple class name.
     */
    public static boolean isForeground(Context context, String className) {
        AppManager manager = getInstance();
        synchronized (manager) {
            if (manager.mActivities.isEmpty()) {
                return false;
            }
            // The last entry is the newest registration. Comparing simple names means a class with
            // the same name in another package also matches.
            Activity top = manager.mActivities.get(manager.mActivities.size() - 1);
            return top.getClass().getSimpleName().equals(className);
        }
    }

    /**
     * 应用是否在后台：本应用没有处于前台的进程
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // When no process list is available, the app is treated as being in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only processes at foreground importance count, and only when this app's package is
            // among the packages they host.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.pkgList != null) {
                for (String pkg : process.pkgList) {
                    if (pkg.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 服务是否在运行，serviceName为完整类名
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Compares the service's full class name exactly, so a simple name never matches.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开系统定位设置，返回时回调onActivityResult(requestCode)
     */
    public static void toOpenGps(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}

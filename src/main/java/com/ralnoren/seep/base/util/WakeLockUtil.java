/*
 * Keeps the screen bright through one wake lock at a time: acquireWakeLock drops any lock it holds
 * before taking a new one, and releaseWakeLock frees and forgets it.
 */
package com.ralnoren.seep.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class WakeLockUtil {

    public PowerManager pm;
    public PowerManager.WakeLock wakeLock = null;

    //申请设备电源锁
    @SuppressLint("InvalidWakeLockTag")
    public void acquireWakeLock(Context context) {
        releaseWakeLock();
        pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        int defValue = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE;
        wakeLock = pm.newWakeLock(defValue, "com.torrovik.himogu.driver");
        // Not reference counted, so a single release undoes any number of acquires.
        wakeLock.setReferenceCounted(false);
        //申请WakeLock
        wakeLock.acquire();
    }

    //释放设备电源锁
    public void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}

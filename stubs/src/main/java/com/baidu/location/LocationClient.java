// Stand-in for the Baidu Location SDK's LocationClient (device + cloud positioning): while started
// it hands the position fed through setLocation (by a test or the start) to its registered
// listeners on the main thread, at once and then every scan span (once if the span is under
// 1000 ms). Each delivery is a copy stamped with the current time when the fed fix carries none.
// No fix has been fed -> nothing is delivered. In foreground mode a Service context is made a
// foreground service with the given notification.
package com.baidu.location;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static boolean agreePrivacy;
    private static volatile BDLocation fedLocation;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = this::deliver;

    public LocationClient(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy agreement not accepted: call setAgreePrivacy(true) first");
        }
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Feeds the position that started clients report from now on (null: no fix). */
    public static void setLocation(BDLocation location) {
        fedLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        mainHandler.post(tick);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void enableLocInForeground(int id, Notification notification) {
        if (context instanceof Service) {
            ((Service) context).startForeground(id, notification);
        }
    }

    public void disableLocInForeground(boolean removeNotification) {
        if (context instanceof Service) {
            ((Service) context).stopForeground(removeNotification);
        }
    }

    private void deliver() {
        if (!started) return;
        BDLocation fed = fedLocation;
        if (fed != null) {
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                BDLocation copy = new BDLocation(fed);
                if (copy.getTime() == null) {
                    copy.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                }
                l.onReceiveLocation(copy);
            }
        }
        if (started && option.scanSpan >= 1000) {
            mainHandler.postDelayed(tick, option.scanSpan);
        }
    }
}

/*
 * Keeps the driver's location flowing to the server while the app runs. Location fixes arrive
 * through onReceiveLocation, are throttled and copied into the MyApplication fields and newPt, and
 * GPS fixes may be forwarded to ComputeDistanceService. A Handler loop on message 1 re-posts
 * itself every 3 seconds and uploads newPt. An 18-second alarm restarts this service with the
 * timer action, which re-arms the alarm and kicks the loop again. onStartCommand decides per
 * intent action whether to go foreground, start location, tear down, or open a screen, depending
 * on the login state.
 */
package com.torrovik.himogu.driver.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.net.BaseObserver;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.ralnoren.seep.base.util.WakeLockUtil;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.IMyAidlInterface;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.LocationLatLng;
import com.torrovik.himogu.driver.receiver.ConnectionChangeReceiver;
import com.torrovik.himogu.driver.ui.index.GPSSettingActivity;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.utils.ApplicationUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.FloatWindowUtils;
import com.torrovik.himogu.driver.utils.MapUtil;
import com.torrovik.himogu.driver.utils.NotificationHelper;
import com.torrovik.himogu.driver.utils.NumberUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadLocationService extends Service implements BDLocationListener {
    /**
     * Started by initLocation and torn down in both onServiceDestroy and onDestroy; null means
     * location updates are not running.
     */
    public LocationClient mLocClient;
    public ConnectionBroadcost mScreenStatusReceiver;
    /**
     * Static so other classes can read the last heading through getDirection; only updated when a
     * fix reports a heading and speed above 1.
     */
    public static float direction;
    /**
     * Last accepted fix, read by the Handler loop and uploaded by updateDriverPosition; null until
     * the first network or GPS fix arrives.
     */
    public LatLng newPt = null;
    /**
     * Time of the last accepted fix; fixes arriving less than 3000 ms after it are dropped in
     * onReceiveLocation.
     */
    public long lastLocationTime = 0;
    /**
     * Set when an upload response or error arrives, not when the request is sent, so the 1000 ms
     * gap in the Handler counts from completion.
     */
    public long lastUploadTime = 0;
    /**
     * Counts consecutive upload errors from 0 to 6; a success resets it, and the error that finds
     * it at 6 saves the connecting status and resets it.
     */
    public int uploadLocationErrorCount = 0;
    public WakeLockUtil mWakeLockUtil;
    /**
     * True until the first intent with a non-empty action arrives, so only the first such call can
     * go foreground through the first branch of onStartCommand.
     */
    public boolean notificationIsFist = true;
    public MapUtil mMapUtil;
    public MutableLiveData<HttpState> httpState = new MutableLiveData<>();
    public ConnectionChangeReceiver connectionChangeReceiver;
    public AlarmManager mAlarmManager;
    /**
     * Built once by createAlarmClokc and reused, so the action of the first call is the one every
     * later alarm delivers.
     */
    public PendingIntent mPendingIntent;
    /**
     * Keeps the previous value when a fix reports a negative speed.
     */
    public float mSpeed = 0;
    public SharedPreferencesUtils preferencesUtils;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The returned binder's only method does nothing; binding gives clients no working calls.
        return new IMyAidlInterface.Stub() {
            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) {
            }
        };
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mWakeLockUtil = new WakeLockUtil();
        // Receivers, the EventBus registration and the HttpState observer are set up once per
        // service instance here, while onStartCommand may run many times.
        registSreenStatusReceiver();//注册屏幕状态监听器
        initNetChangeReceive();//手机网络状态改变监听器
        EventBus.getDefault().register(this);
        registerHttpState();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Recreated on every start command; the upload error callback writes the connection status
        // through it.
        preferencesUtils = new SharedPreferencesUtils(this, "");
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            // The register-location action is left out here, so starting for registration before
            // login does not show the foreground notification.
            if (notificationIsFist && !TextUtils.equals(Constant.ACTION_SERVICE_REGISTER_LOCATION, intent.getAction())) {
                startForeground(
                        Constant.NOTIFACTIONID_UPLOADLOCATION,
                        NotificationHelper.getNotification(this, "位置服务", "正在运行", Constant.NOTIFACTIONID_UPLOADLOCATION + ""));
            }
            // Cleared for every intent with an action, including the register-location one, so
            // that one also uses up the first-call chance.
            notificationIsFist = false;
            //用户被强制下线
            if (TextUtils.equals("EBA0012", intent.getAction())
                    && !SharedPreferencesUtils.isLogin(this)) {
                startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                FloatWindowUtils.stopFloatWindow(this);//悬浮窗关闭
                return START_NOT_STICKY;//根据返回值，被系统回收后，不再启动
            }

            // Location can run before login for this action; the service returns here without the
            // alarm or the upload loop.
            if (TextUtils.equals(Constant.ACTION_SERVICE_REGISTER_LOCATION, intent.getAction())
                    && !SharedPreferencesUtils.isLogin(this)) {
                initLocation(Constant.ACTION_SERVICE_REGISTER_LOCATION);
                mWakeLockUtil.acquireWakeLock(this);//保持唤醒状态
                return START_NOT_STICKY;//根据返回值，被系统回收后，不再启动
            }

            // Any other action while logged out stops location, timers, receivers and the
            // foreground notification through the same path as the EventBus teardown event.
            if (!SharedPreferencesUtils.isLogin(this)) {
                onServiceDestroy("SERVICE_DESTROY");
                return START_NOT_STICKY;
            }

            if (TextUtils.equals(Constant.ACTION_SERVICE_START, intent.getAction())) {
                startForeground(Constant.NOTIFACTIONID_UPLOADLOCATION,
                        NotificationHelper.getNotification(this, "位置服务", "正在运行", Constant.NOTIFACTIONID_UPLOADLOCATION + "")
                );
                initLocation(Constant.ACTION_SERVICE_START);
                mWakeLockUtil.acquireWakeLock(this);//保持唤醒状态
                // Cancels the pending alarm first so starting twice does not leave an older alarm
                // running alongside the new one.
                releaseAlarmClock();//取消闹钟
                createAlarmClokc(Constant.ACTION_CONNECTION_ALIME_TIMER);//创建闹钟,18秒后重新启动本服务
            }

            // Reached only while logged in, because the logged-out case returned earlier; it opens
            // FragmentActivity with type 11 and clears stored app news and all notifications.
            if (!TextUtils.isEmpty(intent.getAction()) && TextUtils.equals("EBA0012", intent.getAction())) {
                startActivity(new Intent(this, FragmentActivity.class).putExtra("type", 11).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                MyApplication.appNews.clear();
                NotificationHelper.hintAllNotif(this);
            }
            // Each alarm delivery lands here: the alarm is re-armed for another 18 seconds and the
            // upload loop is restarted, removing any queued message 1 first so only one loop stays
            // active.
            if (TextUtils.equals(Constant.ACTION_CONNECTION_ALIME_TIMER, intent.getAction())) {
                releaseAlarmClock();
                createAlarmClokc(Constant.ACTION_CONNECTION_ALIME_TIMER);//创建闹钟,18秒后重新启动本服务

                mHandler.removeMessages(1);
                mHandler.sendEmptyMessage(1);
            }
        }
        // The service relies on the alarm, not on the system, to bring it back after being killed.
        return START_NOT_STICKY;
    }


    /**
     * 百度地图初始化
     */
    private void initLocation(String action) {
        // Assigned before the early return so onReceiveLocation and updateDriverPosition always
        // find mMapUtil once location has been requested.
        mMapUtil = MapUtil.newInstance(this);
        // A client that is already running is kept, so repeated start commands do not create a
        // second listener.
        if (mLocClient != null && mLocClient.isStarted())
            return;
        mLocClient = mMapUtil.initLocation(3000, this);
        if (mLocClient == null) {
            return;
        }

        // Only the logged-in start action asks the location client for its own foreground
        // notification; the registration path does not.
        if (action.equals(Constant.ACTION_SERVICE_START)) {
            mLocClient.enableLocInForeground(Constant.NOTIFACTIONID_UPLOADLOCATION, NotificationHelper.getNotification(this, "位置服务", "正在运行", Constant.NOTIFACTIONID_UPLOADLOCATION + ""));
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // Criteria and network exception results carry no usable position, so they are ignored
        // before the coordinate check.
        if (location.getLocType() == BDLocation.TypeCriteriaException) {
            return;
        }
        if (location.getLocType() == BDLocation.TypeNetWorkException) {
            return;
        }
        if (!mMapUtil.toJudgeLatLngIsValid(new LatLng(location.getLatitude(), location.getLongitude()))) {
            return;
        }
        long currentLocationTime = System.currentTimeMillis();
        long delay = currentLocationTime - lastLocationTime;
        // With the last accepted fix at 10000 ms, a fix at 12500 ms gives a delay of 2500 and is
        // dropped, while one at 13000 ms is kept; a negative delay, from a clock set back, is also
        // kept.
        if (delay >= 0 && delay < 3000) {
            return;
        }
        // Only network and GPS fixes update the shared position; other location types pass the
        // earlier checks but change nothing.
        if (location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeGpsLocation) {
            newPt = new LatLng(location.getLatitude(), location.getLongitude());
            MyApplication.lng = location.getLongitude();
            MyApplication.lat = location.getLatitude();
            MyApplication.myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            MyApplication.province = location.getProvince();
            MyApplication.city = location.getCity();
            MyApplication.area = location.getDistrict();
            if (location.getSpeed() >= 0) {
                mSpeed = location.getSpeed();
            }
            if (!TextUtils.isEmpty(location.getAddress().address)) {
                MyApplication.addressDetail = location.getAddress().address;
            }
            if (location.getPoiList() != null && location.getPoiList().size() > 0 && location.getPoiList().get(0) != null) {
                MyApplication.address = location.getPoiList().get(0).getName();
            }
            // Taken after the checks above, so rejected fixes do not reset the 3000 ms throttle
            // window.
            lastLocationTime = System.currentTimeMillis();
            if (location.getDirection() != -1f && location.getSpeed() > 1f) {
                direction = location.getDirection();
            }
            // The first accepted fix starts the upload loop, arms the 18-second alarm, takes the
            // wake lock and posts "AS00003"; later fixes skip this block.
            if (firstIn) {
                mHandler.sendEmptyMessage(1);
                createAlarmClokc(Constant.ACTION_CONNECTION_ALIME_TIMER);
                mWakeLockUtil.acquireWakeLock(UploadLocationService.this);//保持唤醒状态
                firstIn = false;
                EventBus.getDefault().post("AS00003");
            }
            //只有服务状态为DSS0002时才计算订单里程
            if (!SharedPreferencesUtils.getDriverServiceState(UploadLocationService.this).equals("DSS0002")) {
                return;
            }
            if (location.getLocType() != BDLocation.TypeGpsLocation) {
                return;
            }
            Intent mIntent = new Intent(UploadLocationService.this, ComputeDistanceService.class);
            mIntent.setAction("AS00003");
            // Sends the shared lat/lng just set above, with the fix time converted to milliseconds
            // through DateUtil, plus the fix's speed and heading.
            mIntent.putExtra("location", new LocationLatLng(MyApplication.lat, MyApplication.lng, DateUtil.getDate(location.getTime()).getTime(), location.getSpeed(), location.getDirection()));
            startService(mIntent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceDestroy(String str) {
        // Any other string posted on the bus is ignored by this subscriber.
        if ("SERVICE_DESTROY".equals(str)) {
            if (mLocClient != null) {
                mLocClient.disableLocInForeground(true);
                mLocClient.unRegisterLocationListener(this);
                mLocClient.stop();
                mLocClient = null;
            }
            // 清除所有消息
            mHandler.removeCallbacksAndMessages(null);
            // 关闭定时器
            releaseAlarmClock();
            unRegisterBroadcastReceiver();
            mWakeLockUtil.releaseWakeLock();
            stopForeground(true);       //移除通知栏
            // The service keeps running after this teardown, and onDestroy repeats the same steps
            // when the system finally destroys it.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Holds the GPS settings intent while that screen has been launched; non-null means it is open
     * or pending, which stops repeated launches.
     */
    public Intent mIntent;
    public boolean firstIn = true;
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //未登录时不处理
            if (!SharedPreferencesUtils.isLogin(UploadLocationService.this)) {
                return;
            }

            //允许定位弹框需知
            if (!AppManager.isGpsOpen(UploadLocationService.this)) {
                // With GPS off, the settings screen is opened only when the app is in the
                // foreground and GPSSettingActivity is not already showing.
                if (ApplicationUtil.isAppIsInBackground(UploadLocationService.this)) {
                } else if (AppManager.isForeground(UploadLocationService.this, "GPSSettingActivity")) {

                } else {
                    if (mIntent == null) {
                        mIntent = new Intent(UploadLocationService.this, GPSSettingActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                }
            } else {
                // Once GPS is back on after the settings screen was opened, the intent is cleared
                // and "AS00004" is posted once.
                if (mIntent != null) {
                    mIntent = null;
                    EventBus.getDefault().post("AS00004");
                }
            }

            //循环上传司机地址给服务器
            if (System.currentTimeMillis() - lastUploadTime >= 1000) {
                updateDriverPosition(newPt);
                mHandler.sendEmptyMessageDelayed(1, 3000);
            } else {
                mHandler.sendEmptyMessageDelayed(1, 3000);
            }
        }
    };

    /**
     * 上传司机位置信息
     *
     * @param newPt 更新位置点
     */
    private void updateDriverPosition(LatLng newPt) {
        // Stops before any network call when location was never initialised or no valid point has
        // arrived yet, so newPt may be null here.
        if (mMapUtil == null || !mMapUtil.toJudgeLatLngIsValid(newPt)) {
            return;
        }
        DriverInfo driverInfo = DriverInfoUtil.getDriverInfo(getApplicationContext());
        // Every field used by getParamMap except the team id must be non-empty, otherwise nothing
        // is uploaded and the error counter stays as it is.
        if (TextUtils.isEmpty(driverInfo.getOperationCompanyDriverId())
                || TextUtils.isEmpty(driverInfo.getOperationCompanyId())
                || TextUtils.isEmpty(driverInfo.getDriverNo())
                || TextUtils.isEmpty(driverInfo.getDriverFullName())
                || TextUtils.isEmpty(driverInfo.getDriverPhone())
                || TextUtils.isEmpty(driverInfo.getPlateNumber())
                || TextUtils.isEmpty(driverInfo.getVehicleTypeId())
                || TextUtils.isEmpty(driverInfo.getVehicleTypeName())) {
            return;
        }
        // Heading, addresses and speed come from the latest fix through the shared fields, not
        // from newPt.
        new LocationUploadRepo().updateDriverPosition(Constant.convertMapToBody(getParamMap(driverInfo, newPt, direction,
                MyApplication.address, MyApplication.addressDetail, mSpeed)))
                .subscribe(new BaseObserver(httpState) {
                    @Override
                    public void onError(Throwable e) {
                        // The error count is changed after the base observer handles the error, so
                        // the HttpState observer sees the count from before this error.
                        super.onError(e);
                        lastUploadTime = System.currentTimeMillis();
                        if (uploadLocationErrorCount == 6) {
                            preferencesUtils.saveData(Constant.ACTION_CONNECTION_STATU, Constant.ACTION_CONNECTION_STATU_CONNING);
                            uploadLocationErrorCount = 0;
                        } else {
                            uploadLocationErrorCount++;
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        lastUploadTime = System.currentTimeMillis();
                        // The response is assumed to be a NetResource; a failed result shows the
                        // server's message but does not change the error counter.
                        NetResource netResource = (NetResource) o;
                        if (netResource.isSuccess()) {
                            uploadLocationErrorCount = 0;
                        } else {
                            ToastHelper.showToast(getApplicationContext(), netResource.getExceptionMessage());
                        }
                    }
                });
    }

    private Map<String, Object> getParamMap(DriverInfo driverInfo, LatLng newPt, float direction, String address,
                                            String addressDetail, float mSpeed) {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", driverInfo.getOperationCompanyDriverId());
        params.put("operationCompanyId", driverInfo.getOperationCompanyId());
        // The team id is optional and is sent as an empty string when missing.
        params.put("operationCompanyClazzId", TextUtils.isEmpty(driverInfo.getOperationCompanyClazzId()) ? "" : driverInfo.getOperationCompanyClazzId());//车队id
        params.put("driverNo", driverInfo.getDriverNo());
        params.put("driverFullName", driverInfo.getDriverFullName());
        params.put("driverPhone", driverInfo.getDriverPhone());
        params.put("plateNumber", driverInfo.getPlateNumber());
        params.put("vehicleTypeId", driverInfo.getVehicleTypeId());
        params.put("vehicleTypeName", driverInfo.getVehicleTypeName());
        params.put("driverServiceState", SharedPreferencesUtils.getDriverServiceState(this));
        params.put("longitude", newPt.longitude);
        params.put("latitude", newPt.latitude);
        params.put("rotate", direction);
        params.put("locationAddress", address);
        params.put("locationAddressDetail", addressDetail);
        // Speed is formatted by NumberUtil.FormatCost rather than sent as a raw float.
        params.put("speed", NumberUtil.FormatCost(mSpeed));
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the teardown in onServiceDestroy because the system can destroy the service
        // without that event being posted.
        if (mLocClient != null) {
            mLocClient.disableLocInForeground(true);
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
            mLocClient = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        releaseAlarmClock();
        unRegisterBroadcastReceiver();
        mWakeLockUtil.releaseWakeLock();
        EventBus.getDefault().unregister(this);
    }


    private void registSreenStatusReceiver() {
        // The same instance is later passed to unregisterReceiver, so it must not be replaced
        // while registered.
        mScreenStatusReceiver = new ConnectionBroadcost();//创建BroadcastReceiver
        IntentFilter intentFilter = new IntentFilter();//创建IntentFilter对象
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStatusReceiver, intentFilter);//注册Broadcast Receiver
    }

    private void registerHttpState() {
        // observeForever has no lifecycle owner, so this observer stays attached for the life of
        // the service instance.
        httpState.observeForever(httpState -> {
            // Toasts only while six consecutive errors have been counted, so single failures stay
            // silent.
            if (uploadLocationErrorCount == 6) {
                switch (httpState) {
                    case NetError:
                        ToastHelper.showToast(this, "网络错误");
                        break;
                    case ServerError:
                        ToastHelper.showToast(this, "服务器错误");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void createAlarmClokc(String action) {
        if (mPendingIntent == null) {
            Intent mIntent = new Intent(this, UploadLocationService.class);
            mIntent.setAction(action);
            // Request code 400 and flag 0 identify this PendingIntent, so the same one is reused
            // and cancelled by releaseAlarmClock.
            mPendingIntent = PendingIntent.getService(this, 400, mIntent, 0);
        }
        if (mAlarmManager == null) {
            mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        }
        if (mAlarmManager != null) {
            try {
                // On Android M and above an alarm clock set on wall time is used, 18 seconds after
                // now; older versions use an exact wakeup alarm on elapsed time, also 18 seconds
                // ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(new Date().getTime() + 1000 * 18, mPendingIntent);
                    mAlarmManager.setAlarmClock(alarmClockInfo, mPendingIntent);
                } else {
                    mAlarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 18, mPendingIntent);
                }
            } catch (RuntimeException e) {

            }
        }
    }

    public static float getDirection() {
        return direction;
    }

    public void releaseAlarmClock() {
        // Does nothing before createAlarmClokc has run once, because both fields start as null.
        if (mAlarmManager != null && mPendingIntent != null) {
            mAlarmManager.cancel(mPendingIntent);
        }
    }

    public void initNetChangeReceive() {
        IntentFilter intentFilter = new IntentFilter();
        // Connectivity and Wi-Fi state broadcasts are handled by ConnectionChangeReceiver, not by
        // this service.
        connectionChangeReceiver = new ConnectionChangeReceiver();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(connectionChangeReceiver, intentFilter);
    }

    private void unRegisterBroadcastReceiver() {
        if (mScreenStatusReceiver != null) {
            mScreenStatusReceiver.clearAbortBroadcast();
        }
        // Each unregister is wrapped separately because Android throws IllegalArgumentException
        // for a receiver that is not registered, which happens when both teardown paths run.
        try {
            unregisterReceiver(connectionChangeReceiver);
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(mScreenStatusReceiver);
        } catch (Exception e) {
        }
    }
}

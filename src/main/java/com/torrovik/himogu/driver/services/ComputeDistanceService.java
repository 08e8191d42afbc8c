/*
 * A foreground service that adds up the distance driven for one order and reports it to the server
 * every 20 seconds. An intent with ACTION_SERVICE_START sets the order, loads or creates its
 * DistanceInfo row and starts the handler loop. "AS00003" intents carry locations that Task
 * filters and adds to the stored distance. Each tick sends the mileage, and for some states also
 * requests the fare, then posts the result on EventBus. Screen on/off intents switch a wake lock
 * and a 20-second alarm, and logout or a matching PushOrder stops the service.
 */
package com.torrovik.himogu.driver.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.model.LatLng;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.net.BaseObserver;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.ralnoren.seep.base.util.WakeLockUtil;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.beans.LocationLatLng;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.beans.RealCostInfo;
import com.torrovik.himogu.driver.utils.MapUtil;
import com.torrovik.himogu.driver.utils.NotificationHelper;
import com.torrovik.himogu.driver.utils.distance.db.DistanceInfoDao;
import com.torrovik.himogu.driver.utils.distance.impl.DistanceComputeImpl;
import com.torrovik.himogu.driver.utils.distance.impl.DistanceComputeInterface;
import com.torrovik.himogu.driver.utils.distance.model.DistanceInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计算订单的行驶距离并定时上报
 */

public class ComputeDistanceService extends Service {

    /**
     * Key of the DistanceInfo row; while empty, location intents are ignored, and onDestroy clears
     * it.
     */
    public String mOrderInfoId;

    public WakeLockUtil mWakeLockUtil;

    /**
     * Created once and reused, so the action of the first createAlarmClock call stays fixed for
     * later alarms.
     */
    public PendingIntent mPendingIntent;
    public AlarmManager mAlarmManager;

    //对距离的操作
    public final Object lock = new Object();
    /**
     * A single thread runs the Tasks one at a time in submission order, so each read-add-write of
     * the stored distance finishes before the next starts.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public DistanceComputeInterface distanceComputeInterface;
    public DistanceInfoDao mDistanceInfoDao;
    /**
     * Last accepted point; null means the next valid point only sets the baseline and adds no
     * distance.
     */
    public volatile LatLng oldLocation;
    /**
     * Time of oldLocation, in the units of LocationLatLng.getTime(); Task divides the difference
     * by 1000 before computing speed.
     */
    public long oldLocationTime;
    /**
     * Makes the first command of any action call startForeground, which startForegroundService
     * requires.
     */
    public boolean notificationIsFist = true;
    public String driverId;
    public ConnectionBroadcost mScreenStatusReceiver;// 屏幕亮灭广播接收器
    /**
     * Set only by the start action and read by every handler tick to decide whether to report.
     */
    public String orderState;
    //网络请求状态
    public MutableLiveData<HttpState> httpState = new MutableLiveData<>();


    /**
     * On API 26+ the service must call startForeground soon after being started, which
     * onStartCommand does on its first command. The extra key "orderSate" must match the one read
     * in onStartCommand.
     */
    public static void startCoputeDistanceService(Context context, float mile, String orderId, String orderState) {
        Intent intent = new Intent(context, ComputeDistanceService.class);
        intent.putExtra("order", orderId);
        intent.putExtra("orderSate", orderState);
        intent.setAction(Constant.ACTION_SERVICE_START);
        intent.putExtra("mile", mile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {   //8.0
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mWakeLockUtil = new WakeLockUtil();
        // Lets handleCloseActivityAction02 receive PushOrder events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        init();
        registerHttpState();
    }

    private void init() {
        registerScreenStatusReceiver();
    }

    private void registerHttpState() {
        httpState.observeForever((state) -> {
            // Only NetError and ServerError show a toast; every other state is ignored.
            switch (state) {
                case NetError:
                    ToastHelper.showToast(this, "网络错误");

                    break;
                case ServerError:
                    ToastHelper.showToast(this, "服务器错误");

                    break;
            }
        });
    }

    private void registerScreenStatusReceiver() {
        mScreenStatusReceiver = new ConnectionBroadcost();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // ConnectionBroadcost sends these actions back to this service as start commands while it
        // is running.
        registerReceiver(mScreenStatusReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (notificationIsFist) {
            startForeground(Constant.NOTIFACTIONID_COMPUTEDISTANCE, NotificationHelper.getNotification(this, "计程服务", "正在运行", Constant.NOTIFACTIONID_COMPUTEDISTANCE + ""));
        }
        notificationIsFist = false;

        // onDestroy also calls stopSelf, so this stops the service rather than only cleaning up.
        if (!SharedPreferencesUtils.isLogin(this)) {  //未登录
            onDestroy();
            return Service.START_NOT_STICKY;
        }

        // A location update is dropped until a start command has set the order id.
        if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals("AS00003")) {
            LocationLatLng location = (LocationLatLng) intent.getSerializableExtra("location");
            if (TextUtils.isEmpty(mOrderInfoId)) {
                return Service.START_NOT_STICKY;
            }
            if (location != null) {
                try {
                    // After onDestroy has shut the executor down, submit throws a
                    // RejectedExecutionException, which is swallowed here.
                    executor.submit(new Task(location));
                } catch (Exception e) {

                }
            }
        } else if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(Constant.ACTION_SERVICE_START)) {//开始服务
            startForeground(Constant.NOTIFACTIONID_COMPUTEDISTANCE, NotificationHelper.getNotification(this, "计程服务", "正在运行", Constant.NOTIFACTIONID_COMPUTEDISTANCE + ""));
            driverId = SharedPreferencesUtils.getDriverId(this);
            // Resets the baseline so that the first point of this order is not measured from a
            // point of an earlier order.
            oldLocation = null;
            mOrderInfoId = intent.getStringExtra("order");
            float orderMile = intent.getFloatExtra("mile", 0);
            orderState = intent.getStringExtra("orderSate");
            mDistanceInfoDao = new DistanceInfoDao(this);
            distanceComputeInterface = DistanceComputeImpl.getInstance();
            // An existing row is reused, so the distance already stored for this order carries
            // over. A new row starts from the passed mile and the application's current
            // coordinates.
            DistanceInfo distanceInfo = mDistanceInfoDao.getById(mOrderInfoId);
            if (distanceInfo == null) {
                distanceInfo = new DistanceInfo();
                distanceInfo.setDistance(orderMile);
                distanceInfo.setId(mOrderInfoId);
                distanceInfo.setLongitude(MyApplication.lng);
                distanceInfo.setLatitude(MyApplication.lat);
                mDistanceInfoDao.insertAndGetMes(distanceInfo);
            }
            // Reports once right away for the four reporting states, before the 20-second loop
            // begins.
            if (orderState.equals("OS00003") || orderState.equals("OS00004") ||
                    orderState.equals("OS00005") || orderState.equals("OS00006")
            )
                getMileage(orderState);
            // Removing pending messages first keeps a repeated start command from running two
            // loops side by side.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessage(1);
        }
        // With the screen off, the wake lock and a 20-second alarm keep the service waking up.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            mWakeLockUtil.acquireWakeLock(this);
            createAlarmClock(Constant.ACTION_CONNECTION_ALIME_TIMER);
        }

        // Both alarm APIs fire once only, so each alarm delivery sets the next one.
        if (intent.getAction().equals(Constant.ACTION_CONNECTION_ALIME_TIMER)) {
            releaseAlarmClock();
            createAlarmClock(Constant.ACTION_CONNECTION_ALIME_TIMER);
        }

        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            mWakeLockUtil.releaseWakeLock();
            releaseAlarmClock();
        }

        return Service.START_NOT_STICKY;
    }

    /**
     * 闹钟重复唤醒应用
     */
    public void createAlarmClock(String action) {
        // Request code 400 with flags 0; later calls reuse this intent even if they pass another
        // action.
        if (mPendingIntent == null) {
            Intent alarmIntent = new Intent(this, ComputeDistanceService.class);
            alarmIntent.setAction(action);
            mPendingIntent = PendingIntent.getService(this, 400, alarmIntent, 0);
        }

        if (mAlarmManager == null) {
            mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        }

        if (mAlarmManager == null) {
            return;
        }

        try {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                // AlarmClockInfo takes a wall-clock trigger time, hence Date().getTime(); the same
                // PendingIntent is also given as the show intent.
                AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(new Date().getTime() + 20 * 1000, mPendingIntent);
                mAlarmManager.setAlarmClock(info, mPendingIntent);
            } else {
                // Below API 23 the alarm uses elapsed time, which keeps running during sleep, and
                // wakes the device.
                mAlarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 20 * 1000, mPendingIntent);
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Copies the location fields when it is created, so the executor thread works only on these
     * values.
     */
    public class Task implements Callable<String> {
        public double lat;
        public double lng;
        public float speed;
        public float direction;
        public long time;


        public Task(LocationLatLng location) {
            this.lat = location.getMlat();
            this.speed = location.getSpeed();
            this.lng = location.getMlng();
            this.direction = location.getDirection();
            this.time = location.getTime();
        }

        @Override
        public String call() {
            // The whole check and update of the stored distance runs inside the lock.
            synchronized (lock) {
                // An invalid point is dropped without moving the baseline.
                if (!MapUtil.toJudgeLatLng(new LatLng(lat, lng))) {  //定位点不合法不作处理
                    return null;
                }
                DistanceInfo distanceInfo = mDistanceInfoDao.getById(mOrderInfoId);
                if (distanceInfo != null) {
                    if (oldLocation == null) {
                        oldLocation = new LatLng(lat, lng);
                        oldLocationTime = time;
                    } else {
                        float distance = (float) distanceComputeInterface.getLongDistance(oldLocation.latitude, oldLocation.longitude, lat, lng);
                        //两点间的瞬时速度过大时不计入
                        long time = (this.time - oldLocationTime) / 1000;
                        float transientSpeed = distance / time;
                        // A rejected point leaves oldLocation in place, so the next point is
                        // measured from the last accepted one over a longer gap.
                        if (!judgeProperMove(transientSpeed))
                            return null;
                        //不算移动时不计入
                        if (!judgeMove(distance, speed)) {
                            return null;
                        }

                        // Adds the step to the stored total and moves both the row's coordinates
                        // and the baseline to this point.
                        float distance1 = distanceInfo.getDistance() + distance;
                        distanceInfo.setDistance(distance1);
                        distanceInfo.setLongitude(lng);
                        distanceInfo.setLatitude(lat);
                        oldLocation = new LatLng(lat, lng);
                        oldLocationTime = this.time;
                        mDistanceInfoDao.updateDistanceAndDuration(distanceInfo);
                    }
                }
            }
            return null;
        }

        /**
         * 判断两点间的瞬时速度是否合理
         *
         * @param transientSpeed 两点间的瞬时速度
         * @return 速度不超过38时为true
         */
        private boolean judgeProperMove(float transientSpeed) {
            // The bound is inclusive: a speed of exactly 38 passes.
            return transientSpeed <= 38;
        }


        /**
         * 是否算移动
         *
         * @param distance 两个坐标点的距离
         * @param speed    车辆当时的速度
         * @return 速度不小于1且距离大于0.01时为true
         */
        private boolean judgeMove(float distance, float speed) {
            // For example, speed 0.5 fails whatever the distance, and speed 5 with distance 0.01
            // also fails.
            if (speed < 1.0f) {
                return false;
            } else if (distance <= 0.01) {
                return false;
            }
            return true;
        }

    }

    public void releaseAlarmClock() {
        // Only cancels the alarm; mPendingIntent is kept for reuse by the next createAlarmClock.
        if (mAlarmManager != null && mPendingIntent != null) {
            mAlarmManager.cancel(mPendingIntent);
        }
    }

    /**
     * 每20秒上报一次里程
     */
    public Handler mHandler = new Handler() {

        // Created during construction on the main thread, so this Handler runs on the main looper.
        // It ignores msg.what, and each message reports and then queues the next one, until
        // onDestroy removes all messages.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sendRunningMessage();
            mHandler.sendEmptyMessageDelayed(1, 20 * 1000);

        }
    };

    /**
     * In any other state the loop keeps running but sends nothing.
     */
    private void sendRunningMessage() {
        if (orderState.equals("OS00003") || orderState.equals("OS00004") ||
                orderState.equals("OS00005") || orderState.equals("OS00006")
        )
            getMileage(orderState);
    }

    /**
     * Sends the rounded stored distance with the driver, order and state. For OS00003 and OS00006
     * the reply is posted directly. For OS00004 and OS00005 its durations and mileage are passed
     * on to getCost.
     */
    private void getMileage(String orderState) {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", driverId);
        params.put("orderId", mOrderInfoId);
        params.put("orderState", orderState);
        params.put("realTimeServiceMileage", String.valueOf(getDistanceFromDB()));
        new PushOrderDistanceRepo()
                .updateMileage(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)))
                .subscribe(new BaseObserver(httpState) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        NetResource netResource = (NetResource) data;
                        RealCostInfo realTimeInfo = (RealCostInfo) netResource.getResult();
                        if (realTimeInfo != null) {
                            // Uses the orderState parameter captured by the callback, not the
                            // field, which may have changed since.
                            if (orderState.equals("OS00003")
                                    || orderState.equals("OS00006")
                            ) {

                                EventBus.getDefault().post(realTimeInfo);

                            } else if (orderState.equals("OS00004")
                                    || orderState.equals("OS00005")
                            ) {
                                getCost(realTimeInfo.getDriverWaitPassengerDuration(),
                                        realTimeInfo.getOrderServiceDuration(),
                                        realTimeInfo.getOrderServiceMileage()
                                );
                            }
                        }
                    }
                });
    }

    /**
     * Returns early once onDestroy has cleared the DAO. It copies the three values from the
     * mileage reply into the fare reply before posting it, so subscribers get both in one object.
     */
    private void getCost(int driverWaitPassengerDuration, int orderServiceDuration, float orderServiceMileage) {
        if (mDistanceInfoDao == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", driverId);
        params.put("orderId", mOrderInfoId);
        params.put("realTimeServiceMileage", String.valueOf(getDistanceFromDB()));
        new PushOrderDistanceRepo()
                .updateCharge(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)))
                .subscribe(new BaseObserver(httpState) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        NetResource netResource = (NetResource) data;
                        RealCostInfo realCostInfo = (RealCostInfo) netResource.getResult();
                        if (realCostInfo != null) {
                            realCostInfo.setDriverWaitPassengerDuration(driverWaitPassengerDuration);
                            realCostInfo.setOrderServiceDuration(orderServiceDuration);
                            realCostInfo.setOrderServiceMileage(orderServiceMileage);
                            EventBus.getDefault().post(realCostInfo);
                        }
                    }
                });
    }

    /**
     * Rounds half up to two decimals: a stored 7.125 is reported as 7.13. Returns 0 when the order
     * has no row.
     */
    public float getDistanceFromDB() {
        DistanceInfo distanceInfo = mDistanceInfoDao.getById(mOrderInfoId);
        if (distanceInfo == null) {
            return 0f;
        }
        BigDecimal bigDecimal2 = BigDecimal.valueOf(distanceInfo.getDistance());
        bigDecimal2 = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal2.floatValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Besides the system, this is called directly on logout and on close pushes, and it ends
        // with stopSelf so those calls stop the service.
        stopForeground(true);
        releaseAlarmClock();
        if (mScreenStatusReceiver != null) {
            mScreenStatusReceiver.clearAbortBroadcast();
        }
        try {
            // unregisterReceiver throws if the receiver is not registered, for example on a second
            // call; that is swallowed here.
            unregisterReceiver(mScreenStatusReceiver);
        } catch (Exception e) {

        }
        mWakeLockUtil.releaseWakeLock();
        mHandler.removeCallbacksAndMessages(null);
        // Tasks already queued still run; later submits are rejected.
        executor.shutdown();
        // Nulling the DAO makes any later getCost return early.
        mDistanceInfoDao = null;
        EventBus.getDefault().unregister(this);
        mOrderInfoId = null;
        stopSelf();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(PushOrder pushOrder) {
        // Only PT00008 or PT00006 pushes for the current order stop the service; pushes for other
        // orders are ignored.
        if (pushOrder.getType().equals("PT00008") ||
                pushOrder.getType().equals("PT00006"
                )) {
            String orderInfoId = pushOrder.getOrderId();
            if (orderInfoId.equals(mOrderInfoId)) {
                onDestroy();
            }
        }
    }
}

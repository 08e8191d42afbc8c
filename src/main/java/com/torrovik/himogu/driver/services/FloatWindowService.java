/*
 * Shows a draggable floating button over other apps, displaying the driver's service state and an
 * online-time counter. onStartCommand creates the handler and then the overlay window, and later
 * UI work is queued through MyHandler. EventBus events ask the handler to redraw the state, to
 * show a new total, or to start or stop a ten-second poll that fetches the total from the server.
 * Dragging moves the window and snaps it to the nearer side, a tap opens MainActivity, and a
 * one-second press toggles rest through a server call that stores the new state. Certain server
 * error codes stop the service.
 */
package com.torrovik.himogu.driver.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.event.FloatWindowGetOnlineTime;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.ui.home.HomeFragment;
import com.torrovik.himogu.driver.ui.home.HomeRepo;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.index.MainRepo;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.views.FloatWindowView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 悬浮窗口
 * */
public class FloatWindowService extends Service {

    /**
     * Handler message codes: a pending long press, a state redraw, a new OrderTotal to display,
     * and one tick of the online-time poll.
     */
    public static final int MSG_LONG_CLICK = 1;
    public static final int MSG_REFRESH_STATE = 2;
    public static final int MSG_REFRESH_ONLINE_TIME = 3;
    public static final int MSG_GET_ONLINE_TIME = 4;

    public WindowManager mWindowManager;
    public WindowManager.LayoutParams mLayoutParams;
    public FloatWindowView floatWindowView;
    public FloatingOnTouchListener mTouchListener;
    /**
     * Width of the floating view in pixels, converted from 80 dp; used for the starting x and for
     * snapping to the right edge.
     */
    public int floatViewWidth;

    public MyHandler myHandler;
    /**
     * Set in onDestroy and cleared in onStartCommand; MyHandler drops every message while it is
     * true, which also stops the poll from rescheduling itself.
     */
    public boolean isFinished;

    public HomeRepo homeRepo;
    public MainRepo mainRepo;


    /**
     * Server exception codes for which isNeedReLogin returns true and the request callbacks stop
     * the service.
     */
    public String[] mErrorCode = {
            "01001",
            "01002",
            "01003",
            "01004",
            "01005"
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps a repeated create from registering twice; the event handlers below
            // use myHandler, which exists only after onStartCommand.
            EventBus.getDefault().register(this);
        }

        homeRepo = new HomeRepo();
        mainRepo = new MainRepo();

    }

    @Override
    public void onDestroy() {
        isFinished = true;
        if (mWindowManager != null && floatWindowView != null) {
            // The view was added to the WindowManager directly and belongs to no activity, so it
            // must be removed here; mLayoutParams is kept.
            mWindowManager.removeView(floatWindowView);
            floatWindowView = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloatWindowRefreshStateEvent event) {

        // Routed through the handler so the redraw is dropped once isFinished is set.
        myHandler.sendEmptyMessage(MSG_REFRESH_STATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start, including a redelivered one, resets the flag and reuses any existing
        // handler, layout params and view, so repeated starts add the view only once.
        isFinished = false;

        if (myHandler == null) {
            myHandler = new MyHandler(this);
        }

        // myHandler must exist before this call because createFloatWindow schedules the poll on
        // it.
        createFloatWindow(getApplicationContext());
        // If the process is killed, the system restarts the service and delivers the last intent
        // again.
        return START_REDELIVER_INTENT;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderTotal obj) {

        Message message = new Message();
        message.what = MSG_REFRESH_ONLINE_TIME;
        message.obj = obj;
        myHandler.sendMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloatWindowGetOnlineTime event) {

        // Any pending tick is removed first, so a start event restarts the ten-second wait instead
        // of adding a second loop, and a stop event just ends the poll.
        myHandler.removeMessages(MSG_GET_ONLINE_TIME);
        if (event.isStart) {
            myHandler.sendEmptyMessageDelayed(MSG_GET_ONLINE_TIME, 10 * 1000);
        }
    }

    private void createFloatWindow(Context context) {

        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        }
        int windowWidth = MyApplication.width;
        int windowHeight = MyApplication.height;

        floatViewWidth = DimensionUtil.dpToPx(80);

        // Built once and kept, so after a restart the button stays where it was last dragged.
        if (mLayoutParams == null) {

            mLayoutParams = new WindowManager.LayoutParams();

            mLayoutParams.windowAnimations = android.R.style.Animation_Toast;
            // Picks the overlay window type allowed on each Android level: application overlay
            // from O, system alert from M, toast from KitKat, and phone below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            mLayoutParams.format = PixelFormat.RGBA_8888;
            // Not focusable and not touch modal, so key input and touches outside the button still
            // reach the app beneath.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Starts flush against the right edge, halfway down; with a 1080-pixel width and an 80
            // dp view of 240 px, x is 840.
            mLayoutParams.x = windowWidth - floatViewWidth;
            mLayoutParams.y = windowHeight / 2;
        }

        if (floatWindowView == null) {
            floatWindowView = new FloatWindowView(context);
            // 触摸移动
            mTouchListener = new FloatingOnTouchListener();
            floatWindowView.setOnTouchListener(mTouchListener);

            // A tap, triggered by the touch listener through performClick, opens MainActivity in a
            // new task because a Service has no task of its own.
            floatWindowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(FloatWindowService.this, MainActivity.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                }
            });

            floatWindowView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // DSS0001 starts a rest and DSS0003 ends it; any other state does nothing but
                    // still consumes the press.
                    String state = floatWindowView.getState();

                    if (TextUtils.equals(state, "DSS0001")) {
                        //开始休息
                        startRest();

                    } else if (TextUtils.equals(state, "DSS0003")) {
                        //停止休息
                        stopRest();

                    }
                    return true;
                }
            });

            mWindowManager.addView(floatWindowView, mLayoutParams);
        }

        // The view is filled at once from the stored state and HomeFragment's static online time,
        // then the first poll tick is scheduled ten seconds later.
        refreshState();
        floatWindowView.setOnlineTime(HomeFragment.onlineTime);

        myHandler.removeMessages(MSG_GET_ONLINE_TIME);
        myHandler.sendEmptyMessageDelayed(MSG_GET_ONLINE_TIME, 10 * 1000);


    }

    /**
     * Splits the total by 60 into two colon-separated numbers, padding each below 10 with a zero:
     * 125 gives 02:05, 9 gives 00:09, and 6000 gives 100:00.
     */
    private void refreshOnlineTime(OrderTotal obj) {

        int onlineTime = obj.getOnlineTotal();

        StringBuilder builder = new StringBuilder();

        int hour = onlineTime / 60;
        String str = hour > 9 ? hour + "" : "0" + hour;

        builder.append(str);
        builder.append(":");

        int second = onlineTime % 60;
        str = second > 9 ? second + "" : "0" + second;
        builder.append(str);

        floatWindowView.setOnlineTime(builder.toString());
    }

    private void refreshState() {

        // Reads the state last saved through saveDriverServiceState, which startRest and stopRest
        // update on success.
        String state = SharedPreferencesUtils.getDriverServiceState(getApplicationContext());
        floatWindowView.setState(state);
    }

    private void startRest() {

        // Sends the driver id with the current location and address held in MyApplication, the
        // coordinates first passed through NumberUtil.Double2Int.
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(getApplicationContext()));
        map.put("driverOperationLongitude", NumberUtil.Double2Int(MyApplication.lng));
        map.put("driverOperationLatitude", NumberUtil.Double2Int(MyApplication.lat));
        map.put("driverOperationAddress", MyApplication.address);
        map.put("driverOperationAddressDetail", MyApplication.addressDetail);

        RequestBody body = Constant.convertMapToBody(Constant.getCombinationParams(getApplicationContext(), map, true));

        mainRepo.driverStateToRest(body)
                .subscribe(new Observer<NetResource<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showToast(getApplicationContext(), "请求失败");
                    }

                    @Override
                    public void onNext(NetResource<String> resource) {
                        // On success the rest state is saved, the string AS00007 is posted on
                        // EventBus, the button is redrawn through the handler and a voice prompt
                        // plays; the saved state is what the next long press reads.
                        if (resource.isSuccess()) {

                            //休息中的状态
                            SharedPreferencesUtils.saveDriverServiceState(getApplicationContext(), "DSS0003");
                            EventBus.getDefault().post("AS00007");
                            myHandler.sendEmptyMessage(MSG_REFRESH_STATE);
                            MyApplication.getInstance().toStartVoice("停止接单");

                        } else {
                            String code = resource.getExceptionCode();
                            // Codes listed in mErrorCode stop this service instead of showing the
                            // server's message.
                            if (isNeedReLogin(code)) {
                                stopSelf();
                            } else {
                                ToastHelper.showToast(getApplicationContext(), resource.getExceptionMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void stopRest() {

        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(getApplicationContext()));
        map.put("driverOperationLongitude", NumberUtil.Double2Int(MyApplication.lng));
        map.put("driverOperationLatitude", NumberUtil.Double2Int(MyApplication.lat));
        map.put("driverOperationAddress", MyApplication.address);
        map.put("driverOperationAddressDetail", MyApplication.addressDetail);

        RequestBody body = Constant.convertMapToBody(Constant.getCombinationParams(getApplicationContext(), map, true));

        // Same request fields as startRest; success stores DSS0001 and plays the opposite prompt.
        mainRepo.driverStateStopRest(body)
                .subscribe(new Observer<NetResource<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showToast(getApplicationContext(), "请求失败");
                    }

                    @Override
                    public void onNext(NetResource<String> resource) {
                        if (resource.isSuccess()) {

                            //上班中的状态
                            SharedPreferencesUtils.saveDriverServiceState(getApplicationContext(), "DSS0001");
                            EventBus.getDefault().post("AS00007");
                            myHandler.sendEmptyMessage(MSG_REFRESH_STATE);
                            MyApplication.getInstance().toStartVoice("开始接单");

                        } else {
                            String code = resource.getExceptionCode();
                            if (isNeedReLogin(code)) {
                                stopSelf();
                            } else {
                                ToastHelper.showToast(getApplicationContext(), resource.getExceptionMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void getOrderTotal() {
        Map<String, Object> map = new HashMap<>();
        // Only the driver id is sent; the result comes back as an OrderTotal.
        map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(getApplicationContext()));

        RequestBody body = Constant.convertMapToBody(Constant.getCombinationParams(getApplicationContext(), map, true));

        homeRepo.getOnlineTimeOrderCount(body)
                .subscribe(new Observer<NetResource<OrderTotal>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NetResource<OrderTotal> resource) {

                        // The result is posted to the handler rather than drawn here, so it is
                        // ignored once the service is finished; network errors are dropped
                        // silently and the next tick tries again.
                        if (resource.isSuccess() && resource.getResult() != null) {

                            Message message = new Message();
                            message.what = MSG_REFRESH_ONLINE_TIME;
                            message.obj = resource.getResult();
                            myHandler.sendMessage(message);

                        } else {

                            String code = resource.getExceptionCode();
                            if (isNeedReLogin(code)) {
                                stopSelf();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private boolean isNeedReLogin(String code) {
        // A null code matches nothing, because none of the listed codes is null.
        for (String temp : mErrorCode) {
            if (TextUtils.equals(temp, code)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tells drags, taps and long presses apart by hand because it consumes every touch event, so
     * the view's own click handling never runs.
     */
    public class FloatingOnTouchListener implements View.OnTouchListener {
        public int x;
        public int y;
        /**
         * Stays true until the finger moves more than 5 pixels, and is also cleared when a long
         * press fires so that the release does not count as a tap.
         */
        public boolean click = true;

        private FloatingOnTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    click = true;
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();

                    myHandler.removeMessages(MSG_LONG_CLICK);
                    // Holding for 1000 ms without moving lets MSG_LONG_CLICK fire; any earlier one
                    // is removed so that only one is pending.
                    myHandler.sendEmptyMessageDelayed(MSG_LONG_CLICK, 1000);

                    break;
                case MotionEvent.ACTION_MOVE:

                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    // Movement of more than 5 pixels on either axis turns the gesture into a drag;
                    // smaller jitter still moves the window but keeps it a tap.
                    if (Math.abs(movedX) > 5 || Math.abs(movedY) > 5) {
                        click = false;
                        myHandler.removeMessages(MSG_LONG_CLICK);
                    }
                    x = nowX;
                    y = nowY;
                    // x and y hold the previous raw finger position, so each move shifts the
                    // window by the delta: a finger going from 300 to 320 moves it 20 pixels
                    // right.
                    mLayoutParams.x = mLayoutParams.x + movedX;
                    mLayoutParams.y = mLayoutParams.y + movedY;
                    mWindowManager.updateViewLayout(view, mLayoutParams);
                    break;

                case MotionEvent.ACTION_UP:
                    myHandler.removeMessages(MSG_LONG_CLICK);

                    if (click) {
                        floatWindowView.performClick();
                        click = false;
                    }

                    // Snaps by the finger's last raw x, not the window's: on a 1080-pixel screen a
                    // release at 400 sends the button to x 0 and one at 700 to the right edge.
                    if (x < MyApplication.width / 2) {
                        mLayoutParams.x = 0;
                    } else {
                        mLayoutParams.x = MyApplication.width - floatViewWidth;
                    }

                    mWindowManager.updateViewLayout(view, mLayoutParams);

                    break;
            }
            return true;
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep the service object reachable
     * after it is destroyed.
     */
    public static class MyHandler extends Handler {

        public final WeakReference<FloatWindowService> mService;

        public MyHandler(FloatWindowService service) {
            mService = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FloatWindowService service = mService.get();
            if (service == null || service.isFinished) return;

            switch (msg.what) {
                case MSG_LONG_CLICK:
                    // Clearing click before the long click keeps the following ACTION_UP from also
                    // performing a tap.
                    service.mTouchListener.click = false;
                    service.floatWindowView.performLongClick();

                    break;
                case MSG_REFRESH_STATE:

                    service.refreshState();

                    break;
                case MSG_REFRESH_ONLINE_TIME:

                    OrderTotal obj = (OrderTotal) msg.obj;
                    service.refreshOnlineTime(obj);
                    break;
                case MSG_GET_ONLINE_TIME:

                    // The next tick is scheduled before the request is sent, so the poll continues
                    // every ten seconds whatever the request returns, until a stop event or
                    // isFinished ends it.
                    sendEmptyMessageDelayed(MSG_GET_ONLINE_TIME, 10 * 1000);
                    service.getOrderTotal();

                    break;
            }

        }
    }
}

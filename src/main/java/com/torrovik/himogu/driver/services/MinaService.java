/*
 * Runs as a foreground service that keeps the push connection to the server alive and reacts to
 * what arrives on it. Each start intent is dispatched by its action. ACTION_SERVICE_START launches
 * a ConnectionThread, which connects and sends REGISTER. Server replies come back as
 * ACTION_CONNECTION_STATE intents carrying a PushMessageObject, and these drive login, the online
 * and heartbeat states, going offline and being pushed out. The connection state lives in one
 * SharedPreferences key, written both here and by the thread; the thread's loop and the reconnect
 * branch read it to decide whether to keep trying.
 */
package com.torrovik.himogu.driver.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.WakeLockUtil;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.IMyAidlInterface;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.utils.FloatWindowUtils;
import com.torrovik.himogu.driver.utils.NotificationHelper;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class MinaService extends Service {

    /**
     * Recreated on every onStartCommand. It holds the connection-state key that both the service
     * and ConnectionThread read and write.
     */
    public SharedPreferencesUtils preferencesUtils;
    public ConnectionBroadcost mScreenStatusReceiver;
    public ConnectionThread thread;
    public WakeLockUtil mWakeLockUtil;
    /**
     * True until the first onStartCommand, so only that first start posts the foreground
     * notification here; the online reply in case 1 posts it again.
     */
    public boolean notificationIsFist = true;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns a stub whose only method does nothing; the service is driven through
        // start intents, not through the binder.
        return new IMyAidlInterface.Stub() {

            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat,
                                   double aDouble, String aString) {

            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWakeLockUtil = new WakeLockUtil();
        registSreenStatusReceiver();
        preferencesUtils = new SharedPreferencesUtils(this, "");
        //设置连接状态
        preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_CONNING);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread.disConnect();
            thread = null;
        }
        // Passing true also removes the notification.
        stopForeground(true);
        unRegistBroadcastReceiver();
        mWakeLockUtil.releaseWakeLock();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        preferencesUtils = new SharedPreferencesUtils(this, "");
        // On Android 8 and later, a service started with startForegroundService must call
        // startForeground soon after. The first start therefore posts the notification before
        // anything else, even when the login check below then stops the service.
        if (notificationIsFist){
            startForeground(Constant.NOTIFACTIONID_MINASERVICE,NotificationHelper.getNotification(this,"推送服务","正在运行",Constant.NOTIFACTIONID_MINASERVICE+""));
        }

        notificationIsFist = false;
        // Without a stored login the service tears itself down, and START_NOT_STICKY keeps the
        // system from restarting it.
        if (!SharedPreferencesUtils.isLogin(this)){
            onDestroy();
            stopSelf();
            return START_NOT_STICKY;
        }
        // The action checks below are separate ifs, not else-ifs. Each one compares the same
        // action, and at most one can match.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equals(Constant.ACTION_SERVICE_START)) {
                // The thread's onLooperPrepared runs the connect loop off the main thread.
                thread = new ConnectionThread("mina", getApplicationContext());
                thread.start();
            }

            if (intent.getAction().equals("ACTION_CONNECTION_STATE")) {
                PushMessageObject pmo = (PushMessageObject) intent.getSerializableExtra("DATA");
                if (pmo != null) {

                    String dataAction = pmo.getDataAction();
                    // Maps the reply action to a case number. Actions not listed leave -1, which
                    // matches no case below. dataAction must be non-null here, because switching
                    // on a null String throws NullPointerException.
                    int i = -1;
                    switch (dataAction) {
                        case "REPLY_REGISTER":
                            i = 0;
                            break;
                        case "REPLY_REQUEST_ONLINE":
//                            上线成功
                            i = 1;
                            break;
                        case "REPLY_BEATHEART":
                            i = 2;
                            break;

                        case "OFFLINESUCCED":
//                            下线成功返回：
                            i = 3;
                            break;
                        case "PUSHEDDOWN":
                            i = 4;
                            break;

                    }

                    switch (i) {
                        case 0:
//                            接收到平台端注册确认消息
                            String returnCode0 = pmo.getReturnCode();
                            // Only a successful register reply sends the login request. The
                            // message that is logged and the one that is written come from two
                            // separate createLoginMO calls.
                            if (Constant.RETURN_CODE_SUCCESS.equals(returnCode0)) {
                                Logger.t("reply-register");
                                Logger.i("REPLY_REGISTER " + MessageObject.createLoginMO(this).toJson());
                                SessionManager.getInstance().writeToServer(MessageObject.createLoginMO(this).toJson());
                            }

                            break;

                        case 1:
//                            平台端返回上线成功：消息格式：（其中{"returnCode":"0","desc":"describe info"}是返回消息体的JSON格式数据）
                            String returnCode1 = pmo.getReturnCode();
                            // On success the stored state becomes SUCCESS and EBA0006 is posted.
                            // The notification below is reposted whatever the return code.
                            if (Constant.RETURN_CODE_SUCCESS.equals(returnCode1)) {
                                preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_SUCCESS);
                                EventBus.getDefault().post("EBA0006");

                            }
                            startForeground(Constant.NOTIFACTIONID_MINASERVICE,NotificationHelper.getNotification(this,"推送服务","正在运行",Constant.NOTIFACTIONID_MINASERVICE+""));

                            break;
                        // Each heartbeat reply marks the connection SUCCESS again and makes sure
                        // the location upload service is running.
                        case 2:
//                            心跳反馈
                            preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_SUCCESS);
                            EventBus.getDefault().post("EBA0006");

                            // The service is looked up by its fully qualified class name, so
                            // renaming or moving UploadLocationService changes the outcome of this
                            // check. From Android 8 on, a background start must use
                            // startForegroundService.
                            if (!AppManager.isServiceWork(this, "com.torrovik.himogu.driver.services.UploadLocationService")) {
                                Intent uploadIntent = new Intent(this, UploadLocationService.class);
                                uploadIntent.setAction(Constant.ACTION_SERVICE_START);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startForegroundService(uploadIntent);
                                } else {
                                    startService(uploadIntent);
                                }
                            }


                            break;


                        case 3:
                            //下线成功
                            preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_DESTORY);

                            break;
                        // Pushed out by another login. The stored state becomes PUSHDOWN, which
                        // stops both the reconnect branch and the thread loop. Then the login flag
                        // is cleared, the other services stop, the login screen opens with the
                        // other activities finished, and System.exit ends the process, so the
                        // break below is not reached.
                        case 4:
                            //被挤下线
                            EventBus.getDefault().post("SERVICE_DESTROY");
                            preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_PUSHDOWN);
                            SharedPreferencesUtils.saveLogin(this, false);
                            stopService(new Intent(this, UploadLocationService.class));
                            stopService(new Intent(this, ComputeDistanceService.class));
                            stopSelf();
                            preferencesUtils.saveData("APP_CANCEL_STATE", "appLoginInvalid");
                            Intent intent1 = new Intent(this, LoginActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                                    AppManager.getInstance().destroyOtherActivity(LoginActivity.class);
                                    FloatWindowUtils.stopFloatWindow(this);
                            System.exit(0);

                            break;

                    }
                }
            }

            // Screen on and screen off arrive here as start actions. The wake lock is held only
            // while the screen is off, which keeps the CPU awake in that time.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
                //唤醒屏幕时
                mWakeLockUtil.releaseWakeLock();
            }
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
                //手机锁屏时
                mWakeLockUtil.acquireWakeLock(this);
            }

            if (intent.getAction().equals("ACTION_CONNECTION_STATU_FAILD")) {
                // Reconnect request; the default 0 is used when nothing is stored. A pushed-out
                // session is never reconnected. Otherwise the old thread is disconnected first, so
                // its loop sees quitRequested and stops before the new thread starts.
                int state = (int) preferencesUtils.getData(Constant.ACTION_CONNECTION_MINA, 0);
                if (state != Constant.ACTION_CONNECTION_STATU_PUSHDOWN) {
                    if (thread != null) {
                        thread.disConnect();

                    }
                    thread = new ConnectionThread("mina", getApplicationContext());
                    thread.start();
                }
            }

            // Runs the same teardown as onDestroy, then calls stopSelf so the system destroys the
            // service.
            if (intent.getAction().equals("ACTION_CONNECTION_DESTORY")) {
                onDestroy();
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Registered once in onCreate and removed in onDestroy.
     */
    private void registSreenStatusReceiver() {
        mScreenStatusReceiver = new ConnectionBroadcost();
        IntentFilter screenStatusFilter = new IntentFilter();
        screenStatusFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStatusReceiver, screenStatusFilter);
    }

    private void unRegistBroadcastReceiver() {
        if (mScreenStatusReceiver != null) {
            mScreenStatusReceiver.clearAbortBroadcast();
        }
        // onDestroy can run twice: once directly from onStartCommand and again from the system
        // after stopSelf. unregisterReceiver throws IllegalArgumentException for a receiver that
        // is no longer registered, so the exception is swallowed.
        try {
            this.unregisterReceiver(mScreenStatusReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Connects on its own thread. HandlerThread calls onLooperPrepared on the new thread before
     * its looper runs, so the blocking connect loop never runs on the main thread. The service
     * keeps one reference to it in thread and replaces it on reconnect.
     */
    public class ConnectionThread extends HandlerThread {
        public Context mContext;
        public boolean connected;
        public ConnectionConfig mConnectionConfig;
        public ConnectionManager connectionManager;
        /**
         * Volatile because disConnect is called from the main thread while the loop reads the flag
         * on this thread.
         */
        private volatile boolean quitRequested;

        public ConnectionThread(String name, Context context) {
            super(name);
            mContext = context;
            //初始化连接配置
            mConnectionConfig = new ConnectionConfig.Builder(mContext).builder();
        }

        /**
         * Stops this thread from another thread: it sets the flag the loop checks, closes and
         * drops the manager, then quits the looper.
         */
        public void disConnect() {
            quitRequested = true;
            if (connectionManager != null) {
                connectionManager.disContect();
                connectionManager = null;
            }
            this.quit();
        }


        /**
         * The loop exits when the stored state is PUSHDOWN or DESTORY, once disConnect is called,
         * or after one successful connect and register. Interrupted sleeps are printed and the
         * loop goes on.
         */
        @Override
        public void onLooperPrepared() {
            while (!quitRequested) {
                //判断是否已经被挤掉
                int state = (int) preferencesUtils.getData(Constant.ACTION_CONNECTION_MINA, 0);
                // Stops trying once the session was pushed out or shut down; the default 0 is used
                // when nothing is stored.
                if (state == Constant.ACTION_CONNECTION_STATU_PUSHDOWN || state == Constant.ACTION_CONNECTION_STATU_DESTORY) {
                    break;
                } else {
                    // When the stored net value is -1, the loop waits 3 s, marks the state FAILD,
                    // posts EBA0007 and checks again without connecting.
                    int net = (int) preferencesUtils.getData("net",0);
                    if (net == -1) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_FAILD);
                        EventBus.getDefault().post("EBA0007");
                    } else {
                        preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_CONNING);
                        EventBus.getDefault().post("EBA0008");
                        // The manager is created once and reused on later retries, with a 1 s
                        // pause after it is created.
                        if (connectionManager == null) {
                            connectionManager = new ConnectionManager(mConnectionConfig);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // A local copy is taken because disConnect on the main thread can set the
                        // field to null between the check and the connect call.
                        ConnectionManager manager = connectionManager;
                        if (manager != null) {
                            connected = manager.connnect();
                            // If disConnect ran during connnect, the connection that just opened
                            // is closed here and the loop ends.
                            if (quitRequested) {
                                manager.disContect();
                                break;
                            }
                        } else {
                            connected = false;
                        }

                        // A failed connect waits 2 s and retries, so three failures cost about 6 s
                        // plus the connect time.
                        if (!connected) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Sends REGISTER; the REPLY_REGISTER that comes back through
                            // onStartCommand triggers the login request. After 2 s the state is
                            // set to SUCCESS and the loop ends, so any later drop is handled by
                            // the reconnect action.
                            SessionManager.getInstance().writeToServer(MessageObject.createRegisterMO(MinaService.this).toJson());
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();

                            }
                            preferencesUtils.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_SUCCESS);
                            EventBus.getDefault().post("EBA0006");
                            break;
                        }
                    }

                }
            }
        }
    }
}

/*
 * Downloads the app's apk in a background service and starts its install when done. The start
 * action reads the download URL and forceUpdate flag, and downloadAppFile hands a callback to
 * HttpRequest. When forceUpdate is 0 the callbacks report through a notification; otherwise they
 * post UpdateMessage events on EventBus. A second action installs the apk already saved under the
 * same fixed name and cancels the download notification. forceUpdate and mNotificationManager are
 * set in onStartCommand before the download starts, because the callbacks read them later.
 */
package com.torrovik.himogu.driver.utils.checkupdate;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralnoren.seep.base.util.AppUtil;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.NotificationHelper;
import com.torrovik.himogu.driver.utils.checkupdate.callback.DownloadCallback;
import com.torrovik.himogu.driver.utils.checkupdate.http.HttpRequest;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UpdateService extends Service {
    /**
     * 0 selects the notification path and any other value selects EventBus; a missing extra counts
     * as 0.
     */
    public int forceUpdate;
    /**
     * Kept so onDestroy can stop a download still in progress.
     */
    public HttpRequest mHttpRequest;

    public NotificationManager mNotificationManager;

    /**
     * Downloads url into the app directory as MoGu_DRIVER.apk, replacing mHttpRequest with a new
     * request on each call.
     */
    private void downloadAppFile(String url, final Context context) {
        mHttpRequest = new HttpRequest();
        mHttpRequest.download(url, FileUtil
                        .createAppDir(context), "MoGu_DRIVER.apk",
                new DownloadCallback() {
                    @Override
                    public void onProgress(long progress, long total) {
                        // Non-forced updates show progress in a notification, forced ones post it via EventBus
                        if (forceUpdate == 0) {
                            // The percentage is computed in long arithmetic before the int cast,
                            // so 512 of 2048 gives 51200/2048 = 25, and truncation makes 2047 of
                            // 2048 report 99.
                            NotificationHelper.downLoadNotify(UpdateService.this
                                    , Constant.NOTIFACTIONID_DOWLOADAPP
                                    , (int) ((progress * 100) / total), mNotificationManager);
                        }else {
                            EventBus.getDefault().post(new UpdateMessage(false,(int) ((progress * 100) / total),""));
                        }
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        // On success either the notification shows 100 or a finished message
                        // carrying the saved path is posted.
                        if (forceUpdate == 0) {
                            NotificationHelper.downLoadNotify(UpdateService.this
                                    , Constant.NOTIFACTIONID_DOWLOADAPP
                                    , 100, mNotificationManager);
                        }else {
                            EventBus.getDefault().post(new UpdateMessage(true,100,file.getPath()));
                        }
                        // The install starts for both update modes.
                        AppUtil.installApp(context, new File(file.getPath()));
                    }

                    @Override
                    public void onDownloadFailure(String error) {
                        // Removes any foreground state and its notification before the failure is
                        // reported.
                        stopForeground(true);
                        // An optional download's progress notification goes; a forced one's dialog
                        // learns of the failure from a progress of -1.
                        if (forceUpdate == 0) {
                            mNotificationManager.cancel(Constant.NOTIFACTIONID_DOWLOADAPP);
                        }else {
                            EventBus.getDefault().post(new UpdateMessage(false,-1,""));
                        }
                        // The service stops itself here, on failure; the success path does not
                        // call stopSelf.
                        stopSelf();
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        // mHttpRequest is still null when only the install action ran, so nothing is stopped then.
        if (mHttpRequest != null) {
            mHttpRequest.stopDownload();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without an action is ignored.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equals(Constant.ACTION_SERVICE_START)) {
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The "fileurl" extra is passed to the download unchecked.
                String fileUrl = intent.getStringExtra("fileurl");
                forceUpdate = intent.getIntExtra("forceUpdate",0);
                downloadAppFile(fileUrl, this);
            }
            // Install the already downloaded apk and dismiss the download notification
            if (intent.getAction().equals(Constant.ACTION_SERVICE_DETAMIN)) {
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Any exception from the install or the cancel is swallowed.
                try {
                    // Builds the path from the same directory and file name the download writes
                    // to.
                    AppUtil.installApp(this, new File(FileUtil.createAppDir(this) + "/" + "MoGu_DRIVER.apk"));
                    mNotificationManager.cancel(Constant.NOTIFACTIONID_DOWLOADAPP);
                    // onDestroy is called directly here to drop foreground state and stop any
                    // download.
                    onDestroy();
                } catch (Exception e) {
                }
            }
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it, so an
        // interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by started intents.
        return null;
    }
}

/*
 * Builds and posts the app's status-bar notifications and checks whether the user allows them. On
 * API 26 and above, each posting helper first creates or refreshes a channel. getNotification
 * returns a silent, non-clearable notification flagged as a foreground-service notification, and
 * leaves posting to the caller. showAllNotify summarises MyApplication.appNews under id 3, and
 * downLoadNotify posts download progress under an id the caller chooses. isNotifyEnabled picks a
 * reflective permission check by API level, and toNotificationSetting opens the matching settings
 * screen for the caller's result.
 */
package com.torrovik.himogu.driver.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.utils.checkupdate.UpdateService;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知栏的帮助类
 */

public class NotificationHelper {

    /**
     * Request code for every PendingIntent built by pendingIntent; with FLAG_UPDATE_CURRENT,
     * intents that compare equal share one PendingIntent and the newest extras replace older ones.
     */
    public static final int INTENT_REQUEST_CODE = 2;
    /**
     * Names of a hidden AppOpsManager method and constant, looked up by reflection in
     * isEnabledV19.
     */
    public static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    public static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * Context used by the instance methods; getDefault stores the application context, while the
     * constructor keeps whatever it is given.
     */
    public Context mContext;

    /**
     * Marks the int passed to pendingIntent, where 256, 257 and 258 pick activity, service and
     * broadcast; with source retention nothing is checked at run time.
     */
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface IntentType {
    }

    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
    }


    public NotificationHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Wrapping the application context keeps the helper from holding an Activity alive.
     */
    public static NotificationHelper getDefault(@NonNull Context context) {
        return new NotificationHelper(context.getApplicationContext());
    }


    /**
     * 获取应用通知栏信息（所谓 通知栏 就是那些提示信息）
     *
     * @param context 上下文
     * @param title   通知栏 标题
     * @param msg     简单 内容
     * @param id      渠道id 区分服务使用
     */
    public static Notification getNotification(Context context, String title, String msg, String id) {
        NotificationCompat.Builder builder;
        NotificationManager manager;
        builder = new NotificationCompat.Builder(context, id);
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(msg);
        // Not auto-cancelled and ongoing, so a tap or a swipe does not remove it.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setGroup("group");
        builder.setGroupSummary(false);
        builder.setWhen(System.currentTimeMillis());
        // A null sound and a zero-length vibration keep the notification silent on versions
        // without channels.
        builder.setSound(null);
        builder.setVibrate(new long[]{0});
        //高版本 需要自定义channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's user-visible name is msg itself; if the id already exists, Android
            // updates the name but keeps the importance the user already has.
            NotificationChannel channel = new NotificationChannel(
                    id,
                    msg,
                    //设置重要性
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.enableLights(false);
            //设置角标
            channel.setShowBadge(false);
            //设置锁屏可见 VISIBILITY_SECRET为不可见
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            // Re-applies the id the builder was created with, so the notification and the channel
            // match.
            builder.setChannelId(id);
        }
        //设置常驻通知
        Notification notification = builder.build();
        // Plain assignment drops any flag the builder set, so only these three flags remain:
        // ongoing, not cleared by "clear all", and foreground service.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR; //设置为一直通知
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE; //表明服务正在前台运行
        return notification;
    }


    /**
     * 取消所有通知
     */
    public static void hintAllNotif(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Id 3 is the id showAllNotify posts under, so this removes only the news
            // notification.
            notificationManager.cancel(3);
        }
    }


    /**
     * 是否开启了通知
     * @param context
     * @return
     */
    public static boolean isNotifyEnabled(Context context){

        // Dispatches on API 26; below it the app-ops check is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return  isEnabledV19(context);
        }
    }


    /**
     * 版本号>=26 是否通知权限
     * @param context
     * @return
     */
    public static boolean isEnableV26(Context context) {
        // Calls the hidden getService() on NotificationManager, then
        // areNotificationsEnabledForPackage(pkg, uid) on the returned system object, both through
        // reflection.
        boolean isOpened = false;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;

        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context
                    .NOTIFICATION_SERVICE);

            //反射得到getService方法
            Method getService = mNotificationManager.getClass().getDeclaredMethod("getService");
            getService.setAccessible(true);
            //得到service真实对象
            Object iNotificationManager = getService.invoke(mNotificationManager);

            Method areNotificationsEnabledForPackage = iNotificationManager.getClass().getDeclaredMethod("areNotificationsEnabledForPackage",
                    String.class, Integer.TYPE);

            areNotificationsEnabledForPackage.setAccessible(true);

            isOpened = (boolean) areNotificationsEnabledForPackage.invoke(iNotificationManager, pkg, uid);

        } catch (Exception e) {
            // Any failure, such as a missing method, refused access or a null manager, makes the
            // answer true, so callers treat an unknown state as enabled.
            isOpened = true;
        }
        return isOpened;
    }


    /**
     *  版本号<26 是否通知权限
     * @param context
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isEnabledV19(Context context) {
        // Starts false and stays false when reflection fails, the opposite default to isEnableV26.
        boolean isOpen = false;
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;


        Class appOpsClass = null;

        try {

            appOpsClass = Class.forName(AppOpsManager.class.getName());

            Method checkOpNoThrowMethod = appOpsClass
                    .getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);

            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored and the int constant for
            // posting notifications is read.
            int value = (int) opPostNotificationValue.get(Integer.class);

            // True only when checkOpNoThrow returns MODE_ALLOWED for this uid and package; every
            // other mode counts as disabled.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOpen;
    }



    /**
     * 显示消息新闻
     * @param context
     */
    public static void showAllNotify(Context context) {
        // With no news, nothing is posted and no event is sent.
        if (MyApplication.appNews.size() == 0) {
            return;
        }
        Intent intent = new Intent(context, UploadLocationService.class);
        intent.setAction("EBA0012");
        // FLAG_CANCEL_CURRENT replaces the PendingIntent from the previous call, so a tap on the
        // reposted notification carries only the newest intent.
        PendingIntent pendingIntent = PendingIntent.getService(context, 2, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        NotificationManager manager  = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,Constant.NOTIFICATION_CHANNEL_ID_NEWS);
        builder.setContentTitle(NewsBean.judgeMessageType(MyApplication.appNews.get(0).getDriverMessageType()));
        builder.setContentText("点击进入消息列表");
        builder.setSmallIcon(R.mipmap.ic_launcher);

        // DEFAULT_ALL turns on the default sound, vibration and lights where the channel does not
        // control them.
        builder.setDefaults(Notification.DEFAULT_ALL);
        // 在出现为名字相同通知时，在只显示一个通知时时不折叠
        builder.setGroup("group");
        builder.setGroupSummary(false);
        builder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(Constant.NOTIFICATION_CHANNEL_ID_NEWS,"APP_NEWS",
                    //设置重要性
                    NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("示例出行司机端消息通知");
            if (manager != null) {
              manager.createNotificationChannel(channel);
            }
        }
        String string ="";
        // The first item's content becomes the final title, replacing the one set above; each
        // later item is appended with a trailing newline. For three items a, b and c, the title is
        // a, the expanded text is "b\nc\n" and the summary is "共3条消息".
        for (int i = 0; i <MyApplication.appNews.size() ; i++) {
            if (i==0){
                 builder .setContentTitle(MyApplication.appNews.get(i).getNoticeContent());
            }else{
                string = string + MyApplication.appNews.get(i).getNoticeContent() + "\n";
            }
        }
        style.bigText(string);
        style.setSummaryText("共" + MyApplication.appNews.size() + "条消息");

        builder.setStyle(style);
        builder.setChannelId(Constant.NOTIFICATION_CHANNEL_ID_NEWS);
        Notification notification = builder.build();
        if (manager != null) {
            // Posting again under id 3 replaces the previous news notification instead of adding
            // another one.
            manager.notify(3, notification);
        }
        // Sent on the default EventBus even when the manager is null and nothing was shown.
        EventBus.getDefault().post("DE00006");
    }


    /**
     * 下载通知
     * @param progress
     */
    public static void downLoadNotify(Context context,int mConstant,int progress,NotificationManager manager) {
        // The caller supplies the manager and the id, so repeated calls with the same mConstant
        // update one notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,Constant.NOTIFICATION_CHANNEL_ID_APP_UPDATE);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle("示例出行司机端下载");
        // 在出现为名字相同通知时，在只显示一个通知时时不折叠
        builder.setGroup("group");
        builder.setGroupSummary(false);

        // Only exactly 100 counts as finished. For example, 42 shows an ongoing bar at 42/100, and
        // 101 would still draw a bar.
        if (progress != 100) {
            builder.setAutoCancel(false);
            builder.setShowWhen(false);
            builder.setOngoing(true);
            builder.setProgress(100, progress, false);
        }else {
            builder.setAutoCancel(true);
            builder.setShowWhen(true);
            builder.setOngoing(false);
            builder.setContentText("下载完成,去安装");

            // Once the download is done, a tap starts UpdateService with ACTION_SERVICE_DETAMIN,
            // and the notification is then dismissible.
            Intent intent = new Intent(context, UpdateService.class);
            intent. setAction(Constant.ACTION_SERVICE_DETAMIN);
            PendingIntent pendingIntent = PendingIntent.getService(context, 2, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(pendingIntent);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(Constant.NOTIFICATION_CHANNEL_ID_APP_UPDATE,"APP_UPDATE",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("示例出行司机端版本更新通知");
          channel.setSound(null,null);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        Notification notification = builder.build();
        if (manager != null) {
            manager.notify(mConstant,notification);
        }
    }

    /**
     * On API 26 and above, and below 21, opens the app-details page; on 21 to 25 it opens the
     * notification screen with the package and uid as extras. The result returns to the activity's
     * onActivityResult under requestCode.
     */
    public static void toNotificationSetting(Activity activity, int requestCode) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0（含8.0）以上跳转到应用详情页面
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            // 其余版本跳转到应用详情页面
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivityForResult(intent, requestCode);
    }



    //意图  activity 和 服务细分 防止服务无法打开 及时更改标记位
    public NotificationHelper pendingIntent(@IntentType int intentType, @NonNull Intent intent) {
        // When NEW_TASK is missing, setFlags replaces all existing flags with NEW_TASK alone
        // instead of adding it.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
            //noinspection WrongConstant
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any intentType other than 256 to 258 matches no case; every path returns this so calls
        // can be chained.
        switch (intentType) {
            case 256:
                PendingIntent.getActivity(mContext, INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case 257:
                PendingIntent.getService(mContext, INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case 258:
                PendingIntent.getBroadcast(mContext, INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
        }
        return this;
    }

    //图标化
    public NotificationHelper icon(@DrawableRes int resId) {
        return this;
    }

    //在状态栏上显示通知
    public NotificationHelper ticker(@NonNull CharSequence tickerText) {
        return this;
    }

    public NotificationHelper priority(@Priority int priority) {

        return this;
    }


    //点击自动取消
    public NotificationHelper autoCancel(boolean autoCancel) {

        return this;
    }
}

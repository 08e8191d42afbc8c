/*
 * Reacts to connectivity broadcasts by recording a "net" flag in shared preferences and posting a
 * string event on the default EventBus. A connected, available Wi-Fi or mobile network stores 1
 * and posts "AS00005". Every other case calls showNetSetting and then posts "AS00006".
 * showNetSetting stores -1 and, while the app is not in the background, opens NetSettingActivity
 * unless that screen is already in the foreground.
 */
package com.torrovik.himogu.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.ui.index.NetSettingActivity;
import com.torrovik.himogu.driver.utils.ApplicationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化监听
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive( Context context, Intent intent) {
         // 如果相等的话就说明网络状态发生了变化
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no default network, and the
                // final else branch treats that as disconnected.
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
                if (activeNetInfo != null) {
                    if(NetworkInfo.State.CONNECTED ==activeNetInfo.getState()&&activeNetInfo.isAvailable())
                    {
                        // A connected network of any other type, such as Ethernet or Bluetooth, is
                        // still handled as disconnected here.
                        if (activeNetInfo.getType() != ConnectivityManager.TYPE_WIFI
                            && activeNetInfo.getType() != ConnectivityManager.TYPE_MOBILE){
                            this.showNetSetting(context, sharedPreferencesUtils);
                            EventBus.getDefault().post("AS00006");//网络断开
                        }
                        else {
                            sharedPreferencesUtils.saveData("net", 1);
                            EventBus.getDefault().post("AS00005");//网络打通
                        }
                    }else{
                        this.showNetSetting(context, sharedPreferencesUtils);
                        EventBus.getDefault().post("AS00006");//网络断开
                    }
                } else {
                    this.showNetSetting(context, sharedPreferencesUtils);
                    EventBus.getDefault().post("AS00006");//网络断开
                }
            }
    }

    public void showNetSetting(Context context, SharedPreferencesUtils sharedPreferencesUtils){
        // The flag is written before the background check, so it becomes -1 even when no screen is
        // opened.
        sharedPreferencesUtils.saveData("net", -1);
        if(!ApplicationUtil.isAppIsInBackground(context)) {//非后台状态
            if (AppManager.isForeground(context, "NetSettingActivity")){
               return;
            }
            Intent intents = new Intent(context, NetSettingActivity.class);
            // Starting an activity from a receiver's non-Activity context requires
            // FLAG_ACTIVITY_NEW_TASK.
            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intents);
        }
    }
}

/*
 * Forwards the action of each broadcast it receives, here screen on/off, to MinaService and
 * UploadLocationService every time. It forwards the action to ComputeDistanceService only when
 * that service is already running, so the broadcast never starts it.
 */
package com.torrovik.himogu.driver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnoren.seep.base.util.AppManager;

public class ConnectionBroadcost extends BroadcastReceiver {

    public String TAG = ConnectionBroadcost.class.getSimpleName();

    @Override
    public void onReceive(Context mContext, Intent intent) {
        Intent mIntentService1 = new Intent(mContext, MinaService.class);
        mIntentService1.setAction(intent.getAction());
        mContext.startService(mIntentService1);

        Intent mIntentService2 = new Intent(mContext, UploadLocationService.class);
        mIntentService2.setAction(intent.getAction());
        mContext.startService(mIntentService2);

        // Checks by the fully qualified class name string, which must match the class if it is
        // renamed or moved.
        boolean isServiceWork = AppManager.isServiceWork(mContext, "com.torrovik.himogu.driver.services.ComputeDistanceService");  //计程服务是否在运行
        if (isServiceWork) {
            Intent mIntentService3 = new Intent(mContext, ComputeDistanceService.class);
            mIntentService3.setAction(intent.getAction());
            mContext.startService(mIntentService3);
        }
    }
}

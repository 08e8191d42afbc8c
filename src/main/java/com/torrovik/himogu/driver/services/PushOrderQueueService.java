/*
 * Foreground service that receives pushed orders through start intents carrying an "orderInfo"
 * extra and keeps pending ones in mList. For each order it decides whether to queue it, open
 * OrderPushActivity or OrderCancelActivity, start voice playback through MyApplication and post
 * the order on EventBus. An intent whose action is ACTION_SERVICE_MESSAGE acts as a "next" signal:
 * it may drop a PT00003 entry, then shows the head of the list or stops the service once the list
 * is empty. SpeakAndShowDialog does the showing and also prunes mList.
 */
package com.torrovik.himogu.driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.ui.order.OrderCancelActivity;
import com.torrovik.himogu.driver.ui.order.OrderPushActivity;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.NotificationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单推送
 */

public class PushOrderQueueService extends Service {

	/**
	 * contains and remove go through PushOrder.equals, and Collections.sort uses PushOrder's
	 * natural ordering.
	 */
	public List<PushOrder> mList = new ArrayList<>();
	public DriverInfo mDriverInfo;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Read once per service instance, so a business-type change made later is not seen until
		// the service is recreated.
		mDriverInfo=DriverInfoUtil.getDriverInfo(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Runs on every start command, before the intent is examined.
		startForeground(Constant.NOTIFACTIONID_PUSHORDER, NotificationHelper.getNotification(this, "订单队列", "正在运行", "" + Constant.NOTIFACTIONID_PUSHORDER));
		if (intent != null) {
			PushOrder pushOrder = (PushOrder) intent.getSerializableExtra("orderInfo");
			if (TextUtils.isEmpty(intent.getAction()) || !intent.getAction().equals(Constant.ACTION_SERVICE_MESSAGE)) {
				if (pushOrder.getType().equals("PT00003")) {
					// 已在队列中则忽略
					if (mList.contains(pushOrder)) {
						return START_NOT_STICKY;
					}
				}
				// PT00004 and PT00005 are only broadcast, never queued or shown.
				if ("PT00004".equals(pushOrder.getType()) || "PT00005".equals(pushOrder.getType())) {
					EventBus.getDefault().post(pushOrder);
				} else if ("PT00008".equals(pushOrder.getType()) || "PT00006".equals(pushOrder.getType())) {
					// An equal order already queued is removed without being shown. A new one is
					// added, and SpeakAndShowDialog removes it again at once.
					if (mList.contains(pushOrder)) {
						mList.remove(pushOrder);
					} else {
						mList.add(pushOrder);
						SpeakAndShowDialog(pushOrder);
					}
				} else {
					mList.add(pushOrder);
					Collections.sort(mList);
					// While OrderPushActivity is in front the order just waits in the sorted list
					// until a later ACTION_SERVICE_MESSAGE intent shows the head.
					if (!AppManager.isForeground(this, "OrderPushActivity")) {
						SpeakAndShowDialog(pushOrder);
					}
				}
			} else {
				if (pushOrder.getType().equals("PT00003")) {
					if (mList.contains(pushOrder)) {
						mList.remove(pushOrder);
					}
				}
				if (mList.isEmpty()) {
					stopSelf();
				} else {
					// Passing null makes SpeakAndShowDialog take mList.get(0), the first order
					// after sorting.
					SpeakAndShowDialog(null);
				}
			}
		}
		return START_NOT_STICKY;
	}

	public synchronized void SpeakAndShowDialog(PushOrder pushOrder) {
		if (pushOrder == null) {
			pushOrder = mList.get(0);
		}
		// For any other type the whole queue is cleared: with three orders queued, showing one
		// leaves none.
		if (pushOrder.getType().equals("PT00003") || "PT00008".equals(pushOrder.getType()) || "PT00006".equals(pushOrder.getType())) {
			mList.remove(pushOrder);
		} else {
			mList.clear();
		}
		if ("PT00008".equals(pushOrder.getType()) || "PT00006".equals(pushOrder.getType())) {
			// 顾客取消订单
			Intent intent = new Intent(this, OrderCancelActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("orderInfo", pushOrder);
			startActivity(intent);
			MyApplication.getInstance().toStartVoiceTask(pushOrder);

			// The service stops only when nothing is left queued.
			if (mList.isEmpty()) {
				stopSelf();
			}
			EventBus.getDefault().post(pushOrder);
			String serviceState = SharedPreferencesUtils.getDriverServiceState(this);
			if (TextUtils.isEmpty(serviceState)) {
				return;
			}
			// 将状态改为可抢单
			if ("DSS0002".equals(serviceState)) {
				SharedPreferencesUtils.saveDriverServiceState(this, "DSS0001");
				EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
			}

		} else if ("PT00010".equals(pushOrder.getType())) {
			MyApplication.getInstance().toStartVoiceTask(pushOrder);
			EventBus.getDefault().post(pushOrder);
		} else {
			// Only OT00001 orders open OrderPushActivity, and never for a taxi driver receiving
			// PT00003; every order here is still posted on the bus.
			if (pushOrder.getOrderType().equals("OT00001")) {
				if (!(mDriverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI) && pushOrder.getType().equals("PT00003"))) {
					Intent intent = new Intent(this, OrderPushActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("orderInfo", pushOrder);
					startActivity(intent);
					MyApplication.getInstance().toStartVoiceTask(pushOrder);
				}
			}
			EventBus.getDefault().post(pushOrder);
		}
	}
}

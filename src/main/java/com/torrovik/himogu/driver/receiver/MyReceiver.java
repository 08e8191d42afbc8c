package com.torrovik.himogu.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.PushMessageNoRead;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.services.MessageObject;
import com.torrovik.himogu.driver.services.PushOrderQueueService;
import com.torrovik.himogu.driver.services.SessionManager;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NotificationHelper;
import com.orhanobut.logger.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles pushes delivered as broadcasts. SERVER_SEND_MESSAGE carries one PushOrder as JSON.
 * REPLY_CLIENT_SEND_GET_NO_READ_MESSAGE carries an unread message fetched from the server.
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        if ("SERVER_SEND_MESSAGE".equals(action)){
            String getConfirmMseeage=intent.getStringExtra("NOTIFICATION_JSON");
            // Send time is 0 when the extra is absent.
            long  orderSendTime=intent.getLongExtra("NOTIFICATION_SEND_TIME",0L);
            Gson gson=new Gson();
            PushOrder order= gson.fromJson(getConfirmMseeage,new TypeToken<PushOrder>(){}.getType());
            // Gson returns null for a null or empty body, so such pushes are dropped.
            if (order==null){
                return;
            }
            order.setOrderSendTime(orderSendTime);
            // Priority is set per type: 1 for PT00008, 2 for PT00006, 3 for PT00002, 4 for
            // PT00007, 5 for PT00001, 6 for PT00003 and 7 for PT00010. PT00004, PT00005 and
            // PT00009 get no priority here.
            if ("PT00001".equals(order.getType())){//通知司机有新订单
                order.setOrderPriority(5);
                getPushOrderInfo(context,order);
            }else if ("PT00002".equals(order.getType())){//应急派单推送消息
                order.setOrderPriority(3);
                getPushOrderInfo(context,order);
            }else if ("PT00007".equals(order.getType())){//改单成功
                order.setOrderPriority(4);
                getChangedOrderSuccess(context,order);
            }else if ("PT00003".equals(order.getType())){//管理员后台操作推送
                SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "AppData");
                CopyOnWriteArrayList orderList= sharedPreferencesUtils.getCopyList("grabOrderDeleteList");
                CopyOnWriteArrayList orderListNew= sharedPreferencesUtils.getCopyList("grabOrderList");
                // An admin push is ignored if the order is already in the deleted or grabbed
                // lists. contains() relies on PushOrder's equals.
                if (orderList != null && orderList.contains(order)){
                    return;
                }
                if (orderListNew != null && orderListNew.contains(order))return;
                order.setOrderPriority(6);
                getPushOrderInfo(context,order);
            }else if ("PT00009".equals(order.getType())){//订单支付成功推送
                // The raw JSON is parsed a second time, as OrderInfo.
                getPaySuccessfulInfo(context,getConfirmMseeage,order);
            }else if ("PT00008".equals(order.getType())){//订单主动取消推送
                order.setOrderPriority(1);
                getCancelOrderInfo(context,order);
            }else if ("PT00004".equals(order.getType())){//抢单成功推送
                getGrabOrderSuccess(context,order);
            }else if ("PT00005".equals(order.getType())){//抢单失败推送
                getGrabOrderFailure(context,order);
            }else if ("PT00006".equals(order.getType())){//订单当前司机取消后从队列取单派单给其他司机
                order.setOrderPriority(2);
                getCancelOrderInfo(context,order);
            }else if ("PT00010".equals(order.getType())){//订单改目的地
                order.setOrderPriority(7);
                getChangeDestinationOrderInfo(context,order);
            }
        }else if ("REPLY_CLIENT_SEND_GET_NO_READ_MESSAGE".equals(action)){
            String noReadMessge=intent.getStringExtra("NOTIFICATION_JSON");
            Logger.t("message-no-read");Logger.i(noReadMessge);
            Gson gson=new Gson();
            PushMessageNoRead driverMessage=gson.fromJson(noReadMessge,PushMessageNoRead.class);
            driverMessageDeal(driverMessage,context);
        }
    }

    /**
     * Acknowledges the message to the server before any filtering, so stale messages are still
     * confirmed. It is then replayed only while still recent by getOffectMinutes against the push
     * time. The limit is 15 minutes for new, emergency, changed and cancel types, 4 for admin and
     * 5 for payment.
     */
    public void driverMessageDeal(PushMessageNoRead driverMessage,Context context){
        //通知服务器收到消息成功
        SessionManager.getInstance().writeToServer(MessageObject.createReplyConfimMessage(context,driverMessage.getPushDriverMessageId()).toJson());
        EventBus.getDefault().post("AS00001");//获取到未读消息更新消息列表
        if ("PT00001".equals(driverMessage.getPushMessageContent().getType())||"PT00002".equals(driverMessage.getPushMessageContent().getType())
                ||"PT00007".equals(driverMessage.getPushMessageContent().getType())){
            if (DateUtil.getOffectMinutes(new Date().getTime(),driverMessage.getPushMessageTime())>15)return;
            // An order already held in appOrderList is not pushed again.
            for (OrderListBean orderListBean:MyApplication.appOrderList){
                if (orderListBean.getOrderId().equals(driverMessage.getPushMessageContent().getOrderId()))return;

            }
            getPushOrderInfo(context,driverMessage.getPushMessageContent());
        }else if ("PT00003".equals(driverMessage.getPushMessageContent().getType())){
            if (DateUtil.getOffectMinutes(new Date().getTime(),driverMessage.getPushMessageTime())>4)return;
            getPushOrderInfo(context,driverMessage.getPushMessageContent());
        }else if ("PT00009".equals(driverMessage.getPushMessageContent().getType())){
            if (DateUtil.getOffectMinutes(new Date().getTime(),driverMessage.getPushMessageTime())>5)return;
            if (AppManager.isForeground(context,"OrderPushActivity"))return;
            MyApplication.getInstance().toStartVoiceTask(driverMessage.getPushMessageContent());
        }else if ("PT00006".equals(driverMessage.getPushMessageContent().getType())||"PT00008".equals(driverMessage.getPushMessageContent().getType())){
            if (DateUtil.getOffectMinutes(new Date().getTime(),driverMessage.getPushMessageTime())>15)return;
            // Cancel types are forwarded only for orders the app already holds. One call is made
            // per matching entry.
            for (OrderListBean orderListBean:MyApplication.appOrderList){
                if (orderListBean.getOrderId().equals(driverMessage.getPushMessageContent().getOrderId())){
                    getCancelOrderInfo(context,driverMessage.getPushMessageContent());
                }
            }

        }
    }

    //抢单成功
    public void getGrabOrderSuccess(Context context,PushOrder bean){
        Intent service = new Intent(context, PushOrderQueueService.class);
        service.putExtra("orderInfo", bean);
        // From API 26, a background start needs startForegroundService. The started service must
        // then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    public void getPushOrderInfo(Context context,PushOrder pushOrder){
        //推送新订单通知司机
        Intent service = new Intent(context, PushOrderQueueService.class);
        // PushOrderQueueService receives the order through the orderInfo extra, which requires
        // PushOrder to be Serializable or Parcelable.
        service.putExtra("orderInfo", pushOrder);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    public void getGrabOrderFailure(Context context,PushOrder bean){
        Intent service = new Intent(context, PushOrderQueueService.class);
        service.putExtra("orderInfo", bean);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    public void getPaySuccessfulInfo(Context context,String json,PushOrder pushOrder){
        Gson gson=new Gson();
        OrderInfo orderInfo=gson.fromJson(json,OrderInfo.class);
        if (orderInfo==null)return;
        EventBus.getDefault().post(orderInfo);//通知更新列表数据

        // A missing pay time falls back to now. For example, a payment at 14:05 shows "14:05
        // 您有一个订单支付成功".
        Date date= TextUtils.isEmpty(orderInfo.getOrderPayTime())?new Date():DateUtil.getDate(orderInfo.getOrderPayTime());
        String time= DateUtil.getStringByFormat(date,"HH:mm");
        MyApplication.appNews.add(new NewsBean(time+"   您有一个订单支付成功","DMT0003"));
        // Reversing right after the append moves the new entry to the front.
        Collections.reverse(MyApplication.appNews);
        NotificationHelper.showAllNotify(context);

        if (AppManager.isForeground(context,"OrderPushActivity"))return;
        MyApplication.getInstance().toStartVoiceTask(pushOrder);

    }

    public void getCancelOrderInfo(Context context,PushOrder bean){
        if (bean==null) return;
        Intent service = new Intent(context, PushOrderQueueService.class);
        service.putExtra("orderInfo", bean);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    //接收改目的地订单
    public void getChangeDestinationOrderInfo(Context context,PushOrder bean){
        if (bean==null) return;
        Intent service = new Intent(context, PushOrderQueueService.class);
        service.putExtra("orderInfo", bean);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    //接收到改单成功的订单
    public void getChangedOrderSuccess(Context context,PushOrder pushOrder){
        if (pushOrder==null)return;
        // The flag travels with the order inside the intent extra.
        pushOrder.setChangedOrder(true);
        Intent service = new Intent(context, PushOrderQueueService.class);
        service.putExtra("orderInfo", pushOrder);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}

/*
 * Turns an incoming push notice into a spoken cue for the driver. toSpeedWord reads the notice's
 * type code, and for some types its order type and service state. It then either picks a bundled
 * MP3 asset or passes a sentence to MyApplication's speech call. For taxi drivers, order notices
 * are spoken as text; other drivers hear a recorded clip. One MediaPlayer is reused across calls,
 * and the TTSyntherizer is stopped first so a new cue does not overlap one still being read out.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.PushOrder;

import java.io.IOException;

/**
 * 语音合成
 */

public class TTSUtils {

    /**
     * The shared player for asset clips. It is created on first use in toSpeedWord and reset
     * before and after each clip. It is released and set back to null when an exception other than
     * IOException occurs, so the next call builds a fresh one.
     */
    public MediaPlayer mMediaPlayer;


    /**
     * Context used both to open asset files and to look up the stored DriverInfo.
     */
    public Context mInstance;
    /**
     * Filled lazily by getTTS; callers should go through that method, not read this field
     * directly.
     */
    public TTSyntherizer mTTSyntherizer;

    public TTSUtils(Context mInstance) {
        this.mInstance = mInstance;
    }

    /**
     * Builds the synthesizer on the first call and returns the same instance after that.
     */
    public TTSyntherizer getTTS() {
        if (mTTSyntherizer == null) {
            mTTSyntherizer = new TTSyntherizer(mInstance);
        }
        return mTTSyntherizer;
    }

    /**
     * Passes straight through to toSpeedWord; it adds no logic of its own.
     */
    public void toStartVoiceTask(PushOrder pushOrder) {
        toSpeedWord(pushOrder);
    }

    /**
     * Chooses a clip or a sentence for the notice and plays it. Trace: type "PT00001", order type
     * "OT00002", non-taxi driver sets afd to order_receiver_appointment.mp3, which is then reset,
     * loaded, prepared and started. For a taxi driver the sentence is spoken instead, afd stays
     * null, and the player is only reset.
     */
    public void toSpeedWord(PushOrder pushOrder) {
        // Stays null when the notice is spoken as text or matches no case; the play and close
        // steps below check for that.
        AssetFileDescriptor afd = null;
        // The volume is set only when the player is created, because reset does not change this
        // field.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setVolume(1.0f, 1.0f);
        }
        // Stops any sentence the synthesizer is still reading before the new cue is chosen.
        getTTS().stop();
        try {

            // Read on every call because the taxi-or-not choice in the order cases depends on the
            // driver's current business type.
            DriverInfo driverInfo = DriverInfoUtil.getDriverInfo(mInstance);
            // A null type code reaching this string switch throws NullPointerException. That is
            // caught by the generic handler below, which releases the player.
            switch (pushOrder.getType()) {
                case "PT00004":
                    afd = mInstance.getAssets().openFd("grab_order_success.mp3");//抢单成功
                    break;
                case "PT00005":
                    afd = mInstance.getAssets().openFd("grab_order_failed.mp3");//抢单失败
                    break;
                case "OS00004":
                    afd = mInstance.getAssets().openFd("driver_arrive_passage.mp3");//提醒用户司机已到达起始地
                    break;
                case "PT00008":
                    afd = mInstance.getAssets().openFd("order_cancel.mp3");//取消订单

                    break;
                case "PT00006":
                    afd = mInstance.getAssets().openFd("order_cancel_change.mp3");//取消订单改派

                    break;
                case "0":
                    afd = mInstance.getAssets().openFd("balance_not_enough_pay.mp3");//余额不足无法接单

                    break;
                case "PT00009":
                    afd = mInstance.getAssets().openFd("order_pay_success.mp3");//当前用户已支付，请注意查看

                    break;
                case "5":
                    afd = mInstance.getAssets().openFd("balance_not_enough_five.mp3");

                    break;
                case "10":
                    afd = mInstance.getAssets().openFd("balance_not_enough_ten.mp3");

                    break;
                case "stopservice":
                    afd = mInstance.getAssets().openFd("stop_service_wait_pay.mp3");//账户余额不足，超时未充值，您已经暂停服务，无法接单

                    break;
                case "OS00006":
                    afd = mInstance.getAssets().openFd("driver_end_service.mp3");//您已完成服务

                    break;
                case "OS00003":
                    afd = mInstance.getAssets().openFd("driver_to_receiver_passage.mp3");
                    break;
                case "PT00010":
                    // TextUtils.isEmpty treats both null and "" as empty. Only then is the shorter
                    // sentence without an address spoken.
                    if (TextUtils.isEmpty(pushOrder.getOrderEndAddress()))
                        MyApplication.getInstance().toStartVoice("乘客已更换目的地，请按新路线行驶");
                    else
                        MyApplication.getInstance().toStartVoice("乘客已更换目的地，新目的地为" + pushOrder.getOrderEndAddress() + ",请按新路线行驶");
                    break;
                case "OS00005":
                    // A fixed safety reminder is spoken as text; no asset clip is used for this
                    // type.
                    MyApplication.getInstance().toStartVoice("蘑菇之约平台安全员提醒您，疫情防控人人有责，上车后请系好安全带，佩戴口罩，出示健康码、行程码，本次行程将全程录音，感谢您的配合");

                    break;
                case "PT00002":
                    // The emptiness check comes before equals so a null service state cannot
                    // throw. In state "DSS0002" one "check later" notice is given whatever the
                    // order type is.
                    if (!TextUtils.isEmpty(pushOrder.getDriverServiceState()) && pushOrder.getDriverServiceState().equals("DSS0002")) {
                        if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                            MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个任务订单，请稍后查看");
                        } else
                            afd = mInstance.getAssets().openFd("order_receiver_task_wait.mp3");
                        // This break sits inside an if, not in the inner switch, so it leaves the
                        // outer switch directly.
                        break;
                    } else {
                        // Each order type picks the "task" version of the accept clip or sentence.
                        // An unknown order type plays and says nothing.
                        switch (pushOrder.getOrderType()) {
                            case "OT00001":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个任务立即订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_task_imm.mp3");
                                break;
                            case "OT00002":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个任务预约订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_task_appointment.mp3");
                                break;
                            case "OT00003":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个任务接机订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_task_receiver_plane.mp3");
                                break;
                            case "OT00004":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个任务送机订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_task_pickup_plane.mp3");
                                break;
                            case "OT00005":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个任务半日租订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_task_half_day.mp3");
                                break;
                            case "OT00006":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个任务全日租订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_task_day.mp3");
                                break;

                            default:
                                break;
                        }
                    }

                    break;
                case "PT00001":
                    // Same order-type table as the non-waiting branch of "PT00002", but with the
                    // plain accept clips and sentences rather than the task versions.
                    switch (pushOrder.getOrderType()) {
                        case "OT00001":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个立即订单，接单成功");
                            } else
                                afd = mInstance.getAssets().openFd("order_receiver_imm.mp3");
                            break;
                        case "OT00002":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个预约订单，接单成功");
                            } else
                                afd = mInstance.getAssets().openFd("order_receiver_appointment.mp3");
                            break;
                        case "OT00003":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个接机订单，接单成功");
                            } else
                                afd = mInstance.getAssets().openFd("order_receiver_plane.mp3");
                            break;
                        case "OT00004":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个送机订单，接单成功");
                            } else
                                afd = mInstance.getAssets().openFd("order_receiver_pickup_plane.mp3");
                            break;
                        case "OT00005":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个半日租订单，接单成功");
                            } else
                                afd = mInstance.getAssets().openFd("order_receiver_half_day.mp3");
                            break;
                        case "OT00006":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个全日租订单，接单成功");
                            } else
                                afd = mInstance.getAssets().openFd("order_receiver_day.mp3");
                            break;

                        default:
                            break;
                    }

                    break;
                case "PT00003":
                    // Uses the order_grab_* clips and "received an order" sentences for each order
                    // type, without the accept wording.
                    switch (pushOrder.getOrderType()) {
                        case "OT00001":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个立即订单");
                            } else
                                afd = mInstance.getAssets().openFd("order_grab_imm.mp3");
                            break;
                        case "OT00002":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个预约订单");
                            } else
                                afd = mInstance.getAssets().openFd("order_grab_appointment.mp3");
                            break;
                        case "OT00003":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个接机订单");
                            } else
                                afd = mInstance.getAssets().openFd("order_grab_receiver_plane.mp3");
                            break;
                        case "OT00004":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个送机订单");
                            } else
                                afd = mInstance.getAssets().openFd("order_grab_pickup_plane.mp3");
                            break;
                        case "OT00005":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个半日租订单");
                            } else
                                afd = mInstance.getAssets().openFd("order_grab_half_day.mp3");
                            break;
                        case "OT00006":
                            if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个全日租订单");
                            } else
                                afd = mInstance.getAssets().openFd("order_grab_day.mp3");
                            break;

                        default:
                            break;
                    }

                    break;
                case "PT00007":

                    // Same service-state gate as "PT00002", with its own waiting clip and
                    // sentence. Otherwise it falls through to the same accept clips that "PT00001"
                    // uses.
                    if (!TextUtils.isEmpty(pushOrder.getDriverServiceState()) && pushOrder.getDriverServiceState().equals("DSS0002")) {
                        if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                            MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您收到一个改派订单，请稍后查看");
                        } else
                            afd = mInstance.getAssets().openFd("order_receiver_change_wait.mp3");
                        break;
                    } else {
                        switch (pushOrder.getOrderType()) {
                            case "OT00001":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个立即订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_imm.mp3");
                                break;
                            case "OT00002":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个预约订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_appointment.mp3");
                                break;
                            case "OT00003":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个接机订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_plane.mp3");
                                break;
                            case "OT00004":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个送机订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_pickup_plane.mp3");
                                break;
                            case "OT00005":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个半日租订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_half_day.mp3");
                                break;
                            case "OT00006":
                                if (driverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
                                    MyApplication.getInstance().toStartVoice("蘑菇司机提醒您，您有一个全日租订单，接单成功");
                                } else
                                    afd = mInstance.getAssets().openFd("order_receiver_day.mp3");
                                break;

                            default:
                                break;
                        }

                    }

                    break;
                // Unknown types select nothing; the player is still reset below, which silences
                // any clip left from an earlier call.
                default:
                    break;
            }
            // MediaPlayer must be back in its idle state before setDataSource can take a new
            // source. This also cuts off a clip that is still playing.
            mMediaPlayer.reset();
            if (afd != null) {
                // The offset and length are needed because assets are packed inside the APK. The
                // descriptor points at the whole package, not at the single file.
                mMediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
                // Synchronous prepare, so the calling thread waits until the clip is ready to
                // start.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
            // Registered on every call, even when nothing was loaded. After a clip ends the player
            // returns to idle, ready for the next setDataSource.
            mMediaPlayer.setOnCompletionListener(mp -> mMediaPlayer.reset());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer=null;
        } finally {
            // setDataSource does not take ownership of the asset descriptor, so it is closed here
            // on every path. Closing after prepare leaves the loaded clip playable.
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}

/*
 * Shows an incoming pushed order to the driver, lets them grab it or open it, and closes itself
 * when the order changes or the grab fails. initView reads the PushOrder extra, and initData fills
 * the card. Depending on the push type, initData then starts either a 10-step grab countdown or a
 * 10-second timer that opens ServiceOrderActivity. All timing runs through MyHandler with three
 * message codes: 1 ticks the countdown, 2 opens the service order and 3 finishes the page.
 * EventBus pushes, HTTP errors and the view model's grab result feed robFailed or these messages,
 * and onDestroy hands the order to PushOrderQueueService on every exit.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.ActivityNewOrderPushBinding;
import com.torrovik.himogu.driver.services.PushOrderQueueService;
import com.torrovik.himogu.driver.utils.CleanLeakUtils;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 订单推送页面
 */

public class OrderPushActivity extends BaseActivity<ActivityNewOrderPushBinding, OrderPushViewModel> implements View.OnClickListener {

    /**
     * Order being shown, read from the "orderInfo" extra in initView; the handlers and buttons
     * here read it, and onDestroy sets it to null after putting it into the service intent.
     */
    public PushOrder orderInfo;
    /**
     * Countdown counter for message 1, decremented once per second: values 10 to 6 keep the grab
     * button disabled and show 5s down to 1s, values 5 to 1 enable it, and 0 closes the page.
     */
    public int currentTime = 10;
    /**
     * Set by the first robFailed call, so later failure signals neither replay the failure voice
     * nor queue another finish.
     */
    public boolean roboFailed = false;

    /**
     * Created at construction, so initData and the event handlers can post to it; onDestroy clears
     * its queue.
     */
    public MyHandler mHandler = new MyHandler(this);


    /**
     * Static so that a queued delayed message holds only a weak reference to the activity; if the
     * activity has already been collected, the message is dropped.
     */
    public static class MyHandler extends Handler {
        public final WeakReference<OrderPushActivity> mActivity;

        public MyHandler(OrderPushActivity activity) {
            mActivity = new WeakReference<OrderPushActivity>(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            OrderPushActivity activity = mActivity.get();
            if (activity != null) {
                activity.toDoSomething(msg.what);
            }
        }
    }

    /**
     * Matches each push against the shown order by id. Types PT00008 and PT00006 cancel the
     * pending auto-open (message 2) and finish. PT00004 stops the countdown, stops the current
     * voice, starts the voice task for this push and posts message 2 at once. PT00005 goes through
     * robFailed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //订单有变化  关闭掉这个推送界面
    public void handleCloseActivityAction02(PushOrder msg) {
        if (msg.getType().equals("PT00008")
                || msg.getType().equals("PT00006")) {
            if (msg.getOrderId().equals(orderInfo.getOrderId())) {
                mHandler.removeMessages(2);
                toFinish();
            }
        }
        if (
                msg.getType().equals("PT00008")
                        || msg.getType().equals("PT00006")
        ) {
            if (msg.getOrderId().equals(orderInfo.getOrderId())) {
                mHandler.removeMessages(2);
                toFinish();
            }
        }
        if (
            //  停止倒计时，播放语音后立即进入服务订单
                msg.getType().equals("PT00004")
        ) {
            if (msg.getOrderId().equals(orderInfo.getOrderId())) {
                mHandler.removeMessages(1);
                MyApplication.getInstance().toStopVoice();
                MyApplication.getInstance().toStartVoiceTask(msg);
                mHandler.sendEmptyMessage(2);
            }
        }
        if (
            //  自己抢单失败的情况
                msg.getType().equals("PT00005")
        ) {
            if (msg.getOrderId().equals(orderInfo.getOrderId())) {
                robFailed();
            }
        }
    }

    /**
     * 自己抢单失败的情况
     */
    public void robFailed() {
        // Repeated calls do nothing, since the PT00005 push, handleHttpError and an unsuccessful
        // grab result can each report the same failure.
        if (roboFailed) {
            return;
        }
        roboFailed = true;
        MyApplication.getInstance().toStartVoiceTask(new PushOrder("PT00005"));
        if (null != mHandler) {
            // The page closes 1.5 s later through message 3 rather than at once.
            mHandler.sendEmptyMessageDelayed(3, 1500);
        }
    }


    @Override
    public void onClick(View view) {
        // Handles the three views wired through binding.setClick: dismiss stops the voice and
        // closes, the grab button sends the grab request, and the other button opens the service
        // order immediately.
        switch (view.getId()) {
            case R.id.dialog_new_order_dismiss:
                toClose();
                break;
            case R.id.dialog_new_order_button:
                toRob();
                break;
            case R.id.dialog_new_order_button_im_ll:
                toServiceOrder();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order_push;
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }


    @Override
    public OrderPushViewModel createViewModel() {
        return getViewModel(OrderPushViewModel.class);
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // Any HTTP error reported to this page is treated as a lost grab.
        robFailed();
    }

    @Override
    public void initView() {
        // initData reads orderInfo without a null check, so this extra is required and must be
        // loaded here first.
        orderInfo = (PushOrder) getIntent().getSerializableExtra("orderInfo");
        binding.setClick(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        binding.dialogNewOrderType.setText(OrderInfo.JudgeOrderType(orderInfo.getOrderType()));
        binding.dialogNewOrderTimeLL.setVisibility(View.VISIBLE);
        binding.dialogNewOrderTime.setText(DateUtil.JudgeDetailDateRelation(orderInfo.getUseCarTime()) + " 出发");
        //用车时间
        binding.dialogNewOrderUsertime.setText(DateUtil.JudgeDetailDateRelation(orderInfo.getUseCarTime()) + " 出发");

        binding.dialogNewOrderDismiss.setVisibility(View.VISIBLE);
        binding.dialogNewOrderType.setBackgroundResource(OrderInfo.JudgeOrderTypeBg(orderInfo.getOrderType()));

        binding.dialogNewOrderButton.setVisibility(View.VISIBLE);
        binding.dialogNewOrderButtonImLl.setVisibility(View.GONE);

        // The note row and its divider line are shown together only when the passenger message is
        // non-empty.
        if (TextUtils.isEmpty(orderInfo.getPassagemessage())) {
            binding.dialogNewOrderNoteLl.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
        } else {
            binding.line1.setVisibility(View.VISIBLE);
            binding.dialogNewOrderNoteLl.setVisibility(View.VISIBLE);
            binding.dialogNewOrderNote.setText(orderInfo.getPassagemessage());
        }

        binding.dialogNewOrderStartaddress.setText(orderInfo.getOrderBeginAddress());
        binding.dialogNewOrderStartaddressInfo.setText(orderInfo.getOrderBeginAddressDetail());

        binding.dialogNewOrderEndaddressLl.setVisibility(TextUtils.isEmpty(orderInfo.getOrderTargetAddress()) ? View.GONE : View.VISIBLE);
        binding.dialogNewOrderEndaddress.setText(orderInfo.getOrderTargetAddress());

        binding.dialogNewOrderEndaddressInfo.setVisibility(TextUtils.isEmpty(orderInfo.getOrderEndAddressDetail()) ? View.GONE : View.VISIBLE);
        binding.dialogNewOrderEndaddressInfo.setText(orderInfo.getOrderEndAddressDetail());
        // A zero estimate is shown as ** instead of an amount, giving 预计收入**元.
        binding.dialogNewOrderMoney.setText("预计收入" + (orderInfo.getEstimateDriverDivideAmount() != 0 ? NumberUtil.FormatCost(orderInfo.getEstimateDriverDivideAmount()) : "**") + "元");
        float orderExpendFee = orderInfo.getOrderExpendFee();
        String strOrderExpendFee = "";
        // Dispatch distance and fee are appended on a new line only when the dispatch fee is above
        // zero; otherwise strOrderExpendFee stays empty and adds nothing to the distance text.
        if (orderExpendFee > 0) {
            strOrderExpendFee = "\n调度距离" + NumberUtil.FormatCost(orderInfo.getOrderExpendDistance()) + "公里 调度费用" + NumberUtil.FormatCost(orderExpendFee) + "元";
        }
        // The push type picks the mode. PT00003 keeps the grab button and starts the countdown.
        // PT00002, PT00007 and PT00001 swap it for the direct-open button and schedule an
        // automatic open. Any other type starts neither timer.
        switch (orderInfo.getType()) {
            case "PT00003":
                String productType = orderInfo.getOrderType();
                // Only the listed product types start the countdown; OT00005 and OT00006 also hide
                // the distance line, and any other product type gets no countdown.
                switch (productType) {
                    case "OT00001":
                    case "OT00002":
                    case "OT00003":
                    case "OT00004":
                        binding.dialogNewOrderDistance.setText("约" + NumberUtil.FormatCost(orderInfo.getExpectDistance()) + "公里 " + orderInfo.getExpectDurationTime() + "分钟" + strOrderExpendFee);
                        mHandler.sendEmptyMessage(1);
                        break;
                    case "OT00005":
                    case "OT00006":
                        binding.dialogNewOrderDistance.setVisibility(View.GONE);
                        mHandler.sendEmptyMessage(1);
                        break;
                }
                break;
            case "PT00002":
            case "PT00007":
            case "PT00001":
                binding.dialogNewOrderDistance.setText("约" + NumberUtil.FormatCost(orderInfo.getExpectDistance()) + "公里 " + orderInfo.getExpectDurationTime() + "分钟" + strOrderExpendFee);
                // Dismiss and grab are hidden, so the driver can only open the order; the same
                // open happens by itself 10 s later through message 2 unless the page has ended
                // first.
                binding.dialogNewOrderDismiss.setVisibility(View.GONE);
                binding.dialogNewOrderButton.setVisibility(View.GONE);
                binding.dialogNewOrderButtonImLl.setVisibility(View.VISIBLE);
                binding.dialogNewOrderTimeLL.setVisibility(View.GONE);
                //用车时间
                if (orderInfo.getOrderType().equals("OT00001")) {
                    binding.dialogNewOrderUsertime.setVisibility(View.GONE);
                } else {
                    binding.dialogNewOrderUsertime.setVisibility(View.VISIBLE);
                }
                //10秒后自动进入服务订单
                mHandler.sendEmptyMessageDelayed(2, 1000 * 10);

                break;
        }
        //监听抢单结果，如果失败就关闭页面
        viewModel.getGrabOrderData().observe(this, result -> {
            // Registered with this activity as lifecycle owner. Any result whose isSuccess is
            // false goes through robFailed. A success leaves the page to the PT00004 push or to
            // the 5-second finish queued by toRob.
            if (!result.isSuccess()) {
                robFailed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing all pending messages keeps queued ticks, the auto-open or a finish from running
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
        MyApplication.getInstance().toStopVoice();
        // The order goes to PushOrderQueueService whatever ended the page; from Android O the
        // foreground-service start is used.
        Intent intent = new Intent(this, PushOrderQueueService.class);  //发给服务留给最后去处理
        intent.setAction(Constant.ACTION_SERVICE_MESSAGE);
        intent.putExtra("orderInfo", orderInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        //回收对象.
        if (orderInfo != null) {
            orderInfo = null;
        }
        CleanLeakUtils.fixInputMethodManagerLeak(this);
    }

    @SuppressLint("SetTextI18n")
    public void toDoSomething(int what) {
        // Worked example from currentTime 10: ticks at 10 down to 6 show 5s to 1s with the button
        // disabled, and ticks at 5 down to 1 show 抢单 enabled. The eleventh tick, about 10 s after
        // the first, finds 0, stops ticking and closes the page.
        if (what == 1) {
            if (currentTime >= 6) {
                binding.dialogNewOrderButton.setEnabled(false);
                binding.dialogNewOrderButton.setText((currentTime - 5) + "s");
            } else if (currentTime <= 0) {
                mHandler.removeMessages(1);
                toClose();
                binding.dialogNewOrderButton.setEnabled(false);
                return;
            } else {
                binding.dialogNewOrderButton.setEnabled(true);
                binding.dialogNewOrderButton.setText("抢单");
            }
            currentTime--;
            mHandler.sendEmptyMessageDelayed(1, 1000);
        } else if (what == 2) {
            toServiceOrder();
        }
        // Message 3 is queued by robFailed after 1.5 s and by toRob after 5 s.
        if (what == 3) {
            toFinish();
        }

    }

    /**
     * 停止语音并关闭此页面
     */
    public void toClose() {
        // toFinish skips this step; onDestroy stops the voice in either case.
        MyApplication.getInstance().toStopVoice();
        toFinish();
    }

    /**
     * 关闭此页面
     */
    public void toFinish() {
        finish();
    }

    /**
     * 抢单
     */
    public void toRob() {
        // The button is disabled first so a second tap cannot send another grab. After the
        // request, the countdown is stopped, and message 3 closes the page 5 s later unless
        // PT00004 or a failure ends it sooner.
        binding.dialogNewOrderButton.setEnabled(false);

        Map<String, Object> paramMap = new HashMap<>();
        // Parameters combine the stored driver id, the order id, the last location and address
        // kept in MyApplication, and the vehicle id; coordinates pass through
        // NumberUtil.Double2Int before sending.
        paramMap.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(getApplicationContext()));
        paramMap.put("orderId", orderInfo.getOrderId());
        paramMap.put("driverAcceptOrderAddressLongitude", NumberUtil.Double2Int(MyApplication.lng));
        paramMap.put("driverAcceptOrderAddressLatitude", NumberUtil.Double2Int(MyApplication.lat));
        paramMap.put("driverAcceptOrderAddress", MyApplication.address);
        paramMap.put("driverAcceptOrderAddressDetail", MyApplication.addressDetail);
        paramMap.put("orderPlaceVehicleId", orderInfo.getOrderPlaceVehicleId());
        viewModel.grabOrder(Constant.convertMapToBody(Constant.getCombinationParams(getApplicationContext(), paramMap, true)));
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(3, 1000 * 5);
    }

    /**
     * 把订单数据 传递到 ServiceOrderActivity 并关闭当前页面
     */
    public void toServiceOrder() {

        // Removing message 2 keeps the automatic open from launching the service page a second
        // time after a manual tap or a PT00004 push.
        binding.dialogNewOrderButtonImLl.setEnabled(false);
        mHandler.removeMessages(2);
        Intent intent = new Intent(this, ServiceOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderInfo.getOrderId());
        bundle.putString("orderBeginAddress", orderInfo.getOrderBeginAddress());
        bundle.putString("targetAddress", orderInfo.getOrderTargetAddress());
        bundle.putString("usercartime", orderInfo.getUseCarTime());
        bundle.putString("ordertype", orderInfo.getOrderType());
        bundle.putString("passagename", orderInfo.getPassengerName());
        bundle.putString("passagephone", orderInfo.getPassengerPhone());  //乘客手机号
        // The service page always receives state OS00002, whatever the push carried.
        bundle.putString("state", "OS00002");
        intent.putExtras(bundle);

        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back works only when no order is loaded or the order type is OT00001; for every other
        // type the press is ignored.
        if (orderInfo == null) {
            super.onBackPressed();
        } else {
            if ("OT00001".equals(orderInfo.getOrderType())) {
                super.onBackPressed();
            }
        }
    }
}

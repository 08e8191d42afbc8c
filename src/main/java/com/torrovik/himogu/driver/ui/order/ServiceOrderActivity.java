/*
 * Runs the in-service order screen for a driver. It shows the order's addresses, passenger, cost
 * and wallet balance over a Baidu map, draws the route for the current stage, and lets the driver
 * move the order on through confirm dialogs. Those dialogs send requests through the view model,
 * and the observers set up in initViewModelData answer each reply by clearing stored distance,
 * calling orderState to re-render and posting EventBus strings. MyHandler runs a five-second
 * refresh loop that redraws the cost bubble and now and then replans the route, skipped while
 * mapInFocus is set. EventBus pushes close the screen, move the destination or feed live cost into
 * toChangeOrderCost.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.ralnoren.seep.base.util.compat.StatusBarCompat;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.beans.RealCostInfo;
import com.torrovik.himogu.driver.databinding.ActivityServiceOrderBinding;
import com.torrovik.himogu.driver.databinding.ServiceOrderLocationViewBinding;
import com.torrovik.himogu.driver.dialog.ChoosePhoneDialog;
import com.torrovik.himogu.driver.dialog.OrderMessageDialog;
import com.torrovik.himogu.driver.dialog.OrderServiceDialog;
import com.torrovik.himogu.driver.dialog.ServiceOrderCostDetailDialog;
import com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.services.ComputeDistanceService;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.MapUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;
import com.torrovik.himogu.driver.utils.StringUtil;
import com.torrovik.himogu.driver.utils.distance.db.DistanceInfoDao;
import com.torrovik.himogu.driver.utils.overlayutil.DrivingRouteOverlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

//服务中订单界面
public class ServiceOrderActivity extends BaseActivity<ActivityServiceOrderBinding, OrderViewModel> {

    /**
     * Read from DriverInfoUtil in initView. toChangeOrderCostShow uses it only when non-null,
     * checking its business type to choose the taxi form of the cost bubble.
     */
    public DriverInfo mDriverInfo; // 当前司机信息
    /**
     * Sent as operationCompanyDriverId with each request this screen builds: detail, set off,
     * arrive, start service and stop charging.
     */
    public String driverid;//司机id
    /**
     * Built first in initView from intent extras, then replaced as a whole by the server detail in
     * onResponseOrderDetail. It is patched in place by toChangeOrderCost and by the destination
     * push. orderState, the button handlers and the cost methods read it without a null check.
     */
    public OrderDetailBean mOrderInfo;//订单信息
    public MapUtil mMapUtil;//地图工具
    /**
     * Inflated once in initView with no parent. Its root view is reused as the content of every
     * InfoWindow that toChangeOrderCostShow shows above the driver.
     */
    public ServiceOrderLocationViewBinding mServiceOrderLocationViewBinding;

    /**
     * Both markers are removed at the start of every orderState call and re-added only by the
     * states that draw them, so at most one of each sits on the map.
     */
    public Marker mOrderStartOverlay; // 开始地址覆盖物
    public Marker mOrderEndOverlay; // 终点地址覆盖物
    /**
     * Recycled and nulled in onDestroy. orderState rebuilds a descriptor from its resource
     * whenever it is null or its bitmap is gone, before placing a marker.
     */
    public BitmapDescriptor mOrderStartDescriptor; // 图标
    public BitmapDescriptor mOrderEndDescriptro; // 图标
    /**
     * Created in initData with blank icons. It carries the pickup leg in OS00003 and, for
     * OT00005/OT00006 orders, is the overlay that toLocation fits on screen.
     */
    public DrivingRouteOverlay startOverlay;//导航路线1，前往上车点的路线
    /**
     * Carries every route except the pickup leg. The finished state swaps it for a new overlay
     * with start and end icons. orderState removes it from the map before each redraw, and
     * onDestroy frees it with cleanMemory.
     */
    public DrivingRouteOverlay endOverlay;//导航路线2，前往终点的路线

    /**
     * Created in toNavigation and shown once a navigation mode is picked. onPause dismisses it if
     * it is still showing.
     */
    public LoadingDialog naviLoad;//导航加载dialog
    /**
     * Both nodes are rebuilt on every toNavigation call from the current leg's coordinates and
     * address names, and are nulled in onDestroy.
     */
    public BNRoutePlanNode startRoutePlanNode = null; // 导航起点
    public BNRoutePlanNode endRoutePlanNode = null;// 导航终点

    /**
     * True while the driver touches the map or has just pressed the locate button. While it is
     * set, changeRoadView does nothing, so the timed refresh neither moves the camera nor replans.
     * Messages 2 and 3 clear it.
     */
    public boolean mapInFocus = false;//地图获得焦点
    /**
     * Passed to every MapUtil route call. orderState sets it per state, and changeRoadView clears
     * it after its first replan.
     */
    public boolean firstIn = true;//首次算路标记
    /**
     * Cycles from 0 to 5 in changeRoadView, and a route is planned only on 1. With five-second
     * ticks, the current leg is replanned about every 30 seconds.
     */
    public int viewChangeCount = 0;//路线刷新计数
    public PowerManager.WakeLock wakeLock = null;//保持屏幕常亮
    public PowerManager pm;// 保持屏幕常亮

    /**
     * Created with the activity. onDestroy empties its queue and sets it to null, and the observer
     * callbacks and onResponseOrderDetail test for null to skip work after that.
     */
    public MyHandler mHandler = new MyHandler(this);

    /**
     * The current route leg, written by orderState and changeRoadView. toNavigation does nothing
     * while either point is null.
     */
    public LatLng oStartLocation, oEndLocation;//起点和终点
    public String oStartAddress, oEndAddress;//起点和终点地址名称

    /**
     * Holds the confirm dialog of the latest button action. Each of the four step handlers
     * replaces it when it opens a new one.
     */
    public OrderServiceDialog dIalog;

    //乘客余额语音播报
    public int balanceLevel = 100;
    /**
     * Created when the cost bubble is tapped in OS00005. Each later cost refresh pushes new
     * figures into it while it is showing, and onDestroy dismisses and destroys it.
     */
    public ServiceOrderCostDetailDialog serviceOrderCostDetailDialog;
    // 地图展示
    public BaiduMap mBaiduMap;
    /**
     * Stores, under key OrderVoice, the id of the order whose balance voice the driver muted.
     * judgeCustomerBalance compares this id with the current order's id.
     */
    public SharedPreferencesUtils preferencesUtils;
    /**
     * The window most recently shown above the driver. Each cost refresh builds a new one, and the
     * finished state hides it.
     */
    public InfoWindow infoWindow;

    /**
     * Asks the server for the full order detail. The reply reaches onResponseOrderDetail through
     * the observer set in initViewModelData, so driverid and mOrderInfo must already be set.
     */
    private void getOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", driverid);
        params.put("orderId", mOrderInfo.getOrderId());
        viewModel.getOrderDetail(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)));
    }

    /**
     * Attaches one observer per request kind. On success, each observer deletes the distance that
     * DistanceInfoDao holds for the order before moving to the next state. On failure, each shows
     * the server message and keeps the current state.
     */
    private void initViewModelData() {
        viewModel.getOrderDetailData().observe(this, it -> onResponseOrderDetail(it));

        viewModel.getDriverRunData().observe(this, it -> {
            if (it.isSuccess()) {
                // Reply to toReceive. It moves the screen to OS00003, queues that state's voice
                // prompt, posts the state-change events and saves driver service state DSS0002.
                DistanceInfoDao.toDelete(ServiceOrderActivity.this,mOrderInfo.getOrderId());
                orderState("OS00003");
                MyApplication.getInstance().toStartVoiceTask(new PushOrder("OS00003"));
                EventBus.getDefault().post("ORDERSTATECHANCE");
                SharedPreferencesUtils.saveDriverServiceState(ServiceOrderActivity.this, "DSS0002");
                EventBus.getDefault().post("AS00007");
                EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
            } else {
                ToastHelper.showToast(getApplicationContext(), it.getExceptionMessage());
            }
        });

        viewModel.getDriverArriveData().observe(this, it -> {
            if (it.isSuccess()) {
                // Reply to toDriverArrive, moving the screen to OS00004. The voice prompt is
                // queued 200 ms later through a fresh main-thread Handler, which onDestroy does
                // not clear.
                DistanceInfoDao.toDelete(getApplicationContext(),mOrderInfo.getOrderId());
                orderState("OS00004");
                EventBus.getDefault().post("ORDERSTATECHANCE");
                new Handler().postDelayed(() -> MyApplication.getInstance().toStartVoiceTask(new PushOrder("OS00004")), 200);
            } else {
                ToastHelper.showToast(getApplicationContext(), it.getExceptionMessage());
            }
        });

        viewModel.getDriverServiceData().observe(this, it -> {
            if (it.isSuccess()) {
                // Reply to toService. A success with no cost body is treated as a failure and only
                // shows a toast, leaving the state unchanged.
                RealCostInfo costInfo = it.getResult();
                if (costInfo != null) {
                    DistanceInfoDao.toDelete(getApplicationContext(),mOrderInfo.getOrderId());
                    // Runs while mOrderInfo still holds the previous state, OS00004. The mileage
                    // in costInfo is therefore written to the waiting-mileage field, not to the
                    // service mileage.
                    toChangeOrderCost(costInfo);
                    orderState("OS00005");
                    MyApplication.getInstance().toStartVoiceTask(new PushOrder("OS00005"));
                    EventBus.getDefault().post("ORDERSTATECHANCE");
                } else {
                    ToastHelper.showToast(getApplicationContext(), "操作失败");
                }
            } else {
                ToastHelper.showToast(getApplicationContext(), it.getExceptionMessage());
            }
        });

        viewModel.getStopChargingData().observe(this, it -> {
            // Reply to toPassenage. A null handler means onDestroy has already run, so the late
            // reply is dropped.
            if (mHandler == null) {
                return;
            }
            if (it.isSuccess()) {
                DistanceInfoDao.toDelete(getApplicationContext(),mOrderInfo.getOrderId());
                // Restarts distance tracking for this order under OS00006, seeded with the
                // submission-cost mileage.
                ComputeDistanceService.startCoputeDistanceService(this, mOrderInfo.getDriverSubmissionCostMileage(), mOrderInfo.getOrderId(), "OS00006");
                MyApplication.getInstance().toStartVoiceTask(new PushOrder("OS00006"));
                // Stops the refresh loop before toDatamine opens the settlement screen and
                // finishes this one. orderState is not called for OS00006 on this path.
                mHandler.removeMessages(4);
                toDatamine();
                EventBus.getDefault().post("ORDERSTATECHANCE");
            } else {
                ToastHelper.showToast(getApplicationContext(), it.getExceptionMessage());
            }
        });
    }



    /**
     * Success with a body replaces the local order and renders its state. Exception code 04002
     * closes the screen after a not-found toast. Any other failure offers a retry dialog.
     */
    private void onResponseOrderDetail(NetResource<OrderDetailBean> it) {
        if (it.isSuccess()) {
            OrderDetailBean orderInfo = it.getResult();
            if (orderInfo != null) {
                mOrderInfo = orderInfo;
                // Exits after mOrderInfo is replaced but before any view or map work, if onDestroy
                // has already nulled the handler.
                if (mHandler ==null){return;}
                mHandler.sendEmptyMessage(4);
                orderState(orderInfo.getOrderState());
            }
        } else {
            // The order is treated as gone: AS00001 is posted and message 6 closes the screen
            // after 2000 ms. If the handler is already null, the screen closes at once.
            if (it.getExceptionCode().equals("04002")) {
                ToastHelper.showToast(getApplicationContext(),"该订单不存在");
                EventBus.getDefault().post("AS00001");
                if (mHandler !=null){
                    mHandler.sendEmptyMessageDelayed(6,2000);
                }else {
                    finish();
                }
            } else {
                // The dialog is given code DE00007. Its listener decides between a retry and
                // closing.
                OrderServiceDialog exceptionDialog = OrderServiceDialog.getDefault(this).setDesc("DE00007");
                exceptionDialog.show();
                exceptionDialog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) isOk -> {
                    exceptionDialog.dismiss();
                    // Retries only when there is an order id to ask about. Cancelling, or having
                    // no order, closes the screen.
                    if (isOk&&mOrderInfo!=null) {
                        getOrderDetail();
                    } else {
                        finish();
                    }
                });
            }
        }
    }

    //定时刷新费用展示和路线，地图获得焦点时不执行
    public void changeRoadView() {
        // Runs on every message 4 and 2, and from orderState for OT00005/OT00006 orders in
        // OS00006. It is skipped until the order has a state, and while the driver holds the map.
        if (mOrderInfo!=null&&!TextUtils.isEmpty(mOrderInfo.getOrderState())&&!mapInFocus){
            // Redraws the cost bubble above the driver's latest position on every tick.
            toChangeOrderCostShow();
            if (mOrderInfo.getOrderState().equals("OS00005")||mOrderInfo.getOrderState().equals("OS00003")){
                // In the pickup and in-trip states, keeps the camera on the driver and turned to
                // the heading from UploadLocationService.
                mMapUtil.toLocationRotate(mBaiduMap, MyApplication.myLatLng,50, UploadLocationService.direction);
            }
            //每间隔几次执行一次算路规划，并且聚焦的时候不执行
            viewChangeCount = viewChangeCount < 5 ? viewChangeCount + 1 : 0;
            // Trace: starting from 0, ticks give 1, 2, 3, 4, 5, 0, 1, so this case runs on every
            // sixth tick. When orderState sets the counter to 5, the first tick wraps it to 0 and
            // the next one, five seconds later, replans.
            switch (viewChangeCount){
                case 1:
                    //地图界面绘制路线
                    if (mOrderInfo.getOrderState().equals("OS00003")){
                        // Replans on startOverlay from the driver's current position to the pickup
                        // point, keeping the leg fields in step for toNavigation.
                        oStartLocation = MyApplication.myLatLng;
                        oEndLocation = new LatLng(mOrderInfo.getOrderBeginAddressLatitude(),mOrderInfo.getOrderBeginAddressLongitude());
                        oStartAddress = MyApplication.address;
                        oEndAddress = mOrderInfo.getOrderBeginAddress();
                        MapUtil.beginRoute(oStartLocation, oEndLocation, startOverlay, firstIn);
                    }else if(mOrderInfo.getOrderState().equals("OS00005")){
                        // Replans on endOverlay from the driver to the destination. In other
                        // states the counter still advances but no route is planned.
                        oStartLocation = MyApplication.myLatLng;
                        oEndLocation = new LatLng(mOrderInfo.getOrderEndAddressLatitude(),mOrderInfo.getOrderEndAddressLongitude());
                        oStartAddress = MyApplication.address;
                        oEndAddress = mOrderInfo.getOrderEndAddress();
                        MapUtil.beginRoute(oStartLocation, oEndLocation, endOverlay, firstIn);
                    }
                    // Cleared after the first replan in any state, so later replans pass false.
                    firstIn = false;
                    break;
            }
        }
    }

    //收到推送后关闭界面或更新目的地
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(PushOrder pushOrder) {
        // Acts only on pushes whose order id matches the shown order. PT00008 and PT00006 close
        // the screen. PT00010 copies the new destination into mOrderInfo and re-runs orderState
        // with the unchanged state, which removes and redraws the markers and route toward the new
        // end.
        switch (pushOrder.getType()) {
            case "PT00008":
            case "PT00006":
                if (pushOrder.getOrderId().equals(mOrderInfo.getOrderId())) {
                    finish();
                }
                break;
            case "PT00010" : //乘客变更目的地
                if (pushOrder.getOrderId().equals(mOrderInfo.getOrderId())) {
                    mOrderInfo.setOrderEndAddress(pushOrder.getOrderEndAddress());
                    mOrderInfo.setOrderEndAddressLongitude(pushOrder.getOrderEndAddressLongitude());
                    mOrderInfo.setOrderEndAddressLatitude(pushOrder.getOrderEndAddressLatitude());
                    orderState(mOrderInfo.getOrderState());
                }
                break;
        }
    }

    //控制费用和里程的更新频率
    public long current;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCurrentCostAction(RealCostInfo realCostInfo) {
        // Applies at most one cost event per 100 ms. With events at 1000, 1050 and 1120 ms, the
        // second is dropped (50 < 100) and the third applied (120 ≥ 100). A value of 0 means no
        // event has been applied yet.
        if (current != 0 && System.currentTimeMillis() - current < 100) {
            return;
        }
        current = System.currentTimeMillis();
        toChangeOrderCost(realCostInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is the cancel screen opened by toCancelOrder. A RESULT_OK from it
        // closes this screen as well.
        if (requestCode ==1001&&resultCode == RESULT_OK) {
                finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_order;
    }

    @Override
    public void initData() {
        // Needs mOrderInfo and mBaiduMap, which initView creates. The header is filled at once
        // from intent data and is redrawn by orderState when the server detail arrives.
        if (mOrderInfo != null) {
            //开始结束地址
            binding.serviceOrderStartaddressTv.setText(mOrderInfo.getOrderBeginAddress());
            binding.serviceOrderEndaddressTv.setText(mOrderInfo.getOrderEndAddress());
            binding.serviceOrderPassageName.setSelected(mOrderInfo.getPassengerGender() != 0);
            // Only emptiness is checked. substring(7) keeps the characters from index 7 on, for
            // example the last four digits of an eleven-digit number.
            binding.serviceOrderPassagePhone.setText(!TextUtils.isEmpty(mOrderInfo.getPassengerPhone()) ? "尾号" + mOrderInfo.getPassengerPhone().substring(7) : "");
            binding.serviceOrderType.setText(OrderInfo.JudgeOrderType(mOrderInfo.getOrderType()));//订单类型
            getOrderDetail();//获取订单详情
        }
        // Both overlays must exist before the first orderState call, which removes them from the
        // map and plans routes on them.
        startOverlay = new DrivingRouteOverlay(getApplicationContext(), mBaiduMap, R.drawable.icon_null, R.drawable.icon_null, false);
        endOverlay =  new DrivingRouteOverlay(getApplicationContext(), mBaiduMap, R.drawable.icon_null, R.drawable.icon_null, false);
        // Attached after the detail request is sent. The reply is delivered later on the main
        // thread, and LiveData also hands a new observer its latest value.
        initViewModelData();//初始化网络事件监听
    }


    @Override
    public void initView() {
        StatusBarCompat.setStatusBarLightMode(this, true);
        // Keeps the screen on through the window flag for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        preferencesUtils = new SharedPreferencesUtils(this, "");
        mDriverInfo = DriverInfoUtil.getDriverInfo(this);
        binding.setPresenter(this);
        driverid = SharedPreferencesUtils.getDriverId(getApplicationContext());
        // Seeds mOrderInfo from intent extras so the header can be drawn before the server detail
        // arrives. Any missing extra comes through as null.
        mOrderInfo = new OrderDetailBean(getIntent().getStringExtra("orderid"), getIntent().getStringExtra("orderBeginAddress"), getIntent().getStringExtra("targetAddress"), getIntent().getStringExtra("usercartime"), getIntent().getStringExtra("ordertype"), getIntent().getStringExtra("passagename"), getIntent().getStringExtra("passagephone"), getIntent().getStringExtra("state"));//获取intent传过来的订单信息

        binding.setTitleName("订单详情");

        // 动态设置约束
        ConstraintSet set = new ConstraintSet();
        // The info card is 100 dp tall and 0 wide, so it stretches between 12 dp margins from both
        // parent edges. Its top margin depends on the status bar mode, and the
        // STATUSBARSETTING_BCOLOR mode adds an extra 12 dp.
        set.constrainHeight(binding.serviceOrderInfo.getId(), ScreenHelper.dp2Px(getApplicationContext(), 100));
        set.constrainWidth(binding.serviceOrderInfo.getId(), 0);
        set.connect(binding.serviceOrderInfo.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ScreenHelper.dp2Px(getApplicationContext(), 12));
        set.connect(binding.serviceOrderInfo.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, ScreenHelper.dp2Px(getApplicationContext(), 12));
        if (StatusBarCompat.judgeStatusBarTextColorSetting(this) == StatusBarCompat.STATUSBARSETTING_BCOLOR_TCOLOR) {
            set.connect(binding.serviceOrderInfo.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenHelper.getTopHeight(this));
        } else if (StatusBarCompat.judgeStatusBarTextColorSetting(this) == StatusBarCompat.STATUSBARSETTING_BCOLOR) {
            set.connect(binding.serviceOrderInfo.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenHelper.getTopHeight(this) + ScreenHelper.dp2Px(getApplicationContext(), 12));
        } else {
            set.connect(binding.serviceOrderInfo.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenHelper.getTopHeight(this));
        }
        // Replaces the constraints of the card inside binding.parent with the set built above.
        set.applyTo(binding.parent);
        mServiceOrderLocationViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.service_order_location_view, null, false);
        //地图信息

        mMapUtil = MapUtil.newInstance(getApplicationContext());
        // mBaiduMap must be ready here because initData and orderState draw overlays on it.
        mBaiduMap = mMapUtil.initBaiduMap(binding.mapview);

        mOrderStartDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_start); // 起始位置图标
        mOrderEndDescriptro = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_end); // 终点位置图标
        //添加定位btn选择
        binding.serviceOrderLocation.setSelected(false);

        // Holds the automatic refresh off while the driver moves the map, and resumes it five
        // seconds after the finger lifts.
        mBaiduMap.setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mapInFocus = true;
                // A new touch cancels a focus-restore message that an earlier lift scheduled.
                mHandler.removeMessages(2);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mapInFocus = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Five seconds later, message 2 clears mapInFocus and refreshes at once. Touching
                // again before then cancels it, so a driver dragging in bursts keeps control.
                mHandler.sendEmptyMessageDelayed(2, 5000);
            }
        });
        //首次进入聚焦
        mMapUtil.toLocationCenter(mBaiduMap, MyApplication.myLatLng);
    }

    //乘客余额判定语音播放
    @SuppressLint("SetTextI18n")
    public void judgeCustomerBalance(float balance, double divideAmount, boolean isFromInit) {
        // Only orders with influx code IFT0001 update the dispatch and balance rows. For other
        // orders, those views keep whatever state they already had.
        if (!TextUtils.equals("IFT0001", mOrderInfo.getInfluxCode())) {
            return;
        }
        //调度单展示调度距离和调度费用
        float deserve = mOrderInfo.getOrderExpendFee();
        // A positive expend fee marks a dispatch order. Its distance and fee are formatted by
        // NumberUtil.FormatCost into the dispatch line, and the extra-info box is shown.
        if (deserve > 0) {
            StringBuilder orderExtraInfo = new StringBuilder();
            orderExtraInfo.append("本单为调度订单：");
            orderExtraInfo.append("调度距离").append(NumberUtil.FormatCost(mOrderInfo.getOrderExpendDistance()));
            orderExtraInfo.append("公里，").append("调度费用").append(NumberUtil.FormatCost(deserve)).append("元");
            binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
            binding.dispatchDesc.setVisibility(View.VISIBLE);
            binding.dispatchDesc.setText(orderExtraInfo.toString());
        } else {
            binding.dispatchDesc.setVisibility(View.GONE);
        }

        //0表示本单不自动扣费
        if (mOrderInfo.getOrderWalletBalanceDeduction() == 0) {
            // A wallet deduction flag of 0 shows the collect-payment notice and returns before any
            // balance band or voice prompt.
            binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
            binding.serviceOrderBalanceLl.setVisibility(View.VISIBLE);
            binding.serviceOrderBalance.setText("本单不自动扣费，行程结束记得收款哦");
            binding.serviceOrderBalanceVoice.setVisibility(View.GONE);
            return;
        }
        // The value -10000 hides the balance row. The whole extra-info box is hidden as well
        // unless a dispatch line was shown above.
        if (balance == -10000f) {
            //不展示乘客余额
            binding.serviceOrderBalanceLl.setVisibility(View.GONE);
            if (mOrderInfo.getOrderExpendFee() <= 0) {
                binding.orderExtraInfoContent.setVisibility(View.GONE);
            }
            return;
        }
        // The balance left after this trip's amount. For example, a balance of 12.5 with 6 to pay
        // leaves 6.5, which falls in the 5-to-10 band below.
        double remainNumber = balance - divideAmount;
        // At 100 or more, a sufficient-balance message is shown with no mute toggle and no prompt,
        // and balanceLevel is left as it was.
        if (remainNumber >= 100) {
            binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
            binding.serviceOrderBalanceLl.setVisibility(View.VISIBLE);
            binding.orderExtraInfoContent.setBackgroundResource(R.drawable.service_order_passage_balannce4_bg);
            binding.serviceOrderBalanceVoice.setVisibility(View.GONE);
            binding.serviceOrderBalance.setText("乘客余额充足，订单结束后将自动扣款");
        } else {
            binding.serviceOrderBalance.setText("乘客可用余额" + NumberUtil.FormatCost(remainNumber) + "元！");
            // The mute toggle is drawn as on when the saved OrderVoice id equals this order's id,
            // so the choice holds when the screen is opened again for the same order.
            binding.serviceOrderBalanceVoice.setSelected(TextUtils.equals(mOrderInfo.getOrderId(), (String) preferencesUtils.getData("OrderVoice", "")));
            binding.serviceOrderBalanceVoice.setVisibility(View.VISIBLE);
            // From 10 up to 100, the amount is shown with no voice prompt and balanceLevel is not
            // changed.
            if (remainNumber < 100 && remainNumber >= 10) {
                binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setBackgroundResource(R.drawable.service_order_passage_balannce_bg);
                binding.serviceOrderBalanceLl.setVisibility(View.VISIBLE);
            } else if (remainNumber < 10 && remainNumber >= 5) {
                // balanceLevel starts at 100 and remembers the last band announced, so a band's
                // prompt plays once per entry while muting is off. For example, updates at 7.0
                // then 6.5 play the 10 prompt only on the first.
                if (balanceLevel != 10 && !binding.serviceOrderBalanceVoice.isSelected()) {
                    MyApplication.getInstance().toStartVoiceTask(new PushOrder("10"));
                }
                balanceLevel = 10;
                binding.serviceOrderBalanceLl.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setBackgroundResource(R.drawable.service_order_passage_balannce1_bg);
            } else if (remainNumber < 5 && remainNumber >= 0) {
                // Same rule as the band above: the 5 prompt plays once when the remaining balance
                // first drops into the range from 0 to 5.
                if (balanceLevel != 5 && !binding.serviceOrderBalanceVoice.isSelected()) {
                    MyApplication.getInstance().toStartVoiceTask(new PushOrder("5"));
                }
                balanceLevel = 5;
                binding.serviceOrderBalanceLl.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setBackgroundResource(R.drawable.service_order_passage_balannce2_bg);
            } else if (remainNumber < 0 && !binding.serviceOrderBalanceVoice.isSelected()) {
                if (balanceLevel != 0) {
                    if (isFromInit) {
                        MyApplication.getInstance().toStartVoiceTask(new PushOrder("0"));
                    } else {
                        MyApplication.getInstance().toStartVoiceTask(new PushOrder("stopservice"));
                    }
                }
                balanceLevel = 0;
                binding.serviceOrderBalanceLl.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setVisibility(View.VISIBLE);
                binding.orderExtraInfoContent.setBackgroundResource(R.drawable.service_order_passage_balannce3_bg);
            }
        }
    }


    @Override
    public OrderViewModel createViewModel() {
        return getViewModel(OrderViewModel.class);
    }


    //当组件进入暂停的时候调用
    @Override
    public void onPause() {
        super.onPause();
        // Closes the navigation loading dialog if it is still up when the activity pauses.
        if (naviLoad != null && naviLoad.isShowing()) {
            naviLoad.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView lifecycle is forwarded here, in onSaveInstanceState and in onDestroy, in
        // step with the activity.
        binding.mapview.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Empties and nulls the handler first, so no queued refresh or delayed finish runs during
        // teardown, and later observer callbacks see the null and stop.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
        if (mMapUtil != null) {
            mMapUtil = null;
        }
        MapUtil.destroy();
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (infoWindow != null) {
            infoWindow = null;
        }
        if (serviceOrderCostDetailDialog != null) {
            serviceOrderCostDetailDialog.dismiss();
            serviceOrderCostDetailDialog.toDestroy();
            serviceOrderCostDetailDialog = null;
        }
        if (mOrderStartDescriptor != null) {
            // Descriptors are recycled here. orderState checks for a null or missing bitmap before
            // using them, so a late call rebuilds them.
            mOrderStartDescriptor.recycle();
            mOrderStartDescriptor = null;
        }
        if (mOrderEndDescriptro != null) {
            mOrderEndDescriptro.recycle();
            mOrderEndDescriptro = null;
        }
        if (mOrderEndOverlay != null) {
            mOrderEndOverlay = null;
        }
        if(mOrderStartOverlay != null){
            mOrderStartOverlay = null;
        }
        if (startRoutePlanNode != null) {
            startRoutePlanNode = null;
        }
        if (endRoutePlanNode != null) {
            endRoutePlanNode = null;
        }
        if (pm != null) {
            pm = null;
        }
        if (endOverlay != null) {
            // Each route overlay frees its memory before its reference is dropped.
            endOverlay.cleanMemory();
            endOverlay = null;
        }
        if (startOverlay != null) {
            startOverlay.cleanMemory();
            startOverlay = null;
        }
        if (mBaiduMap != null) {
            // Overlays are cleared from the map before the MapView itself is destroyed below.
            mBaiduMap.clear();
            mBaiduMap = null;
        }

        // The MapView is destroyed while the binding still reaches it. Unbinding follows, and
        // super.onDestroy runs last.
        binding.mapview.onDestroy();
        binding.unbind();
        super.onDestroy();
    }


    @Override
    public boolean isBusEnabled() {
        return true;
    }

    /**
     * Holds the activity only through a weak reference, so a message delayed up to five seconds
     * does not keep a finished activity reachable. Messages whose activity has been collected are
     * dropped.
     */
    public static class MyHandler extends Handler {

        public final WeakReference<ServiceOrderActivity> mActivity;

        public MyHandler(ServiceOrderActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ServiceOrderActivity activity = mActivity.get();
            if (activity != null) {
                activity.toDoSomething(msg.what);
            }
        }
    }

    /**
     * Message codes: 4 drives the refresh loop, 2 ends a map touch, 3 ends the locate-button hold,
     * and 6 closes the screen.
     */
    public void toDoSomething(int what) {
        if (what == 4) {
            // Removing queued 4s before re-posting keeps a single loop. If two 4s are queued,
            // handling the first removes the second and posts one delayed copy.
            mHandler.removeMessages(4);
            mHandler.sendEmptyMessageDelayed(4, 5000);
            changeRoadView();// 每隔5秒刷新一次
        }
        if (what == 2) {
            // Also refreshes at once, which in pickup and trip states turns the camera back to the
            // driver.
            mapInFocus = false;
            changeRoadView();// 执行改变状态就会重新聚焦一次
        }
        if (what == 3) {
            // Only clears the flag, and the next tick of the loop does the refresh.
            mapInFocus = false; // 聚焦走这个，重新设置状态
        }
        if (what == 6) {
            finish();
        }
    }

    public void toFinish() {
        finish();
    }

    //根据订单状态控制控件的显示
    public void orderState(String state) {
        // Stores the state in mOrderInfo and redraws every state-dependent view, marker and route.
        // It is called by the server detail, each step reply and the destination push. A destroyed
        // activity returns early so late replies touch no views.
        if (isDestroyed()) {
            return;
        }
        mOrderInfo.setOrderState(state);
        binding.serviceOrderControl.setVisibility(View.VISIBLE);
        binding.serviceOrderStartaddressTv.setText(mOrderInfo.getOrderBeginAddress());
        binding.serviceOrderEndaddressTv.setText(mOrderInfo.getOrderEndAddress());
        binding.serviceOrderPassageName.setText(mOrderInfo.getPassengerName());
        binding.serviceOrderPassageName.setSelected(mOrderInfo.getPassengerGender() != 0);
        // Numbers that StringUtil accepts as mobile keep only the characters after index 7;
        // anything else is shown unchanged.
        binding.serviceOrderPassagePhone.setText(
                StringUtil.isMobileNO(mOrderInfo.getPassengerPhone())
                        ? "尾号" + mOrderInfo.getPassengerPhone().substring(7) :
                        mOrderInfo.getPassengerPhone());
        binding.serviceOrderFlitNum.setText(TextUtils.isEmpty(mOrderInfo.getFlightNumber())?"":"(航班号"+mOrderInfo.getFlightNumber()+")");
        binding.serviceOrderLocation.setVisibility(View.VISIBLE);
        // Order type OT00001 gets one badge image, and every other type gets the other.
        if (mOrderInfo.getOrderType().equals("OT00001")) {
            binding.serviceOrderType.setBackgroundResource(R.mipmap.service_order_type_imm);
        } else {
            binding.serviceOrderType.setBackgroundResource(R.mipmap.service_order_type_img);
        }
        binding.serviceOrderTime.setText(SpanUtils.newInstance(getApplicationContext(), "用车时间\n" + DateUtil.JudgeDateRelation(mOrderInfo.getUseVehicelTime()), R.color.driver_license_state).SpanColor(0, 4).setText());
        //乘客留言
        binding.serviceOrderPassageMessage.setVisibility(TextUtils.isEmpty(mOrderInfo.getOrderMessage()) ? View.GONE : View.VISIBLE);
        // Every marker and route of the previous render is removed first, so repeated calls, such
        // as a destination push, leave no duplicates.
        if (endOverlay != null) {
            endOverlay.removeFromMap();
        }

        if (mOrderEndOverlay != null) {
            mOrderEndOverlay.remove();
        }
        if (mOrderStartOverlay != null) {
            mOrderStartOverlay.remove();
        }
        if (startOverlay != null) {
            startOverlay.removeFromMap();
        }
        switch (state) {
            case "OS00003" : //前往上车
                // The marker goes on the pickup point, because OS00003 is the stage reached by the
                // set-off step.
                if (mOrderStartDescriptor == null || mOrderStartDescriptor.getBitmap() == null) {
                    mOrderStartDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_start);
                }
                MarkerOptions basketOpton = new MarkerOptions().position(new LatLng(mOrderInfo.getOrderBeginAddressLatitude(), mOrderInfo.getOrderBeginAddressLongitude())).icon(mOrderStartDescriptor).zIndex(60).anchor(0.5f, 0.5f);
                mOrderStartOverlay = (Marker) mBaiduMap.addOverlay(basketOpton);
                binding.serviceOrderLocation.setSelected(false);
                binding.serviceOrderState.setVisibility(View.VISIBLE);
                binding.serviceOrderToreceiveTv.setVisibility(View.GONE);
                binding.serviceOrderDriverarriveTv.setVisibility(View.VISIBLE);
                binding.serviceOrderStartserviceTv.setVisibility(View.GONE);
                binding.serviceOrderPassagearriveTv.setVisibility(View.GONE);
                binding.serviceOrderTodatamineTv.setVisibility(View.GONE);
                binding.serviceOrderNavigation.setVisibility(View.VISIBLE);
                binding.serviceOrderWaitpassengerTv.setTextColor(getResources().getColor(R.color.textcolorgray));
                binding.serviceOrderPassengerarriveTv.setTextColor(getResources().getColor(R.color.textcolorgray));
                binding.serviceOrderPassengerTv.setTextColor(getResources().getColor(R.color.textcolorgray));
                mHandler.sendEmptyMessage(4);
                ComputeDistanceService.startCoputeDistanceService(getApplicationContext(), mOrderInfo.getDriverReceptionPassengerMileage(), mOrderInfo.getOrderId(), mOrderInfo.getOrderState());
                firstIn = false;
                oStartLocation = MyApplication.myLatLng;
                oEndLocation = new LatLng(mOrderInfo.getOrderBeginAddressLatitude(),mOrderInfo.getOrderBeginAddressLongitude());
                oStartAddress = MyApplication.address;
                oEndAddress = mOrderInfo.getOrderBeginAddress();
                //地图界面绘制路线
                mMapUtil.toLocation(mBaiduMap, MyApplication.myLatLng, 500);
                // Draws the pickup leg at once instead of waiting for the loop's replan.
                MapUtil.beginRoute(oStartLocation, oEndLocation, startOverlay, firstIn);
                break;
            case "OS00005": //行程中
                if (mOrderEndDescriptro == null || mOrderEndDescriptro.getBitmap() == null) {
                    mOrderEndDescriptro = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_end);
                }
                //终点标识添加到地图上
                basketOpton = new MarkerOptions().position(new LatLng(mOrderInfo.getOrderEndAddressLatitude(), mOrderInfo.getOrderEndAddressLongitude())).icon(mOrderEndDescriptro).zIndex(60).anchor(0.5f, 0.5f);
                mOrderEndOverlay = (Marker) mBaiduMap.addOverlay(basketOpton);
                // OT00005 and OT00006 orders hide the navigation button here. The same pair also
                // changes the OS00004 and OS00006 branches and toLocation.
                if ("OT00005".equals(mOrderInfo.getOrderType())|| "OT00006".equals(mOrderInfo.getOrderType())) {
                    binding.serviceOrderNavigation.setVisibility(View.GONE);
                } else {
                    binding.serviceOrderNavigation.setVisibility(View.VISIBLE);
                }
                binding.serviceOrderCancel.setVisibility(View.GONE);
                binding.serviceOrderLocation.setSelected(false);
                binding.serviceOrderState.setVisibility(View.VISIBLE);
                binding.serviceOrderToreceiveTv.setVisibility(View.GONE);
                binding.serviceOrderDriverarriveTv.setVisibility(View.GONE);
                binding.serviceOrderStartserviceTv.setVisibility(View.GONE);
                binding.serviceOrderPassagearriveTv.setVisibility(View.VISIBLE);
                binding.serviceOrderTodatamineTv.setVisibility(View.GONE);
                binding.serviceOrderWaitpassengerTv.setTextColor(getResources().getColor(R.color.color_ed6c00));
                binding.serviceOrderPassengerTv.setTextColor(getResources().getColor(R.color.color_ed6c00));
                binding.serviceOrderPassengerarriveTv.setTextColor(getResources().getColor(R.color.textcolorgray));
                // Set to 5 so the loop's first tick wraps to 0 and the second replans; see
                // changeRoadView.
                viewChangeCount = 5;
                mHandler.sendEmptyMessage(4);
                // Distance tracking in the trip state is seeded with the order's service mileage.
                ComputeDistanceService.startCoputeDistanceService(getApplicationContext(), mOrderInfo.getOrderServiceMileage(), mOrderInfo.getOrderId(), mOrderInfo.getOrderState());
                firstIn = false;
                oStartLocation = MyApplication.myLatLng;
                oEndLocation = new LatLng(mOrderInfo.getOrderEndAddressLatitude(),mOrderInfo.getOrderEndAddressLongitude());
                oStartAddress = MyApplication.address;
                oEndAddress = mOrderInfo.getOrderEndAddress();
                //地图界面绘制路线
                mMapUtil.toLocation(mBaiduMap, MyApplication.myLatLng, 500);
                MapUtil.beginRoute(oStartLocation, oEndLocation, endOverlay, firstIn);
                break;
            case "OS00004": //到达乘客并等待
                if (mOrderEndDescriptro == null || mOrderEndDescriptro.getBitmap() == null) {
                    mOrderEndDescriptro = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_end);
                }
                //终点标识添加到地图上
                basketOpton = new MarkerOptions().position(new LatLng(mOrderInfo.getOrderEndAddressLatitude(), mOrderInfo.getOrderEndAddressLongitude())).icon(mOrderEndDescriptro).zIndex(60).anchor(0.5f, 0.5f);
                mOrderEndOverlay = (Marker) mBaiduMap.addOverlay(basketOpton);
                if ("OT00005".equals(mOrderInfo.getOrderType())|| "OT00006".equals(mOrderInfo.getOrderType())) {
                    binding.serviceOrderLocation.setSelected(false);
                    binding.serviceOrderNavigation.setVisibility(View.GONE);
                } else {
                    // The locate button, when selected, shows the route instead of the driver;
                    // toLocation reads this flag to choose.
                    binding.serviceOrderLocation.setSelected(true);
                    binding.serviceOrderNavigation.setVisibility(View.VISIBLE);
                }
                binding.serviceOrderState.setVisibility(View.VISIBLE);
                binding.serviceOrderToreceiveTv.setVisibility(View.GONE);
                binding.serviceOrderDriverarriveTv.setVisibility(View.GONE);
                binding.serviceOrderStartserviceTv.setVisibility(View.VISIBLE);
                binding.serviceOrderPassagearriveTv.setVisibility(View.GONE);
                binding.serviceOrderTodatamineTv.setVisibility(View.GONE);
                binding.serviceOrderWaitpassengerTv.setTextColor(getResources().getColor(R.color.color_ed6c00));
                binding.serviceOrderPassengerarriveTv.setTextColor(getResources().getColor(R.color.textcolorgray));
                binding.serviceOrderPassengerTv.setTextColor(getResources().getColor(R.color.textcolorgray));
                // Distance tracking while waiting is seeded with the waiting mileage.
                ComputeDistanceService.startCoputeDistanceService(getApplicationContext(), mOrderInfo.getDriverWaitPassengerMileage(), mOrderInfo.getOrderId(), mOrderInfo.getOrderState());
                viewChangeCount = 5;
                mHandler.sendEmptyMessage(4);
                // Routes from the driver to the destination with firstIn true, passing the whole
                // order to MapUtil.
                firstIn = true;
                oStartLocation = MyApplication.myLatLng;
                oEndLocation = new LatLng(mOrderInfo.getOrderEndAddressLatitude(),mOrderInfo.getOrderEndAddressLongitude());
                oStartAddress = MyApplication.address;
                oEndAddress = mOrderInfo.getOrderEndAddress();
                //地图界面绘制路线
                MapUtil.beginRouteCenter(getApplicationContext(), oStartLocation, oEndLocation, null, endOverlay, firstIn, mOrderInfo);
                break;
            case "OS00006" : //行程已结束
                // The finished state shows only the settle button and hides navigation and the
                // locate button.
                firstIn = true;
                binding.serviceOrderToreceiveTv.setVisibility(View.GONE);
                binding.serviceOrderDriverarriveTv.setVisibility(View.GONE);
                binding.serviceOrderStartserviceTv.setVisibility(View.GONE);
                binding.serviceOrderPassagearriveTv.setVisibility(View.GONE);
                binding.serviceOrderTodatamineTv.setVisibility(View.VISIBLE);
                binding.serviceOrderState.setVisibility(View.VISIBLE);
                binding.serviceOrderNavigation.setVisibility(View.GONE);
                binding.serviceOrderWaitpassengerTv.setTextColor(getResources().getColor(R.color.color_ed6c00));
                binding.serviceOrderPassengerTv.setTextColor(getResources().getColor(R.color.color_ed6c00));
                binding.serviceOrderPassengerarriveTv.setTextColor(getResources().getColor(R.color.color_ed6c00));
                binding.serviceOrderLocation.setVisibility(View.GONE);
                if ("OT00005".equals(mOrderInfo.getOrderType())|| "OT00006".equals(mOrderInfo.getOrderType())) {
                    // For OT00005/OT00006, no route is drawn here. changeRoadView in this state
                    // only refreshes the cost bubble and advances the counter.
                    changeRoadView();
                } else {
                    if (infoWindow != null) {
                        mBaiduMap.hideInfoWindow();
                    }
                    // Turns off the driver's own location layer. It then draws the full trip from
                    // pickup to destination on a new overlay that carries start and end icons.
                    mBaiduMap.setMyLocationEnabled(false);
                    endOverlay =
                            new DrivingRouteOverlay(this, mBaiduMap, R.mipmap.service_address_start, R.mipmap.service_address_end, false);
                    oStartLocation = new LatLng(mOrderInfo.getOrderBeginAddressLatitude(),mOrderInfo.getOrderBeginAddressLongitude());
                    oEndLocation = new LatLng(mOrderInfo.getOrderEndAddressLatitude(),mOrderInfo.getOrderEndAddressLongitude());
                    oStartAddress = mOrderInfo.getOrderBeginAddress();
                    oEndAddress = mOrderInfo.getOrderEndAddress();
                    MapUtil.beginRouteCenter(getApplicationContext(), oStartLocation, oEndLocation, null, endOverlay, firstIn, mOrderInfo);
                }
                // Distance tracking is seeded with the submission-cost mileage.
                ComputeDistanceService.startCoputeDistanceService(getApplicationContext(), mOrderInfo.getDriverSubmissionCostMileage(), mOrderInfo.getOrderId(), mOrderInfo.getOrderState());
                break;
            default: //其他状态，展示起终点
                // Covers every state code not listed above. It hides the stage bar and navigation,
                // shows the set-off button, and selects the locate button for route view.
                binding.serviceOrderState.setVisibility(View.GONE);
                binding.serviceOrderNavigation.setVisibility(View.GONE);
                firstIn = true;
                binding.serviceOrderLocation.setSelected(true);
                binding.serviceOrderToreceiveTv.setVisibility(View.VISIBLE);
                oStartLocation = new LatLng(mOrderInfo.getOrderBeginAddressLatitude(),mOrderInfo.getOrderBeginAddressLongitude());
                oEndLocation = new LatLng(mOrderInfo.getOrderEndAddressLatitude(),mOrderInfo.getOrderEndAddressLongitude());
                oStartAddress = mOrderInfo.getOrderBeginAddress();
                oEndAddress = mOrderInfo.getOrderEndAddress();
                //没有终点坐标时只规划到起点
                if (oEndLocation.longitude == 0.0 && oEndLocation.latitude == 0.0
                        && oStartLocation.longitude != 0.0 && oStartLocation.latitude != 0.0) {
                    // With destination coordinates of exactly (0, 0) and a non-zero pickup, the
                    // route runs from the driver to the pickup only. Otherwise it runs from the
                    // driver to the destination, with the pickup passed as the extra point.
                    MapUtil.beginRouteCenter(getApplicationContext(), MyApplication.myLatLng, oStartLocation, null, endOverlay, firstIn, mOrderInfo);
                } else {
                    MapUtil.beginRouteCenter(getApplicationContext(), MyApplication.myLatLng, oEndLocation, oStartLocation, endOverlay, firstIn, mOrderInfo);
                }
                // Cleared after this first route, so a later call in the same state passes false.
                firstIn = false;
                if (mOrderStartDescriptor == null || mOrderStartDescriptor.getBitmap() == null) {
                    mOrderStartDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_start);
                }
                basketOpton = new MarkerOptions().position(new LatLng(mOrderInfo.getOrderBeginAddressLatitude(), mOrderInfo.getOrderBeginAddressLongitude())).icon(mOrderStartDescriptor).zIndex(60).anchor(0.5f, 0.5f);
                mOrderStartOverlay = (Marker) mBaiduMap.addOverlay(basketOpton);
                if (mOrderEndDescriptro == null || mOrderEndDescriptro.getBitmap() == null) {
                    mOrderEndDescriptro = BitmapDescriptorFactory.fromResource(R.mipmap.service_address_end);
                }
                basketOpton = new MarkerOptions().position(new LatLng(mOrderInfo.getOrderEndAddressLatitude(), mOrderInfo.getOrderEndAddressLongitude())).icon(mOrderEndDescriptro).zIndex(60).anchor(0.5f, 0.5f);
                mOrderEndOverlay = (Marker) mBaiduMap.addOverlay(basketOpton);
                // isFromInit true, so a negative balance here queues the 0 prompt instead of
                // stopservice.
                judgeCustomerBalance(mOrderInfo.getCustomerWalletAvailableBalance(), mOrderInfo.getDriverDivideAmount(), true);
                break;
        }

    }

    //到达上车点
    public void toDriverArrive() {
        // After the double-tap guard, the button's clickable flag works as a lock. It is cleared
        // once the dialog is shown and set back when the dialog closes, so a tap while the dialog
        // is open shows no second dialog.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        if (binding.serviceOrderDriverarriveTv.isClickable()) {
            // Confirm dialog code OS00012. Confirming sends the arrive request, whose reply the
            // driverArrive observer turns into OS00004.
            dIalog = OrderServiceDialog.getDefault(this).setDesc("OS00012");
            dIalog.show();
            dIalog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) isOk -> {
                if (isOk) {
                    //提交数据完成进行订单状态切换
                    Map<String, Object> params = new HashMap<>();
                    params.put("operationCompanyDriverId", driverid);
                    params.put("orderId", mOrderInfo.getOrderId());
                    params.put("driverArrivePickupAddressLongitude", NumberUtil.Double2Int(MyApplication.lng));
                    params.put("driverArrivePickupAddressLatitude", NumberUtil.Double2Int(MyApplication.lat));
                    params.put("driverArrivePickupAddress", MyApplication.address);
                    params.put("driverArrivePickupAddressDetail", MyApplication.addressDetail);
                    //获取接驾里程
                    params.put("driverReceptionPassengerMileage", DistanceInfoDao.getDistance(getApplicationContext(), mOrderInfo.getOrderId(), mOrderInfo.getDriverReceptionPassengerMileage()));
                    viewModel.getDriverArrive(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)));
                }
                dIalog.dismiss();
                binding.serviceOrderDriverarriveTv.setClickable(true);
            });
        }
        binding.serviceOrderDriverarriveTv.setClickable(false);
    }

    //开始服务中
    public void toService() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        if (binding.serviceOrderStartserviceTv.isClickable()) {
            // Confirm dialog code OS00005. The reply goes to the driverService observer, which
            // applies the cost and then switches to OS00005.
            dIalog = OrderServiceDialog.getDefault(this).setDesc("OS00005");
            dIalog.show();
            dIalog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) isOk -> {
                if (isOk) {
                    // 开启服务
                    Map<String, Object> params = new HashMap<>();
                    params.put("operationCompanyDriverId", driverid);
                    params.put("orderId", mOrderInfo.getOrderId());
                    params.put("driverBeginServiceAddressLongitude", NumberUtil.Double2Int(MyApplication.lng));
                    params.put("driverBeginServiceAddressLatitude", NumberUtil.Double2Int(MyApplication.lat));
                    params.put("driverBeginServiceAddress", MyApplication.address);
                    params.put("driverBeginServiceAddressDetail", MyApplication.addressDetail);
                    //获取等待乘客期间的里程
                    params.put("driverWaitPassengerMileage", DistanceInfoDao.getDistance(getApplicationContext(), mOrderInfo.getOrderId(), mOrderInfo.getDriverWaitPassengerMileage()));
                    viewModel.getDriverService(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)));
                }
                dIalog.dismiss();
                binding.serviceOrderStartserviceTv.setClickable(true);
            });
        }
        binding.serviceOrderStartserviceTv.setClickable(false);
    }

    //出发接乘客
    public void toReceive() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        if (binding.serviceOrderToreceiveTv.isClickable()) {
            // Confirm dialog code OS00003. Only the driver's position and address are sent, and
            // the reply goes to the driverRun observer.
            dIalog = OrderServiceDialog.getDefault(this).setDesc("OS00003");
            dIalog.show();
            dIalog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) isOk -> {
                if (isOk) {
                    //提交数据完成进行订单状态切换
                    Map<String, Object> params = new HashMap<>();
                    params.put("operationCompanyDriverId", driverid);
                    params.put("orderId", mOrderInfo.getOrderId());
                    params.put("driverReceptionPassengerAddressLongitude", NumberUtil.Double2Int(MyApplication.lng));
                    params.put("driverReceptionPassengerAddressLatitude", NumberUtil.Double2Int(MyApplication.lat));
                    params.put("driverReceptionPassengerAddress", MyApplication.address);
                    params.put("driverReceptionPassengerAddressDetail", MyApplication.addressDetail);
                    viewModel.getDriverRun(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)));
                }
                dIalog.dismiss();
                binding.serviceOrderToreceiveTv.setClickable(true);
            });
        }
        binding.serviceOrderToreceiveTv.setClickable(false);
    }

    //到达目的地
    public void toPassenage() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        if (binding.serviceOrderPassagearriveTv.isClickable()) {
            // Confirm dialog code OS00006. The reply goes to the stopCharging observer, which
            // opens settlement and closes this screen.
            dIalog = OrderServiceDialog.getDefault(this).setDesc("OS00006");
            dIalog.show();
            dIalog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) isOk -> {
                if (isOk) {
                    //提交数据完成进行订单状态切换
                    Map<String, Object> params = new HashMap<>();
                    params.put("operationCompanyDriverId", driverid);
                    params.put("orderId", mOrderInfo.getOrderId());
                    params.put("driverEndServiceAddressLongitude", NumberUtil.Double2Int(MyApplication.lng));
                    params.put("driverEndServiceAddressLatitude", NumberUtil.Double2Int(MyApplication.lat));
                    params.put("driverEndServiceAddress", MyApplication.address);
                    params.put("driverEndServiceAddressDetail", MyApplication.addressDetail);
                    //获取服务里程
                    params.put("realTimeServiceMileage", DistanceInfoDao.getDistance(getApplicationContext(), mOrderInfo.getOrderId(), mOrderInfo.getOrderServiceMileage()));
                    viewModel.getStopCharging(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)));
                }
                dIalog.dismiss();
                binding.serviceOrderPassagearriveTv.setClickable(true);
            });
        }
        binding.serviceOrderPassagearriveTv.setClickable(false);
    }

    public void toDatamine() {
        // Opens FragmentActivity with the order serialized under orderInfoNew. The type is 28 for
        // the taxi business type and 18 otherwise, and this screen closes afterwards.
        if(mOrderInfo == null){
            return;
        }
        // Disabled first so a second tap cannot open the settlement screen again before finish
        // takes effect.
        binding.serviceOrderTodatamineTv.setEnabled(false);
        Intent intent = new Intent(this, FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfoNew", mOrderInfo);
        if (mOrderInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
            bundle.putInt("type", 28);
        } else {
            bundle.putInt("type", 18);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    //导航
    public void toNavigation() {
        // Works only after orderState or changeRoadView has set a leg. The mode dialog is anchored
        // to the navigation button, and the start and end nodes come from the current leg.
        if (oStartLocation != null && oEndLocation != null) {
            //初始化导航事件
            mMapUtil.toInitNavigation(this, getApplicationContext());
            ServiceOrderNavigationSettingDialog settingDialog = new ServiceOrderNavigationSettingDialog(this);
            settingDialog.toShow(binding.serviceOrderNavigation);
            //起终点位置
            startRoutePlanNode = new BNRoutePlanNode.Builder().latitude(oStartLocation.latitude).longitude(oStartLocation.longitude).name(oStartAddress).description(oStartAddress).build();
            endRoutePlanNode = new BNRoutePlanNode.Builder().latitude(oEndLocation.latitude).longitude(oEndLocation.longitude).name(oEndAddress).description(oEndAddress).build();
            List<BNRoutePlanNode> sList = new ArrayList<>();
            sList.add(startRoutePlanNode);
            sList.add(endRoutePlanNode);
            naviLoad = new LoadingDialog(this, "正在初始化导航...");
            //回调函数，返回选择的导航方式
            settingDialog.setSettingReturnListener(info -> {
                naviLoad.show();
                mMapUtil.routePlanToNavi(sList, this, info, naviLoad);
            });
        }
    }

    //拨打电话
    public void toCall() {
        // Without an order, the call is refused with a toast.
        if (mOrderInfo == null) {
            ToastHelper.showToast(this, "数据请求失败，请重新尝试");
        } else {
            // Dials directly only when the passenger number is a valid mobile and equals the
            // customer's. Otherwise a dialog offers both the customer and passenger numbers.
            if (StringUtil.isMobileNO(mOrderInfo.getPassengerPhone()) && mOrderInfo.getPassengerPhone().equals(mOrderInfo.getCustomerPhone())) {
                AppUtil.callPhone(this, mOrderInfo.getPassengerPhone());
            } else {
                ChoosePhoneDialog dialog = ChoosePhoneDialog.getDefault(this, mOrderInfo.getCustomerPhone(), mOrderInfo.getPassengerPhone());
                dialog.show();
            }
        }
    }

    //取消订单
    public void toCancelOrder() {
        // The result comes back in onActivityResult under request code 1001.
        Intent intent = new Intent(this, CancelOrderActivity.class);
        intent.putExtra("orderId", mOrderInfo.getOrderId());
        startActivityForResult(intent,1001);
    }

    public void toLocation() {
        // Uses the double-click guard keyed to the locate button's id, separate from the step
        // buttons.
        if (ButtonUtil.isFastDoubleClick(R.id.service_order_location)) {
            return;
        }
        // Holds the timed refresh off while the camera moves. Message 3 clears the flag 500 ms
        // later.
        mapInFocus = true;
        // Selected means route view. OS00004 recenters the route around the driver at the current
        // zoom; OT00005/OT00006 orders fit startOverlay on screen; other orders fit endOverlay. A
        // missing overlay returns before the focus timer is set.
        if (binding.serviceOrderLocation.isSelected()) {
            if (endOverlay != null || mOrderInfo != null) {
                if (mOrderInfo.getOrderState().equals("OS00004")) {
                    MapUtil.RouteRecoverCenter(getApplicationContext(), mBaiduMap, endOverlay, MyApplication.myLatLng, mBaiduMap.getMapStatus().zoom);
                } else if ("OT00005".equals(mOrderInfo.getOrderType())|| "OT00006".equals(mOrderInfo.getOrderType())) {
                    if (startOverlay == null) {
                        return;
                    }
                    MapUtil.RouteRecoverScreen(getApplicationContext(), mBaiduMap, startOverlay);
                } else {
                    if (endOverlay == null) {
                        return;
                    }
                    MapUtil.RouteRecoverScreen(getApplicationContext(), mBaiduMap, endOverlay);
                }
            } else {
                return;
            }
        } else {
            // Unselected centers on the driver. The finished state uses toLocationCenter instead
            // of toLocation with 200.
            if (!mOrderInfo.getOrderState().equals("OS00006")) {
                mMapUtil.toLocation(mBaiduMap, MyApplication.myLatLng, 200);
            }else {
                mMapUtil.toLocationCenter(mBaiduMap, MyApplication.myLatLng);
            }
        }
        // Replacing any queued 3 restarts the 500 ms window on repeated taps.
        mHandler.removeMessages(3);
        mHandler.sendEmptyMessageDelayed(3, 500);
    }

    //改变语音播报的状态
    public void toChangeBalanceVoice() {
        // Muting saves this order's id under OrderVoice, and unmuting overwrites it.
        // judgeCustomerBalance reads the saved value back to draw the toggle on later refreshes.
        binding.serviceOrderBalanceVoice.setSelected(!binding.serviceOrderBalanceVoice.isSelected());
        preferencesUtils.saveData("OrderVoice", binding.serviceOrderBalanceVoice.isSelected() ? mOrderInfo.getOrderId() : "");
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void toShowMessge() {
        // The popup sits 196 dp to the left of and 26 dp above the message icon's position on
        // screen.
        OrderMessageDialog selectDialogWindow = new OrderMessageDialog(this, mOrderInfo.getOrderMessage());
        // 获取popupwindow的位置
        int[] location = new int[2];
        binding.serviceOrderPassageMessage.getLocationOnScreen(location);// 位置
        selectDialogWindow.showAtLocation(binding.serviceOrderPassageMessage,
                Gravity.NO_GRAVITY, location[0] - ScreenHelper.dp2Px(getApplicationContext(), 196), location[1] - ScreenHelper.dp2Px(getApplicationContext(), 26));
    }

    //处理费用信息
    public void toChangeOrderCost(RealCostInfo costInfo) {
        //更新司机等待时长、时间、里程
        mOrderInfo.setDriverWaitPassengerDuration(costInfo.getDriverWaitPassengerDuration());
        // Copies live cost fields from a server reply or an EventBus push into mOrderInfo, then
        // redraws the bubble and the balance rows.
        mOrderInfo.setDriverWaitPassengerDurationCost(costInfo.getDriverWaitPassengerDurationCost());

        mOrderInfo.setOrderServiceDuration(costInfo.getOrderServiceDuration());
        //根据不同的订单状态去赋值里程
        if (mOrderInfo.getOrderState().equals("OS00005")) {
            // The single mileage value in costInfo goes to the field of the current state: OS00005
            // service mileage, OS00003 reception mileage, OS00004 waiting mileage. In any other
            // state, all three are kept.
            mOrderInfo.setOrderServiceMileage(costInfo.getOrderServiceMileage());
        }
        if (mOrderInfo.getOrderState().equals("OS00003")) {
            mOrderInfo.setDriverReceptionPassengerMileage(costInfo.getOrderServiceMileage());
        }
        if (mOrderInfo.getOrderState().equals("OS00004")) {
            mOrderInfo.setDriverWaitPassengerMileage(costInfo.getOrderServiceMileage());
        }
        //更新司机收益
        mOrderInfo.setOrderDurationCost(costInfo.getOrderDurationCost());
        mOrderInfo.setDriverDivideAmount(costInfo.getDriverDivideAmount());
        //费用详情
        mOrderInfo.setOrderSupplementCost(costInfo.getOrderSupplementCost());
        mOrderInfo.setOrderFixedCost(costInfo.getOrderFixedCost());
        mOrderInfo.setOrderPaltformServiceCost(costInfo.getOrderPaltformServiceCost());
        mOrderInfo.setOrderExpendFee(costInfo.getOrderExpendFee());
        mOrderInfo.setOrderFloatCost(costInfo.getOrderFloatCost());
        mOrderInfo.setOrderAdjustCost(costInfo.getOrderAdjustCost());
        mOrderInfo.setOrderFloatCostDesc(costInfo.getOrderFloatCostDesc());
        mOrderInfo.setOrderAdjustCostDesc(costInfo.getOrderAdjustCostDesc());
        mOrderInfo.setOrderEstimateTotalCost(costInfo.getOrderEstimateTotalCost());
        //费用变化时候改变弹窗
        toChangeOrderCostShow();
        // isFromInit false, so a negative balance here queues the stopservice prompt.
        judgeCustomerBalance(costInfo.getCustomerWalletAvailableBalance(), costInfo.getDriverDivideAmount(), false);
    }

    //改变操作框状态
    public void toChangeOrderCostShow() {
        // Taxi drivers see only mileage and minutes while in trip. Other drivers also see waiting
        // minutes and fee in OS00004, and in OS00005 the expected income with a tap that opens the
        // cost detail. Every other case hides the content.
        if (mDriverInfo != null && mDriverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
            if (mOrderInfo.getOrderState().equals("OS00005")) {
                Spanned result;
                // Html.fromHtml renders the font tags, so only the numbers appear in the accent
                // color.
                result = Html.fromHtml("已行驶 <font color='#ed6c00'>" + NumberUtil.FormatCost(mOrderInfo.getOrderServiceMileage())
                        + "</font> 公里, <font color='#ed6c00'>" + mOrderInfo.getOrderServiceDuration() + "</font> 分钟");
                mServiceOrderLocationViewBinding.serviceOrderLocationText.setText(result);
                mServiceOrderLocationViewBinding.serviceOrderDriverContent.setVisibility(View.VISIBLE);
            } else {
                mServiceOrderLocationViewBinding.serviceOrderDriverContent.setVisibility(View.GONE);
            }
        } else {
            if (mOrderInfo.getOrderState().equals("OS00004")) {
                Spanned result;
                result = Html.fromHtml("已等待 <font color='#ed6c00'>" + mOrderInfo.getDriverWaitPassengerDuration()
                        + "</font> 分钟,等待费用 <font color='#ed6c00'>" + NumberUtil.FormatCost(mOrderInfo.getDriverWaitPassengerDurationCost()) + "</font> 元");
                mServiceOrderLocationViewBinding.serviceOrderLocationText.setText(result);
                mServiceOrderLocationViewBinding.serviceOrderDriverContent.setVisibility(View.VISIBLE);
            } else if (mOrderInfo.getOrderState().equals("OS00005")) {
                Spanned result;

                result = Html.fromHtml("已行驶 <font color='#ed6c00'>" + NumberUtil.FormatCost(mOrderInfo.getOrderServiceMileage())
                        + "</font> 公里, <font color='#ed6c00'>" + mOrderInfo.getOrderServiceDuration() + "</font> 分钟 预计收入 <font color='#ed6c00'>" + NumberUtil.FormatCost(mOrderInfo.getDriverDivideAmount()) + "</font> 元 >");
                mServiceOrderLocationViewBinding.serviceOrderLocationText.setText(result);
                mServiceOrderLocationViewBinding.serviceOrderDriverContent.setVisibility(View.VISIBLE);
                // The listener is set again on each refresh, and each tap builds a new detail
                // dialog that replaces the field.
                mServiceOrderLocationViewBinding.serviceOrderDriverContent.setOnClickListener(v -> {
                    if (ButtonUtil.isFastDoubleClick()) {
                        return;
                    }
                    serviceOrderCostDetailDialog = new ServiceOrderCostDetailDialog(getApplicationContext(), mOrderInfo);
                    serviceOrderCostDetailDialog.toShow(binding.serviceOrderLocation);
                });
            } else {
                mServiceOrderLocationViewBinding.serviceOrderDriverContent.setVisibility(View.GONE);
            }
        }
        // The bubble is shown only when the driver's position passes toJudgeLatLngIsValid. A new
        // InfoWindow with y offset -1 replaces the old one, and an open cost dialog receives the
        // new figures.
        if (mMapUtil != null && mMapUtil.toJudgeLatLngIsValid(MyApplication.myLatLng)) {
            infoWindow = new InfoWindow(mServiceOrderLocationViewBinding.getRoot(), MyApplication.myLatLng, -1);
            mBaiduMap.showInfoWindow(infoWindow);
            if (serviceOrderCostDetailDialog != null && serviceOrderCostDetailDialog.isShowing()) {
                serviceOrderCostDetailDialog.toChangeDate(mOrderInfo);
            }
        }

    }


}
